/*
 * Lists 18 module kinds, each fixed to an integer from 1 to 18 that a() returns. forNumber maps
 * such an integer back to its constant. Any other number gives null instead of an exception, so
 * callers have to check the result.
 */
package app.messages;

public enum ModuleType implements K3.V1_2 {
    CONNECTION(1),
    ADMINISTRATION(2),
    SUPPORT(3),
    TRACKING(4),
    PROJECT(5),
    VEHICLE(6),
    ASSOCIATION(7),
    FILE(8),
    RTK(9),
    LICENSE(10),
    ANNOUNCEMENT(11),
    REPORT(12),
    CONFIGURATION(13),
    TRACKER(14),
    MATERIAL(15),
    STRUCTURE(16),
    COSTCODE(17),
    ACL(18);

    /**
     * Set once from the constructor argument and returned unchanged by a().
     */
    public final int value;

    // Builds the values array once when the enum is loaded.
    static {
        values();
    }

    ModuleType(int valueContainer) {
        this.value = valueContainer;
    }

    public static ModuleType forNumber(int valueContainer) {
        // The cases are not in declaration order, but each of 1 to 18 appears exactly once; for
        // example 9 gives RTK.
        switch (valueContainer) {
            case 10:
                return LICENSE;

            case 2:
                return ADMINISTRATION;

            case 15:
                return MATERIAL;

            case 4:
                return TRACKING;

            case 17:
                return COSTCODE;

            case 12:
                return REPORT;

            case 7:
                return ASSOCIATION;

            case 6:
                return VEHICLE;

            case 18:
                return ACL;

            case 16:
                return STRUCTURE;

            case 3:
                return SUPPORT;

            case 1:
                return CONNECTION;

            case 14:
                return TRACKER;

            case 9:
                return RTK;

            case 11:
                return ANNOUNCEMENT;

            case 8:
                return FILE;

            case 13:
                return CONFIGURATION;

            case 5:
                return PROJECT;

            // 0, negative numbers and anything above 18 end here, for example 19 returns null.
            default:
                return null;
        }
    }

    @Override
    public final int a() {
        // Returns the number given in the constant's declaration, for example 13 for
        // CONFIGURATION.
        return this.value;
    }
}
