/*
 * Names four drape modes; no behaviour is attached to them here.
 */
package alignment;

public enum DrapeMode {
    TRIMESH,
    INCLUDE,
    PERIMETER,
    DRAPE;

    private DrapeMode() {
    }
}
