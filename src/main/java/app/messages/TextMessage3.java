/*
 * A message with one optional text at field 1, present when bit 1 of bitField is set. text holds
 * either a String or a K3.j_2 value. getText turns the latter into a String, and if the k check
 * passes it stores that String so later reads skip the conversion. Size, serialization, equality
 * and hash use the text only when it is present, and l passes on every call. c and y create
 * TextMessage3Builder instances, and y sets the builder's value to "".
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class TextMessage3 extends K3.T1_2 {
    public int bitField;
    /**
     * volatile, so a String stored by getText is visible to other threads. At any moment the field
     * holds one of the two forms.
     */
    public volatile Serializable text;
    public static final TextMessage3 defaultInstance;
    public static final TextMessage3Parser parser;
    public byte memoizedIsInitialized;

    public TextMessage3() {
        this.memoizedIsInitialized = -1;
        this.text = "";
    }

    public final String getText() {
        // Reads the field once into a local, so the type check and the cast see the same value
        // even if another thread replaces it in between.
        Serializable text = this.text;
        if (text instanceof String) {
            return (String) text;
        }
        // Stored bytes are decoded; the string replaces them when the check passes.
        K3.j_2 bytes = (K3.j_2) text;
        String s = bytes.n();
        if (bytes.k()) {
            this.text = s;
        }
        return s;
    }

    public final boolean hasText() {
        return (this.bitField & 1) != 0;
    }

    @Override
    public final TextMessage3Builder c() {
        if (this == defaultInstance) {
            return new TextMessage3Builder();
        }
        TextMessage3Builder builder = new TextMessage3Builder();
        builder.mergeMessage(this);
        return builder;
    }

    @Override
    public final int a() {
        int size = this.k;
        if (size != -1) {
            return size;
        }
        int n = 0;
        if ((this.bitField & 1) != 0) {
            // The helper receives the raw field, so it is given whichever form is currently
            // stored.
            n += K3.T1_2.t(1, this.text);
        }
        return this.k = n + this.l.a();
    }

    @Override
    public final K3.c_2 b() {
        return defaultInstance;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextMessage3)) {
            return super.equals(obj);
        }
        TextMessage3 message = (TextMessage3)obj;
        if (this.hasText() != message.hasText()) {
            return false;
        }
        // Compares through getText, so two messages are equal when their texts convert to equal
        // strings, whichever form each one stores.
        if (this.hasText() && !this.getText().equals(message.getText())) {
            return false;
        }
        return this.l.equals(message.l);
    }

    @Override
    public final void f(K3.n_2 codedOutputStream) throws IOException {
        if ((this.bitField & 1) != 0) {
            // Writes the raw field in the same way a counts it, so the size and the written bytes
            // come from one stored value.
            K3.T1_2.B(codedOutputStream, 1, this.text);
        }
        this.l.f(codedOutputStream);
    }

    @Override
    public final int hashCode() {
        int n = this.j;
        if (n != 0) {
            return n;
        }
        n = ProtoDescriptors.messageDescriptor.hashCode() + 779;
        if (this.hasText()) {
            n = HashCombiner.Combiner.combine(n, 37, 1, 53);
            // Hashes the converted String, so the hash agrees with equals whichever form is
            // stored.
            n += this.getText().hashCode();
        }
        int n2 = n * 29;
        // Caches the result in j. A result of 0 is recomputed on the next call.
        this.j = n2 += this.l.hashCode();
        return n2;
    }

    @Override
    public final boolean l() {
        byte by = this.memoizedIsInitialized;
        if (by == 1) {
            return true;
        }
        if (by == 0) {
            return false;
        }
        // The only field is optional, so the first call caches 1 and every call passes.
        this.memoizedIsInitialized = (byte)1;
        return true;
    }

    @Override
    public final K3.a_2 o() {
        return defaultInstance.c();
    }

    @Override
    public final K3.a_2 q() {
        return this.c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 fieldAccessTable = ProtoDescriptors.messageAccessorTable;
        fieldAccessTable.c(TextMessage3.class, TextMessage3Builder.class);
        return fieldAccessTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        TextMessage3Builder builder = new TextMessage3Builder(parent);
        // Sets the builder's value to "" so the new builder starts with an empty text.
        builder.value = "";
        return builder;
    }

    public TextMessage3(K3.F1_2 abstractBuilder) {
        super(abstractBuilder);
    }

    static {
        defaultInstance = new TextMessage3();
        parser = new TextMessage3Parser();
    }
}
