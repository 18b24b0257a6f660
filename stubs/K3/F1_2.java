package K3;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stand-in, part of the project's protobuf runtime: the base of the generated builders
 * (GeneratedMessageV3.Builder). It holds the unknown fields being built; field-by-field reflection
 * is not supported (the descriptors are placeholders), so a message of another type is merged
 * through its wire format.
 */
public abstract class F1_2 extends a_2 {
    /** Unknown fields of the message being built. */
    public B2_2 m = B2_2.EMPTY;
    private final C3.d_2 parent;

    public F1_2(C3.d_2 parent) {
        this.parent = parent;
    }

    /** onChanged */
    public void K() {
    }

    /** onBuilt */
    public void J() {
    }

    /** clone: a new builder holding what this one holds. */
    public a_2 D() {
        a_2 copy = b().o();
        copy.t(o());
        return copy;
    }

    /** mergeUnknownFields */
    public a_2 H(B2_2 unknownFields) {
        m = B2_2.m().merge(m).merge(unknownFields).build();
        K();
        return this;
    }

    /** setField by descriptor: not available, the descriptors are placeholders. */
    public a_2 C(p1_2 field, Object value) {
        throw new UnsupportedOperationException("setField: no field descriptors in this runtime");
    }

    /** addRepeatedField by descriptor: not available, the descriptors are placeholders. */
    public a_2 L(p1_2 field, Object value) {
        throw new UnsupportedOperationException("addRepeatedField: no field descriptors in this runtime");
    }

    @Override
    public void u(c_2 other) {
        try {
            byte[] bytes = other.bytes();
            h(CodedInputStream.d(bytes, 0, bytes.length, false), B1_2.EMPTY);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public a_2 B(B2_2 unknownFields) {
        m = unknownFields;
        K();
        return this;
    }

    @Override
    public a_2 w(B2_2 unknownFields) {
        return H(unknownFields);
    }

    @Override
    public a_2 m(p1_2 field, Object value) {
        return C(field, value);
    }

    @Override
    public a_2 z(p1_2 field, Object value) {
        return L(field, value);
    }

    @Override
    public i1_2 j() {
        return G().descriptor;
    }

    @Override
    public boolean l() {
        return true;
    }

    @Override
    public f2_2 h(m_2 input, B1_2 extensionRegistry) throws IOException {
        return s_3(input, extensionRegistry);
    }

    @Override
    public c_2 o() {
        return e();
    }

    @Override
    public c_2 n() {
        c_2 message = e();
        if (!message.l()) {
            throw y(message);
        }
        return message;
    }

    @Override
    public Object clone() {
        return D();
    }

    // onChanged and onBuilt under the names (and spelling) the readable-name callers use.

    public void onChanged() {
        K();
    }

    public void OnChanged() {
        K();
    }

    public void onBuilt() {
        J();
    }
}
