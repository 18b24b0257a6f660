/*
 * Builds IntValue messages holding one integer, with bit 1 of $bitField0_ marking it as set.
 * mergeFromMessage copies the value from another IntValue, mergeFromStream parses one from a
 * stream and merges it, and e() creates the message. build and n reject a result whose l() is
 * false, and the builder's own l() is true only once the bit is set.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class IntValueBuilder extends K3.F1_2 {
    public int $bitField0_;
    public int value_;
    public IntValueBuilder() {
        super(null);
        IntValue defaultInstance = IntValue.DEFAULT_INSTANCE;
    }

    public IntValueBuilder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = CostCodeDescriptors.listIdLookupFields;
        table.c(IntValue.class, IntValueBuilder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return IntValue.DEFAULT_INSTANCE;
    }

    @Override
    public final IntValue e() {
        IntValue message = new IntValue(this);
        message.memoizedIsInitialized = -1;
        int from_bitField0_ = this.$bitField0_;
        int to_bitField0_ = 0;
        // Example: with $bitField0_ 1 the message gets value_ and bitField 1; with 0, value_ is
        // not copied and bitField is 0.
        if ((from_bitField0_ & 1) != 0) {
            message.value = value_;
            to_bitField0_ = 0 | 1;
        }
        message.bitField = to_bitField0_;
        J();
        return message;
    }

    @Override
    public final Object clone() {
        return (IntValueBuilder) D();
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    /**
     * IntValue arguments go to mergeFromMessage and others to super.u; t returns this, u returns
     * nothing.
     */
    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof IntValue) {
            mergeFromMessage((IntValue) other);
            return this;
        }
        super.u(other);
        return this;
    }

    public final void mergeFromMessage(IntValue other) {
        if (other == IntValue.DEFAULT_INSTANCE) {
            return;
        }
        // A set value in other overwrites value_ whatever this builder held, and bit 1 is raised.
        if (other.hasCount()) {
            int value = other.value;
            $bitField0_ |= 1;
            value_ = value;
            K();
        }
        H(other.l);
        K();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 registry) {
        mergeFromStream(input, registry);
        return this;
    }

    /**
     * Merging sits in finally, so it runs on both outcomes: after a clean parse, parsed is the
     * full message, and after an InvalidProtocolBufferException it is the partial message from
     * e.j. When that is null, nothing is merged. Any throwable then leaves unchecked through
     * sneakyThrow.
     */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 registry) {
        try {
            IntValue parsed = null;
            try {
                // Lets the handler below compile; the parser declares no checked exceptions.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                parsed = (IntValue) IntValue.PARSER.a(input, registry);
            } catch (InvalidProtocolBufferException e) {
                parsed = (IntValue) e.j;
                throw e.f();
            } finally {
                if (parsed != null) mergeFromMessage(parsed);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 registry) {
        mergeFromStream(input, registry);
        return this;
    }

    @Override
    public final K3.g2_2 build() {
        IntValue result = e();
        if (result.l()) return result;
        throw K3.a_2.y(result);
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.c_2 n() {
        IntValue result = e();
        if (result.l()) return result;
        throw K3.a_2.y(result);
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof IntValue) {
            mergeFromMessage((IntValue) other);
        } else {
            super.u(other);
        }
    }

    /**
     * Only the presence bit counts, so assigning value_ directly without setting bit 1 still
     * yields false.
     */
    @Override
    public final boolean l() {
        return (this.$bitField0_ & 1) != 0;
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        H(unknownFields);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        L(field, value);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return CostCodeDescriptors.listIdLookupType;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
