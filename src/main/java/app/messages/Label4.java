/*
 * Holds one optional text value, present when bit 1 of bitField is set and written as field number
 * 1. The value field holds either a String or a K3.j_2 byte form. getValue() decodes the byte form
 * on demand and may store the String back. equals and hashCode both go through getValue(), so the
 * two forms compare by their text. Size is cached in k and hash in j, and l() reports true only
 * once the value is present.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class Label4 extends K3.T1_2 {
    public static final Label4 defaultInstance = new Label4();
    public static final Label4Parser parser = new Label4Parser();
    public int bitField;
    public byte memoizedIsInitialized;
    public volatile Serializable value;

    public Label4() {
        // A fresh instance starts with the empty String rather than null, so getValue() has a
        // String to return before anything is set.
        this.memoizedIsInitialized = (byte) -1;
        this.value = "";
    }

    public final String getValue() {
        Serializable str = this.value;
        if (str instanceof String) {
            return (String) str;
        }
        // Decoded from bytes; the string is cached only when the check passes
        K3.j_2 bs = (K3.j_2) str;
        String s = bs.n();
        if (bs.k()) {
            this.value = s;
        }
        return s;
    }

    public final boolean hasValue() {
        return (this.bitField & 1) == 1;
    }

    @Override
    public final Label4Builder c() {
        // defaultInstance has nothing set, so an empty builder is returned without merging.
        if (this == defaultInstance) {
            return new Label4Builder();
        }
        Label4Builder builder = new Label4Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int a() {
        int size = this.k;
        // The field size is only summed while k holds -1; otherwise the stored total is reused.
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 1) == 1) {
            // value is passed in whatever form it currently holds, String or bytes, without going
            // through getValue().
            size = 0 + K3.T1_2.t(1, this.value);
        }
        this.k = l.a() + size;
        return this.k;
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
        if (!(obj instanceof Label4)) {
            return super.equals(obj);
        }
        Label4 other = (Label4) obj;
        boolean result = hasValue() == other.hasValue();
        if (hasValue()) {
            // Comparing the text from getValue(), not the stored objects, lets a String on one
            // side equal the same text held as bytes on the other.
            result = result && getValue().equals(other.getValue());
        }
        return result && this.l.equals(other.l);
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((this.bitField & 1) == 1) {
            K3.T1_2.B(output, 1, this.value);
        }
        this.l.f(output);
    }

    @Override
    public final int hashCode() {
        int hash = this.j;
        // A hash of exactly 0 is never kept, so it is recomputed each time.
        if (hash != 0) {
            return hash;
        }
        // Seeded from the descriptor, then each present field is mixed in with its number
        hash = MaterialsProto.materialListRefDescriptor.hashCode() + 779;
        if (hasValue()) {
            hash = ((hash * 37) + 1) * 53;
            // Hashing the String from getValue() keeps the hash in line with equals, whichever
            // form value holds.
            hash += getValue().hashCode();
        }
        hash = (hash * 29) + this.l.hashCode();
        this.j = hash;
        return hash;
    }

    @Override
    public final boolean l() {
        if (this.memoizedIsInitialized == (byte) 1) {
            return true;
        }
        if (this.memoizedIsInitialized == (byte) 0) {
            return false;
        }
        // Presence alone decides, so a value that is present but empty still passes.
        if (hasValue()) {
            byte b = (byte) 1;
            this.memoizedIsInitialized = b;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final K3.a_2 o() {
        return defaultInstance.c();
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = MaterialsProto.materialListRefFieldAccessorTable;
        table.c(Label4.class, Label4Builder.class);
        return table;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        Label4Builder builder = new Label4Builder(parent);
        // The builder's value starts as the empty String, matching the start of a fresh Label4.
        builder.value = "";
        return builder;
    }

    public Label4(K3.F1_2 builder) {
        super(builder);
    }
}
