/*
 * Holds a single int value at field 1 in an immutable message; bit 1 of bitField0_ tracks it, and
 * l() reports the message complete only when it is set. c() and y() return ValueMessageBuilder
 * instances. c() copies this message in through mergeFrom unless this is the default instance.
 * Size and hash are cached in the inherited k and j, and both include the unknown fields in l.
 */
package app.messages;

import java.io.IOException;

public final class ValueMessage extends K3.T1_2 {
    public static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
    public int bitField0_;
    public int value_;
    /**
     * Tri-state cache for l(): -1 means not checked yet, 0 means value is missing and 1 means
     * complete.
     */
    public byte memoizedIsInitialized;
    public static final ValueMessageParser PARSER = new ValueMessageParser();

    @Override
    public final K3.a_2 y(C3.d_2 parent) { return new ValueMessageBuilder(parent); }

    @Override
    public final ValueMessageBuilder c() {
        if (this == DEFAULT_INSTANCE) { return new ValueMessageBuilder(); }
        ValueMessageBuilder builder = new ValueMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    public final boolean hasValue() { return (this.bitField0_ & 1) != 0; }

    @Override
    public final K3.a_2 o() { return DEFAULT_INSTANCE.c(); }

    @Override
    public final K3.c_2 b() { return DEFAULT_INSTANCE; }

    @Override
    public final K3.S1_2 w() {
        // Registers this class and its builder with the shared accessor table on each call before
        // returning the table.
        K3.S1_2 table=StructureSchema.structureListIdFields;
        table.c(ValueMessage.class,ValueMessageBuilder.class);
        return table;
    }

    @Override
    public final K3.B2_2 d() { return l; }

    public ValueMessage(K3.F1_2 builder) { super(builder); }

    public ValueMessage() { memoizedIsInitialized = -1; }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) { return true; } else if (!(obj instanceof ValueMessage)) { return super.equals(obj); } else {
            ValueMessage other = (ValueMessage)obj;
            // Presence is compared before value, so an unset value and a value of 0 are not equal.
            if (hasValue() != other.hasValue()) { return false; } else if (hasValue() && value_ != other.value_) {
                return false;
            } else { 
                if (!l.equals(other.l)) { return false; }
                return true;
            }
        }
    }

    @Override
    public final int a() {
        // -1 in k means the size has not been computed yet.
        if (k != -1) { return k; }
        int size = 0;
        if ((bitField0_ & 1) != 0) { size += K3.n_2.z(1, value_); }
        size += l.a();
        k = size;
        return size;
    }

    @Override
    public final int hashCode() {
        // Returns the cached hash when j is nonzero. Otherwise, with value 3 set, the seed becomes
        // 37 times the seed plus 1, then 53 times that plus 3.
        if (j != 0) { return j; }
        int hash = 779 + StructureSchema.structureListIdDescriptor.hashCode();
        if (hasValue()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + value_;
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

        // A missing value stores 0, so later calls return false without checking again.
        if (!hasValue()) {
            memoizedIsInitialized = 0;
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((bitField0_ & 1) != 0) { output.T(1, value_); }
        l.f(output);
    }
}
