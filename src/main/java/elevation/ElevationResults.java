package elevation;

import alignment.Estimate;
import alignment.NoHit;
import alignment.ScaledNode;

import com.dratalia.geometry.ElevProbe;

/**
 * Turns a mesh elevation probe into the Estimate the surfaces hand out.
 */
public final class ElevationResults {

    private ElevationResults() {
    }

    /**
     * A probe inside the mesh gives a surface value (kind 1), one extrapolated past its edge an
     * edge value (kind 2), anything else no hit.
     */
    public static Estimate fromProbe(ElevProbe probe) {
        if (probe.validElev != 0 && !Double.isNaN(probe.z)) {
            return new ScaledNode(probe.z);
        }
        if (probe.extrapElev != 0 && !Double.isNaN(probe.z)) {
            return new NoHit(probe.z, 1);
        }
        return NoHit.NONE;
    }
}
