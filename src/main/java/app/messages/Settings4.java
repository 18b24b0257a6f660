/*
 * Holds a message with three text fields, an integer level and a double ratio, numbered 1 to 5 and
 * marked present by bits 1, 2, 4, 8 and 16 of bitField0_. Text fields hold a String or a K3.j_2;
 * the getters turn the latter into a String and cache it when bs.k() is true. Writing, sizing,
 * equality and hashing visit the present fields in field-number order and end with the unknown
 * fields in l. a() caches the size in k, and hashCode caches the hash in j.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;


public final class Settings4 extends K3.T1_2 {

    public static final Settings4 DEFAULT_INSTANCE = new Settings4();
    public static final Settings4Parser PARSER = new Settings4Parser();
    public int bitField0_;
    public volatile Serializable name;
    public int level;
    public volatile Serializable label;
    public double ratio;
    public volatile Serializable note;
    public byte memoizedIsInitialized;

    public Settings4() {
        memoizedIsInitialized = -1;
        name = "";
        label = "";
        note = "";
    }

    public final String getName() {
        Object obj = name;
        if (obj instanceof String) {
            return (String) obj;
        } else {
            K3.j_2 bs = (K3.j_2) obj;
            String name2 = bs.n();
            // The converted String replaces the bytes only when bs.k() holds; otherwise the
            // conversion repeats on every call.
            if (bs.k()) {
                name = name2;
            }
            return name2;
        }
    }

    public final String getLabel() {
        Object obj = label;
        if (obj instanceof String) {
            return (String) obj;
        } else {
            K3.j_2 bs = (K3.j_2) obj;
            String label2 = bs.n();
            if (bs.k()) {
                label = label2;
            }
            return label2;
        }
    }

    public final String getNote() {
        Object obj = note;
        if (obj instanceof String) {
            return (String) obj;
        } else {
            K3.j_2 bs = (K3.j_2) obj;
            String note2 = bs.n();
            if (bs.k()) {
                note = note2;
            }
            return note2;
        }
    }

    public final boolean hasLevel() {
        return (bitField0_ & 2) != 0;
    }

    public final boolean hasLabel() {
        return (bitField0_ & 4) != 0;
    }

    public final boolean hasRatio() {
        return (bitField0_ & 8) != 0;
    }

    public final boolean hasNote() {
        return (bitField0_ & 16) != 0;
    }

    // no required fields, so the check always passes once computed
    @Override
    public final boolean l() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public Settings4(K3.F1_2 builder) {
        super(builder);
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((bitField0_ & 1) != 0) {
            K3.T1_2.B(output, 1, name);
        }
        if ((bitField0_ & 2) != 0) {
            output.T(2, level);
        }
        if ((bitField0_ & 4) != 0) {
            K3.T1_2.B(output, 3, label);
        }
        if ((bitField0_ & 8) != 0) {
            // The argument order differs here: the value comes first and the field number second,
            // unlike T and B above.
            output.O(ratio, 4);
        }
        if ((bitField0_ & 16) != 0) {
            K3.T1_2.B(output, 5, note);
        }
        l.f(output);
    }

    @Override
    public final int a() {
        int size = k;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 1) != 0) {
            size += K3.T1_2.t(1, name);
        }
        if ((bitField0_ & 2) != 0) {
            size += K3.n_2.z(2, level);
        }
        if ((bitField0_ & 4) != 0) {
            size += K3.T1_2.t(3, label);
        }
        if ((bitField0_ & 8) != 0) {
            // The size for the double is computed from the field number alone, because a double is
            // encoded at a fixed width whatever its value.
            size += K3.n_2.x(4);
        }
        if ((bitField0_ & 16) != 0) {
            size += K3.T1_2.t(5, note);
        }
        size += l.a();
        k = size;
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Settings4)) {
            return super.equals(obj);
        }
        Settings4 other = (Settings4) obj;
        // There is no hasName accessor, so name presence is tested on bit 1 directly.
        if (((bitField0_ & 1) != 0) != ((other.bitField0_ & 1) != 0)) {
            return false;
        }
        if ((bitField0_ & 1) != 0 && !getName().equals(other.getName())) {
            return false;
        }
        if (hasLevel() != other.hasLevel()) {
            return false;
        }
        if (hasLevel() && level != other.level) {
            return false;
        }
        if (hasLabel() != other.hasLabel()) {
            return false;
        }
        if (hasLabel() && !getLabel().equals(other.getLabel())) {
            return false;
        }
        if (hasRatio() != other.hasRatio()) {
            return false;
        }
        // Comparing bit patterns makes two NaN ratios equal and keeps 0.0 and -0.0 apart, unlike
        // ==.
        if (hasRatio() && Double.doubleToLongBits(ratio) != Double.doubleToLongBits(other.ratio)) {
            return false;
        }
        if (hasNote() != other.hasNote()) {
            return false;
        }
        if (hasNote() && !getNote().equals(other.getNote())) {
            return false;
        }
        if (!l.equals(other.l)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = j;
        // 0 means not computed yet, so a hash that works out to 0 is recomputed on each call.
        if (hash != 0) {
            return hash;
        }
        // The hash starts from the descriptor hash plus 779, then mixes in each present field's
        // number before its value and leaves absent fields out, as equals does.
        hash = MaterialsProto.materialDescriptor.hashCode() + 779;
        if ((bitField0_ & 1) != 0) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + getName().hashCode();
        }
        if (hasLevel()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + level;
        }
        if (hasLabel()) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + getLabel().hashCode();
        }
        if (hasRatio()) {
            // Unlike the other fields, the ratio step passes the mixed prefix to Utils.hashDouble
            // instead of adding a value hash.
            int prefix = HashCombiner.combine(hash, 37, 4, 53);
            hash = Utils.hashDouble(ratio, prefix);
        }
        if (hasNote()) {
            hash = HashCombiner.combine(hash, 37, 5, 53) + getNote().hashCode();
        }
        hash = (hash * 29) + l.hashCode();
        j = hash;
        return hash;
    }

    @Override
    public final Settings4Builder c() {
        // The default instance has no fields to copy, so a bare builder is returned.
        if (this == DEFAULT_INSTANCE) {
            return new Settings4Builder();
        }
        Settings4Builder builder = new Settings4Builder();
        builder.mergeBatch(this);
        return builder;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        Settings4Builder builder = new Settings4Builder(parent);
        // Resets the builder's text fields to the empty strings that the message constructor uses;
        // level and ratio are not touched here.
        builder.name = "";
        builder.label = "";
        builder.note = "";
        return builder;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = MaterialsProto.materialFieldAccessorTable;
        table.c(Settings4.class, Settings4Builder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.B2_2 d() {
        return l;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }
}
