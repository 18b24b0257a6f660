package app.messages;

import K3.B2_2;
import K3.F1_2;
import K3.S1_2;
import K3.T1_2;
import K3.Y1_2;
import K3.a_2;
import K3.c_2;
import K3.j_2;
import K3.n_2;

import java.io.IOException;
import java.io.Serializable;

/**
 * Message with seven optional fields. Each field's presence is one bit of bitField0: count=1,
 * name=2, title=4, rank=8, label=16, size=32, enabled=64.
 */
public final class Metadata extends T1_2 {
    public final boolean hasSize() { return (this.bitField0 & 32) != 0; }

    public final boolean hasEnabled() { return (this.bitField0 & 64) != 0; }

    public final boolean hasRank() { return (this.bitField0 & 8) != 0; }

    public final boolean hasCount() { return (this.bitField0 & 1) != 0; }

    @Override
    public final void f(n_2 output) throws IOException {
        // Writes only the fields whose presence bit is set, in field-number order 1 to 7, then the
        // unknown fields. Keep this order in step with a().
        if ((this.bitField0 & 1) != 0) output.T(1, this.count);
        if ((this.bitField0 & 2) != 0) T1_2.B(output, 2, this.name);
        if ((this.bitField0 & 4) != 0) T1_2.B(output, 3, this.title);
        if ((this.bitField0 & 8) != 0) output.T(4, this.rank);
        if ((this.bitField0 & 16) != 0) T1_2.B(output, 5, this.label);
        if ((this.bitField0 & 32) != 0) output.T(6, this.size);
        if ((this.bitField0 & 64) != 0) output.L(7, this.enabled);
        l.f(output);
    }

    @Override
    public final c_2 b() { return defaultInstance; }

    @Override
    public final B2_2 d() { return l; }

    public final boolean hasName() { return (this.bitField0 & 2) != 0; }

    public final boolean hasLabel() { return (this.bitField0 & 16) != 0; }

    public final boolean hasTitle() { return (this.bitField0 & 4) != 0; }

    public Metadata() {
        this.memoizedIsInitialized = -1;
        this.name = "";
        this.title = "";
        this.label = "";
    }

    public Metadata(F1_2 builder) { super(builder); }

    /**
     * The field holds either a String or a byte form. The decoded String is written back only when
     * k() accepts the bytes, so other bytes are decoded again on every call.
     */
    public final String getLabel() {
        Serializable value = this.label;
        if (value instanceof String) {
            return (String)value;
        } else {
            j_2 bytes = (j_2)value;
            String text = bytes.n();
            if (bytes.k()) {
                this.label = text;
            }

            return text;
        }
    }

    public final String getTitle() {
        Serializable value = this.title;
        if (value instanceof String) {
            return (String)value;
        } else {
            j_2 bytes = (j_2)value;
            String text = bytes.n();
            if (bytes.k()) {
                this.title = text;
            }

            return text;
        }
    }

    @Override
    public final a_2 y(C3.d_2 parent) {
        MetadataBuilder builder = new MetadataBuilder(parent);
        builder.name = "";
        builder.description = "";
        builder.label = "";
        return builder;
    }

    static {
        // Created before the parser, so the default instance exists before any parsing can hand it
        // out.
        defaultInstance = new Metadata();
        parser = new MetadataParser();
    }

    public final String getName() {
        Serializable value = this.name;
        if (value instanceof String) {
            return (String)value;
        } else {
            j_2 bytes = (j_2)value;
            String text = bytes.n();
            if (bytes.k()) {
                this.name = text;
            }

            return text;
        }
    }

    @Override
    public final S1_2 w() {
        S1_2 table = TrackerProto.handleFieldTable;
        table.c(Metadata.class, MetadataBuilder.class);
        return table;
    }

    @Override
    public final a_2 o() { return defaultInstance.c(); }

    @Override
    public final a_2 q() { return this.c(); }

    /**
     * Initialization cache: -1 means not yet checked, 0 means missing a required field, 1 means
     * complete.
     */
    public byte memoizedIsInitialized;

    public int bitField0;

    /**
     * Declared volatile because the getters may swap the byte form for a String after
     * construction.
     */
    public volatile Serializable name;

    public volatile Serializable title;

    public int count;

    public int rank;

    public volatile Serializable label;

    public int size;

    public boolean enabled;

    public static final Metadata defaultInstance;

    public static final MetadataParser parser;

    @Override
    public final int a() {
        // Size cache: -1 means not yet computed. The result is stored once and never cleared, so
        // fields must not change after the first call.
        int total = this.k;
        if (total != -1) {
            return total;
        } else {
            total = (this.bitField0 & 1) != 0 ? n_2.z(1, this.count) : 0;

            if ((this.bitField0 & 2) != 0) total += T1_2.t(2, this.name);

            if ((this.bitField0 & 4) != 0) total += T1_2.t(3, this.title);

            if ((this.bitField0 & 8) != 0) total += n_2.z(4, this.rank);

            if ((this.bitField0 & 16) != 0) total += T1_2.t(5, this.label);

            if ((this.bitField0 & 32) != 0) total += n_2.z(6, this.size);

            // A set boolean costs only its tag plus one fixed byte, so only the field number is
            // passed and not the value.
            if ((this.bitField0 & 64) != 0) total += n_2.v(7);

            int unknownSize = l.a();
            this.k = total + unknownSize;
            return total + unknownSize;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // Objects of other types fall back to the superclass comparison instead of returning
        // false.
        if (!(o instanceof Metadata)) return super.equals(o);
        Metadata other = (Metadata) o;
        // Presence is compared before values, so an unset field and a field set to its default
        // value are not equal.
        if (hasCount() != other.hasCount()) return false;
        if (hasCount() && this.count != other.count) return false;
        if (hasName() != other.hasName()) return false;
        if (hasName() && !getName().equals(other.getName())) return false;
        if (hasTitle() != other.hasTitle()) return false;
        if (hasTitle() && !getTitle().equals(other.getTitle())) return false;
        if (hasRank() != other.hasRank()) return false;
        if (hasRank() && this.rank != other.rank) return false;
        if (hasLabel() != other.hasLabel()) return false;
        if (hasLabel() && !getLabel().equals(other.getLabel())) return false;
        if (hasSize() != other.hasSize()) return false;
        if (hasSize() && this.size != other.size) return false;
        if (hasEnabled() != other.hasEnabled()) return false;
        if (hasEnabled() && this.enabled != other.enabled) return false;
        if (!l.equals(other.l)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int cached = this.j;
        // A cache value of 0 means "not computed", so a message whose hash really is 0 is hashed
        // again on every call.
        if (cached != 0) {
            return cached;
        }
        // Each set field mixes in its field number and then its value. Unset fields add nothing,
        // so adding a field changes the hash.
        int hash = TrackerProto.handleDescriptor.hashCode() + 779;
        if (hasCount()) hash = HashCombiner.combine(hash, 37, 1, 53) + this.count;
        if (hasName()) hash = HashCombiner.combine(hash, 37, 2, 53) + getName().hashCode();
        if (hasTitle()) hash = HashCombiner.combine(hash, 37, 3, 53) + getTitle().hashCode();
        if (hasRank()) hash = HashCombiner.combine(hash, 37, 4, 53) + this.rank;
        if (hasLabel()) hash = HashCombiner.combine(hash, 37, 5, 53) + getLabel().hashCode();
        if (hasSize()) hash = HashCombiner.combine(hash, 37, 6, 53) + this.size;
        int mixed = (hasEnabled() ? HashCombiner.combine(hash, 37, 7, 53) + Y1_2.a(this.enabled) : hash) * 29;
        return this.j = l.hashCode() + mixed;
    }

    @Override
    public final boolean l() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) return true;
        if (initialized == 0) return false;
        // the count field is required
        if (!hasCount()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final MetadataBuilder c() {
        // The default instance has nothing to copy, so it gets an empty builder without a merge.
        if (this == defaultInstance) {
            return new MetadataBuilder();
        }
        MetadataBuilder builder = new MetadataBuilder();
        builder.mergeFrom(this);
        return builder;
    }
}
