/*
 * Holds static descriptors for a group of message types and, for each one, a K3.S1_2 table built
 * from that descriptor and an array of accessor names. Everything is created once, during class
 * initialization. The file descriptor is built first, then descriptors are taken from its g() list
 * by position, 0 through 11, and each is paired with its table.
 */
package app.messages;

public abstract class VehicleProto {
    public static final K3.q1_2 descriptor;
    public static final K3.i1_2 typeDescriptor;
    public static final K3.S1_2 typeAccessorTable;
    public static final K3.i1_2 vehiclesDescriptor;
    public static final K3.S1_2 vehiclesAccessorTable;
    public static final K3.i1_2 emptyDescriptor;
    public static final K3.S1_2 emptyAccessorTable;
    public static final K3.i1_2 vehicleDescriptor;
    public static final K3.S1_2 vehicleAccessorTable;
    public static final K3.i1_2 vehicleRequestDescriptor;
    public static final K3.S1_2 vehicleRequestAccessorTable;
    public static final K3.i1_2 assetIdDescriptor;
    public static final K3.S1_2 assetIdAccessorTable;
    public static final K3.i1_2 vehicleBatchDescriptor;
    public static final K3.S1_2 vehicleBatchAccessorTable;
    public static final K3.i1_2 vehicleTimestampDescriptor;
    public static final K3.S1_2 vehicleTimestampAccessorTable;

    static {
        // This must run before every other initializer in the class, because each descriptor below
        // is read from this one's g() list.
        descriptor = K3.q1_2.i(new String[]{""}, new K3.q1_2[0]);
        typeDescriptor = descriptor.g().get(0);
        // Index 0 is paired with six names; the position passed to get is what ties each
        // descriptor to its name array.
        typeAccessorTable = new K3.S1_2(typeDescriptor, new String[]{"Type", "GetVehicles", "AddVehicle", "UpdateVehicle", "DeleteVehicle", "VehicleAssetId"});
        vehiclesDescriptor = descriptor.g().get(1);
        vehiclesAccessorTable = new K3.S1_2(vehiclesDescriptor, new String[]{"Vehicles", "Vehicle", "Deleted"});
        emptyDescriptor = descriptor.g().get(2);
        // An empty name array gives a table with no accessor names for the message at index 2.
        emptyAccessorTable = new K3.S1_2(emptyDescriptor, new String[0]);
        vehicleDescriptor = descriptor.g().get(3);
        vehicleAccessorTable = new K3.S1_2(vehicleDescriptor, new String[]{"Description", "Status", "Color", "Avgload", "Type", "Serial"});
        vehicleRequestDescriptor = descriptor.g().get(4);
        vehicleRequestAccessorTable = new K3.S1_2(vehicleRequestDescriptor, new String[]{"Vehicle"});
        assetIdDescriptor = descriptor.g().get(5);
        assetIdAccessorTable = new K3.S1_2(assetIdDescriptor, new String[]{"AssetId"});
        vehicleBatchDescriptor = descriptor.g().get(6);
        vehicleBatchAccessorTable = new K3.S1_2(vehicleBatchDescriptor, new String[]{"Batch", "Total", "Vehicle"});
        vehicleTimestampDescriptor = descriptor.g().get(7);
        // The index 7 table repeats the six names used at index 3, with AssetId placed before them
        // and Timestamp after them.
        vehicleTimestampAccessorTable = new K3.S1_2(vehicleTimestampDescriptor, new String[]{"AssetId", "Description", "Status", "Color", "Avgload", "Type", "Serial", "Timestamp"});
    }

    // Placeholders for the descriptors and accessor tables the messages name that this file
    // lacked (descriptors hold no data here).
    public static final K3.i1_2 recordMessage4Descriptor = descriptor.g().get(8);
    /**
     * Java runs static initializers in textual order, so these fields, like
     * recordMessage4Descriptor above, see descriptor already set by the static block.
     */
    public static final K3.S1_2 accessorTable = new K3.S1_2(descriptor.g().get(9), new String[] {});
    public static final K3.S1_2 fieldAccessTable = new K3.S1_2(descriptor.g().get(10), new String[] {});
    public static final K3.S1_2 fieldAccessorTable = new K3.S1_2(descriptor.g().get(11), new String[] {});
    /**
     * This table reuses index 8 through recordMessage4Descriptor rather than reading a new
     * position.
     */
    public static final K3.S1_2 recordMessage4AccessorTable = new K3.S1_2(recordMessage4Descriptor, new String[] {});
}
