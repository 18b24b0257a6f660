/*
 * Builds ReportRequest2 messages from an int id and three text values, recording each one's
 * presence in bits 1, 2, 4 and 8 of bitField0_. State enters through mergeFromMessage, called
 * directly, through t and u, or after mergeFromStream has parsed a whole message from a stream.
 * e() copies the state into a new ReportRequest2. build() and n() add a check that throws when the
 * result's l() is false, and o() returns e() without it. The builder's own l() requires all four
 * presence bits.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class ReportRequest2Builder extends K3.F1_2 {
    /**
     * Bit 1 marks id, 2 name, 4 measureType and 8 quantityUnit; merges only OR bits in and nothing
     * here clears them.
     */
    public int bitField0_;
    public int id;
    public Serializable name;
    public Serializable measureType;
    public Serializable quantityUnit;

    public ReportRequest2Builder() {
        super(null);
        // Starting the text fields at empty strings keeps them non-null, which matters because e()
        // copies them into the result even when their presence bits are clear.
        this.name = "";
        this.measureType = "";
        this.quantityUnit = "";
        ReportRequest2 defaultInstance = ReportRequest2.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.S1_2 G() {
        // Calls c on the same shared LicenseProto table with this message and builder class on
        // every call, then returns that table.
        K3.S1_2 table = LicenseProto.codeFieldAccessorTable;
        table.c(ReportRequest2.class, ReportRequest2Builder.class);
        return table;
    }

    @Override
    public final K3.i1_2 j() {
        return LicenseProto.codeDescriptor;
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        ReportRequest2 partial = this.e();
        if(!partial.l()) {
            throw K3.a_2.y(partial);
        } else {
            return partial;
        }
    }

    @Override
    public final boolean l() {
        int bits = this.bitField0_;
        // All four bits must be set: bitField0_ 7 lacks bit 8 and gives false, while 15 gives
        // true.
        return (bits & 1) != 0 && (bits & 2) != 0 && (bits & 4) != 0 && (bits & 8) != 0;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        this.K();
        return this;
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        this.H(unknownFields);
        return this;
    }

    @Override
    public final K3.c_2 b() {
        return ReportRequest2.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return (ReportRequest2Builder) super.D();
    }

    @Override
    public final K3.g2_2 build() {
        ReportRequest2 partial = this.e();
        if(!partial.l()) {
            throw K3.a_2.y(partial);
        } else {
            return partial;
        }
    }

    @Override
    public final K3.c_2 o() {
        return this.e();
    }

    @Override
    public final ReportRequest2 e() {
        ReportRequest2 result = new ReportRequest2(this);
        result.memoizedIsInitialized = -1;
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        // id is copied only when present, but each text field is copied unconditionally and only
        // its presence bit depends on the mask. With bitField0_ 5 the result gets id, bits 1 and
        // 4, and all three texts, including the unset name.
        if((from_bitField0_ & 1) != 0) {
            result.id = this.id;
            to_bitField0_ = 1;
        }

        if((from_bitField0_ & 2) != 0) {
            to_bitField0_ |= 2;
        }

        result.firstText = this.name;
        if((from_bitField0_ & 4) != 0) {
            to_bitField0_ |= 4;
        }

        result.secondText = this.measureType;
        if((from_bitField0_ & 8) != 0) {
            to_bitField0_ |= 8;
        }

        result.thirdText = this.quantityUnit;
        result.bitField0_ = to_bitField0_;
        this.J();
        return result;
    }

    @Override
    public final K3.a_2 t(K3.c_2 message) {
        if (message instanceof ReportRequest2) {
            this.mergeFromMessage((ReportRequest2) message);
            return this;
        }
        super.u(message);
        return this;
    }

    @Override
    public final void u(K3.c_2 message) {
        if (message instanceof ReportRequest2) {
            this.mergeFromMessage((ReportRequest2)message);
        } else {
            super.u(message);
        }

    }

    public final void mergeFromMessage(ReportRequest2 other) {
        // Identity comparison against the shared default instance skips the whole merge, unknown
        // fields included.
        if(other == ReportRequest2.DEFAULT_INSTANCE) {
            return;
        }
        // Each has-check gates one field, so only fields present in other overwrite the builder's,
        // and absent ones keep their value and bit. Merging a message with only secondText into a
        // builder at bitField0_ 1 keeps id and yields bitField0_ 5.
        if(other.hasId()) {
            int value_ = other.id;
            this.bitField0_ |= 1;
            this.id = value_;
            this.K();
        }

        if(other.hasFirstText()) {
            this.bitField0_ |= 2;
            this.name = other.firstText;
            this.K();
        }

        if(other.hasSecondText()) {
            this.bitField0_ |= 4;
            this.measureType = other.secondText;
            this.K();
        }

        if(other.hasThirdText()) {
            this.bitField0_ |= 8;
            this.quantityUnit = other.thirdText;
            this.K();
        }

        this.H(other.l);
        this.K();
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        this.C(field, value);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        this.L(field, value);
        return this;
    }

    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            ReportRequest2 parsedMessage = null;
            try {
                // keeps the checked catch clause below legal
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // The builder is changed only after parsing finishes, or in the finally block with
                // the message taken from the exception.
                ReportRequest2 e = (ReportRequest2) ReportRequest2.PARSER.a(input, extensionRegistry);
                this.mergeFromMessage(e);
            } catch (InvalidProtocolBufferException ex) {
                // The exception's j is kept and merged in the finally block before the exception
                // thrown by ex.f() leaves the method; a null j merges nothing.
                parsedMessage = (ReportRequest2) ex.j;
                throw ex.f();
            } finally {
                if(parsedMessage != null) {
                    this.mergeFromMessage(parsedMessage);
                }

            }
        } catch (Throwable undeclared) {
            // Nothing is wrapped: the original throwable, checked or not, propagates as is because
            // the cast in rethrowUnchecked is erased.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    public ReportRequest2Builder(C3.d_2 parent) {
        super(parent);
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // rethrowUnchecked(x) so the compiler sees that path end.
        throw (T) thrown;
    }
}
