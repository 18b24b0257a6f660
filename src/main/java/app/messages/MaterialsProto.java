/*
 * Holds the static descriptors and field accessor tables for a group of message types, all taken
 * from the single file descriptor in descriptor. The static block pairs each position of
 * descriptor.g() from 0 to 14 with a K3.S1_2 table built from that descriptor and a list of field
 * names. The fields declared after the block add positions 15, 16, 17 and 20 with empty name
 * lists. Everything is assigned once during class initialization and read by message and builder
 * classes through the public fields; the class is abstract and has no instance members.
 */
package app.messages;

public abstract class MaterialsProto {
    public static final K3.i1_2 materialsDescriptor;
    public static final K3.S1_2 materialsFieldAccessorTable;
    public static final K3.i1_2 typeDescriptor;
    public static final K3.S1_2 typeFieldAccessorTable;
    public static final K3.i1_2 handleDescriptor;
    public static final K3.S1_2 handleFieldAccessorTable;
    public static final K3.i1_2 emptyDescriptor;
    public static final K3.S1_2 emptyFieldAccessorTable;
    public static final K3.i1_2 materialDescriptor;
    public static final K3.S1_2 materialFieldAccessorTable;
    public static final K3.i1_2 materialListIdDescriptor;
    public static final K3.S1_2 materialListIdFieldAccessorTable;
    public static final K3.i1_2 materialListDescriptor;
    public static final K3.S1_2 materialListFieldAccessorTable;
    public static final K3.i1_2 materialListNameDescriptor;
    public static final K3.S1_2 materialListNameFieldAccessorTable;
    public static final K3.i1_2 materialListNameAltDescriptor;
    public static final K3.S1_2 materialListNameAltFieldAccessorTable;
    public static final K3.i1_2 materialListIdAltDescriptor;
    public static final K3.S1_2 materialListIdAltFieldAccessorTable;
    public static final K3.i1_2 materialListRefDescriptor;
    public static final K3.S1_2 materialListRefFieldAccessorTable;
    public static final K3.i1_2 batchDescriptor;
    public static final K3.S1_2 batchFieldAccessorTable;
    public static final K3.i1_2 materialListHolderDescriptor;
    public static final K3.S1_2 materialListHolderFieldAccessorTable;
    public static final K3.i1_2 summaryDescriptor;
    public static final K3.S1_2 summaryFieldAccessorTable;
    public static final K3.i1_2 materialSectionDescriptor;
    public static final K3.S1_2 materialSectionFieldAccessorTable;
    /**
     * Declared before the static block so it is already assigned when the block runs, since Java
     * runs static field initializers and static blocks in textual order.
     */
    public static final K3.q1_2 descriptor = K3.q1_2.i(new String[]{""}, new K3.q1_2[0]);

    static {
        // fieldNames is pointed at a fresh array for each type rather than modified, so every
        // table keeps the array it was built with.
        String[] fieldNames = new String[]{"Type", "GetMaterial", "GetMaterials", "AddMaterial", "UpdateMaterial", "DeleteMaterial", "GetMaterialLists", "GetMaterialList", "AddMaterialList", "DeleteMaterialList", "Handle", "MaterialListId", "GetMaterialListByName", "MaterialListName"};
        // The position passed to get decides which type a descriptor names, not the order of the
        // declarations above: materialsDescriptor, declared first, takes position 1 while
        // typeDescriptor takes 0.
        typeDescriptor = descriptor.g().get(0);
        typeFieldAccessorTable = new K3.S1_2(typeDescriptor, fieldNames);
        fieldNames = new String[]{"Materials", "Material", "Deleted"};
        materialsDescriptor = descriptor.g().get(1);
        materialsFieldAccessorTable = new K3.S1_2(materialsDescriptor, fieldNames);
        fieldNames = new String[]{"Handle"};
        handleDescriptor = descriptor.g().get(2);
        handleFieldAccessorTable = new K3.S1_2(handleDescriptor, fieldNames);
        // A zero-length name list gives a table with no field names; position 7 is built the same
        // way.
        fieldNames = new String[0];
        emptyDescriptor = descriptor.g().get(3);
        emptyFieldAccessorTable = new K3.S1_2(emptyDescriptor, fieldNames);
        fieldNames = new String[]{"MaterialName", "MaterialListId", "MeasureType", "Multiplier", "QuantityUnit"};
        materialDescriptor = descriptor.g().get(4);
        materialFieldAccessorTable = new K3.S1_2(materialDescriptor, fieldNames);
        fieldNames = new String[]{"Material"};
        materialListIdDescriptor = descriptor.g().get(5);
        materialListIdFieldAccessorTable = new K3.S1_2(materialListIdDescriptor, fieldNames);
        // Positions 2 and 6 both list only Handle, 8 and 11 only MaterialListId, and 9 and 10 only
        // MaterialListName, yet each gets its own array and its own table.
        fieldNames = new String[]{"Handle"};
        materialListDescriptor = descriptor.g().get(6);
        materialListFieldAccessorTable = new K3.S1_2(materialListDescriptor, fieldNames);
        fieldNames = new String[0];
        materialListNameDescriptor = descriptor.g().get(7);
        materialListNameFieldAccessorTable = new K3.S1_2(materialListNameDescriptor, fieldNames);
        fieldNames = new String[]{"MaterialListId"};
        materialListNameAltDescriptor = descriptor.g().get(8);
        materialListNameAltFieldAccessorTable = new K3.S1_2(materialListNameAltDescriptor, fieldNames);
        fieldNames = new String[]{"MaterialListName"};
        materialListIdAltDescriptor = descriptor.g().get(9);
        materialListIdAltFieldAccessorTable = new K3.S1_2(materialListIdAltDescriptor, fieldNames);
        fieldNames = new String[]{"MaterialListName"};
        materialListRefDescriptor = descriptor.g().get(10);
        materialListRefFieldAccessorTable = new K3.S1_2(materialListRefDescriptor, fieldNames);
        fieldNames = new String[]{"MaterialListId"};
        batchDescriptor = descriptor.g().get(11);
        batchFieldAccessorTable = new K3.S1_2(batchDescriptor, fieldNames);
        fieldNames = new String[]{"MaterialList"};
        materialListHolderDescriptor = descriptor.g().get(12);
        materialListHolderFieldAccessorTable = new K3.S1_2(materialListHolderDescriptor, fieldNames);
        fieldNames = new String[]{"Batch", "Total", "Material"};
        summaryDescriptor = descriptor.g().get(13);
        summaryFieldAccessorTable = new K3.S1_2(summaryDescriptor, fieldNames);
        // Position 14 lists seven names, repeating all five from position 4 and adding Handle and
        // Section.
        fieldNames = new String[]{"Handle", "MaterialListId", "MaterialName", "MeasureType", "Multiplier", "QuantityUnit", "Section"};
        materialSectionDescriptor = descriptor.g().get(14);
        materialSectionFieldAccessorTable = new K3.S1_2(materialSectionDescriptor, fieldNames);
    }

    // Placeholders for the descriptors and accessor tables the messages name that this file
    // lacked (descriptors hold no data here).
    public static final K3.i1_2 materialType = descriptor.g().get(15);
    /**
     * These initializers run after the static block, so descriptor and handleDescriptor are
     * already assigned when they execute; moving them above the block would break that.
     */
    public static final K3.i1_2 requestDescriptor = descriptor.g().get(16);
    public static final K3.i1_2 valueMessage3Descriptor = descriptor.g().get(17);
    /**
     * Reuses position 2's descriptor with an empty name list, giving that type a second table
     * beside handleFieldAccessorTable.
     */
    public static final K3.S1_2 handleAccessorTable = new K3.S1_2(handleDescriptor, new String[] {});
    public static final K3.S1_2 requestFields = new K3.S1_2(requestDescriptor, new String[] {});
    public static final K3.S1_2 valueMessage3AccessorTable = new K3.S1_2(valueMessage3Descriptor, new String[] {});
    /**
     * Position 20 follows 17 directly; no field in this class takes 18 or 19.
     */
    public static final K3.i1_2 textValueDescriptor = descriptor.g().get(20);
    public static final K3.S1_2 textValueFieldAccessorTable = new K3.S1_2(textValueDescriptor, new String[] {});
}
