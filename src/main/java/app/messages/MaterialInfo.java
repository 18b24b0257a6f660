/*
 * Holds a message with an int id (field 1) and two strings, name (field 2) and description (field
 * 3), each with its own presence bit: 1 for id, 2 for name and 4 for description. The strings may
 * arrive as raw bytes from the parser and are decoded lazily by their getters. Size,
 * serialization, equality and hashing visit the fields in field-number order and skip absent ones,
 * then include the unknown fields in l. Size, hash and initialization are cached after the first
 * computation, and initialization only requires id.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class MaterialInfo extends K3.T1_2 {

    /** Holds either a String or its undecoded bytes. */
    public volatile Object name;

    /** Holds either a String or its undecoded bytes. */
    public volatile Serializable description;

    /**
     * Cache for l(): 1 means initialized, 0 means not, -1 means not yet checked.
     */
    public byte memoizedIsInitialized;
    public int id;
    public int presenceBits;

    public MaterialInfo(K3.F1_2 builder) {
        super(builder);
    }

    /**
     * The strings start as "" so the getters on a fresh instance return empty strings, not null.
     */
    public MaterialInfo() {
        this.memoizedIsInitialized = -1;
        this.name = "";
        this.description = "";
    }

    /** {@code string name = 2;} */
    public final String getName() {
        Object ref = this.name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            K3.j_2 bs = (K3.j_2) ref;
            // The bytes are decoded on each call, and the decoded string replaces the stored bytes
            // only when bs.k() returns true; otherwise later calls decode again.
            String s = bs.n();
            if (bs.k()) {
                this.name = s;
            }

            return s;
        }
    }

    /** {@code string description = 3;} */
    public final String getDescription() {
        Object ref = this.description;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            K3.j_2 bs = (K3.j_2) ref;
            // Same lazy decoding as getName, applied to the description field.
            String s = bs.n();
            if (bs.k()) {
                this.description = s;
            }

            return s;
        }
    }

    /**
     * Bit 2, not 1, marks name because bit 1 belongs to id.
     */
    public final boolean hasName() {
        return (this.presenceBits & 2) != 0;
    }

    public final boolean hasDescription() {
        return (this.presenceBits & 4) != 0;
    }

    public final boolean hasId() {
        return (this.presenceBits & 1) != 0;
    }

    @Override
    public final MaterialInfoBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new MaterialInfoBuilder();
        } else {
            MaterialInfoBuilder builder = new MaterialInfoBuilder();
            builder.mergeFrom(this);
            return builder;
        }
    }

    @Override
    public final int a() {
        // k caches the size: -1 triggers the computation below, and any other value is returned
        // unchanged.
        int size = this.k;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.presenceBits & 1) != 0) {
                size += K3.n_2.z(1, this.id);
            }

            if ((this.presenceBits & 2) != 0) {
                // t receives the field as stored, String or bytes, so the size is computed without
                // forcing a decode.
                size += K3.T1_2.t(2, this.name);
            }

            if ((this.presenceBits & 4) != 0) {
                size += K3.T1_2.t(3, this.description);
            }

            size += this.l.a();
            this.k = size;
            return size;
        }
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof MaterialInfo)) {
            return super.equals(obj);
        } else {
            MaterialInfo other = (MaterialInfo)obj;
            // Fields are compared in order id, name, description, first on presence, then on value
            // only when both sides have the field; strings are compared after decoding, so stored
            // bytes equal a String with the same text.
            if (this.hasId() != other.hasId()) {
                return false;
            } else if (this.hasId() && this.id != other.id) {
                return false;
            } else if (this.hasName() != other.hasName()) {
                return false;
            } else if (this.hasName() && !this.getName().equals(other.getName())) {
                return false;
            } else if (this.hasDescription() != other.hasDescription()) {
                return false;
            } else if (this.hasDescription() && !this.getDescription().equals(other.getDescription())) {
                return false;
            } else {
                return this.l.equals(other.l);
            }
        }
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        // Fields are written in ascending field-number order, each only when its presence bit is
        // set.
        if ((this.presenceBits & 1) != 0) {
            output.T(1, id);
        }

        if ((this.presenceBits & 2) != 0) {
            K3.T1_2.B(output, 2, this.name);
        }

        if ((this.presenceBits & 4) != 0) {
            K3.T1_2.B(output, 3, this.description);
        }

        this.l.f(output);
    }

    @Override
    public final int hashCode() {
        int hash;
        // A nonzero j is the cached hash; otherwise each present field mixes in 37 times the hash
        // plus its field number, then 53 times that plus its value's hash.
        if (this.j != 0) {
            hash = this.j;
        } else {
            hash = 779 + ConfigProto.versionDescriptor.hashCode();
            if (this.hasId()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.id;
            }

            if (this.hasName()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getName().hashCode();
            }

            if (this.hasDescription()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getDescription().hashCode();
            }

            hash = 29 * hash + this.l.hashCode();
            this.j = hash;
        }

        return hash;
    }

    @Override
    public final boolean l() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else if (!this.hasId()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 q() {
        return this.c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 fields = ConfigProto.versionFields;
        fields.c(MaterialInfo.class, MaterialInfoBuilder.class);
        return fields;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        // The parent-linked builder gets the same empty-string starting values as a new message.
        MaterialInfoBuilder builder = new MaterialInfoBuilder(parent);
        // The builder's string fields start out empty.
        builder.name = "";
        builder.description = "";
        return builder;
    }

    public static final MaterialInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MaterialInfo();
    }

    public static final MaterialInfoParser PARSER = new MaterialInfoParser();
}
