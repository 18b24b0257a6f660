/*
 * Holds a message with one optional int field, id (field 1), whose presence is tracked by bit 1 of
 * presenceBits. Its serialized size, hash code and initialization check are each computed once and
 * then cached. Serialization, size, equality and hashing all skip id when its bit is clear and
 * always include the unknown fields in l. The message counts as initialized only when id is
 * present.
 */
package app.messages;

import java.io.IOException;

public final class MaterialId extends K3.T1_2 {
    public int id;

    public byte memoizedIsInitialized;
    public int presenceBits;

    public MaterialId(K3.F1_2 builder) {
        super(builder);
    }

    public MaterialId() {
        this.memoizedIsInitialized = -1;
    }

    /**
     * Presence is separate from value, so an id explicitly set to 0 differs from an absent id.
     */
    public final boolean hasId() {
        return (this.presenceBits & 1) != 0;
    }

    @Override
    public final MaterialIdBuilder c() {
        // The default instance has nothing to copy, so it gets a fresh builder; any other instance
        // is merged into a new one.
        if (this == DEFAULT_INSTANCE) {
            return new MaterialIdBuilder();
        } else {
            MaterialIdBuilder builder = new MaterialIdBuilder();
            builder.mergeFrom(this);
            return builder;
        }
    }

    // Get the length in bytes
    @Override
    public final int a() {
        // A value other than -1 in k is a size computed earlier and is returned at once; otherwise
        // the size is summed and stored in k.
        int size = this.k;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.presenceBits & 1) != 0) {
                size += K3.n_2.z(1, this.id);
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
        } else if (!(obj instanceof MaterialId)) {
            return super.equals(obj);
        } else {
            MaterialId other = (MaterialId)obj;
            // Messages whose presence differs are unequal; id values are compared only when both
            // have it, and the unknown fields must also match.
            if (this.hasId() != other.hasId()) {
                return false;
            } else if (this.hasId() && this.id != other.id) {
                return false;
            } else {
                return this.l.equals(other.l);
            }
        }
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        // Writes field 1 only when present, then the unknown fields, matching the parts counted by
        // a().
        if ((this.presenceBits & 1) != 0) {
            output.T(1, id);
        }

        this.l.f(output);
    }

    @Override
    public final int hashCode() {
        int hash;
        // A nonzero j is reused as the cached hash; otherwise the hash starts from the descriptor,
        // mixes in field number 1 and the id, then the unknown fields.
        if (this.j != 0) {
            hash = this.j;
        } else {
            hash = 779 + FileServiceDescriptors.handleOnlyType.hashCode();
            if (this.hasId()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.id;
            }

            hash = 29 * hash + this.l.hashCode();
            this.j = hash;
        }

        return hash;
    }

    @Override
    public final boolean l() {
        // memoizedIsInitialized is three-state: 1 and 0 are cached answers, and any other value,
        // such as -1 from the no-argument constructor, means not yet checked.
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
        // Calling c() on the default instance always gives a new empty builder.
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 q() {
        return this.c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 fields = FileServiceDescriptors.handleOnlyFields;
        fields.c(MaterialId.class, MaterialIdBuilder.class);
        return fields;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new MaterialIdBuilder(parent);
    }

    public static final MaterialId DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MaterialId();
    }

    public static final MaterialIdParser PARSER = new MaterialIdParser();
}
