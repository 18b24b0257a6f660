package app.messages;

import java.io.IOException;

/**
 * One optional int value.
 */
public final class Int32Holder extends K3.T1_2 {
    public static final Int32Holder DEFAULT_INSTANCE = new Int32Holder();
    public static final Int32HolderParser parser = new Int32HolderParser();
    public int bitField;
    public byte memoizedIsInitialized;
    public int value;

    public Int32Holder() {
        memoizedIsInitialized = -1;
    }

    public Int32Holder(K3.F1_2 builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    public final boolean hasValue() {
        return (bitField & 1) != 0;
    }

    @Override
    public final Int32HolderBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new Int32HolderBuilder();
        }
        Int32HolderBuilder builder = new Int32HolderBuilder();
        builder.mergeValue(this);
        return builder;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new Int32HolderBuilder(parent);
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = AdminProto.keyAccessorTable;
        table.c(Int32Holder.class, Int32HolderBuilder.class);
        return table;
    }

    @Override
    public final boolean l() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((bitField & 1) != 0) {
            output.T(1, value);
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
        if ((bitField & 1) != 0) {
            size += K3.n_2.z(1, value);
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
        if (!(obj instanceof Int32Holder)) {
            return super.equals(obj);
        }
        Int32Holder other = (Int32Holder) obj;
        if (hasValue() != other.hasValue()) return false;
        if (hasValue() && value != other.value) return false;
        return l.equals(other.l);
    }

    @Override
    public final int hashCode() {
        if (j != 0) {
            return j;
        }
        int hash = AdminProto.keyDescriptor.hashCode() + 779;
        if (hasValue()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + value;
        }
        hash = hash * 29 + l.hashCode();
        j = hash;
        return hash;
    }
}
