package app.messages;

/**
 * Message type codes. Each constant's value is its wire number, in a dense run from 0 to 19.
 */
public
enum MessageType
        implements K3.V1_2 {
    /**
     * <code>NAK = 0;</code>
     */
    NAK(0),
    /**
     * <code>ACK = 1;</code>
     */
    ACK(1),
    /**
     * <code>CONNECTION = 2;</code>
     */
    CONNECTION(2),
    /**
     * <code>ADMINISTRATION = 3;</code>
     */
    ADMINISTRATION(3),
    /**
     * <code>SUPPORT = 4;</code>
     */
    SUPPORT(4),
    /**
     * <code>TRACKING = 5;</code>
     */
    TRACKING(5),
    /**
     * <code>PROJECT = 6;</code>
     */
    PROJECT(6),
    /**
     * <code>VEHICLE = 7;</code>
     */
    VEHICLE(7),
    /**
     * <code>ASSOCIATION = 8;</code>
     */
    ASSOCIATION(8),
    /**
     * <code>FILE = 9;</code>
     */
    FILE(9),
    /**
     * <code>RTK = 10;</code>
     */
    RTK(10),
    /**
     * <code>LICENSE = 11;</code>
     */
    LICENSE(11),
    /**
     * <code>ANNOUNCEMENTS = 12;</code>
     */
    ANNOUNCEMENTS(12),
    /**
     * <code>REPORT = 13;</code>
     */
    REPORT(13),
    /**
     * <code>CONFIGURATION = 14;</code>
     */
    CONFIGURATION(14),
    /**
     * <code>TRACKER = 15;</code>
     */
    TRACKER(15),
    /**
     * <code>MATERIAL = 16;</code>
     */
    MATERIAL(16),
    /**
     * <code>STRUCTURE = 17;</code>
     */
    STRUCTURE(17),
    /**
     * <code>COSTCODE = 18;</code>
     */
    COSTCODE(18),
    /**
     * <code>ACL = 19;</code>
     */
    ACL(19),
    ;

    public final int value;

    // Builds the constants array once when the enum is initialized.
    static {
        // values() is called once at class load. The result is discarded.
        values();
    }

    MessageType(int value) {
        // The value is fixed per constant and is what a() returns.
        this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number, or null if there is none.
     */
    public static MessageType forNumber(int value) {
        switch (value) {
            case 0:
                return NAK;
            case 1:
                return ACK;
            case 2:
                return CONNECTION;
            case 3:
                return ADMINISTRATION;
            case 4:
                return SUPPORT;
            case 5:
                return TRACKING;
            case 6:
                return PROJECT;
            case 7:
                return VEHICLE;
            case 8:
                return ASSOCIATION;
            case 9:
                return FILE;
            case 10:
                return RTK;
            case 11:
                return LICENSE;
            case 12:
                return ANNOUNCEMENTS;
            case 13:
                return REPORT;
            case 14:
                return CONFIGURATION;
            case 15:
                return TRACKER;
            case 16:
                return MATERIAL;
            case 17:
                return STRUCTURE;
            case 18:
                return COSTCODE;
            case 19:
                return ACL;
            default:
                return null;
        }
    }

    @Override
    public final int a() {
        return value;
    }

}
