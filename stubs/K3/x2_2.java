package K3;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in, part of the project's protobuf runtime: collects unknown fields while a message is
 * parsed (UnknownFieldSet.Builder).
 */
public final class x2_2 {
    private TreeMap<Integer, B2_2.Field> fields = new TreeMap<>();

    x2_2() {
    }

    private B2_2.Field field(int number) {
        return fields.computeIfAbsent(number, n -> new B2_2.Field());
    }

    /** mergeFrom(UnknownFieldSet) */
    x2_2 merge(B2_2 other) {
        for (Map.Entry<Integer, B2_2.Field> entry : other.fields.entrySet()) {
            field(entry.getKey()).mergeFrom(entry.getValue());
        }
        return this;
    }

    /**
     * mergeFieldFrom: reads the value of the field whose tag was just read and keeps it; false
     * for an end-group tag, which ends the enclosing group.
     */
    public boolean p(int tag, m_2 input) throws IOException {
        int number = tag >>> 3;
        switch (tag & 7) {
            case 0:
                field(number).varint.add(input.u());
                return true;
            case 1:
                field(number).fixed64.add(input.l());
                return true;
            case 2:
                field(number).lengthDelimited.add(input.h());
                return true;
            case 3:
                x2_2 group = new x2_2();
                input.readGroup(number, group);
                field(number).group.add(group.build());
                return true;
            case 4:
                return false;
            case 5:
                field(number).fixed32.add(input.k());
                return true;
            default:
                throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
        }
    }

    /** mergeVarintField: keeps a value (such as an unknown enum number) as a varint field. */
    public x2_2 r(int number, int value) {
        field(number).varint.add((long) value);
        return this;
    }

    public B2_2 build() {
        B2_2 set = fields.isEmpty() ? B2_2.EMPTY : new B2_2(fields);
        fields = new TreeMap<>();
        return set;
    }

    /** mergeFieldFrom, under the name the readable-name callers use. */
    public boolean mergeFieldFrom(int tag, m_2 input) throws IOException {
        return p(tag, input);
    }
}
