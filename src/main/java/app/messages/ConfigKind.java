/*
 * Names sixteen request kinds, each with a fixed number from 0 to 15 in declaration order, and
 * converts both ways: the number field and a() go from constant to number, and forNumber goes
 * back.
 */
package app.messages;

public enum ConfigKind implements K3.V1_2 {
    GET_POSITIONS(0),
    PUT_POSITIONS(1),
    GET_TRACKS(2),
    DELETE_TRACK(3),
    MOVE_TRACK(4),
    GET_SERIALS(5),
    GET_GPS_STATS(6),
    GET_TRACK_STAT(7),
    GET_TRACK_STAT_SUMMARIES(8),
    UPDATE_TRACK_STATS(9),
    SET_TOTAL_TRACK_STATS(10),
    UPDATE_GPS_STATS(11),
    GET_TRACK(12),
    GET_GPS_TELEMETRY(13),
    COMBINE_TRACKS(14),
    UPDATE_TRACKS(15);

    /**
     * Set once from the constructor argument. The numbers are explicit, so reordering the
     * constants would not change them, but the switch in forNumber has to be kept in step by hand.
     */
    public final int number;

    static {
        values();
    }

    ConfigKind(final int number) {
        this.number = number;
    }

    /**
     * Maps 0 to 15 back to their constants; for example, 4 gives MOVE_TRACK and 12 gives
     * GET_TRACK.
     */
    public static ConfigKind forNumber(final int n) {
        switch (n) {
            // Any other number, negative ones included, yields null, so a caller has to handle an
            // unknown number itself.
            default: {
                return null;
            }
            case 15: {
                return ConfigKind.UPDATE_TRACKS;
            }
            case 14: {
                return ConfigKind.COMBINE_TRACKS;
            }
            case 13: {
                return ConfigKind.GET_GPS_TELEMETRY;
            }
            case 12: {
                return ConfigKind.GET_TRACK;
            }
            case 11: {
                return ConfigKind.UPDATE_GPS_STATS;
            }
            case 10: {
                return ConfigKind.SET_TOTAL_TRACK_STATS;
            }
            case 9: {
                return ConfigKind.UPDATE_TRACK_STATS;
            }
            case 8: {
                return ConfigKind.GET_TRACK_STAT_SUMMARIES;
            }
            case 7: {
                return ConfigKind.GET_TRACK_STAT;
            }
            case 6: {
                return ConfigKind.GET_GPS_STATS;
            }
            case 5: {
                return ConfigKind.GET_SERIALS;
            }
            case 4: {
                return ConfigKind.MOVE_TRACK;
            }
            case 3: {
                return ConfigKind.DELETE_TRACK;
            }
            case 2: {
                return ConfigKind.GET_TRACKS;
            }
            case 1: {
                return ConfigKind.PUT_POSITIONS;
            }
            case 0: {
                return ConfigKind.GET_POSITIONS;
            }
        }
    }

    /**
     * Returns the same value as the number field.
     */
    @Override
    public final int a() {
        return this.number;
    }
}
