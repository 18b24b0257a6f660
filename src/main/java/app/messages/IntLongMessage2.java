package app.messages;

import java.io.IOException;

/**
 * An optional int and an optional long.
 */
public final class IntLongMessage2 extends K3.T1_2 {
    public static final IntLongMessage2 DEFAULT_INSTANCE = new IntLongMessage2();
    public static final IntLongMessage2Parser PARSER = new IntLongMessage2Parser();
    public int bitField0_;
    public byte memoizedIsInitialized;
    public int count;
    public long total;

    public IntLongMessage2() {
        memoizedIsInitialized = -1;
    }

    public IntLongMessage2(K3.F1_2 builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    public final boolean hasCount() {
        return (bitField0_ & 1) != 0;
    }

    public final boolean hasTotal() {
        return (bitField0_ & 2) != 0;
    }

    @Override
    public final IntLongMessage2Builder c() {
        if (this == DEFAULT_INSTANCE) {
            return new IntLongMessage2Builder();
        }
        IntLongMessage2Builder builder = new IntLongMessage2Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new IntLongMessage2Builder(parent);
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = AdminProto.keyHandleAccessorTable;
        table.c(IntLongMessage2.class, IntLongMessage2Builder.class);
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
        if ((bitField0_ & 1) != 0) {
            output.T(1, count);
        }
        if ((bitField0_ & 2) != 0) {
            output.a0(2, total);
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
            size += K3.n_2.z(1, count);
        }
        if ((bitField0_ & 2) != 0) {
            size += K3.n_2.B(2, total);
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
        if (!(obj instanceof IntLongMessage2)) {
            return super.equals(obj);
        }
        IntLongMessage2 other = (IntLongMessage2) obj;
        if (hasCount() != other.hasCount()) return false;
        if (hasCount() && count != other.count) return false;
        if (hasTotal() != other.hasTotal()) return false;
        if (hasTotal() && total != other.total) return false;
        return l.equals(other.l);
    }

    @Override
    public final int hashCode() {
        if (j != 0) {
            return j;
        }
        int hash = AdminProto.keyHandleDescriptor.hashCode() + 779;
        if (hasCount()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + count;
        }
        if (hasTotal()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + K3.Y1_2.b(total);
        }
        hash = hash * 29 + l.hashCode();
        j = hash;
        return hash;
    }
}
