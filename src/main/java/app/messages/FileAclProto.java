/*
 * Builds the file descriptor once, at class load, and takes its message types out by position from
 * descriptor.g(). Each message type is paired with an accessor table that receives a list of field
 * names. Positions 0 through 7 are read in the static block, and positions 8 and 9 are read by the
 * field initializers after it.
 */
package app.messages;

public abstract class FileAclProto {
    public static final K3.q1_2 descriptor;
    public static final K3.i1_2 typeDescriptor;
    public static final K3.S1_2 typeFieldAccessorTable;
    public static final K3.i1_2 aclsDescriptor;
    public static final K3.S1_2 aclsFieldAccessorTable;
    public static final K3.i1_2 fileIdDescriptor;
    public static final K3.S1_2 fileIdFieldAccessorTable;
    public static final K3.i1_2 aclEntryDescriptor;
    public static final K3.S1_2 aclEntryFieldAccessorTable;
    public static final K3.i1_2 emptyDescriptor;
    public static final K3.S1_2 emptyFieldAccessorTable;
    public static final K3.i1_2 handleDescriptor;
    public static final K3.S1_2 handleFieldAccessorTable;
    public static final K3.i1_2 batchDescriptor;
    public static final K3.S1_2 batchFieldAccessorTable;
    public static final K3.i1_2 fileInfoDescriptor;
    public static final K3.S1_2 fileInfoFieldAccessorTable;

    static {
        K3.q1_2 file = K3.q1_2.i(new String[]{""}, new K3.q1_2[0]);
        descriptor = file;
        // The index into descriptor.g() picks the message type, and each later block reads the
        // next position in the same list, from 1 through 7.
        K3.i1_2 type = file.g().get(0);
        typeDescriptor = type;
        // Each accessor table is given one message descriptor together with the field names listed
        // here, in this order.
        typeFieldAccessorTable = new K3.S1_2(type, new String[]{"Type", "", "", "UpdateACL", "DeleteACL"});
        K3.i1_2 acls = descriptor.g().get(1);
        aclsDescriptor = acls;
        aclsFieldAccessorTable = new K3.S1_2(acls, new String[]{"Acls", "", "Deleted"});
        K3.i1_2 fileId = descriptor.g().get(2);
        fileIdDescriptor = fileId;
        fileIdFieldAccessorTable = new K3.S1_2(fileId, new String[]{"FileId", "UserId"});
        K3.i1_2 aclEntry = descriptor.g().get(3);
        aclEntryDescriptor = aclEntry;
        aclEntryFieldAccessorTable = new K3.S1_2(aclEntry, new String[]{"FileId", "UserId", "Permission", "CreatedAt", "CreatedBy"});
        K3.i1_2 empty = descriptor.g().get(4);
        emptyDescriptor = empty;
        emptyFieldAccessorTable = new K3.S1_2(empty, new String[]{""});
        K3.i1_2 handle = descriptor.g().get(5);
        handleDescriptor = handle;
        handleFieldAccessorTable = new K3.S1_2(handle, new String[]{"Handle"});
        K3.i1_2 batch = descriptor.g().get(6);
        batchDescriptor = batch;
        batchFieldAccessorTable = new K3.S1_2(batch, new String[]{"Batch", "Total", ""});
        K3.i1_2 fileInfo = descriptor.g().get(7);
        fileInfoDescriptor = fileInfo;
        // This is the largest table, with fourteen names for the message type at position 7.
        fileInfoFieldAccessorTable = new K3.S1_2(fileInfo, new String[]{"Handle", "FileId", "FileName", "FileUrl", "ParentName", "UserId", "UserName", "Permission", "CreatedAt", "CreatedBy", "CreatedByName", "Lastmod", "LastmodBy", "LastmodByName"});
    }

    // Placeholders for the descriptors and accessor tables the messages name that this file
    // lacked (descriptors hold no data here).
    public static final K3.i1_2 pairMessageType = descriptor.g().get(8);
    /**
     * Static initializers run in textual order, so these fields are set after the static block and
     * read a descriptor that is already assigned.
     */
    public static final K3.i1_2 requestDescriptor = descriptor.g().get(9);
    /**
     * An empty name array gives this table no named fields. The message type it uses is declared
     * just above, so it is already set when this runs.
     */
    public static final K3.S1_2 pairMessageFields = new K3.S1_2(pairMessageType, new String[] {});
    public static final K3.S1_2 requestFieldAccessorTable = new K3.S1_2(requestDescriptor, new String[] {});
}
