/*
 * Lists sixteen operations, each carrying a fixed int from 1 to 16 in declaration order; forNumber
 * maps an int back to its constant and a() returns it.
 */
package app.messages;

public enum StructureOperation implements K3.V1_2 {
    GET_STRUCTURES(1),
    ADD_STRUCTURE(2),
    UPDATE_STRUCTURE(3),
    DELETE_STRUCTURE(4),
    GET_STRUCTURE(5),
    GET_STRUCTURE_LISTS(6),
    GET_STRUCTURE_LIST(7),
    ADD_STRUCTURE_LIST(8),
    DELETE_STRUCTURE_LIST(9),
    GET_STRUCTURE_LIST_BYNAME(10),
    GET_STRUCTURE_MATERIALS(11),
    GET_STRUCTURE_MATERIAL(12),
    ADD_STRUCTURE_MATERIAL(13),
    REMOVE_STRUCTURE_MATERIAL(14),
    UPDATE_STRUCTURE_MATERIAL(15),
    GET_STRUCTURE_LIST_WITH_MATERIALS(16);

    public final int number;

    static {
        values();
    }

    StructureOperation(int i) {
        this.number = i;
    }

    public static StructureOperation forNumber(int i) {
        // Any int outside 1 to 16, such as 0 or 17, yields null rather than an exception, so a
        // caller that uses the result unchecked gets a NullPointerException.
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? i != 7 ? i != 8 ? i != 9 ? i != 10 ? i != 11 ? i != 12 ? i != 13 ? i != 14 ? i != 15 ? i != 16 ? null : GET_STRUCTURE_LIST_WITH_MATERIALS : UPDATE_STRUCTURE_MATERIAL : REMOVE_STRUCTURE_MATERIAL : ADD_STRUCTURE_MATERIAL : GET_STRUCTURE_MATERIAL : GET_STRUCTURE_MATERIALS : GET_STRUCTURE_LIST_BYNAME : DELETE_STRUCTURE_LIST : ADD_STRUCTURE_LIST : GET_STRUCTURE_LIST : GET_STRUCTURE_LISTS : GET_STRUCTURE : DELETE_STRUCTURE : UPDATE_STRUCTURE : ADD_STRUCTURE : GET_STRUCTURES;
    }

    @Override
    public final int a() {
        return this.number;
    }
}
