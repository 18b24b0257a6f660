/*
 * The static initializer builds one file descriptor from a string array and the descriptors of
 * other message files. It exposes that file's first three message types by index 0, 1 and 2, each
 * paired with an accessor table whose strings name that type's fields in order.
 */
package app.messages;

public abstract class ProtoDescriptors {
   public static final K3.i1_2 typesDescriptor;
   public static final K3.S1_2 typesAccessorTable;
   public static final K3.i1_2 errorDescriptor;
   public static final K3.S1_2 errorAccessorTable;
   public static final K3.i1_2 messageDescriptor;
   public static final K3.S1_2 messageAccessorTable;

   static {
      // Reading each dependency's static field here triggers that class's static initialization
      // first, so those descriptors are ready before this file descriptor is built.
      K3.q1_2 fileDescriptor = K3.q1_2.i(new String[]{""}, new K3.q1_2[]{AdminProto.fileDescriptor, ProtoDescriptors2.fileDescriptor, ConfigProto.fileDescriptor, FileServiceDescriptors.fileDescriptor, TrackProto.DESCRIPTOR, ProjectDescriptors.fileDescriptor, ReportDescriptors.descriptor, ProtocolDescriptors.descriptorRegistry, TrackProto.DESCRIPTOR, VehicleProto.descriptor, TrackerProto.DESCRIPTOR, MaterialsProto.descriptor, StructureSchema.fileDescriptor, CostCodeDescriptors.descriptorFile, FileAclProto.descriptor});
      typesDescriptor = fileDescriptor.g().get(0);
      // Each accessor table pairs one descriptor from g() with a name array; the index passed to
      // get decides which message type a table describes.
      typesAccessorTable = new K3.S1_2(typesDescriptor, new String[]{"Type", "ServerTime", "", "", "Connection", "Administration", "Support", "Tracking", "Project", "Vehicle", "File", "Announcements", "Licenses", "Products", "Report", "Config", "Tracker", "Material", "Structure", "CostCode", ""});
      errorDescriptor = fileDescriptor.g().get(1);
      errorAccessorTable = new K3.S1_2(errorDescriptor, new String[]{"Error", "Message"});
      messageDescriptor = fileDescriptor.g().get(2);
      messageAccessorTable = new K3.S1_2(messageDescriptor, new String[]{"Message"});
   }

    // Placeholders for the descriptors and accessor tables the messages name that this file
    // lacked (descriptors hold no data here).
    private static final K3.q1_2 placeholderFile = K3.q1_2.i(new String[] {""}, new K3.q1_2[] {});
    public static final K3.i1_2 configListType = placeholderFile.g().get(3);
    public static final K3.S1_2 accessorTable = new K3.S1_2(placeholderFile.g().get(4), new String[] {});
}
