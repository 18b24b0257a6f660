/*
 * Builds RecordMessage2 values from four text fields and six scalars, each tracked by one bit of
 * bitField0_ from 0x1 to 0x200. mergeFrom copies what a message reports as present, and e()
 * transfers the bits and values to a new message. build() and n() reject a result whose l() is
 * false. This builder's own l() requires only the first text field.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.Serializable;

public final class RecordMessage2Builder extends K3.F1_2 {
    /**
     * Bits 0x1 to 0x8 cover nameA_ to nameD_, 0x10 covers rank_, and 0x20 to 0x200 cover flagA_ to
     * flagE_. No higher bit is used.
     */
    public int bitField0_;
    public Serializable nameA_;
    public Serializable nameB_;
    public Serializable nameC_;
    public Serializable nameD_;
    public int rank_;
    public boolean flagA_;
    public boolean flagB_;
    public boolean flagC_;
    public boolean flagD_;
    public boolean flagE_;

    public RecordMessage2Builder() {
        super(null);
        // The no-argument constructor starts all four text fields as empty strings.
        nameA_ = "";
        nameB_ = "";
        nameC_ = "";
        nameD_ = "";
        RecordMessage2 dfi = RecordMessage2.DEFAULT_INSTANCE;
    }

    public RecordMessage2Builder(C3.d_2 holder) {
        super(holder);
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 ft = ProtocolDescriptors.messageFields7;
        ft.c(RecordMessage2.class, RecordMessage2Builder.class);
        return ft;
    }

    @Override
    public final RecordMessage2 e() {
        RecordMessage2 result = new RecordMessage2(this);
        result.memoizedIsInitialized = -1;

        // Bits pass through unchanged, but the names differ on the message side: nameA_ maps to
        // name, nameB_ to title, nameC_ to body, nameD_ to tag and rank_ to level. flagA_ to
        // flagE_ map to enabled, active, visible, locked and hidden.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;

        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }

        // Text fields are copied regardless of their bit. For example, with bitField0_ = 0 the
        // message still gets nameA_ to nameD_, but no level or flag values, and presenceBits is 0.
        result.name = this.nameA_;

        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }

        result.title = this.nameB_;

        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000004;
        }

        result.body = this.nameC_;

        if ((from_bitField0_ & 0x00000008) != 0) {
            to_bitField0_ |= 0x00000008;
        }

        result.tag = this.nameD_;

        // Scalars are assigned only together with their bit. For example, bitField0_ = 0x30 sets
        // level and enabled and gives presenceBits 0x30.
        if ((from_bitField0_ & 0x00000010) != 0) {
            result.level = this.rank_;
            to_bitField0_ |= 0x00000010;
        }
        if ((from_bitField0_ & 0x00000020) != 0) {
            result.enabled = this.flagA_;
            to_bitField0_ |= 0x00000020;
        }
        if ((from_bitField0_ & 0x00000040) != 0) {
            result.active = this.flagB_;
            to_bitField0_ |= 0x00000040;
        }
        if ((from_bitField0_ & 0x00000080) != 0) {
            result.visible = this.flagC_;
            to_bitField0_ |= 0x00000080;
        }
        if ((from_bitField0_ & 0x00000100) != 0) {
            result.locked = this.flagD_;
            to_bitField0_ |= 0x00000100;
        }
        if ((from_bitField0_ & 0x00000200) != 0) {
            result.hidden = this.flagE_;
            to_bitField0_ |= 0x00000200;
        }

        result.presenceBits = to_bitField0_;
        J();
        return result;
    }

    public final void mergeFrom(RecordMessage2 other) {
        // Merging the shared default instance changes nothing.
        if (other == RecordMessage2.DEFAULT_INSTANCE) {
            return;
        }

        // Each present field in other overwrites the matching field here and sets its bit, and
        // absent ones are left as they were. For example, merging a message with only hasLevel()
        // true touches rank_ and 0x10 alone.
        if (other.hasName()) {
            bitField0_ |= 0x00000001;
            this.nameA_ = other.name;
            K();
        }

        if (other.hasTitle()) {
            bitField0_ |= 0x00000002;
            this.nameB_ = other.title;
            K();
        }

        if (other.hasBody()) {
            bitField0_ |= 0x00000004;
            this.nameC_ = other.body;
            K();
        }

        if (other.hasTag()) {
            bitField0_ |= 0x00000008;
            this.nameD_ = other.tag;
            K();
        }

        if (other.hasLevel()) {
            bitField0_ |= 0x00000010;
            this.rank_ = other.level;
            K();
        }

        if (other.hasEnabled()) {
            bitField0_ |= 0x00000020;
            this.flagA_ = other.enabled;
            K();
        }

        if (other.hasActive()) {
            bitField0_ |= 0x00000040;
            this.flagB_ = other.active;
            K();
        }

        if (other.hasVisible()) {
            bitField0_ |= 0x00000080;
            this.flagC_ = other.visible;
            K();
        }

        if (other.hasLocked()) {
            bitField0_ |= 0x00000100;
            this.flagD_ = other.locked;
            K();
        }

        if (other.hasHidden()) {
            bitField0_ |= 0x00000200;
            this.flagE_ = other.hidden;
            K();
        }

        H(other.l);
        K();
    }

    /**
     * Only bit 0x1 (nameA_) is required: bitField0_ = 0x3FE, with every other field set, still
     * returns false.
     */
    @Override
    public final boolean l() {
        if ((bitField0_ & 0x00000001) == 0) {
            return false;
        }

        return true;
    }

    // Merges what was parsed, also the partial message carried by a parse error.
    public final void mergeFrom(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
        RecordMessage2 parsedMessage = null;
        try {
            parsedMessage = (RecordMessage2) RecordMessage2.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (RecordMessage2) e.j;
            // The rethrow passes through finally, which merges e.j's partial message first. If e.j
            // is null, nothing is merged.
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
        return ProtocolDescriptors.messageType7;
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
     * Stores the given unknown fields in m directly, whereas w passes them to H.
     */
    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    /**
     * RecordMessage2 values get the typed merge; other messages fall through to the superclass u.
     */
    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof RecordMessage2) {
            mergeFrom((RecordMessage2) other);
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
     * Both build() and n() run e() and then throw when the result's l() is false, while o()
     * returns e() unchecked.
     */
    @Override
    public final K3.g2_2 build() {
        RecordMessage2 result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final K3.c_2 n() {
        RecordMessage2 result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final K3.c_2 b() {
        return RecordMessage2.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final Object clone() {
        return (RecordMessage2Builder) D();
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof RecordMessage2) {
            mergeFrom((RecordMessage2) other);
            return;
        }
        super.u(other);
    }
    // endregion
}
