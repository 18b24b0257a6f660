package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


/**
 * Builder for StringBoolMessage: holds the fields being set, with their presence bits in bitField0, until e() or
 * build() makes the message.
 */
public final class StringBoolMessageBuilder extends K3.F1_2 {
    public int bitField0;
    public java.io.Serializable name;
    public boolean enabled;

    public StringBoolMessageBuilder() {
        super(null);
        this.name = "";
    }

    public StringBoolMessageBuilder(C3.d_2 parent) {
        super(parent);
        this.name = "";
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = ProtocolDescriptors.messageFields48;
        table.c(StringBoolMessage.class, StringBoolMessageBuilder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return StringBoolMessage.defaultInstance;
    }

    @Override
    public final StringBoolMessage e() {
        StringBoolMessage result = new StringBoolMessage(this);
        int bits = 0;
        if ((this.bitField0 & 1) != 0) {
            bits |= 1;
        }
        result.name = this.name;
        if ((this.bitField0 & 2) != 0) {
            bits |= 2;
        }
        result.enabled = this.enabled;
        result.bitField = bits;
        J();
        return result;
    }

    @Override
    public final StringBoolMessage o() {
        return e();
    }

    @Override
    public final StringBoolMessage build() {
        StringBoolMessage result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final StringBoolMessage n() {
        return build();
    }

    @Override
    public final boolean l() {
        return e().l();
    }

    /** Copies the fields other has into this builder; nested messages are merged. */
    public final void mergeFrom(StringBoolMessage other) {
        if (other == StringBoolMessage.defaultInstance) {
            return;
        }
        if ((other.bitField & 1) != 0) {
            this.name = other.name;
            this.bitField0 |= 1;
            K();
        }
        if ((other.bitField & 2) != 0) {
            this.enabled = other.enabled;
            this.bitField0 |= 2;
            K();
        }
        H(other.l);
        K();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof StringBoolMessage) {
            mergeFrom((StringBoolMessage) other);
            return this;
        }
        super.u(other);
        return this;
    }

    /** Reads a message and merges it; on a failure the part read is merged before rethrowing. */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        StringBoolMessage parsed = null;
        try {
            parsed = (StringBoolMessage) StringBoolMessage.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (StringBoolMessage) e.j;
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }
}
