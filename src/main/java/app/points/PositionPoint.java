package app.points;

/**
 * A recorded position: when (ms since 1970), where (WGS84 degrees, metres) and how accurate (m).
 */
public final class PositionPoint {
    public long time;
    public double latitude;
    public double longitude;
    public double altitude;
    public double accuracy;
}
