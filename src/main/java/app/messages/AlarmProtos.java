package app.messages;

/**
 * Descriptor holder for messages whose .proto file has no holder of its own; its descriptors are
 * placeholders that hold no data.
 */
public abstract class AlarmProtos {
    public static final K3.q1_2 fileDescriptor = K3.q1_2.i(new String[] {""}, new K3.q1_2[] {});
    public static final K3.i1_2 contactDescriptor = fileDescriptor.g().get(0);
    public static final K3.i1_2 itemListDescriptor = fileDescriptor.g().get(1);
    public static final K3.S1_2 contactAccessorTable = new K3.S1_2(contactDescriptor, new String[] {});
    public static final K3.S1_2 itemListAccessorTable = new K3.S1_2(itemListDescriptor, new String[] {});
}
