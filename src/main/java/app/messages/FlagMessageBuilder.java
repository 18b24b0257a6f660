/*
 * Builds FlagMessage messages that hold one int value, whose presence is bit 1 of bitField. The
 * value is set directly, merged from another FlagMessage through mergeFrom, or read from a stream
 * through FlagMessage.PARSER in mergeFromStream. e() copies the value into a new message, and
 * build() and n() reject a message whose own l() fails. G() and j() tie the builder to tables held
 * in StructureSchema.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class FlagMessageBuilder extends K3.F1_2 {
    /**
     * Only bit 1 is used, and l() requires it.
     */
    public int bitField;
    public int value;

    public FlagMessageBuilder() {
        super(null);
        // Makes sure the message class is initialized.
        FlagMessage defaultInstance = FlagMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = StructureSchema.strHandleRequestFields;
        table.c(FlagMessage.class, FlagMessageBuilder.class);
        return table;
    }

    @Override
    public final FlagMessage e() {
        FlagMessage flagMessage = new FlagMessage(this);
        flagMessage.memoizedIsInitialized = -1;
        int fromBits = this.bitField;
        int toBits = 1;
        if ((fromBits & 1) != 0) {
            flagMessage.value = this.value;
        } else {
            toBits = 0;
        }
        flagMessage.bitField = toBits;
        J();
        return flagMessage;
    }

    public final void mergeFrom(FlagMessage flagMessage) {
        // The default instance holds nothing to merge.
        if (flagMessage == FlagMessage.DEFAULT_INSTANCE) {
            return;
        }
        // Overwrites value only when the source has one; an absent value in the source leaves the
        // builder's value alone.
        if (flagMessage.hasValue()) {
            int messageValue = flagMessage.value;
            this.bitField |= 1;
            this.value = messageValue;
            K();
        }
        H(flagMessage.l);
        K();
    }

    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        // If PARSER fails, the partially parsed message held in the exception's j is merged before
        // the exception is rethrown, so fields decoded up to the failure remain in the builder.
        try {
            FlagMessage partial = null;
            FlagMessage parsed;
            try {
                try {
                    // Lets the checked catch below compile.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (FlagMessage) FlagMessage.PARSER.a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    partial = (FlagMessage) e.j;
                    throw e.f();
                }
            } catch (Throwable e) {
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw e;
            }
            mergeFrom(parsed);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final K3.c_2 b() {
        return FlagMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.g2_2 build() {
        // Throws the exception from y() when the built message's l() is false, for example on a
        // builder whose value was never set.
        FlagMessage flagMessage = e();
        if (!flagMessage.l()) {
            throw K3.a_2.y(flagMessage);
        }
        return flagMessage;
    }

    @Override
    public final Object clone() {
        return (FlagMessageBuilder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return StructureSchema.strHandleRequestDescriptor;
    }

    @Override
    public final boolean l() {
        return (this.bitField & 1) != 0;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object fieldValue) {
        C(field, fieldValue);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        FlagMessage flagMessage = e();
        if (!flagMessage.l()) {
            throw K3.a_2.y(flagMessage);
        }
        return flagMessage;
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof FlagMessage) {
            mergeFrom((FlagMessage) other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof FlagMessage) {
            mergeFrom((FlagMessage) other);
            return;
        }
        super.u(other);
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        H(unknownFields);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object fieldValue) {
        L(field, fieldValue);
        return this;
    }

    public FlagMessageBuilder(C3.d_2 parent) {
        super(parent);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
