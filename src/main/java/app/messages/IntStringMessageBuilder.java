package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


/**
 * Builder for IntStringMessage: holds the fields being set, with their presence bits in bitField0, until e() or
 * build() makes the message.
 */
public final class IntStringMessageBuilder extends K3.F1_2 {
    public int bitField0;
    public int number;
    public java.io.Serializable label;

    public IntStringMessageBuilder() {
        super(null);
        this.label = "";
    }

    public IntStringMessageBuilder(C3.d_2 parent) {
        super(parent);
        this.label = "";
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = ProtoDescriptors.errorAccessorTable;
        table.c(IntStringMessage.class, IntStringMessageBuilder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return IntStringMessage.defaultInstance;
    }

    @Override
    public final IntStringMessage e() {
        IntStringMessage result = new IntStringMessage(this);
        int bits = 0;
        if ((this.bitField0 & 1) != 0) {
            bits |= 1;
        }
        result.number = this.number;
        if ((this.bitField0 & 2) != 0) {
            bits |= 2;
        }
        result.label = this.label;
        result.bitField = bits;
        J();
        return result;
    }

    @Override
    public final IntStringMessage o() {
        return e();
    }

    @Override
    public final IntStringMessage build() {
        IntStringMessage result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final IntStringMessage n() {
        return build();
    }

    @Override
    public final boolean l() {
        return e().l();
    }

    /** Copies the fields other has into this builder; nested messages are merged. */
    public final void mergeFrom(IntStringMessage other) {
        if (other == IntStringMessage.defaultInstance) {
            return;
        }
        if ((other.bitField & 1) != 0) {
            this.number = other.number;
            this.bitField0 |= 1;
            K();
        }
        if ((other.bitField & 2) != 0) {
            this.label = other.label;
            this.bitField0 |= 2;
            K();
        }
        H(other.l);
        K();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof IntStringMessage) {
            mergeFrom((IntStringMessage) other);
            return this;
        }
        super.u(other);
        return this;
    }

    /** Reads a message and merges it; on a failure the part read is merged before rethrowing. */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        IntStringMessage parsed = null;
        try {
            parsed = (IntStringMessage) IntStringMessage.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (IntStringMessage) e.j;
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
