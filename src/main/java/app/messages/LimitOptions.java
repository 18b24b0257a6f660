/*
 * Immutable message with one required int field, limit, at field number 1, whose presence is bit 1
 * of presenceBits. a() and hashCode() compute their results once and cache them in the inherited
 * fields k and j. f() writes the field and then l's contents, and l() caches whether limit is set.
 * c() and o() hand out LimitOptionsBuilder instances, either filled from this message or empty.
 */
package app.messages;


import java.io.IOException;

public final class LimitOptions extends K3.T1_2 {
    public static final LimitOptionsParser PARSER = new LimitOptionsParser();
    public static final LimitOptions DEFAULT_INSTANCE = new LimitOptions();
    public int limit;
    /**
     * -1 means not checked yet, 0 means the required field is missing, and 1 means the message is
     * complete.
     */
    public byte memoizedIsInitialized;
    public int presenceBits;

    public LimitOptions() {
        this.memoizedIsInitialized = (byte) -1;
    }

    public final boolean hasLimit() {
        return (this.presenceBits & 1) != 0;
    }

    @Override
    public final LimitOptionsBuilder c() {
        // The default instance has nothing to copy, so it gets a fresh empty builder without a
        // merge.
        if (this == DEFAULT_INSTANCE) {
            return new LimitOptionsBuilder();
        }
        LimitOptionsBuilder b = new LimitOptionsBuilder();
        b.mergeMessage(this);
        return b;
    }

    @Override
    public final int a() {
        int size = this.k;
        // k caches the encoded size; -1 means it has not been computed yet, and any other value is
        // returned as it is.
        if (size != -1) {
            return size;
        }
        int fieldsSize = 0;
        if ((this.presenceBits & 1) != 0) {
            fieldsSize = 0 + K3.n_2.z(1, this.limit);
        }
        int totalSize = fieldsSize + this.l.a();
        this.k = totalSize;
        return totalSize;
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
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Arguments that are not LimitOptions are left to the inherited equals.
        if (!(other instanceof LimitOptions)) {
            return super.equals(other);
        }
        LimitOptions message = (LimitOptions) other;
        // Presence is compared first, so an unset limit of 0 and a set limit of 0 make different
        // messages.
        if (hasLimit() != message.hasLimit()) {
            return false;
        }
        if (hasLimit() && this.limit != message.limit) {
            return false;
        }
        if (this.l.equals(message.l)) {
            return true;
        }
        return false;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((this.presenceBits & 1) != 0) {
            output.T(1, this.limit);
        }
        this.l.f(output);
    }

    @Override
    public final int hashCode() {
        int i = this.j;
        // 0 doubles as the not-yet-computed mark, so a hash that works out to exactly 0 is
        // recomputed on every call.
        if (i != 0) {
            return i;
        }
        int hash = MaterialsProto.batchDescriptor.hashCode() + 779;
        if (hasLimit()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.limit;
        }
        int result = this.l.hashCode() + hash * 29;
        this.j = result;
        return result;
    }

    @Override
    public final boolean l() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // limit is required: without bit 1 the message fails the check, and 0 is cached.
        if (!hasLimit()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final K3.a_2 o() {
        // Gives an empty builder, because the default instance takes the shortcut in c().
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = MaterialsProto.batchFieldAccessorTable;
        table.c(LimitOptions.class, LimitOptionsBuilder.class);
        return table;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new LimitOptionsBuilder(parent);
    }

    public LimitOptions(K3.F1_2 builder) {
        super(builder);
    }
}
