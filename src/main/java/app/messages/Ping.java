/*
 * Holds one optional integer, interval, with presence in bit 0x1 of presenceBits, and provides
 * writing, sizing, equality, hashing, a required-field check and builders over it. The f method
 * writes interval as field 1 only when the bit is set and then writes l; a sums the same parts and
 * caches the total in k. The l check fails until interval is set and caches its answer in
 * memoizedIsInitialized. The field table comes from ProjectDescriptors, and hashCode mixes in a
 * descriptor from the same holder.
 */
package app.messages;

import java.io.IOException;

public final class Ping extends K3.T1_2 {
    public static final Ping DEFAULT_INSTANCE = new Ping();
    public static final PingParser PARSER = new PingParser();
    public int presenceBits;
    public byte memoizedIsInitialized;
    /**
     * Meaningful only while bit 0x1 is set; a cleared bit leaves any stored value out of writing,
     * sizing, equality and hashing.
     */
    public int interval;

    public Ping(K3.F1_2 builder) {
        super(builder);
    }

    public Ping() {
        memoizedIsInitialized = -1;
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = ProjectDescriptors.costCodeRequestFieldTable;
        table.c(Ping.class, PingBuilder.class);
        return table;
    }

    public final boolean hasInterval() {
        return ((presenceBits & 0x00000001) != 0);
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

        if (!hasInterval()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void f(K3.n_2 output)
            throws IOException {
        if (((presenceBits & 0x00000001) != 0)) {
            output.T(1, interval);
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
        if (((presenceBits & 0x00000001) != 0)) {
            size += K3.n_2
                    .z(1, interval);
        }
        size += l.a();
        k = size;
        return size;
    }

    @Override
    public final K3.B2_2 d() {
        return l;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Ping)) {
            return super.equals(obj);
        }
        Ping other = (Ping) obj;

        if (hasInterval() != other.hasInterval()) return false;
        if (hasInterval()) {
            // Values are compared only when both sides have interval, so two instances differing
            // only in an unset interval value are equal.
            if (interval
                    != other.interval) return false;
        }
        if (!l.equals(other.l)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A nonzero j is a cached hash; a computed hash of 0 is never kept and is recomputed on
        // each call.
        if (j != 0) {
            return j;
        }
        int hash = 41;
        hash = (19 * hash) + ProjectDescriptors.costCodeRequestDescriptor.hashCode();
        if (hasInterval()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + interval;
        }
        hash = (29 * hash) + l.hashCode();
        j = hash;
        return hash;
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
    public final K3.a_2 y(
            C3.d_2 parent) {
        PingBuilder builder = new PingBuilder(parent);
        return builder;
    }

    @Override
    public final PingBuilder c() {
        // The default instance gets an empty builder; any other is copied in with mergeMessage.
        if (this == DEFAULT_INSTANCE) {
            return new PingBuilder();
        }
        PingBuilder builder = new PingBuilder();
        builder.mergeMessage(this);
        return builder;
    }

}
