/*
 * Result of a hit or snap test, built from an Accumulator or from a point and distance.
 * NamedGroupNode compares results by limit, which the point constructor sets to the distance.
 */
package app.measure;

import alignment.Accumulator;
import alignment.Point3D;

public final class HitResult extends Accumulator {
    public HitResult(final Accumulator accumulator) {
        super(0);
        this.point = accumulator.point;
        this.distance = accumulator.distance;
        this.segment = accumulator.segment;
        this.limit = accumulator.limit;
    }

    public HitResult(final Point3D point, final double distance) {
        super(0);
        this.point = point;
        this.distance = distance;
        this.segment = null;
        this.limit = distance;
    }

    public HitResult() {
    }

    public HitResult(final int i) {
        super(0);
    }
}
