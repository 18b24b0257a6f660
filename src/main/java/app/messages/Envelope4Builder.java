/*
 * Collects the one optional ProtoRecord that becomes an Envelope4's header and turns it into an
 * Envelope4. Data arrives through mergeFrom(Envelope4), the typed branches of t and u, or
 * mergeFromStream, which parses a whole Envelope4 and then merges it. e() copies product into
 * header_ together with its presence bit, and n() and build() also throw when the result's l() is
 * false. Bit 1 of bitField is the only presence flag kept here, and mergeFrom sets it whenever it
 * stores a product.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class Envelope4Builder extends K3.F1_2 {
    /**
     * Only bit 1 is used, marking product as set; e() copies product into the message only when
     * this bit is set.
     */
    public int bitField;
    public ProtoRecord product;

    @Override
    public final K3.i1_2 j() {
        return CostCodeDescriptors.costCodeDeleteType;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 k3FieldAccessTable = CostCodeDescriptors.costCodeDeleteFields;
        k3FieldAccessTable.c(Envelope4.class, Envelope4Builder.class);
        return k3FieldAccessTable;
    }

    public Envelope4Builder() {
        super(null);
        Envelope4 k3MessageLite = Envelope4.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 fieldDescriptor, Object obj) {
        C(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 fieldDescriptor, Object obj) {
        L(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 k3MessageLite) {
        // An Envelope4 is merged field by field; any other message falls back to super.u, so t and
        // u differ only in t returning the builder.
        if (k3MessageLite instanceof Envelope4) {
            mergeFrom((Envelope4) k3MessageLite);
            return this;
        }
        super.u(k3MessageLite);
        return this;
    }

    @Override
    public final void u(K3.c_2 k3MessageLite) {
        if (k3MessageLite instanceof Envelope4) {
            mergeFrom((Envelope4) k3MessageLite);
            return;
        }
        super.u(k3MessageLite);
    }

    @Override
    public final K3.a_2 B(K3.B2_2 k3UnknownFieldSet) {
        this.m = k3UnknownFieldSet;
        K();
        return this;
    }

    @Override
    public final K3.a_2 w(K3.B2_2 k3UnknownFieldSet) {
        H(k3UnknownFieldSet);
        return this;
    }

    @Override
    public final Object clone() {
        return (Envelope4Builder) super.D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 k3CodedInputStream, K3.B1_2 k3ExtensionRegistryLite) {
        mergeFromStream(k3CodedInputStream, k3ExtensionRegistryLite);
        return this;
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 k3CodedInputStream, K3.B1_2 k3ExtensionRegistryLite) {
        mergeFromStream(k3CodedInputStream, k3ExtensionRegistryLite);
        return this;
    }

    public final void mergeFromStream(K3.m_2 k3CodedInputStream, K3.B1_2 k3ExtensionRegistryLite) {
        try {
            Envelope4 k3MessageLite = null;
            Envelope4 error;
            try {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    error = (Envelope4) Envelope4.PARSER.a(k3CodedInputStream, k3ExtensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // The exception carries the partially parsed message in j; it is saved before
                    // e.f() is thrown so the outer handler can still merge it.
                    k3MessageLite = (Envelope4) e.j;
                    throw e.f();
                }
            } catch (Throwable th) {
                // keep whatever was parsed before the failure
                if (k3MessageLite != null) {
                    mergeFrom(k3MessageLite);
                }
                throw th;
            }
            // Reached only when parsing succeeded, and outside the inner handlers, so a failure
            // inside this mergeFrom goes straight to sneakyThrow with no partial merge.
            mergeFrom(error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean l() {
        // No product means false; otherwise the record's own l() decides, with a null product
        // treated as ProtoRecord.DEFAULT_INSTANCE.
        if ((this.bitField & 1) != 0) {
            ProtoRecord k3MessageLite = this.product;
            if (k3MessageLite == null) {
                k3MessageLite = ProtoRecord.DEFAULT_INSTANCE;
            }
            return k3MessageLite.l();
        }
        return false;
    }

    @Override
    public final Envelope4 e() {
        Envelope4 k3MessageLite = new Envelope4(this);
        k3MessageLite.memoizedIsInitialized = (byte) -1;
        int i = this.bitField;
        // i is reduced to that single bit, so bitField0_ ends up 1 with a product and 0 without.
        if ((i & 1) != 0) {
            k3MessageLite.header_ = this.product;
            i = 1;
        } else {
            i = 0;
        }
        k3MessageLite.bitField0_ = i;
        J();
        return k3MessageLite;
    }

    @Override
    public final K3.c_2 n() {
        Envelope4 e = e();
        // n() and build() share this check; o() returns e() without it, so an incomplete message
        // can still be obtained there.
        if (!e.l()) {
            throw K3.a_2.y(e);
        }
        return e;
    }

    @Override
    public final K3.g2_2 build() {
        Envelope4 e = e();
        if (!e.l()) {
            throw K3.a_2.y(e);
        }
        return e;
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.c_2 b() {
        return Envelope4.DEFAULT_INSTANCE;
    }

    public final void mergeFrom(Envelope4 k3MessageLite) {
        // Merging the shared default instance does nothing at all, not even the H and K calls
        // below.
        if (k3MessageLite != Envelope4.DEFAULT_INSTANCE) {
            if (k3MessageLite.hasHeader()) {
                ProtoRecord varintlessRecord = k3MessageLite.getHeader();
                // An absent, null or default product is simply replaced; otherwise both records
                // are merged into a fresh ProtoRecordBuilder, existing first and incoming second,
                // so fields set in the incoming record are applied last.
                if ((this.bitField & 1) != 0) {
                    ProtoRecord defaultOrCustom = this.product;
                    if (defaultOrCustom == null || defaultOrCustom == ProtoRecord.DEFAULT_INSTANCE) {
                        this.product = varintlessRecord;
                    } else {
                        ProtoRecordBuilder builder = ProtoRecord.DEFAULT_INSTANCE.c();
                        builder.mergeFromMessage(defaultOrCustom);
                        builder.mergeFromMessage(varintlessRecord);
                        this.product = builder.e();
                    }
                } else {
                    this.product = varintlessRecord;
                }
                K();
                this.bitField |= 1;
            }
            // Runs even when the source has no header, so the source's l always reaches H, the
            // same call w makes with its argument.
            H(k3MessageLite.l);
            K();
        }
    }

    public Envelope4Builder(C3.d_2 valueHolder) {
        super(valueHolder);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so any
        // Throwable passes through unchanged.
        throw (T) thrown;
    }
}
