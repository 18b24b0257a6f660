/*
 * Holds the static descriptors and field-accessor tables for a group of messages. Each descriptor
 * is taken by index from the list that fileDescriptor.g() returns, and each table pairs a
 * descriptor with its field names.
 */
package app.messages;

public abstract class ProtoDescriptors2 {
    /**
     * Static fields initialize in textual order and every later field reads this one, so it must
     * stay first.
     */
    public static final K3.q1_2 fileDescriptor = K3.q1_2.i(new String[]{""}, new K3.q1_2[0]);

    public static final K3.i1_2 dataDescriptor_T = fileDescriptor.g().get(0);
    public static final K3.S1_2 dataDescriptor = new K3.S1_2(dataDescriptor_T, new String[] {"Type", "Serial", "Config", "Data"});

    public static final K3.i1_2 serialDescriptor_T = fileDescriptor.g().get(1);
    public static final K3.S1_2 serialDescriptor = new K3.S1_2(serialDescriptor_T, new String[] {"Serial", "Acknowledge"});

    public static final K3.i1_2 configDescriptor_T = fileDescriptor.g().get(2);
    public static final K3.S1_2 configDescriptor = new K3.S1_2(configDescriptor_T, new String[] {"Config"});

    public static final K3.i1_2 acknowledgeDescriptor_T = fileDescriptor.g().get(3);
    public static final K3.S1_2 acknowledgeDescriptor = new K3.S1_2(acknowledgeDescriptor_T, new String[] {"Serial", "Acknowledged", "Data"});

    public static final K3.i1_2 configListDescriptor_T = fileDescriptor.g().get(4);
    public static final K3.S1_2 configListDescriptor = new K3.S1_2(configListDescriptor_T, new String[] {"ConfigList", "ConfigData"});

    // Placeholders for the descriptors and accessor tables the messages name that this file
    // lacked (descriptors hold no data here).
    public static final K3.i1_2 acknowledgeType = acknowledgeDescriptor_T;
    /**
     * These aliases refer to the same descriptor objects as the fields above rather than to new
     * ones.
     */
    public static final K3.i1_2 configType = configDescriptor_T;
    public static final K3.i1_2 dataType = dataDescriptor_T;
    public static final K3.i1_2 serialType = serialDescriptor_T;
    /**
     * Index 9 needs at least ten entries in the list, or the lookup throws and class
     * initialization fails.
     */
    public static final K3.i1_2 settingsDescriptor = fileDescriptor.g().get(9);
    public static final K3.S1_2 configTypeAccessorTable = new K3.S1_2(configType, new String[] {});
    public static final K3.S1_2 settingsFieldAccessorTable = new K3.S1_2(settingsDescriptor, new String[] {});
}
