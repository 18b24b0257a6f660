package app.messages;

public abstract class VehicleProto {
    public static final K3.Descriptors.FileDescriptor descriptor;
    public static final K3.Descriptors.Descriptor typeDescriptor;
    public static final K3.S1_2 typeAccessorTable;
    public static final K3.Descriptors.Descriptor vehiclesDescriptor;
    public static final K3.S1_2 vehiclesAccessorTable;
    public static final K3.Descriptors.Descriptor emptyDescriptor;
    public static final K3.S1_2 emptyAccessorTable;
    public static final K3.Descriptors.Descriptor vehicleDescriptor;
    public static final K3.S1_2 vehicleAccessorTable;
    public static final K3.Descriptors.Descriptor vehicleRequestDescriptor;
    public static final K3.S1_2 vehicleRequestAccessorTable;
    public static final K3.Descriptors.Descriptor assetIdDescriptor;
    public static final K3.S1_2 assetIdAccessorTable;
    public static final K3.Descriptors.Descriptor vehicleBatchDescriptor;
    public static final K3.S1_2 vehicleBatchAccessorTable;
    public static final K3.Descriptors.Descriptor vehicleTimestampDescriptor;
    public static final K3.S1_2 vehicleTimestampAccessorTable;

    static {
        descriptor = K3.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new K3.Descriptors.FileDescriptor[0]);
        typeDescriptor = (K3.Descriptors.Descriptor) descriptor.getMessageTypes().get(0);
        typeAccessorTable = new K3.S1_2(typeDescriptor, new String[]{"Type", "GetVehicles", "AddVehicle", "UpdateVehicle", "DeleteVehicle", "VehicleAssetId"});
        vehiclesDescriptor = (K3.Descriptors.Descriptor) descriptor.getMessageTypes().get(1);
        vehiclesAccessorTable = new K3.S1_2(vehiclesDescriptor, new String[]{"Vehicles", "Vehicle", "Deleted"});
        emptyDescriptor = (K3.Descriptors.Descriptor) descriptor.getMessageTypes().get(2);
        emptyAccessorTable = new K3.S1_2(emptyDescriptor, new String[0]);
        vehicleDescriptor = (K3.Descriptors.Descriptor) descriptor.getMessageTypes().get(3);
        vehicleAccessorTable = new K3.S1_2(vehicleDescriptor, new String[]{"Description", "Status", "Color", "Avgload", "Type", "Serial"});
        vehicleRequestDescriptor = (K3.Descriptors.Descriptor) descriptor.getMessageTypes().get(4);
        vehicleRequestAccessorTable = new K3.S1_2(vehicleRequestDescriptor, new String[]{"Vehicle"});
        assetIdDescriptor = (K3.Descriptors.Descriptor) descriptor.getMessageTypes().get(5);
        assetIdAccessorTable = new K3.S1_2(assetIdDescriptor, new String[]{"AssetId"});
        vehicleBatchDescriptor = (K3.Descriptors.Descriptor) descriptor.getMessageTypes().get(6);
        vehicleBatchAccessorTable = new K3.S1_2(vehicleBatchDescriptor, new String[]{"Batch", "Total", "Vehicle"});
        vehicleTimestampDescriptor = (K3.Descriptors.Descriptor) descriptor.getMessageTypes().get(7);
        vehicleTimestampAccessorTable = new K3.S1_2(vehicleTimestampDescriptor, new String[]{"AssetId", "Description", "Status", "Color", "Avgload", "Type", "Serial", "Timestamp"});
    }
}
