/*
 * Message holding one name field with presence bit 1, plus unknown fields in l. name holds either
 * a String or a K3.j_2 value, and getName converts the latter on demand. The serialized size from
 * a() and the hash code are computed once and cached in k and j. l() caches its required-field
 * check in memoizedIsInitialized. Builders come from c(), o(), q() and y(); c() copies this
 * message's fields through mergeFrom.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;


public final class NameMessage2 extends K3.T1_2 {
    public static final NameMessage2 defaultInstance = new NameMessage2();
    public static final NameMessage2Parser parser = new NameMessage2Parser();
    public int bitField;
    public byte memoizedIsInitialized;
    /**
     * Declared volatile, so a String written back by getName() is visible to other threads.
     */
    public volatile Serializable name;

    public NameMessage2() {
        memoizedIsInitialized = -1;
        name = "";
    }

    public final String getName() {
        Serializable value = this.name;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 byteString = (K3.j_2) value;
        String text = byteString.n();
        // The converted String replaces the stored value only when k() returns true; otherwise
        // each call converts again.
        if (byteString.k()) {
            this.name = text;
        }
        return text;
    }

    public final boolean hasName() {
        return (bitField & 1) != 0;
    }

    @Override
    public final Builder c() {
        // The default instance has nothing to copy, so it gets an empty builder.
        if (this == defaultInstance) {
            return new Builder();
        }
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int a() {
        // -1 marks an uncomputed size. The result, which is the unknown-field size plus the name's
        // encoded size when present, is stored in k.
        int size = this.k;
        if (size != -1) {
            return size;
        }
        int nameSize = (bitField & 1) != 0 ? K3.T1_2.t(1, name) : 0;
        return this.k = l.a() + nameSize;
    }

    @Override
    public final K3.c_2 b() {
        return defaultInstance;
    }

    @Override
    public final K3.B2_2 d() {
        return l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NameMessage2)) {
            return super.equals(obj);
        }
        NameMessage2 nameMessage2 = (NameMessage2) obj;
        // Presence must match before names are compared, so an absent name never equals a present
        // empty one.
        if (hasName() != nameMessage2.hasName()) {
            return false;
        }
        if (hasName() && !getName().equals(nameMessage2.getName())) {
            return false;
        }
        if (!l.equals(nameMessage2.l)) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((bitField & 1) != 0) {
            K3.T1_2.B(output, 1, name);
        }
        l.f(output);
    }

    @Override
    public final int hashCode() {
        // 0 is treated as not yet computed, so a hash that works out to 0 is recomputed on every
        // call.
        int hash = this.j;
        if (hash != 0) {
            return hash;
        }
        int hashCode = MaterialsProto.materialListIdAltDescriptor.hashCode() + 779;
        int withName = (hasName() ? HashCombiner.combine(hashCode, 37, 1, 53) + getName().hashCode() : hashCode) * 29;
        return this.j = l.hashCode() + withName;
    }

    @Override
    public final boolean l() {
        // -1 means unchecked, 0 means known missing, and 1 means known complete; only the name is
        // required.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        if (!hasName()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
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
        K3.S1_2 table = MaterialsProto.materialListIdAltFieldAccessorTable;
        table.c(NameMessage2.class, Builder.class);
        return table;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        Builder builder = new Builder(parent);
        // The parent-aware builder starts with an empty name.
        builder.name = "";
        return builder;
    }

    public NameMessage2(K3.F1_2 builder) {
        super(builder);
    }
}
