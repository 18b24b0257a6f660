/*
 * Message with two optional fields, an int32 id and a string text, whose presence is kept in
 * bitField0_. Serialization, size and hashing visit id and then text, include only fields whose
 * bit is set, and then add this.l; size and hash are cached in k and j after first use. text may
 * arrive as undecoded bytes, and getText decodes it, keeping the String only when the bytes are
 * valid UTF-8.
 */
package app.messages;


import java.io.IOException;
import java.io.Serializable;

/**
 * K3.c_2 with an int32 id (bit 0x1, field 1) and a string text (bit 0x2, field 2).
 */
public final class Label2 extends K3.T1_2 {
    public static final Label2 DEFAULT_INSTANCE;
    public static final Label2Parser PARSER;

    static {
        DEFAULT_INSTANCE = new Label2();
        PARSER = new Label2Parser();
    }

    public int bitField0_;
    public int id;
    public byte memoizedIsInitialized;
    /**
     * Holds a String or a K3.j_2; the getter replaces a valid-UTF-8 K3.j_2 with its
     * decoded String.
     */
    public volatile Serializable text;

    /**
     * This constructor leaves memoizedIsInitialized, text and the other fields at Java defaults
     * unless the builder path sets them; a 0 in memoizedIsInitialized reads as a cached false in
     * l().
     */
    public Label2(final K3.F1_2 builder) {
        super(builder);
    }

    public Label2() {
        this.memoizedIsInitialized = -1;
        this.text = "";
    }

    public final String getText() {
        final Object text = this.text;
        if (text instanceof String) {
            return (String)text;
        }
        final K3.j_2 byteString = (K3.j_2)text;
        final String stringUtf8 = byteString.toStringUtf8();
        // Invalid UTF-8 is not cached, so each call decodes again and the field keeps the original
        // bytes for f to write.
        if (byteString.isValidUtf8()) {
            this.text = stringUtf8;
        }
        return stringUtf8;
    }

    @Override
    public final K3.a_2 o() {
        return Label2.DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.c_2 b() {
        return Label2.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    /**
     * No field is required, so the first call stores 1 and later calls return the cached answer.
     */
    @Override
    public final boolean l() {
        if (this.memoizedIsInitialized == 1) {
            return true;
        }
        if (this.memoizedIsInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void f(final K3.n_2 codedOutputStream) throws IOException {
        if ((this.bitField0_ & 0x1) != 0x0) {
            codedOutputStream.writeInt32(1, this.id);
        }
        if ((this.bitField0_ & 0x2) != 0x0) {
            K3.T1_2.B(codedOutputStream, 2, this.text);
        }
        this.l.f(codedOutputStream);
    }

    public final boolean hasText() {
        return (this.bitField0_ & 0x2) != 0x0;
    }

    @Override
    public final int hashCode() {
        if (this.j != 0) {
            return this.j;
        }
        int n = ProtocolDescriptors.messageType47.hashCode() + 779;
        if ((this.bitField0_ & 0x1) != 0x0) {
            // Each present field first folds its field number into n through HashCombiner.combine
            // and then adds its value; absent fields leave n unchanged.
            n = HashCombiner.combine(n, 37, 1, 53) + this.id;
        }
        int n2 = n;
        if (this.hasText()) {
            n2 = HashCombiner.combine(n, 37, 2, 53) + this.getText().hashCode();
        }
        return this.j = this.l.hashCode() + n2 * 29;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Label2)) {
            return super.equals(o);
        }
        final Label2 label2 = (Label2)o;
        if ((this.bitField0_ & 0x1) != (label2.bitField0_ & 0x1)) {
            return false;
        }
        if ((this.bitField0_ & 0x1) != 0x0 && this.id != label2.id) {
            return false;
        }
        if (this.hasText() != label2.hasText()) {
            return false;
        }
        // getText is used on both sides so a String and a bytes form of the same text compare
        // equal, matching the hash, which also uses getText.
        if (this.hasText() && !this.getText().equals(label2.getText())) {
            return false;
        }
        return this.l.equals(label2.l);
    }

    @Override
    public final int a() {
        final int k = this.k;
        if (k != -1) {
            return k;
        }
        int size = 0;
        // Size is built field by field in the same order and under the same bits as f, so the two
        // must change together.
        if ((this.bitField0_ & 0x1) != 0x0) {
            size = K3.n_2.z(1, this.id);
        }
        int n = size;
        if ((this.bitField0_ & 0x2) != 0x0) {
            n = size + K3.T1_2.t(2, this.text);
        }
        return this.k = this.l.a() + n;
    }

    @Override
    public final Label2Builder c() {
        if (this == Label2.DEFAULT_INSTANCE) {
            return new Label2Builder();
        }
        final Label2Builder valueBuilder4 = new Label2Builder();
        valueBuilder4.mergeFrom(this);
        return valueBuilder4;
    }

    @Override
    public final K3.a_2 q() {
        return this.c();
    }

    @Override
    public final K3.S1_2 w() {
        final K3.S1_2 fieldTable = ProtocolDescriptors.messageFields47;
        fieldTable.c(Label2.class, Label2Builder.class);
        return fieldTable;
    }

    @Override
    public final K3.a_2 y(final C3.d_2 valueHolder) {
        final Label2Builder valueBuilder6 = new Label2Builder(valueHolder);
        valueBuilder6.text_ = "";
        return valueBuilder6;
    }
}
