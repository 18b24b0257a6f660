/*
 * Wraps one optional StructureInfo at field 1 in an immutable message; its presence is bit 1 of
 * bitField0_. getNested() substitutes StructureInfo.defaultInstance when nested_ is null, so
 * equals, size, hash and writing never read nested_ directly. The message is initialized only if
 * nested is set and passes its own l() check. Size and hash are cached in k and j, and f writes
 * nested before the unknown fields.
 */
package app.messages;

import java.io.IOException;

public final class NestedMessage2 extends K3.T1_2 {
    public static final NestedMessage2 DEFAULT_INSTANCE = new NestedMessage2();
    public static final NestedMessage2Parser PARSER = new NestedMessage2Parser();
    public int bitField0_;
    public byte memoizedIsInitialized;
    /**
     * May be null while unset; always read it through getNested().
     */
    public StructureInfo nested_;

    @Override
    public final K3.c_2 b() { return DEFAULT_INSTANCE; }

    @Override
    public final NestedMessage2Builder c() {
        if (this == DEFAULT_INSTANCE) { return new NestedMessage2Builder(); }
        NestedMessage2Builder builder = new NestedMessage2Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final K3.B2_2 d() { return l; }

    public NestedMessage2(K3.F1_2 builder) { super(builder); }

    public NestedMessage2() { memoizedIsInitialized = -1; }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) { return true; } else if (!(obj instanceof NestedMessage2)) { return super.equals(obj); } else {
            NestedMessage2 other = (NestedMessage2)obj;
            // Presence is compared first, and the nested values are compared only when both
            // messages have nested set.
            if (hasNested() != other.hasNested()) { return false; } else if (hasNested() && !getNested().equals(other.getNested())) {
                return false;
            } else { 
                if (!l.equals(other.l)) { return false; }
                return true;
            }
        }
    }

    @Override
    public final int a() {
        int size = k;
        if (size != -1) { return size; }
        size = 0;
        // The nested message's size is taken through getNested(), so it is only read when bit 1 is
        // set.
        if ((bitField0_ & 1) != 0) { size += K3.n_2.C(1, getNested()); }
        size += l.a();
        k = size;
        return size;
    }

    @Override
    public final int hashCode() {
        if (j != 0) { return j; }
        int hash = 779 + ProjectDescriptors.projectRefDescriptor.hashCode();
        if (hasNested()) {
            hash = 37 * hash + 1;
            // The nested message's own hash is folded in, so its fields affect this hash.
            hash = 53 * hash + getNested().hashCode();
        }
        hash = 29 * hash + l.hashCode();
        j = hash;
        return hash;
    }

    public final StructureInfo getNested() { return nested_ == null ? StructureInfo.defaultInstance : this.nested_; }

    @Override
    public final boolean l() {
        byte b = memoizedIsInitialized;
        if (b == 1) { return true; }
        if (b == 0) { return false; }

        if (!hasNested()) {
            memoizedIsInitialized = 0;
            return false;
        }

        // A nested message that is set but incomplete makes this one incomplete too, and 0 is
        // cached.
        if (!getNested().l()) {
            memoizedIsInitialized = 0;
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    public final boolean hasNested() { return (bitField0_ & 1) != 0; }

    @Override
    public final K3.a_2 o() { return DEFAULT_INSTANCE.c(); }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table=ProjectDescriptors.projectRefFieldTable;
        table.c(NestedMessage2.class,NestedMessage2Builder.class);
        return table;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) { return new NestedMessage2Builder(parent); }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((bitField0_ & 1) != 0) { output.V(1, getNested()); }
        l.f(output);
    }
}
