/*
 * Holds one optional int count as field 1, an immutable message whose presence bit is bit 1 of
 * bitField0_, plus the unknown fields kept in the inherited l. Builders come from c() and y(). c()
 * copies this message's state in through CountMessageBuilder.mergeCount. Size and hash are
 * computed once and cached in the inherited k and j. The message counts as initialized only when
 * count is set, and f writes count only when its bit is set, then the unknown fields.
 */
package app.messages;

import java.io.IOException;

public final class CountMessage extends K3.T1_2 {
    /**
     * Shared empty instance. c() gives it a fresh builder without merging, because it has nothing
     * set to copy.
     */
    public static final CountMessage DEFAULT_INSTANCE = new CountMessage();
    public int count_;
    public int bitField0_;
    /**
     * Tri-state cache for l(): -1 means not checked yet, 0 means count is missing and 1 means
     * complete.
     */
    public byte memoizedIsInitialized;
    public static final CountMessageParser PARSER = new CountMessageParser();

    @Override
    public final CountMessageBuilder c() {
        if (this == DEFAULT_INSTANCE) { return new CountMessageBuilder(); }
        CountMessageBuilder builder = new CountMessageBuilder();
        builder.mergeCount(this);
        return builder;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) { return new CountMessageBuilder(parent); }

    public final boolean hasCount() { return (bitField0_ & 1) != 0; }

    @Override
    public final K3.a_2 o() { return DEFAULT_INSTANCE.c(); }

    @Override
    public final K3.a_2 q() { return c(); }

    @Override
    public final K3.c_2 b() { return DEFAULT_INSTANCE; }

    @Override
    public final K3.S1_2 w() {
        // Registers this class and its builder with the shared accessor table on each call before
        // returning the table.
        K3.S1_2 table=CostCodeDescriptors.listIdFields;
        table.c(CountMessage.class,CountMessageBuilder.class);
        return table;
    }

    @Override
    public final K3.B2_2 d() { return l; }

    public CountMessage(K3.F1_2 builder) { super(builder); }

    public CountMessage() { memoizedIsInitialized = -1; }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) { return true; } else if (!(obj instanceof CountMessage)) { return super.equals(obj); } else {
            CountMessage other = (CountMessage)obj;
            // Presence is compared before value, so an unset count and a set count of 0 are not
            // equal.
            if (hasCount() != other.hasCount()) { return false; } else if (hasCount() && count_ != other.count_) {
                return false;
            } else { 
                if (!l.equals(other.l)) { return false; }
                return true;
            }
        }
    }

    @Override
    public final int a() {
        // k caches the serialized size; -1 means it has not been computed yet.
        if (k != -1) { return k; }
        int size = 0;
        if ((bitField0_ & 1) != 0) { size += K3.n_2.z(1, count_); }
        size += l.a();
        k = size;
        return size;
    }

    @Override
    public final int hashCode() {
        // j caches the hash. A value of 0 is read as not computed, so a hash that really works out
        // to 0 is recomputed on every call.
        if (j != 0) { return j; }
        int hash = 779 + CostCodeDescriptors.listIdType.hashCode();
        if (hasCount()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + count_;
        }
        hash = 29 * hash + l.hashCode();
        j = hash;
        return hash;
    }

    @Override
    public final boolean l() {
        byte b = memoizedIsInitialized;
        if (b == 1) { return true; }
        if (b == 0) { return false; }

        if (!hasCount()) {
            memoizedIsInitialized = 0;
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((bitField0_ & 1) != 0) { output.T(1, count_); }
        l.f(output);
    }
}
