/*
 * Assembles Settings messages field by field. Nine fields, each with a presence bit from 1 to 256
 * in bitField0, flow into e(), which copies every value and maps each set bit to the same bit in
 * the message. mergeFrom and the stream readers feed values in. build(), n() and l() all go
 * through e(), so l() builds a throwaway message just to run its check.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


/**
 * Builder for Settings: holds the fields being set, with their presence bits in bitField0, until e() or
 * build() makes the message.
 */
public final class SettingsBuilder extends K3.F1_2 {
    public int bitField0;
    public java.io.Serializable name_;
    public java.io.Serializable title_;
    public boolean enabled_;
    public java.io.Serializable description_;
    public java.io.Serializable user_;
    public java.io.Serializable url_;
    public java.io.Serializable path_;
    public int size_;
    public boolean visible_;

    public SettingsBuilder() {
        super(null);
        // Text fields start as "", so e() never copies null into a message; the int and boolean
        // fields keep the Java defaults 0 and false.
        this.name_ = "";
        this.title_ = "";
        this.description_ = "";
        this.user_ = "";
        this.url_ = "";
        this.path_ = "";
    }

    public SettingsBuilder(C3.d_2 parent) {
        super(parent);
        // Mirrors the no-argument constructor for a builder that is made with a parent.
        this.name_ = "";
        this.title_ = "";
        this.description_ = "";
        this.user_ = "";
        this.url_ = "";
        this.path_ = "";
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = AdminProto.updateUserAccessorTable;
        table.c(Settings.class, SettingsBuilder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return Settings.DEFAULT_INSTANCE;
    }

    @Override
    public final Settings e() {
        Settings result = new Settings(this);
        result.memoizedIsInitialized = -1;
        // Every value is copied even when unset, so the message holds defaults such as "" or 0,
        // and only the bits decide presence. For example, a bitField0 of 5 (name and enabled)
        // gives the message the bits 5, and title_ still copies "".
        int bits = 0;
        if ((this.bitField0 & 1) != 0) {
            bits |= 1;
        }
        result.name_ = this.name_;
        if ((this.bitField0 & 2) != 0) {
            bits |= 2;
        }
        result.title_ = this.title_;
        if ((this.bitField0 & 4) != 0) {
            bits |= 4;
        }
        result.enabled_ = this.enabled_;
        if ((this.bitField0 & 8) != 0) {
            bits |= 8;
        }
        result.description_ = this.description_;
        if ((this.bitField0 & 16) != 0) {
            bits |= 16;
        }
        result.user_ = this.user_;
        if ((this.bitField0 & 32) != 0) {
            bits |= 32;
        }
        result.url_ = this.url_;
        if ((this.bitField0 & 64) != 0) {
            bits |= 64;
        }
        result.path_ = this.path_;
        if ((this.bitField0 & 128) != 0) {
            bits |= 128;
        }
        result.size_ = this.size_;
        if ((this.bitField0 & 256) != 0) {
            bits |= 256;
        }
        result.visible_ = this.visible_;
        result.bitField0_ = bits;
        J();
        return result;
    }

    @Override
    public final Settings o() {
        return e();
    }

    @Override
    public final Settings build() {
        Settings result = e();
        // An incomplete result is passed to K3.a_2.y, which throws; e() and o() skip this check.
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final Settings n() {
        return build();
    }

    @Override
    public final boolean l() {
        // Builds a new Settings on every call, so this check costs as much as e().
        return e().l();
    }

    /** Copies the fields other has into this builder; nested messages are merged. */
    public final void mergeFrom(Settings other) {
        if (other == Settings.DEFAULT_INSTANCE) {
            return;
        }
        // Each value set in other overwrites this builder's value and sets its bit. A field that
        // is unset in other leaves the builder unchanged.
        if ((other.bitField0_ & 1) != 0) {
            this.name_ = other.name_;
            this.bitField0 |= 1;
            K();
        }
        if ((other.bitField0_ & 2) != 0) {
            this.title_ = other.title_;
            this.bitField0 |= 2;
            K();
        }
        if ((other.bitField0_ & 4) != 0) {
            this.enabled_ = other.enabled_;
            this.bitField0 |= 4;
            K();
        }
        if ((other.bitField0_ & 8) != 0) {
            this.description_ = other.description_;
            this.bitField0 |= 8;
            K();
        }
        if ((other.bitField0_ & 16) != 0) {
            this.user_ = other.user_;
            this.bitField0 |= 16;
            K();
        }
        if ((other.bitField0_ & 32) != 0) {
            this.url_ = other.url_;
            this.bitField0 |= 32;
            K();
        }
        if ((other.bitField0_ & 64) != 0) {
            this.path_ = other.path_;
            this.bitField0 |= 64;
            K();
        }
        if ((other.bitField0_ & 128) != 0) {
            this.size_ = other.size_;
            this.bitField0 |= 128;
            K();
        }
        if ((other.bitField0_ & 256) != 0) {
            this.visible_ = other.visible_;
            this.bitField0 |= 256;
            K();
        }
        H(other.l);
        K();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        // Messages of any other type are passed to super.u.
        if (other instanceof Settings) {
            mergeFrom((Settings) other);
            return this;
        }
        super.u(other);
        return this;
    }

    /** Reads a message and merges it; on a failure the part read is merged before rethrowing. */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        Settings parsed = null;
        try {
            // The parser attaches its partly read message to the exception as j. Taking it here
            // lets the finally block merge the fields read before the failure.
            parsed = (Settings) Settings.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (Settings) e.j;
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        // s_3 and h both delegate here and differ only in their return type.
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }
}
