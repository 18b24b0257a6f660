/*
 * Builds FlagsMessage values from five fields, each tracked by one bit of bitField0_: 0x1 count_,
 * 0x2 title_, 0x4 active_, 0x8 description_ and 0x10 enabled_. mergeFrom copies the fields a
 * message reports as present and sets their bits. e() turns the bits and values into a new
 * message, and build() and n() add an l() check on that message. Parsing from coded input runs
 * FlagsMessage.PARSER and then the same message merge.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.Serializable;

public final class FlagsMessageBuilder extends K3.F1_2 {
    /**
     * Presence bits; only the low five are read or set in this class.
     */
    public int bitField0_;
    public int count_;
    public boolean active_;
    public Serializable description_;
    public boolean enabled_;
    public Serializable title_;

    public FlagsMessageBuilder() {
        super(null);
        // The no-argument constructor starts both text fields empty. They are typed Serializable
        // because mergeFrom assigns the message's stored values to them directly.
        title_ = "";
        description_ = "";
        FlagsMessage dfi = FlagsMessage.DEFAULT_INSTANCE;
    }

    public FlagsMessageBuilder(C3.d_2 holder) {
        super(holder);
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 ft = ReportDescriptors.reportDescFieldTable;
        ft.c(FlagsMessage.class, FlagsMessageBuilder.class);
        return ft;
    }

    @Override
    public final FlagsMessage e() {
        FlagsMessage result = new FlagsMessage(this);
        result.memoizedIsInitialized = -1;

        // Presence bits map one to one. For example, bitField0_ = 0x05 yields result.bitField =
        // 0x05 with intValue and boolValue copied, while the other scalar fields are not assigned
        // here.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;

        if ((from_bitField0_ & 0x00000001) != 0) {
            result.intValue = this.count_;
            to_bitField0_ |= 0x00000001;
        }
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }

        // Both text fields are copied whether or not their bit is set, so an unset title still
        // carries the builder's current value.
        result.stringValue = this.title_;

        if ((from_bitField0_ & 0x00000004) != 0) {
            result.boolValue = this.active_;
            to_bitField0_ |= 0x00000004;
        }

        if ((from_bitField0_ & 0x00000008) != 0) {
            to_bitField0_ |= 0x00000008;
        }

        result.otherString = this.description_;

        if ((from_bitField0_ & 0x00000010) != 0) {
            result.otherBool = this.enabled_;
            to_bitField0_ |= 0x00000010;
        }

        result.bitField = to_bitField0_;
        J();
        return result;
    }

    public final void mergeFrom(FlagsMessage other) {
        // Merging the shared default instance returns at once and leaves this builder unchanged.
        if (other == FlagsMessage.DEFAULT_INSTANCE) {
            return;
        }

        // Only fields present in other overwrite this builder's value and set its bit; absent ones
        // keep their current value. For example, merging a message with only hasBoolValue() true
        // changes active_ and bit 0x4 alone.
        if (other.hasIntValue()) {
            bitField0_ |= 0x00000001;
            this.count_ = other.intValue;
            K();
        }

        if (other.hasStringValue()) {
            bitField0_ |= 0x00000002;
            this.title_ = other.stringValue;
            K();
        }

        if (other.hasBoolValue()) {
            bitField0_ |= 0x00000004;
            this.active_ = other.boolValue;
            K();
        }

        if (other.hasOtherString()) {
            bitField0_ |= 0x00000008;
            this.description_ = other.otherString;
            K();
        }

        if (other.hasOtherBool()) {
            bitField0_ |= 0x00000010;
            this.enabled_ = other.otherBool;
            K();
        }

        H(other.l);
        K();
    }

    /**
     * Returns true only when all five bits are set, i.e. bitField0_ & 0x1F == 0x1F. With 0x0F the
     * 0x10 check fails and it returns false.
     */
    @Override
    public final boolean l() {
        if ((bitField0_ & 0x00000001) == 0) {
            return false;
        }

        if ((bitField0_ & 0x00000002) == 0) {
            return false;
        }

        if ((bitField0_ & 0x00000004) == 0) {
            return false;
        }

        if ((bitField0_ & 0x00000008) == 0) {
            return false;
        }

        if ((bitField0_ & 0x00000010) == 0) {
            return false;
        }

        return true;
    }

    // Merges what was parsed, also the partial message carried by a parse error.
    public final void mergeFrom(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
        FlagsMessage parsedMessage = null;
        try {
            parsedMessage = (FlagsMessage) FlagsMessage.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (FlagsMessage) e.j;
            // The rethrow leaves through the finally block first, so the partial message from e.j
            // is merged before the caller sees the error.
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
        return ReportDescriptors.reportDescMessageType;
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
     * Unlike w, which hands the fields to H, this stores them in m outright.
     */
    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    /**
     * FlagsMessage values take the typed field-by-field merge; any other message goes to the
     * superclass u.
     */
    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof FlagsMessage) {
            mergeFrom((FlagsMessage) other);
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
     * Same as n(): it builds with e() and throws when the new message's l() returns false, whereas
     * o() skips that check.
     */
    @Override
    public final K3.g2_2 build() {
        FlagsMessage result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final K3.c_2 n() {
        FlagsMessage result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final K3.c_2 b() {
        return FlagsMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final Object clone() {
        return (FlagsMessageBuilder) D();
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof FlagsMessage) {
            mergeFrom((FlagsMessage) other);
            return;
        }
        super.u(other);
    }
    // endregion
}
