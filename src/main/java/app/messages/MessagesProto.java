package app.messages;

/**
 * Descriptor holder for messages whose .proto file has no holder of its own; its descriptors are
 * placeholders that hold no data.
 */
public abstract class MessagesProto {
    public static final K3.q1_2 fileDescriptor = K3.q1_2.i(new String[] {""}, new K3.q1_2[] {});
    public static final K3.i1_2 configMessageDescriptor = fileDescriptor.g().get(0);
    public static final K3.S1_2 configMessageFieldAccessorTable = new K3.S1_2(configMessageDescriptor, new String[] {});
    public static final K3.i1_2 headerMessageDescriptor = fileDescriptor.g().get(2);
    public static final K3.S1_2 headerMessageFieldAccessorTable = new K3.S1_2(headerMessageDescriptor, new String[] {});
}
