/*
 * Holds static handles to the message types of one descriptor file, each paired with a table built
 * from the type and a list of field names, all set once during class initialisation. Each type is
 * taken by position from the file's g() list. Each name array beside it has to line up with that
 * type's members, so reordering messages or renaming fields means changing the index or the
 * strings here. Nothing is reassigned after initialisation, and other classes only read the public
 * static fields.
 */
package app.messages;

/**
 * Abstract with no instance members, so it is reached only through its static fields.
 */
public abstract class CostCodeDescriptors {
    public static final K3.q1_2 descriptorFile;
    public static final K3.i1_2 rootType;
    public static final K3.S1_2 rootFields;
    public static final K3.i1_2 costCodesType;
    public static final K3.S1_2 costCodesFields;
    public static final K3.i1_2 handleType;
    public static final K3.S1_2 handleFields;
    public static final K3.i1_2 emptyType;
    public static final K3.S1_2 emptyFields;
    public static final K3.i1_2 costCodeType;
    public static final K3.S1_2 costCodeFields;
    public static final K3.i1_2 costCodeDeleteType;
    public static final K3.S1_2 costCodeDeleteFields;
    public static final K3.i1_2 costCodeListType;
    public static final K3.S1_2 costCodeListHandleFields;
    public static final K3.i1_2 emptyListType;
    public static final K3.S1_2 emptyListFields;
    public static final K3.i1_2 listIdType;
    public static final K3.S1_2 listIdFields;
    public static final K3.i1_2 listNameType;
    public static final K3.S1_2 listNameFields;
    public static final K3.i1_2 listNameLookupType;
    public static final K3.S1_2 listNameLookupFields;
    public static final K3.i1_2 listIdLookupType;
    public static final K3.S1_2 listIdLookupFields;
    public static final K3.i1_2 batchType;
    public static final K3.S1_2 batchFields;
    public static final K3.i1_2 costCodeRecordType;
    public static final K3.S1_2 costCodeRecordFields;

    static {
        // The file is built from a single string and an empty dependency array, and every type
        // below is looked up in it.
        K3.q1_2 fileDescriptor = K3.q1_2.i(new String[]{""}, new K3.q1_2[0]);
        descriptorFile = fileDescriptor;
        // Indices 0 to 12 are read in ascending order. After that, 13 is read before 14.
        rootType = fileDescriptor.g().get(0);
        // Fourteen names for the root type, which is the widest table in the file.
        rootFields = new K3.S1_2(rootType, new String[]{"Type", "GetCostCode", "GetCostCodes", "AddCostCode", "UpdateCostCode", "DeleteCostCode", "GetCostCodeLists", "GetCostCodeList", "AddCostCodeList", "DeleteCostCodeList", "Handle", "CostCodeListId", "GetCostCodeListByName", "CostCodeListName"});
        costCodesType = descriptorFile.g().get(1);
        costCodesFields = new K3.S1_2(costCodesType, new String[]{"CostCodes", "CostCode", "Deleted"});
        handleType = descriptorFile.g().get(2);
        handleFields = new K3.S1_2(handleType, new String[]{"Handle"});
        emptyType = descriptorFile.g().get(3);
        // An empty name array gives a table with no named members. Types 3 and 7 are built this
        // way.
        emptyFields = new K3.S1_2(emptyType, new String[0]);
        costCodeType = descriptorFile.g().get(4);
        costCodeFields = new K3.S1_2(costCodeType, new String[]{"CostCodeListId", "Code", "Description", "Structure", "Material"});
        costCodeDeleteType = descriptorFile.g().get(5);
        costCodeDeleteFields = new K3.S1_2(costCodeDeleteType, new String[]{"CostCode"});
        costCodeListType = descriptorFile.g().get(6);
        // Index 6 is the list type, but its table names only a Handle member. That is why the
        // field is called costCodeListHandleFields.
        costCodeListHandleFields = new K3.S1_2(costCodeListType, new String[]{"Handle"});
        emptyListType = descriptorFile.g().get(7);
        emptyListFields = new K3.S1_2(emptyListType, new String[0]);
        listIdType = descriptorFile.g().get(8);
        listIdFields = new K3.S1_2(listIdType, new String[]{"CostCodeListId"});
        listNameType = descriptorFile.g().get(9);
        listNameFields = new K3.S1_2(listNameType, new String[]{"CostCodeListName"});
        listNameLookupType = descriptorFile.g().get(10);
        listNameLookupFields = new K3.S1_2(listNameLookupType, new String[]{"CostCodeListName"});
        listIdLookupType = descriptorFile.g().get(11);
        listIdLookupFields = new K3.S1_2(listIdLookupType, new String[]{"CostCodeListId"});
        // Message type 12 gets no accessor table here; only its field and oneof counts are read.
        K3.i1_2 skippedType = descriptorFile.g().get(12);
        int fieldCount = skippedType.i().size();
        K3.I1_2[] fieldSlots = new K3.I1_2[fieldCount];
        K3.K1_2[] oneofSlots = new K3.K1_2[skippedType.k().size()];
        // Index 13 is taken before index 14. Each table depends only on its own type, so building
        // record before batch changes nothing.
        costCodeRecordType = descriptorFile.g().get(13);
        costCodeRecordFields = new K3.S1_2(costCodeRecordType, new String[]{"Batch", "Total", "CostCode"});
        batchType = descriptorFile.g().get(14);
        // Batch repeats the five cost code member names and adds Handle in front.
        batchFields = new K3.S1_2(batchType, new String[]{"Handle", "CostCodeListId", "Code", "Description", "Structure", "Material"});
    }

    // Placeholders for the descriptors and accessor tables the messages name that this file
    // lacked (descriptors hold no data here).
    public static final K3.i1_2 costCodeListHandleDescriptor = descriptorFile.g().get(15);
    public static final K3.i1_2 recordDescriptor = descriptorFile.g().get(16);
    /**
     * A second, nameless table for index 10, alongside listNameLookupFields.
     */
    public static final K3.S1_2 listNameLookupAccessorTable = new K3.S1_2(listNameLookupType, new String[] {});
    public static final K3.S1_2 recordFieldAccessorTable = new K3.S1_2(recordDescriptor, new String[] {});
    /**
     * Index 17 is the highest position read, and its type is not kept in a field of its own.
     */
    public static final K3.S1_2 stackFieldTable = new K3.S1_2(descriptorFile.g().get(17), new String[] {});
}
