/*
 * Holds one optional int, value, whose presence is bit 0 of bits. a(), f(), equals and hashCode
 * include value only when that bit is set, then l. l() reports false unless value was set and
 * caches that answer in memoizedIsInitialized, so a build step that checks l() rejects a message
 * without it.
 */
package app.messages;

import java.io.IOException;

public final class IntMessage extends K3.T1_2 {

    public static final IntMessage DEFAULT_INSTANCE = new IntMessage();

    public static final IntMessageParser PARSER = new IntMessageParser();

    public int bits;

    public int value;

    public byte memoizedIsInitialized;

    public IntMessage() {
        // -1 means l() has not run yet; after its first check it caches 1 or 0.
        memoizedIsInitialized = -1;
    }

    public final boolean hasValue() {
        return ((bits & 0x00000001) != 0);
    }

    @Override
    public final IntMessageBuilder c() {
        // DEFAULT_INSTANCE gets a blank builder; any other message is copied in through
        // IntMessageBuilder.mergeFrom.
        if (this == DEFAULT_INSTANCE) {
            return new IntMessageBuilder();
        }
        IntMessageBuilder builder = new IntMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int a() {
        int count_ = k;
        if (count_ != -1)
            return count_;

        count_ = 0;
        // Presence, not the number, decides: a value explicitly set to 0 still adds to the size,
        // while an unset one adds nothing.
        if ((bits & 0x00000001) != 0) {
            count_ += K3.n_2.z(1, value);
        }
        count_ += l.a();
        k = count_;
        return count_;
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
    public final boolean equals(final java.lang.Object arg) {
        if (arg == this)
            return true;
        if (!(arg instanceof IntMessage)) {
            return super.equals(arg);
        }
        IntMessage other = (IntMessage) arg;

        // Checked before value, so a set 0 and an unset field are unequal although both read as 0.
        if (hasValue() != other.hasValue())
            return false;
        if (hasValue()) {
            if (value != other.value)
                return false;
        }
        if (!l.equals(other.l))
            return false;
        return true;
    }

    @Override
    public final void f(K3.n_2 output)
            throws IOException {
        if ((bits & 0x00000001) != 0) {
            output.T(1, value);
        }
        l.f(output);
    }

    @Override
    public final int hashCode() {
        if (j != 0)
            return j;

        int hash = AdminProto.licenseUserDescriptor.hashCode() + 779;
        if (hasValue()) {
            // Mixes in 1, the same number f() passes when writing value, then adds the raw int;
            // for example value 5 adds 5 before the final multiply by 29.
            hash = HashCombiner.combine(hash, 37, 1, 53) + value;
        }
        hash = hash * 29;
        j = l.hashCode() + hash;
        return j;
    }

    @Override
    public final boolean l() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        // An unset value fails the check, and the failure is cached so later calls return without
        // re-testing.
        if (!hasValue()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 accessorTable = AdminProto.licenseUserAccessorTable;
        accessorTable.c(IntMessage.class, IntMessageBuilder.class);
        return accessorTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        // A parented builder starts empty instead of being seeded from this message.
        return new IntMessageBuilder(parent);
    }

    public IntMessage(K3.F1_2 builder) {
        super(builder);
    }
}
