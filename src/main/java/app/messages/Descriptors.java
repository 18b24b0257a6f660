/*
 * Builds, once at class load, a descriptor from an embedded string array and fifteen dependency
 * descriptors, then a field table that pairs it with seventeen names. A separate descriptor and a
 * table with no names are created for the Support request. The class is abstract and has only
 * static members, so it cannot be instantiated directly.
 */
package app.messages;

public abstract class Descriptors {
    public static final K3.i1_2 descriptor;
    public static final K3.S1_2 fieldAccessorTable;

    static {
        // Only the first element of the g() result is kept.
        descriptor = K3.q1_2
                .i(new String[]{""},
                        new K3.q1_2[]{
                                AdminProto.fileDescriptor, ProtoDescriptors2.fileDescriptor, ConfigProto.fileDescriptor,
                                FileServiceDescriptors.fileDescriptor, TrackProto.DESCRIPTOR, ProjectDescriptors.fileDescriptor,
                                ReportDescriptors.descriptor, ProtocolDescriptors.descriptorRegistry, TrackProto.DESCRIPTOR,
                                VehicleProto.descriptor, TrackerProto.DESCRIPTOR, MaterialsProto.descriptor,
                                StructureSchema.fileDescriptor, CostCodeDescriptors.descriptorFile, FileAclProto.descriptor
                        }).g().get(0);
        String[] assignDescriptors = {
                "Type", "Connection", "Administration", "Support", "Tracking", "Project", "Vehicle", "File", "License",
                "Announce", "Report", "Config", "Tracker", "Material", "Structure", "CostCode", ""
        };
        fieldAccessorTable = new K3.S1_2(descriptor, assignDescriptors);
    }

    // Placeholder for the Support request, which no other file describes.
    public static final K3.i1_2 supportDescriptor = new K3.i1_2();
    /**
     * Static fields initialize in textual order, so supportDescriptor exists before this table is
     * built from it.
     */
    public static final K3.S1_2 supportFields = new K3.S1_2(supportDescriptor, new String[] {});
}
