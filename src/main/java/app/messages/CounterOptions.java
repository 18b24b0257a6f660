/*
 * Holds two presence-tracked values, count_ (field 1, presence bit 1) and enabled_ (field 2,
 * presence bit 2), plus unknown fields in l. Size and hash are computed once and cached in k and
 * j, and the initialization check is cached in memoizedIsInitialized. Serialization writes set
 * fields in field-number order and then the unknown fields. Equality and hashing look only at
 * fields whose presence bit is set.
 */
package app.messages;

import java.io.IOException;


public final class CounterOptions extends K3.T1_2 {

    public static final CounterOptions DEFAULT_INSTANCE;
    public static final CounterOptionsParser PARSER;

    public int bitField0_;
    /**
     * -1 means not yet checked, 0 a cached false and 1 a cached true; l() fills it on first call.
     */
    public byte memoizedIsInitialized;
    public boolean enabled_;
    public int count_;

    static {
        DEFAULT_INSTANCE = new CounterOptions();
        PARSER = new CounterOptionsParser();
    }

    public CounterOptions() {
        this.memoizedIsInitialized = -1;
    }

    public CounterOptions(K3.F1_2 builder) {
        super(builder);
    }

    public final boolean hasEnabled() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasCount() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 builder = ProjectDescriptors.restoreRequestFieldTable;
        builder.c(CounterOptions.class, CounterOptionsBuilder.class);
        return builder;
    }

    @Override
    public final K3.a_2 y(C3.d_2 value) {
        return new CounterOptionsBuilder(value);
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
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

        // Both fields are required: a message with only count_ set, bitField0_ == 1, fails the
        // second test, caches 0 and reports not initialized.
        if (!hasCount()) {
            memoizedIsInitialized = 0;
            return false;
        } else if (!hasEnabled()) {
            memoizedIsInitialized = 0;
            return false;
        } else {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final CounterOptionsBuilder c() {
        CounterOptionsBuilder result;
        // The default instance has nothing to copy, so its builder starts empty; any other
        // instance is copied into the new builder with mergeFrom.
        if (this == DEFAULT_INSTANCE) {
            result = new CounterOptionsBuilder();
        } else {
            result = new CounterOptionsBuilder();
            result.mergeFrom(this);
        }
        return result;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final int a() {
        // Any value other than -1 in k is taken as an already computed size and returned without
        // recounting.
        int i = k;
        if (i != -1) {
            return i;
        }

        int size = 0;
        if ((bitField0_ & 1) != 0) {
            size = K3.n_2.z(1, count_);
        }
        if ((bitField0_ & 2) != 0) {
            // Field 2 is sized from its field number alone; enabled_ itself is not passed to v.
            size += K3.n_2.v(2);
        }
        size += d().a();
        k = size;
        return size;
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((bitField0_ & 1) != 0) {
            output.T(1, count_);
        }
        if ((bitField0_ & 2) != 0) {
            output.L(2, enabled_);
        }

        d().f(output);
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CounterOptions)) {
            return super.equals(other);
        }

        CounterOptions otherObject = (CounterOptions) other;
        if (hasCount() != otherObject.hasCount()) {
            return false;
        }
        if (hasCount() && count_ != otherObject.count_) {
            return false;
        }

        if (hasEnabled() != otherObject.hasEnabled()) {
            return false;
        }
        if (hasEnabled() && enabled_ != otherObject.enabled_) {
            return false;
        }

        return d().equals(otherObject.d());
    }

    @Override
    public final int hashCode() {
        int i = j;
        if (i != 0) {
            return i;
        }

        // The hash starts from the descriptor's hash plus 779 and mixes in each present field's
        // number and value through HashCombiner.combine. It is then multiplied by 29 and the
        // unknown-fields hash is added. A result of 0 cannot be told apart from the empty cache
        // value in j, so such a hash is recomputed on every call.
        int hash = ProjectDescriptors.restoreRequestDescriptor.hashCode() + 779;

        if (hasCount()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + count_;
        }
        if (hasEnabled()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + K3.Y1_2.a(enabled_);
        }

        hash = (hash * 29) + d().hashCode();
        j = hash;
        return hash;
    }
}
