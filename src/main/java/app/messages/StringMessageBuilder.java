package app.messages;

import K3.B1_2;
import K3.B2_2;
import K3.F1_2;
import K3.S1_2;
import K3.a_2;
import K3.c_2;
import K3.f2_2;
import K3.g2_2;
import K3.i1_2;
import K3.m_2;
import K3.p1_2;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

/**
 * Builder for StringMessage, whose single field name (presence bit 1) is required.
 */
public final class StringMessageBuilder extends F1_2 {
    public int bitField0;

    public Serializable name;

    public StringMessageBuilder() {
        super(null);
        // Starts name as an empty string so e() never copies a null into the message.
        this.name = "";
        // touches the default instance so the message class is initialized
        StringMessage defaultInstance = StringMessage.DEFAULT_INSTANCE;
    }

    public StringMessageBuilder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final a_2 B(B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final S1_2 G() {
        S1_2 table = ConfigProto.passwordFields;
        table.c(StringMessage.class, StringMessageBuilder.class);
        return table;
    }

    @Override
    public final StringMessage e() {
        StringMessage result = new StringMessage(this);
        result.memoizedIsInitialized = -1;
        // Only the presence bit decides hasName(). The name value is copied even when unset, so it
        // may be the empty default.
        int toBits = (this.bitField0 & 1) == 0 ? 0 : 1;
        // Copies the value as-is, String or byte form; the message decodes it lazily.
        result.value = this.name;
        result.bits = toBits;
        J();
        return result;
    }

    public final void mergeFrom(m_2 input, B1_2 registry) {
        try {
            StringMessage partial = null;
            StringMessage parsed;
            try {
                try {
                    // lets the checked parse exception be caught below
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (StringMessage) StringMessage.PARSER.a(input, registry);
                } catch (InvalidProtocolBufferException e) {
                    // Keeps the fields parsed before the error so they can be merged into this
                    // builder before rethrowing.
                    partial = (StringMessage) e.j;
                    // Rethrows the underlying IOException when there is one, instead of the
                    // wrapper exception.
                    throw e.unwrapIOException();
                }
            } catch (Throwable e) {
                if (partial != null) {
                    this.mergeFrom(partial);
                }
                throw e;
            }
            this.mergeFrom(parsed);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final void mergeFrom(StringMessage other) {
        // Merging the default instance does nothing, unknown fields included.
        if (other != StringMessage.DEFAULT_INSTANCE) {
            if (other.hasValue()) {
                this.bitField0 |= 1;
                // Takes the raw stored value, String or byte form, so no decoding happens during
                // the merge.
                this.name = other.value;
                K();
            }

            // Unknown fields are merged and not replaced.
            this.H(other.l);
            K();
        }
    }

    @Override
    public final c_2 b() {
        return StringMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final g2_2 build() {
        StringMessage result = this.e();
        // Throws when name was never set, even though it defaults to an empty string. o() skips
        // this check.
        if (result.l()) {
            return result;
        } else {
            throw a_2.y(result);
        }
    }

    @Override
    public final Object clone() {
        return (StringMessageBuilder) this.D();
    }

    @Override
    public final f2_2 h(m_2 input, B1_2 registry) {
        this.mergeFrom(input, registry);
        return this;
    }

    @Override
    public final i1_2 j() {
        return ConfigProto.passwordDescriptor;
    }

    /**
     * True only when name has been set, the single required field.
     */
    @Override
    public final boolean l() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final a_2 m(p1_2 field, Object value) {
        this.C(field, value);
        return this;
    }

    @Override
    public final c_2 n() {
        StringMessage result = this.e();
        if (result.l()) {
            return result;
        } else {
            throw a_2.y(result);
        }
    }

    @Override
    public final c_2 o() {
        return this.e();
    }

    @Override
    public final a_2 s_3(m_2 input, B1_2 registry) {
        this.mergeFrom(input, registry);
        return this;
    }

    @Override
    public final a_2 t(c_2 other) {
        if (other instanceof StringMessage) {
            this.mergeFrom((StringMessage) other);
            return this;
        }
        // Other message types go through the superclass merge.
        super.u(other);
        return this;
    }

    @Override
    public final void u(c_2 other) {
        if (other instanceof StringMessage) {
            this.mergeFrom((StringMessage)other);
        } else {
            super.u(other);
        }
    }

    @Override
    public final a_2 w(B2_2 unknownFields) {
        this.H(unknownFields);
        return this;
    }

    @Override
    public final a_2 z(p1_2 field, Object value) {
        this.L(field, value);
        return this;
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
