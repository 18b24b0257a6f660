/*
 * Holds one optional integer, sequenceNumber, whose presence is tracked in bit 0x1 of
 * presenceBits, and implements the message operations over it. Writing in f and sizing in a skip
 * the field when the bit is clear and always add whatever l holds. The a method caches its total
 * in k and hashCode caches in j. The l check fails until the bit is set and caches its answer in
 * memoizedIsInitialized. Builders come from c, o, q and y, with c copying a non-default instance
 * through mergeMessage.
 */
package app.messages;

import java.io.IOException;

public final class Ack extends K3.T1_2
{
    /**
     * Shared empty instance; b returns it and o builds from it.
     */
    public static final Ack DEFAULT_INSTANCE = new Ack();
    public static final AckParser PARSER = new AckParser();
    public byte memoizedIsInitialized;
    public int sequenceNumber;
    /**
     * Bit 0x1 records that sequenceNumber was set; a clear bit leaves any stored value out of
     * writing, sizing, equality and hashing.
     */
    public int presenceBits;
    public final boolean hasSequenceNumber() {
        return ((presenceBits & 0x00000001) != 0);
    }
    @Override
    public final AckBuilder c()
    {
        if (this == DEFAULT_INSTANCE) {
            return new AckBuilder();
        } else {
            AckBuilder builder = new AckBuilder();
            builder.mergeMessage(this);
            return builder;
        }
    }
    @Override
    public final K3.a_2 o()
    {
        return DEFAULT_INSTANCE.c();
    }
    @Override
    public final K3.a_2 y(
            C3.d_2 parent) {
        AckBuilder builder = new AckBuilder(parent);
        return builder;
    }
    @Override
    public final K3.a_2 q() {
        return c();
    }
    @Override
    public final K3.S1_2 w()
    {
        K3.S1_2 table = StructureSchema.handleFields;
        table.c(
                Ack.class, AckBuilder.class);
        return table;
    }
    public Ack()
    {
        memoizedIsInitialized = -1;
    }
    public Ack(K3.F1_2 builder)
    {
        super(builder);
    }
    @Override
    public final K3.c_2 b()
    {
        return DEFAULT_INSTANCE;
    }
    @Override
    public final K3.B2_2 d()
    {
        return l;
    }
    @Override
    public final void f(K3.n_2 output)
            throws IOException {
        if (((presenceBits & 0x00000001) != 0)) {
            output.T(1, sequenceNumber);
        }
        l.f(output);
    }
    @Override
    public final int a()
    {
        int size = k;
        // Any value other than -1 in k is an earlier result; otherwise the sum is stored in k for
        // later calls.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (((presenceBits & 0x00000001) != 0)) {
            size += K3.n_2
                    .z(1, sequenceNumber);
        }
        size += l.a();
        k = size;
        return size;
    }
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Ack)) {
            return super.equals(obj);
        }
        Ack other = (Ack) obj;
        // Presence is compared before value, so an absent field and one set to 0 are unequal.
        if (hasSequenceNumber() != other.hasSequenceNumber()) return false;
        if (hasSequenceNumber()) {
            if (sequenceNumber
                    != other.sequenceNumber) return false;
        }
        if (!l.equals(other.l)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        if (j != 0) {
            return j;
        }
        int hash = 41;
        hash = (19 * hash) + StructureSchema.handleDescriptor.hashCode();
        if (hasSequenceNumber()) {
            // The field number is mixed in before the value: a running hash h becomes 37*h+1, then
            // 53*(37*h+1)+sequenceNumber.
            hash = (37 * hash) + 1;
            hash = (53 * hash) + sequenceNumber;
        }
        hash = (29 * hash) + l.hashCode();
        j = hash;
        return hash;
    }
    @Override
    public final boolean l() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        if (!hasSequenceNumber()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }
}
