/*
 * Holds one optional integer, total, as field 1, with its presence kept in bit 1 of bitField.
 * Sizing, writing, equality and hashing include the field only when that bit is set, and each also
 * takes in the unknown fields held in l. Size and hash are cached in inherited slots after their
 * first computation.
 */
package app.messages;

import java.io.IOException;

public final class AclSummary extends K3.T1_2 {
    public static final AclSummaryParser PARSER;
    public static final AclSummary DEFAULT_INSTANCE;
    /**
     * Bit 1 marks total as set; hasTotal, a(), f() and hashCode all test it.
     */
    public int bitField;
    public int total;
    public byte memoizedIsInitialized;

    public AclSummary() {
        this.memoizedIsInitialized = -1;
    }

    public AclSummary(K3.F1_2 builder) {
        super(builder);
    }

    public final boolean hasTotal() {
        return (this.bitField & 1) != 0;
    }

    @Override
    public final AclSummaryBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new AclSummaryBuilder();
        }
        AclSummaryBuilder builder = new AclSummaryBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int a() {
        // A cached value of -1 means the size has not been computed yet; any other value is
        // returned as is.
        int size = this.k;
        if (size != -1) {
            return size;
        }
        int fieldSize = 0;
        if ((this.bitField & 1) != 0) {
            fieldSize = K3.n_2.z(1, this.total);
        }
        // The total is the size of the unknown fields plus the encoded size of field 1, or nothing
        // for field 1 when it is unset.
        int result = l.a() + fieldSize;
        this.k = result;
        return result;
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
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AclSummary)) {
            return super.equals(obj);
        }
        AclSummary aclSummary = (AclSummary) obj;
        // Two messages are equal when they agree on presence, on total only when it is present,
        // and on unknown fields.
        return (hasTotal() == aclSummary.hasTotal()) && (!hasTotal() || this.total == aclSummary.total) && l.equals(aclSummary.l);
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((this.bitField & 1) != 0) {
            output.T(1, this.total);
        }
        l.f(output);
    }

    @Override
    public final int hashCode() {
        // Zero means no hash is cached, so a hash that works out to zero is recomputed on every
        // call.
        int i = this.j;
        if (i != 0) {
            return i;
        }
        int hash = ProtocolDescriptors.messageType41.hashCode() + 779;
        if (hasTotal()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.total;
        }
        int result = l.hashCode() + (hash * 29);
        this.j = result;
        return result;
    }

    @Override
    public final boolean l() {
        // Three states: 1 and 0 are cached answers, and any other value runs the presence check
        // below and caches its result.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        if (hasTotal()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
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
        // Binds the shared accessor table to this class and its builder before returning it.
        K3.S1_2 table = ProtocolDescriptors.messageFields41;
        table.c(AclSummary.class, AclSummaryBuilder.class);
        return table;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new AclSummaryBuilder(parent);
    }

    static {
        AclSummary aclSummary = new AclSummary();
        DEFAULT_INSTANCE = aclSummary;
        PARSER = new AclSummaryParser();
    }
}
