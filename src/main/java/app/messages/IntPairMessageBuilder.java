/*
 * Builds IntPairMessage values from two int fields: first_ under presence bit 0x1 and second_
 * under 0x2. mergeFrom copies present fields from a message, and e() produces a message with the
 * same bits and values. build() and n() additionally reject a result whose l() is false. Input
 * parsing reads a whole message with IntPairMessage.PARSER and merges it, including a partial one
 * carried by an error.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class IntPairMessageBuilder extends K3.F1_2 { // IntPairMessage.Builder
    /**
     * Presence bits: 0x1 for first_ and 0x2 for second_; no other bit is used in this class.
     */
    public int bitField0_;
    public int first_;
    public int second_;

    public IntPairMessageBuilder() {
        super(null);
        IntPairMessage dfi = IntPairMessage.DEFAULT_INSTANCE;
    }

    public IntPairMessageBuilder(C3.d_2 holder) {
        super(holder);
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 ft = LicenseProto.keyFieldAccessorTable;
        ft.c(IntPairMessage.class, IntPairMessageBuilder.class);
        return ft;
    }

    @Override
    public final IntPairMessage e() {
        IntPairMessage result = new IntPairMessage(this);
        result.memoizedIsInitialized = -1;

        // Each value is copied only together with its bit, and the bit carries over unchanged. For
        // example, bitField0_ = 0x2 gives result.bitField = 0x2 and sets countValue from second_,
        // but leaves intValue unassigned.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;

        if ((from_bitField0_ & 0x00000001) != 0) {
            result.intValue = this.first_;
            to_bitField0_ |= 0x00000001;
        }
        if ((from_bitField0_ & 0x00000002) != 0) {
            result.countValue = this.second_;
            to_bitField0_ |= 0x00000002;
        }

        result.bitField = to_bitField0_;
        J();
        return result;
    }

    public final void mergeFrom(IntPairMessage other) {
        // Merging the shared default instance is a no-op.
        if (other == IntPairMessage.DEFAULT_INSTANCE) {
            return;
        }

        // first_ maps to the message's intValue and second_ to its countValue. Absent fields leave
        // this builder's values and bits alone.
        if (other.hasIntValue()) {
            bitField0_ |= 0x00000001;
            this.first_ = other.intValue;
            K();
        }

        if (other.hasCountValue()) {
            bitField0_ |= 0x00000002;
            this.second_ = other.countValue;
            K();
        }

        H(other.l);
        K();
    }

    /**
     * Both fields must be present: this is true only when bitField0_ & 0x3 == 0x3, so a builder
     * with just first_ set (0x1) reports false.
     */
    @Override
    public final boolean l() {
        if ((bitField0_ & 0x00000001) == 0) {
            return false;
        }

        if ((bitField0_ & 0x00000002) == 0) {
            return false;
        }

        return true;
    }

    // Merges what was parsed, also the partial message carried by a parse error.
    public final void mergeFrom(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
        IntPairMessage parsedMessage = null;
        try {
            parsedMessage = (IntPairMessage) IntPairMessage.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (IntPairMessage) e.j;
            // Throwing here still runs the finally block, which merges e.j's partial message
            // before the error propagates. A null e.j skips the merge.
            throw e.f();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
    }

    // region trivial builder overrides
    @Override
    public final K3.i1_2 j() {
        return LicenseProto.keyDescriptor;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        H(unknownFields);
        return this;
    }

    /**
     * Replaces the unknown fields stored in m, instead of passing them to H as w does.
     */
    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    /**
     * IntPairMessage values take the typed merge; any other message goes to the superclass u.
     */
    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof IntPairMessage) {
            mergeFrom((IntPairMessage) other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        L(field, value);
        return this;
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    /**
     * Throws instead of returning when the e() result's l() is false, while o() returns e()
     * without the check.
     */
    @Override
    public final K3.g2_2 build() {
        IntPairMessage result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final K3.c_2 n() {
        IntPairMessage result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final K3.c_2 b() {
        return IntPairMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final Object clone() {
        return (IntPairMessageBuilder) D();
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof IntPairMessage) {
            mergeFrom((IntPairMessage) other);
            return;
        }
        super.u(other);
    }
    // endregion
}
