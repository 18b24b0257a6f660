/*
 * Quantity is a message with one required int field, amount_, at field number 1. Bit 0x1 of bits
 * marks whether it is present. Size, serialization, equality and hash each check that bit, so an
 * absent amount adds nothing to the bytes or hash. l() caches its required-field check in
 * memoizedInit. Size and hash are cached in k and j. A shared default instance and parser are
 * created when the class loads.
 */
package app.messages;

import java.io.IOException;

public final class Quantity extends K3.T1_2 {
    public static final Quantity DEFAULT_INSTANCE;
    public static final QuantityParser PARSER;
    /**
     * Presence flags: 0x1 means amount_ was set.
     */
    public int bits;
    public int amount_;
    public byte memoizedInit;

    public Quantity(final K3.F1_2 abstractBuilder) {
        super(abstractBuilder);
    }

    public Quantity() {
        this.memoizedInit = -1;
    }

    @Override
    public final K3.S1_2 w() {
        final K3.S1_2 licenseHandleAccessorTable = AdminProto.licenseHandleAccessorTable;
        licenseHandleAccessorTable.c(Quantity.class, QuantityBuilder.class);
        return licenseHandleAccessorTable;
    }

    public final boolean hasAmount() {
        return (this.bits & 0x1) != 0x0;
    }

    /**
     * Without an amount the message is incomplete, and 0 is cached so later calls return false at
     * once.
     */
    @Override
    public final boolean l() {
        final byte b = this.memoizedInit;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        if (!this.hasAmount()) {
            this.memoizedInit = 0;
            return false;
        }
        this.memoizedInit = 1;
        return true;
    }

    @Override
    public final int a() {
        final int k = this.k;
        if (k != -1) {
            return k;
        }
        // An absent amount contributes 0 bytes. A present one is sized as field 1 by K3.n_2.z,
        // then the unknown fields' size is added.
        int amountSize = 0;
        if ((this.bits & 0x1) != 0x0) {
            amountSize = K3.n_2.z(1, this.amount_);
        }
        return this.k = amountSize + this.l.a();
    }

    @Override
    public final void f(final K3.n_2 output) throws IOException {
        // Field 1 is written before the unknown fields, matching the size computed in a().
        if ((this.bits & 0x1) != 0x0) {
            output.T(1, this.amount_);
        }
        this.l.f(output);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Quantity)) {
            return super.equals(o);
        }
        final Quantity quantity = (Quantity)o;
        // Presence must match. The values are compared only when both are present, so two
        // instances without an amount are equal if their unknown fields are.
        return this.hasAmount() == quantity.hasAmount() && (!this.hasAmount() || this.amount_ == quantity.amount_) && this.l.equals(quantity.l);
    }

    @Override
    public final int hashCode() {
        final int j = this.j;
        if (j != 0) {
            return j;
        }
        // Without an amount, a descriptor hash of 10 gives (10 + 779) * 29 = 22881, and l's hash
        // is added to that. The amount is folded in only when present.
        int hash = AdminProto.licenseHandleDescriptor.hashCode() + 779;
        if (this.hasAmount()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.amount_;
        }
        return this.j = hash * 29 + this.l.hashCode();
    }

    @Override
    public final K3.a_2 q() {
        return this.c();
    }

    @Override
    public final QuantityBuilder c() {
        QuantityBuilder valueBuilder2;
        if (this == Quantity.DEFAULT_INSTANCE) {
            valueBuilder2 = new QuantityBuilder();
        }
        else {
            valueBuilder2 = new QuantityBuilder();
            valueBuilder2.mergeFrom(this);
        }
        return valueBuilder2;
    }

    @Override
    public final K3.a_2 o() {
        return Quantity.DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 y(final C3.d_2 builderParent) {
        return new QuantityBuilder(builderParent);
    }

    @Override
    public final K3.c_2 b() {
        return Quantity.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    static {
        DEFAULT_INSTANCE = new Quantity();
        PARSER = new QuantityParser();
    }
}
