/*
 * Lists the operations on materials and material lists, each tied to a wire number from 1 to 10.
 * forNumber maps a number back to its constant and returns null for any number outside that range.
 */
package app.messages;

public enum MaterialOperation implements K3.V1_2 {
    GET_MATERIALS(1),
    ADD_MATERIAL(2),
    UPDATE_MATERIAL(3),
    DELETE_MATERIAL(4),
    GET_MATERIAL(5),
    GET_MATERIAL_LISTS(6),
    GET_MATERIAL_LIST(7),
    ADD_MATERIAL_LIST(8),
    DELETE_MATERIAL_LIST(9),
    GET_MATERIAL_LIST_BYNAME(10);

    @Override
    public final int a() {
        return this.number;
    }
    /**
     * For example, 7 gives GET_MATERIAL_LIST, while 0 or 11 give null, so callers must check for
     * null.
     */
    public static MaterialOperation forNumber(int value) {
        switch(value) {
            case 1:
                return GET_MATERIALS;
            case 2:
                return ADD_MATERIAL;
            case 3:
                return UPDATE_MATERIAL;
            case 4:
                return DELETE_MATERIAL;
            case 5:
                return GET_MATERIAL;
            case 6:
                return GET_MATERIAL_LISTS;
            case 7:
                return GET_MATERIAL_LIST;
            case 8:
                return ADD_MATERIAL_LIST;
            case 9:
                return DELETE_MATERIAL_LIST;
            case 10:
                return GET_MATERIAL_LIST_BYNAME;
            default:
                return null;
        }
    }

    MaterialOperation(int value) {
        this.number = value;
    }

    /**
     * Each number equals the constant's ordinal plus one, but lookups go through forNumber rather
     * than relying on that.
     */
    public final int number;

    static {
        values();
    }
}
