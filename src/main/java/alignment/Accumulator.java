package alignment;

// Auxiliary class for the 3d projection data
public class Accumulator{
	public Point3D point;
	public double distance;
	public Polyline segment;
	public double limit;

	public Accumulator() {
		this.point = null;
		this.distance = Double.MAX_VALUE;
		this.segment = null;
		this.limit = Double.MAX_VALUE;

	}
    public final void update(Point3D point, double distance, Polygon segment, double limit){
        this.point = point;
        this.distance = distance;
        this.segment = segment;
        // The limit is capped at the new distance; for example, update(p, 5.0, s, 8.0) stores a
        // limit of 5.0.
        this.limit = (limit<distance) ? limit : distance;
    }

    // Leaves all fields at their defaults.
    public Accumulator(int unused) {}
}
