/*
 * Holds the descriptors and field accessor tables for a set of structure and material messages,
 * all created once when the class is first loaded. The static block builds fileDescriptor from
 * descriptorData plus a one-element array holding AdminProto.fileDescriptor. It then takes message
 * descriptors by position from the list that fileDescriptor.g() returns and pairs each one with a
 * K3.S1_2 table built from a fixed array of field names. The initializers declared after the block
 * run later in textual order, so they can rely on fileDescriptor and emptyMaterialDescriptor
 * already being set.
 */
package app.messages;

public abstract class StructureSchema {
    /**
     * Assigned first in the static block. Every descriptor below is read from it, so no other
     * lookup may move ahead of that assignment.
     */
    public static final K3.q1_2 fileDescriptor;
    /**
     * Positions 0 through 24 map onto these pairs in declaration order, except 16, which gets no
     * field. If the list from fileDescriptor.g() changed order, every lookup after the change
     * would pick the wrong descriptor.
     */
    public static final K3.i1_2 structureListDescriptor;
    public static final K3.S1_2 structureListFields;
    public static final K3.i1_2 structureDescriptor;
    public static final K3.S1_2 structureFields;
    public static final K3.i1_2 handleDescriptor;
    public static final K3.S1_2 handleFields;
    /**
     * This descriptor, emptyRequestDescriptor and emptyMaterialDescriptor are each paired with an
     * empty name array.
     */
    public static final K3.i1_2 emptyDescriptor;
    public static final K3.S1_2 emptyFields;
    public static final K3.i1_2 structureInfoDescriptor;
    public static final K3.S1_2 structureInfoFields;
    public static final K3.i1_2 structureWrapperDescriptor;
    public static final K3.S1_2 structureWrapperFields;
    public static final K3.i1_2 handleWrapperDescriptor;
    public static final K3.S1_2 handleWrapperFields;
    public static final K3.i1_2 emptyRequestDescriptor;
    public static final K3.S1_2 emptyRequestFields;
    public static final K3.i1_2 structureListIdDescriptor;
    public static final K3.S1_2 structureListIdFields;
    public static final K3.i1_2 structureListNameDescriptor;
    public static final K3.S1_2 structureListNameFields;
    public static final K3.i1_2 structureListNameRequestDescriptor;
    public static final K3.S1_2 structureListNameRequestFields;
    public static final K3.i1_2 structureListIdRequestDescriptor;
    public static final K3.S1_2 structureListIdRequestFields;
    public static final K3.i1_2 batchResultDescriptor;
    public static final K3.S1_2 batchResultFields;
    public static final K3.i1_2 structureDataDescriptor;
    public static final K3.S1_2 structureDataFields;
    public static final K3.i1_2 strHandleDescriptor;
    public static final K3.S1_2 strHandleFields;
    public static final K3.i1_2 strHandleRequestDescriptor;
    public static final K3.S1_2 strHandleRequestFields;
    public static final K3.i1_2 materialSectionDescriptor;
    public static final K3.S1_2 materialSectionFields;
    public static final K3.i1_2 emptyMaterialDescriptor;
    public static final K3.S1_2 emptyMaterialFields;
    public static final K3.i1_2 materialLinkDescriptor;
    public static final K3.S1_2 materialLinkFields;
    public static final K3.i1_2 materialRefDescriptor;
    public static final K3.S1_2 materialRefFields;
    public static final K3.i1_2 materialLinkRequestDescriptor;
    public static final K3.S1_2 materialLinkRequestFields;
    public static final K3.i1_2 structureListRequestDescriptor;
    public static final K3.S1_2 structureListRequestFields;
    public static final K3.i1_2 batchWithMaterialDescriptor;
    public static final K3.S1_2 batchWithMaterialFields;
    public static final K3.i1_2 structureWithMaterialDescriptor;
    public static final K3.S1_2 structureWithMaterialFields;
    static {
        String[] descriptorData = {
                ""
        };
        // Reading AdminProto.fileDescriptor here forces AdminProto to finish its own static setup
        // first. A failure there makes this class fail to load as well.
        fileDescriptor = K3.q1_2.i(
                descriptorData,
                new K3.q1_2[] {
                        AdminProto.fileDescriptor,
                });
        // Position 0 gets the largest table, with 23 names. Type comes first and the request names
        // follow it.
        structureListDescriptor = fileDescriptor.g().get(0);
        structureListFields = new K3.S1_2(
                structureListDescriptor,
                new String[] { "Type", "GetStructure", "GetStructures", "AddStructure", "UpdateStructure", "DeleteStructure", "GetStructureLists", "GetStructureList", "AddStructureList", "DeleteStructureList", "Handle", "StructureListId", "GetStructureListByName", "GetStructureMaterials", "AddStructureMaterial", "RemoveStructureMaterial", "UpdateStructureMaterial", "StructureListName", "StructureMaterialReq", "StrHandle", "GetStructureMaterial", "StructureMaterial", "GetStructureListWithMaterials", });
        structureDescriptor = fileDescriptor.g().get(1);
        // Seven names, several of which repeat names from the position 0 table. Each table is
        // bound to its own descriptor, so the repeated names do not collide.
        structureFields = new K3.S1_2(
                structureDescriptor,
                new String[] { "Structures", "Structure", "Deleted", "StructureMaterials", "StrHandle", "StructureMaterial", "StructureListWithMaterials", });
        handleDescriptor = fileDescriptor.g().get(2);
        handleFields = new K3.S1_2(
                handleDescriptor,
                new String[] { "Handle", });
        emptyDescriptor = fileDescriptor.g().get(3);
        emptyFields = new K3.S1_2(
                emptyDescriptor,
                new String[] {});
        structureInfoDescriptor = fileDescriptor.g().get(4);
        // Seven names. structureDataFields has these same seven plus a leading Handle, but there
        // StructureListId comes after StructureName instead of before it. The two arrays cannot be
        // swapped or shared.
        structureInfoFields = new K3.S1_2(
                structureInfoDescriptor,
                new String[] { "StructureName", "StructureListId", "StructureClass", "StructureType", "Color", "SymbolName", "SymbolScale", });
        structureWrapperDescriptor = fileDescriptor.g().get(5);
        structureWrapperFields = new K3.S1_2(
                structureWrapperDescriptor,
                new String[] { "Structure", });
        handleWrapperDescriptor = fileDescriptor.g().get(6);
        handleWrapperFields = new K3.S1_2(
                handleWrapperDescriptor,
                new String[] { "Handle", });
        emptyRequestDescriptor = fileDescriptor.g().get(7);
        emptyRequestFields = new K3.S1_2(
                emptyRequestDescriptor,
                new String[] {});
        structureListIdDescriptor = fileDescriptor.g().get(8);
        structureListIdFields = new K3.S1_2(
                structureListIdDescriptor,
                new String[] { "StructureListId", });
        structureListNameDescriptor = fileDescriptor.g().get(9);
        structureListNameFields = new K3.S1_2(
                structureListNameDescriptor,
                new String[] { "StructureListName", });
        // Carries the same single name as structureListNameFields at position 9. They stay
        // separate tables because each wraps a different descriptor.
        structureListNameRequestDescriptor = fileDescriptor.g().get(10);
        structureListNameRequestFields = new K3.S1_2(
                structureListNameRequestDescriptor,
                new String[] { "StructureListName", });
        // Repeats the StructureListId name of positions 8 and 22. All three are separate
        // single-name tables.
        structureListIdRequestDescriptor = fileDescriptor.g().get(11);
        structureListIdRequestFields = new K3.S1_2(
                structureListIdRequestDescriptor,
                new String[] { "StructureListId", });
        batchResultDescriptor = fileDescriptor.g().get(12);
        // Shares Batch and Total with batchWithMaterialFields at position 23. The two differ only
        // in the third name, Structure versus StructureWithMaterial.
        batchResultFields = new K3.S1_2(
                batchResultDescriptor,
                new String[] { "Batch", "Total", "Structure", });
        structureDataDescriptor = fileDescriptor.g().get(13);
        structureDataFields = new K3.S1_2(
                structureDataDescriptor,
                new String[] { "Handle", "StructureListId", "StructureName", "StructureClass", "StructureType", "Color", "SymbolName", "SymbolScale", });
        strHandleDescriptor = fileDescriptor.g().get(14);
        strHandleFields = new K3.S1_2(
                strHandleDescriptor,
                new String[] { "StrHandle", });
        // Same single StrHandle name as position 14, again bound to its own descriptor.
        strHandleRequestDescriptor = fileDescriptor.g().get(15);
        strHandleRequestFields = new K3.S1_2(
                strHandleRequestDescriptor,
                new String[] { "StrHandle", });
        // message 16 gets no field accessor table; only its field and oneof pools are sized
        K3.i1_2 unmappedDescriptor = fileDescriptor.g().get(16);
        K3.I1_2[] pool0 = new K3.I1_2[unmappedDescriptor.i().size()];
        K3.K1_2[] oneofPool0 = new K3.K1_2[unmappedDescriptor.k().size()];
        // Lookups resume at 17. Position 16 was only read into a local, so skipping it does not
        // shift the indexes of the fields after it.
        materialSectionDescriptor = fileDescriptor.g().get(17);
        materialSectionFields = new K3.S1_2(
                materialSectionDescriptor,
                new String[] { "Handle", "StructureId", "MaterialId", "Section", });
        emptyMaterialDescriptor = fileDescriptor.g().get(18);
        emptyMaterialFields = new K3.S1_2(
                emptyMaterialDescriptor,
                new String[] {});
        materialLinkDescriptor = fileDescriptor.g().get(19);
        // materialLinkRequestFields at position 21 holds the same three names. materialRefFields
        // at position 20 drops Section.
        materialLinkFields = new K3.S1_2(
                materialLinkDescriptor,
                new String[] { "StructureId", "MaterialId", "Section", });
        materialRefDescriptor = fileDescriptor.g().get(20);
        materialRefFields = new K3.S1_2(
                materialRefDescriptor,
                new String[] { "StructureId", "MaterialId", });
        materialLinkRequestDescriptor = fileDescriptor.g().get(21);
        materialLinkRequestFields = new K3.S1_2(
                materialLinkRequestDescriptor,
                new String[] { "StructureId", "MaterialId", "Section", });
        structureListRequestDescriptor = fileDescriptor.g().get(22);
        structureListRequestFields = new K3.S1_2(
                structureListRequestDescriptor,
                new String[] { "StructureListId", });
        batchWithMaterialDescriptor = fileDescriptor.g().get(23);
        batchWithMaterialFields = new K3.S1_2(
                batchWithMaterialDescriptor,
                new String[] { "Batch", "Total", "StructureWithMaterial", });
        structureWithMaterialDescriptor = fileDescriptor.g().get(24);
        // Eleven names: the six structure attributes of structureInfoFields other than
        // StructureListId, then five material names ending in QuantityUnit.
        structureWithMaterialFields = new K3.S1_2(
                structureWithMaterialDescriptor,
                new String[] { "StructureName", "StructureClass", "StructureType", "Color", "SymbolName", "SymbolScale", "MaterialName", "MeasureType", "Multiplier", "Section", "QuantityUnit", });
    }

    // Placeholders for the descriptors and accessor tables the messages name that this file
    // lacked (descriptors hold no data here).
    public static final K3.i1_2 messageType = fileDescriptor.g().get(25);
    /**
     * Positions 25 to 27 continue after the 0 to 24 used in the static block. These initializers
     * read fileDescriptor, so they must stay below the block that assigns it.
     */
    public static final K3.i1_2 structureInfoType = fileDescriptor.g().get(26);
    /**
     * This is a second table over the position 18 descriptor, separate from emptyMaterialFields.
     * Both have no names.
     */
    public static final K3.S1_2 emptyMaterialFieldTable = new K3.S1_2(emptyMaterialDescriptor, new String[] {});
    /**
     * Built straight from position 27 without keeping that descriptor in a field of its own.
     */
    public static final K3.S1_2 intFieldAccessorTable = new K3.S1_2(fileDescriptor.g().get(27), new String[] {});
    /**
     * This must stay after messageType, because static initializers run in textual order and it
     * reads that field.
     */
    public static final K3.S1_2 messageFields = new K3.S1_2(messageType, new String[] {});
}
