package elevation;

/**
 * Names the kinds of the Estimates the surfaces hand out, for messages.
 */
public final class ElevationStatus {

    private ElevationStatus() {
    }

    public static String describeKind(int kind) {
        switch (kind) {
            case 1:
                return "on surface";
            case 2:
                return "extrapolated";
            case 3:
                return "sampled";
            case 4:
                return "no hit";
            default:
                return "kind " + kind;
        }
    }
}
