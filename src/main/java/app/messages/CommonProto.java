package app.messages;

/**
 * Descriptor holder for messages whose .proto file has no holder of its own; its descriptors are
 * placeholders that hold no data.
 */
public abstract class CommonProto {
    public static final K3.q1_2 fileDescriptor = K3.q1_2.i(new String[] {""}, new K3.q1_2[] {});
    public static final K3.i1_2 pairValueDescriptor = fileDescriptor.g().get(0);
    public static final K3.S1_2 pairValueFieldTable = new K3.S1_2(pairValueDescriptor, new String[] {});
}
