/*
 * Builds one descriptor set when the class loads, from one schema string, and exposes its message
 * types by position, each next to a K3.S1_2 table built from that type and a list of field names.
 * Every type field reads one index of the list returned by fileDescriptor.g(), from 0 up to 25, so
 * the index, not the field's name, decides which message it points at. Java runs these static
 * initializers top to bottom, so fileDescriptor must stay ahead of every line that reads it.
 */
package app.messages;

// Message descriptors of the embedded schema, each paired with its field accessor table.
public abstract class FileServiceDescriptors {
    /**
     * Passes an empty K3.q1_2 array as the second argument, so no other descriptor is supplied to
     * the build.
     */
    public static final K3.q1_2 fileDescriptor = K3.q1_2.i(new String[]{""}, new K3.q1_2[0]);

    /**
     * Index 0 of the list; each later type field takes the next index, so a message added to the
     * schema ahead of others shifts every type below it.
     */
    public static final K3.i1_2 serviceType = fileDescriptor.g().get(0);
    public static final K3.S1_2 serviceFields = new K3.S1_2(serviceType, new String[]{"Type", "GetTree", "AddFolder", "DelFolder", "GetFile", "FileData", "GetVersion", "GetVersions", "AddFile", "DelFile", "Move", "Rename", "SetDescription", "SetAccess", "GetAcctInfo", "GetStoredFile", "FileDataStream"});

    public static final K3.i1_2 itemType = fileDescriptor.g().get(1);
    public static final K3.S1_2 itemFields = new K3.S1_2(itemType, new String[]{"Item", "Items", "Url", "AcctInfo", "", "Data", "Size", "", "StreamSupported"});

    public static final K3.i1_2 folderRequestType = fileDescriptor.g().get(2);
    public static final K3.S1_2 folderRequestFields = new K3.S1_2(folderRequestType, new String[]{"Root", "Recurse"});

    public static final K3.i1_2 nodeType = fileDescriptor.g().get(3);
    public static final K3.S1_2 nodeFields = new K3.S1_2(nodeType, new String[]{"Parent", "Name"});

    /**
     * Indexes 4, 5, 7 and 12 each list only Handle but point at distinct types, so their tables
     * are not interchangeable even though their name arrays are equal.
     */
    public static final K3.i1_2 handleType = fileDescriptor.g().get(4);
    public static final K3.S1_2 handleFields = new K3.S1_2(handleType, new String[]{"Handle"});

    public static final K3.i1_2 handleOnlyType = fileDescriptor.g().get(5);
    public static final K3.S1_2 handleOnlyFields = new K3.S1_2(handleOnlyType, new String[]{"Handle"});

    public static final K3.i1_2 handleLastmodType = fileDescriptor.g().get(6);
    public static final K3.S1_2 handleLastmodFields = new K3.S1_2(handleLastmodType, new String[]{"Handle", "Lastmod"});

    public static final K3.i1_2 deleteRequestType = fileDescriptor.g().get(7);
    public static final K3.S1_2 deleteRequestFields = new K3.S1_2(deleteRequestType, new String[]{"Handle"});

    public static final K3.i1_2 pathHandleType = fileDescriptor.g().get(8);
    public static final K3.S1_2 pathHandleFields = new K3.S1_2(pathHandleType, new String[]{"Path", "Handle"});

    public static final K3.i1_2 emptyFieldsType = fileDescriptor.g().get(9);
    public static final K3.S1_2 emptyFieldsFields = new K3.S1_2(emptyFieldsType, new String[]{"", "", "", ""});

    public static final K3.i1_2 dataSequenceType = fileDescriptor.g().get(10);
    public static final K3.S1_2 dataSequenceFields = new K3.S1_2(dataSequenceType, new String[]{"", "Data", "Sequence", "LastSeq", ""});

    public static final K3.i1_2 uploadType = fileDescriptor.g().get(11);
    public static final K3.S1_2 uploadFields = new K3.S1_2(uploadType, new String[]{"Parent", "Name", "Size", "", "Lastmod", "RequestStream"});

    public static final K3.i1_2 handleRequestType = fileDescriptor.g().get(12);
    public static final K3.S1_2 handleRequestFields = new K3.S1_2(handleRequestType, new String[]{"Handle"});

    public static final K3.i1_2 destinationType = fileDescriptor.g().get(13);
    public static final K3.S1_2 destinationFields = new K3.S1_2(destinationType, new String[]{"Handle", "Destination"});

    public static final K3.i1_2 renameType = fileDescriptor.g().get(14);
    public static final K3.S1_2 renameFields = new K3.S1_2(renameType, new String[]{"Handle", "Name"});

    public static final K3.i1_2 descriptionType = fileDescriptor.g().get(15);
    public static final K3.S1_2 descriptionFields = new K3.S1_2(descriptionType, new String[]{"Handle", "Description"});

    public static final K3.i1_2 accessType = fileDescriptor.g().get(16);
    public static final K3.S1_2 accessFields = new K3.S1_2(accessType, new String[]{"Handle", "Public"});

    public static final K3.i1_2 acctInfoType = fileDescriptor.g().get(17);
    /**
     * A zero-length name array: this table covers acctInfoType with no named fields.
     */
    public static final K3.S1_2 acctInfoFields = new K3.S1_2(acctInfoType, new String[0]);

    public static final K3.i1_2 moreItemsType = fileDescriptor.g().get(18);
    public static final K3.S1_2 moreItemsFields = new K3.S1_2(moreItemsType, new String[]{"Item", "More"});

    public static final K3.i1_2 fileRecordType = fileDescriptor.g().get(19);
    /**
     * Ten names; only serviceFields, with seventeen, has a longer array in this class.
     */
    public static final K3.S1_2 fileRecordFields = new K3.S1_2(fileRecordType, new String[]{"Type", "Handle", "Parent", "Name", "Description", "Url", "User", "Lastmod", "Size", "ExtendedAttributes"});

    public static final K3.i1_2 quotaType = fileDescriptor.g().get(20);
    public static final K3.S1_2 quotaFields = new K3.S1_2(quotaType, new String[]{"User", "TotalSpace", "UsedSpace"});

    // Placeholders for the descriptors and accessor tables the messages name that this file
    // lacked (descriptors hold no data here).
    public static final K3.i1_2 emptyFieldsDescriptor = fileDescriptor.g().get(21);
    /**
     * Indexes 21 to 25 continue the positional sequence after quotaType at 20; index 25 is read
     * only inside stackFieldTable and has no type field of its own.
     */
    public static final K3.i1_2 nameDescriptor = fileDescriptor.g().get(22);
    public static final K3.i1_2 optionalIntMessage2Descriptor = fileDescriptor.g().get(23);
    public static final K3.i1_2 titledMessageDescriptor = fileDescriptor.g().get(24);
    /**
     * Built on descriptionType, the same type as descriptionFields, but with no names, so the two
     * tables for that type differ only in their name arrays.
     */
    public static final K3.S1_2 descriptionAccessorTable = new K3.S1_2(descriptionType, new String[] {});
    /**
     * These last tables, like acctInfoFields, are given zero-length name arrays.
     */
    public static final K3.S1_2 optionalIntMessage2AccessorTable = new K3.S1_2(optionalIntMessage2Descriptor, new String[] {});
    public static final K3.S1_2 stackFieldTable = new K3.S1_2(fileDescriptor.g().get(25), new String[] {});
    public static final K3.S1_2 titledMessageAccessorTable = new K3.S1_2(titledMessageDescriptor, new String[] {});
}
