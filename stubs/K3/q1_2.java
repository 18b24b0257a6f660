package K3;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in, part of the project's protobuf runtime: a .proto file's descriptor (FileDescriptor).
 * A placeholder holding no data: its message types are placeholder descriptors, one per index.
 */
public class q1_2 {
    private final List<i1_2> messageTypes = new ArrayList<>();

    /** internalBuildGeneratedFileFrom: the descriptor data is not read. */
    public static q1_2 i(String[] descriptorData, q1_2[] dependencies) {
        return new q1_2();
    }

    /** getMessageTypes */
    public List<i1_2> g() {
        return new AbstractList<i1_2>() {
            @Override
            public i1_2 get(int index) {
                while (messageTypes.size() <= index) {
                    messageTypes.add(new i1_2());
                }
                return messageTypes.get(index);
            }

            @Override
            public int size() {
                return messageTypes.size();
            }
        };
    }
}
