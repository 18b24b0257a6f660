package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


/**
 * Builder for WrapperMessage: holds the fields being set, with their presence bits in bitField0, until e() or
 * build() makes the message.
 */
public final class WrapperMessageBuilder extends K3.F1_2 {
    public int bitField0;
    public DetailMessage inner_;

    public WrapperMessageBuilder() {
        super(null);
    }

    public WrapperMessageBuilder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = FileAclProto.emptyFieldAccessorTable;
        table.c(WrapperMessage.class, WrapperMessageBuilder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return WrapperMessage.defaultInstance;
    }

    @Override
    public final WrapperMessage e() {
        WrapperMessage result = new WrapperMessage(this);
        int bits = 0;
        if ((this.bitField0 & 1) != 0) {
            bits |= 1;
        }
        result.inner_ = this.inner_;
        result.bitField = bits;
        J();
        return result;
    }

    @Override
    public final WrapperMessage o() {
        return e();
    }

    @Override
    public final WrapperMessage build() {
        WrapperMessage result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final WrapperMessage n() {
        return build();
    }

    @Override
    public final boolean l() {
        return e().l();
    }

    /** Copies the fields other has into this builder; nested messages are merged. */
    public final void mergeFrom(WrapperMessage other) {
        if (other == WrapperMessage.defaultInstance) {
            return;
        }
        if ((other.bitField & 1) != 0) {
            if ((this.bitField0 & 1) != 0 && this.inner_ != null && this.inner_ != DetailMessage.DEFAULT_INSTANCE) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.inner_.q();
                merged.t(other.inner_);
                this.inner_ = (DetailMessage) merged.e();
            } else {
                this.inner_ = other.inner_;
            }
            this.bitField0 |= 1;
            K();
        }
        H(other.l);
        K();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof WrapperMessage) {
            mergeFrom((WrapperMessage) other);
            return this;
        }
        super.u(other);
        return this;
    }

    /** Reads a message and merges it; on a failure the part read is merged before rethrowing. */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        WrapperMessage parsed = null;
        try {
            parsed = (WrapperMessage) WrapperMessage.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (WrapperMessage) e.j;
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
