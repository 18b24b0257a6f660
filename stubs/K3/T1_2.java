package K3;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in, part of the project's protobuf runtime: the base of the generated messages
 * (GeneratedMessageV3). Each message writes, sizes, compares and hashes its own fields; this class
 * holds the unknown fields and the cached size and hash, and the string helpers they share.
 */
public abstract class T1_2 extends c_2 {
    /** Fields the parser did not know. */
    public B2_2 l = B2_2.EMPTY;
    /** Cached serialized size, -1 until worked out. */
    public int k = -1;
    /** Cached hash code, 0 until worked out. */
    public int j;

    public T1_2() {
    }

    public T1_2(F1_2 builder) {
        this.l = builder.m;
    }

    /** internalGetFieldAccessorTable */
    public abstract S1_2 w();

    /** newBuilderForType(BuilderParent) */
    public abstract a_2 y(C3.d_2 parent);

    @Override
    public a_2 q() {
        return (a_2) c();
    }

    @Override
    public B2_2 d() {
        return l;
    }

    @Override
    public boolean l() {
        return true;
    }

    /** computeStringSizeNoTag, for a String or a j_2 */
    public static int u(Object value) {
        int length = value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8).length : ((j_2) value).size();
        return n_2.computeLengthDelimitedSizeNoTag(length);
    }

    /** computeStringSize, for a String or a j_2 */
    public static int t(int fieldNumber, Object value) {
        return n_2.E(fieldNumber) + u(value);
    }

    /** writeString, for a String or a j_2 */
    public static void B(n_2 output, int fieldNumber, Object value) throws IOException {
        if (value instanceof String) {
            output.writeString(fieldNumber, (String) value);
        } else {
            output.M(fieldNumber, (j_2) value);
        }
    }

    /** emptyIntList */
    public static W1_2 z() {
        return new U1_2();
    }

    /** mutableCopy */
    public static W1_2 x(W1_2 list) {
        U1_2 copy = new U1_2();
        copy.addAll(list);
        return copy;
    }

    /** parseUnknownField */
    public static boolean A(m_2 input, x2_2 unknownFields, int tag) throws IOException {
        return unknownFields.p(tag, input);
    }
}
