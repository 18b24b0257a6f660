/*
 * Holds one optional int, code, which is written as field 1, with its presence kept as bit 1 of
 * flags. It overrides the K3.T1_2 methods for writing, sizing, equality, hashing and builder
 * creation. Validity, wire size and hash are each worked out once and then cached in initState,
 * the inherited k and the inherited j. A shared defaultInstance and parser are created at class
 * load.
 */
package app.messages;

import java.io.IOException;

public final class CodeRef extends K3.T1_2 {
    public static final CodeRef defaultInstance;
    public static final CodeRefParser parser;
    public int flags;
    public int code;
    /**
     * Tri-state cache for l(): -1 means not yet checked, 0 means invalid and 1 means valid.
     */
    public byte initState;

    public CodeRef(K3.F1_2 builder) {
        super(builder);
    }

    public CodeRef() {
        this.initState = -1;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 fat = MaterialsProto.materialListFieldAccessorTable;
        fat.c(CodeRef.class, CodeRefBuilder.class);
        return fat;
    }

    @Override
    public final boolean l() {
        byte b = this.initState;
        if (b == 1) {
            return true;
        } else if (b == 0) {
            return false;
        } else if (!hasCode()) {
            this.initState = (byte)0;
            return false;
        } else {
            this.initState = (byte)1;
            return true;
        }
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        // An absent code writes nothing, so a default CodeRef serializes only l.
        if ((this.flags & 1) != 0) {
            output.T(1, this.code);
        }
        this.l.f(output);
    }

    @Override
    public final int a() {
        int size = this.k;
        // A value of -1 in k marks the size as not yet computed; the first call stores the sum and
        // later calls return it unchanged.
        if (size != -1) {
            return size;
        } else {
            int size2 = 0;
            if ((this.flags & 1) != 0) {
                size2 = 0 + K3.n_2.z(1, this.code);
            }
            size2 += this.l.a();
            this.k = size2;
            return size2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof CodeRef)) {
            return super.equals(obj);
        } else {
            CodeRef other = (CodeRef)obj;
            boolean result = true;
            // Presence must match before values count, so two unset codes are equal whatever ints
            // they hold.
            result = result && this.hasCode() == other.hasCode();
            if (this.hasCode()) {
                result = result && this.code == other.code;
            }
            result = result && this.l.equals(other.l);
            return result;
        }
    }

    @Override
    public final int hashCode() {
        // Zero means not yet hashed, so a hash that happens to equal 0 is recomputed on every
        // call.
        if (this.j != 0) {
            return this.j;
        } else {
            int hash = MaterialsProto.materialListDescriptor.hashCode() + 779;
            if (this.hasCode()) {
                // Example: with a descriptor hash of 0 and code 5, the 779 becomes 53 * (37 * 779
                // + 1) + 5 = 1527677 before l's hash is folded in.
                hash = 53 * (37 * hash + 1) + this.code;
            }
            hash = 29 * hash + this.l.hashCode();
            this.j = hash;
            return hash;
        }
    }

    @Override
    public final K3.c_2 b() {
        return defaultInstance;
    }

    @Override
    public final K3.a_2 o() {
        return defaultInstance.c();
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new CodeRefBuilder(parent);
    }

    @Override
    public final K3.a_2 q() {
        return this.c();
    }

    @Override
    public final CodeRefBuilder c() {
        // The shared default has nothing to merge, so it gets an empty builder; every other
        // instance is copied into the builder through mergeFromItem.
        if (this == defaultInstance) {
            return new CodeRefBuilder();
        }
        CodeRefBuilder builder = new CodeRefBuilder();
        builder.mergeFromItem(this);
        return builder;
    }

    public final boolean hasCode() {
        return (this.flags & 1) != 0;
    }

    static {
        defaultInstance = new CodeRef();
        parser = new CodeRefParser();
    }
}
