package K3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Stand-in, part of the project's protobuf runtime: the fields a parser did not know
 * (UnknownFieldSet), kept by field number with their values so that writing the message gives
 * them back.
 */
public final class B2_2 {
    static final B2_2 EMPTY = new B2_2(Collections.emptyMap());

    final Map<Integer, Field> fields;

    B2_2(Map<Integer, Field> fields) {
        this.fields = fields;
    }

    /** newBuilder */
    public static x2_2 m() {
        return new x2_2();
    }

    /** getSerializedSize */
    public int a() {
        int size = 0;
        for (Map.Entry<Integer, Field> entry : fields.entrySet()) {
            size += entry.getValue().size(entry.getKey());
        }
        return size;
    }

    /** getSerializedSize, under the name the readable-name callers use. */
    public int getSerializedSize() {
        return a();
    }

    /** writeTo */
    public void f(n_2 output) throws IOException {
        for (Map.Entry<Integer, Field> entry : fields.entrySet()) {
            entry.getValue().writeTo(entry.getKey(), output);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof B2_2 && fields.equals(((B2_2) other).fields);
    }

    @Override
    public int hashCode() {
        return fields.isEmpty() ? 0 : fields.hashCode();
    }

    /** The values of one unknown field number, by wire type. */
    static final class Field {
        final List<Long> varint = new ArrayList<>();
        final List<Integer> fixed32 = new ArrayList<>();
        final List<Long> fixed64 = new ArrayList<>();
        final List<j_2> lengthDelimited = new ArrayList<>();
        final List<B2_2> group = new ArrayList<>();

        void mergeFrom(Field other) {
            varint.addAll(other.varint);
            fixed32.addAll(other.fixed32);
            fixed64.addAll(other.fixed64);
            lengthDelimited.addAll(other.lengthDelimited);
            group.addAll(other.group);
        }

        int size(int number) {
            int tag = n_2.E(number);
            int size = 0;
            for (long value : varint) {
                size += tag + n_2.computeUInt64SizeNoTag(value);
            }
            size += (tag + 4) * fixed32.size() + (tag + 8) * fixed64.size();
            for (j_2 value : lengthDelimited) {
                size += n_2.w(number, value);
            }
            for (B2_2 value : group) {
                size += 2 * tag + value.a();
            }
            return size;
        }

        void writeTo(int number, n_2 output) throws IOException {
            for (long value : varint) {
                output.writeTag(number, 0);
                output.writeUInt64NoTag(value);
            }
            for (int value : fixed32) {
                output.P(number, value);
            }
            for (long value : fixed64) {
                output.R(number, value);
            }
            for (j_2 value : lengthDelimited) {
                output.M(number, value);
            }
            for (B2_2 value : group) {
                output.writeTag(number, 3);
                value.f(output);
                output.writeTag(number, 4);
            }
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Field)) {
                return false;
            }
            Field field = (Field) other;
            return varint.equals(field.varint) && fixed32.equals(field.fixed32) && fixed64.equals(field.fixed64)
                    && lengthDelimited.equals(field.lengthDelimited) && group.equals(field.group);
        }

        @Override
        public int hashCode() {
            return Objects.hash(varint, fixed32, fixed64, lengthDelimited, group);
        }
    }
}
