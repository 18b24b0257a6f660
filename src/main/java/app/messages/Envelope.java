/*
 * Wraps one optional nested Metadata2 message, payload, present when bit 0x1 of presenceBits is
 * set. Every read goes through getPayload, which substitutes Metadata2.DEFAULT_INSTANCE for a null
 * field, so writing in f, sizing in a, equals and hashCode never dereference null. The l check
 * passes only when the payload bit is set and the nested message's own l also returns true, and
 * the result is cached in memoizedIsInitialized. Sizes are cached in k and hashes in j; builders
 * are NestedOptionBuilder instances from c, o, q and y.
 */
package app.messages;

import java.io.IOException;

public final class Envelope extends K3.T1_2
{
    public static final EnvelopeParser PARSER = new EnvelopeParser();
    public static final Envelope DEFAULT_INSTANCE = new Envelope();
    public byte memoizedIsInitialized;
    public Metadata2 payload;
    public int presenceBits;
    public final Metadata2 getPayload() {
        return payload == null ? Metadata2.DEFAULT_INSTANCE : payload;
    }
    public final boolean hasPayload() {
        return ((presenceBits & 0x00000001) != 0);
    }
    @Override
    public final NestedOptionBuilder c()
    {
        if (this == DEFAULT_INSTANCE) {
            return new NestedOptionBuilder();
        } else {
            // A non-default instance is copied into the new builder through mergeMessage; the
            // default instance gets an empty builder.
            NestedOptionBuilder builder = new NestedOptionBuilder();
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
        NestedOptionBuilder builder = new NestedOptionBuilder(parent);
        return builder;
    }
    @Override
    public final K3.a_2 q() {
        return c();
    }
    @Override
    public final K3.S1_2 w()
    {
        // The shared table from StructureSchema is handed the message and builder classes on every
        // call before being returned.
        K3.S1_2 table = StructureSchema.structureWrapperFields;
        table.c(
                Envelope.class, NestedOptionBuilder.class);
        return table;
    }
    public Envelope()
    {
        memoizedIsInitialized = -1;
    }
    public Envelope(K3.F1_2 builder)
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
            output.V(1, getPayload());
        }
        l.f(output);
    }
    @Override
    public final int a()
    {
        int size = k;
        if (size != -1) {
            return size;
        }
        size = 0;
        // The nested size is taken through getPayload, so a cleared bit adds nothing and a set bit
        // with a null field sizes the default instance.
        if (((presenceBits & 0x00000001) != 0)) {
            size += K3.n_2
                    .C(1, getPayload());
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
        if (!(obj instanceof Envelope)) {
            return super.equals(obj);
        }
        Envelope other = (Envelope) obj;
        if (hasPayload() != other.hasPayload()) return false;
        if (hasPayload()) {
            if (!getPayload()
                    .equals(other.getPayload())) return false;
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
        hash = (19 * hash) + StructureSchema.structureWrapperDescriptor.hashCode();
        if (hasPayload()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getPayload().hashCode();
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

        if (!hasPayload()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Checking the nested message means a payload that fails its own l makes this envelope
        // fail too, and that failure is cached.
        if (!getPayload().l()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }
}
