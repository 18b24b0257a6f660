package app.model2;

public final class Progress {
    public boolean finished;
    public long lastUpdate;
    public long startTime;
    public long endTime;
    public long bytesTotal;
    public int bytesDone;
    /**
     * Starts at -1, unlike every other field, which starts at its zero default.
     */
    public int retryIndex = -1;
    public double speed;
    public double percent;
    public int attemptCount;
    public long elapsed;
}
