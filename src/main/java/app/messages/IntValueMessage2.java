package app.messages;

import java.io.IOException;

/**
 * One optional int value.
 */
public final class IntValueMessage2 extends K3.T1_2 {
    public static final IntValueMessage2 DEFAULT_INSTANCE = new IntValueMessage2();
    public static final IntValueMessage2Parser PARSER = new IntValueMessage2Parser();
    public int presenceBits;
    public byte memoizedIsInitialized;
    public int value;

    public IntValueMessage2() {
        memoizedIsInitialized = -1;
    }

    public IntValueMessage2(K3.F1_2 builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    public final boolean hasValue() {
        return (presenceBits & 1) != 0;
    }

    @Override
    public final IntValueMessage2Builder c() {
        if (this == DEFAULT_INSTANCE) {
            return new IntValueMessage2Builder();
        }
        IntValueMessage2Builder builder = new IntValueMessage2Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new IntValueMessage2Builder(parent);
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = CostCodeDescriptors.handleFields;
        table.c(IntValueMessage2.class, IntValueMessage2Builder.class);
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
        if ((presenceBits & 1) != 0) {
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
        if ((presenceBits & 1) != 0) {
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
        if (!(obj instanceof IntValueMessage2)) {
            return super.equals(obj);
        }
        IntValueMessage2 other = (IntValueMessage2) obj;
        if (hasValue() != other.hasValue()) return false;
        if (hasValue() && value != other.value) return false;
        return l.equals(other.l);
    }

    @Override
    public final int hashCode() {
        if (j != 0) {
            return j;
        }
        int hash = CostCodeDescriptors.handleType.hashCode() + 779;
        if (hasValue()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + value;
        }
        hash = hash * 29 + l.hashCode();
        j = hash;
        return hash;
    }
}
