/*
 * Wraps one optional ProtoRecord header (field 1, presence bit 1), with unknown fields kept in l.
 * getHeader never returns null: an unset header reads as ProtoRecord.DEFAULT_INSTANCE. Size,
 * serialization, equality and hashing use the header only when bit 1 is set. Size, hash and the
 * initialization result are cached in k, j and memoizedIsInitialized after their first
 * computation.
 */
package app.messages;

import java.io.IOException;


public final class Envelope4 extends K3.T1_2 {

    public static final Envelope4 DEFAULT_INSTANCE = new Envelope4();
    public static final Envelope4Parser PARSER = new Envelope4Parser();

    public int bitField0_;
    /**
     * May be null while bit 1 is clear, so reads go through getHeader rather than this field.
     */
    public ProtoRecord header_;
    public byte memoizedIsInitialized;

    public Envelope4() {
        this.memoizedIsInitialized = -1;
    }

    public final ProtoRecord getHeader() {
        ProtoRecord protoRecord = this.header_;
        return protoRecord == null ? ProtoRecord.DEFAULT_INSTANCE : protoRecord;
    }

    public final boolean hasHeader() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public final Envelope4Builder c() {
        Envelope4Builder result;
        if (this == DEFAULT_INSTANCE) {
            result = new Envelope4Builder();
        } else {
            result = new Envelope4Builder();
            result.mergeFrom(this);
        }
        return result;
    }

    @Override
    public final int a() {
        int i = this.k;
        if (i != -1) {
            return i;
        }

        int size = 0;
        if ((this.bitField0_ & 1) != 0) {
            size = K3.n_2.C(1, getHeader());
        }

        K3.B2_2 unknownFields = this.l;
        // The unknown fields are sized from l and added after the header, whose size comes from
        // K3.n_2.C for field 1.
        size = unknownFields.a() + size;
        this.k = size;
        return size;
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
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Envelope4)) {
            return super.equals(obj);
        }
        Envelope4 other = (Envelope4) obj;
        if (hasHeader() != other.hasHeader()) {
            return false;
        }
        // Headers are compared only when both sides have one, since the previous check already
        // made presence match.
        if (hasHeader() && !getHeader().equals(other.getHeader())) {
            return false;
        }
        return this.l.equals(other.l);
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            output.V(1, getHeader());
        }
        K3.B2_2 unknownFields = this.l;
        unknownFields.f(output);
    }

    @Override
    public final int hashCode() {
        int i2 = this.j;
        if (i2 != 0) {
            return i2;
        }

        // Seeds the hash with the hash of CostCodeDescriptors.costCodeDeleteType plus 779. The
        // header is mixed in under field number 1, and the sum is scaled by 29 before the
        // unknown-fields hash is added.
        int k = CostCodeDescriptors.costCodeDeleteType.hashCode() + 779;
        if (hasHeader()) {
            k = HashCombiner.combine(k, 37, 1, 53) + getHeader().hashCode();
        }
        int hash2 = k * 29;
        K3.B2_2 unknownFields = this.l;
        int hashCode = unknownFields.hashCode() + hash2;
        this.j = hashCode;
        return hashCode;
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
        // Initialization needs a header that is present and itself initialized, so the check
        // recurses into ProtoRecord.l; either failure caches 0.
        if (!hasHeader()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (getHeader().l()) {
            this.memoizedIsInitialized = 1;
            return true;
        } else {
            this.memoizedIsInitialized = 0;
            return false;
        }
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
        K3.S1_2 table = CostCodeDescriptors.costCodeDeleteFields;
        table.c(Envelope4.class, Envelope4Builder.class);
        return table;
    }

    @Override
    public final K3.a_2 y(C3.d_2 value) {
        return new Envelope4Builder(value);
    }

    public Envelope4(K3.F1_2 value) {
        super(value);
    }
}
