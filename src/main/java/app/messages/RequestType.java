/*
 * Enumerates 21 request kinds, each tied to an integer code that a() returns and forNumber maps
 * back to its constant. Codes run from 1 to 21 in declaration order, so each code equals the
 * constant's ordinal plus one.
 */
package app.messages;


public enum RequestType implements K3.V1_2 {
    GET_PROJECTS(1),
    ADD_PROJECT(2),
    UPDATE_PROJECT(3),
    DELETE_PROJECT(4),
    ARCHIVE_PROJECT(5),
    RESTORE_PROJECT(6),
    UPDATE_WORKING_TIME(7),
    GET_WORKING_TIME(8),
    GET_WORKING_LIST(9),
    DELETE_WORKING_TIME(10),
    ADD_COSTCODE(11),
    GET_COSTCODES(12),
    UPDATE_COSTCODES(13),
    DELETE_COSTCODES(14),
    NEW_COSTCODE_LIST(15),
    GET_ALL_COSTCODES(16),
    ADD_JOURNAL(17),
    GET_JOURNAL (18),
    UPDATE_JOURNAL (19),
    DELETE_JOURNAL_ENTRY (20),
    EXTRACT_JOURNAL_ENTRIES (21),
    ;

    /**
     * The code is given explicitly per constant rather than taken from the ordinal, so reordering
     * the constants would not change the numbers exchanged through a() and forNumber.
     */
    public final int code;

    static {
        RequestType[] values = values();
    }

    private RequestType(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }

    /**
     * Reverses the code mapping. For 0, negative numbers and anything above 21 it returns null
     * rather than throwing, so callers must check the result before using it.
     */
    public static RequestType forNumber(int code) {
        switch (code) {
            case 1:
                return GET_PROJECTS;
            case 2:
                return ADD_PROJECT;
            case 3:
                return UPDATE_PROJECT;
            case 4:
                return DELETE_PROJECT;
            case 5:
                return ARCHIVE_PROJECT;
            case 6:
                return RESTORE_PROJECT;
            case 7:
                return UPDATE_WORKING_TIME;
            case 8:
                return GET_WORKING_TIME;
            case 9:
                return GET_WORKING_LIST;
            case 10:
                return DELETE_WORKING_TIME;
            case 11:
                return ADD_COSTCODE;
            case 12:
                return GET_COSTCODES;
            case 13:
                return UPDATE_COSTCODES;
            case 14:
                return DELETE_COSTCODES;
            case 15:
                return NEW_COSTCODE_LIST;
            case 16:
                return GET_ALL_COSTCODES;
            case 17:
                return ADD_JOURNAL;
            case 18:
                return GET_JOURNAL;
            case 19:
                return UPDATE_JOURNAL;
            case 20:
                return DELETE_JOURNAL_ENTRY;
            case 21:
                return EXTRACT_JOURNAL_ENTRIES;
            default:
                return null;
        }
    }
}
