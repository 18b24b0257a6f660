package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


/**
 * Builder for Request3: holds the fields being set, with their presence bits in bitField0, until e() or
 * build() makes the message.
 */
public final class Request3Builder extends K3.F1_2 {
    public int bitField0;
    public int id_;
    public int count_;
    public java.io.Serializable name_;
    public long timestamp_;
    public int level_;

    public Request3Builder() {
        super(null);
        this.name_ = "";
    }

    public Request3Builder(C3.d_2 parent) {
        super(parent);
        this.name_ = "";
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = FileAclProto.requestFieldAccessorTable;
        table.c(Request3.class, Request3Builder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return Request3.DEFAULT_INSTANCE;
    }

    @Override
    public final Request3 e() {
        Request3 result = new Request3(this);
        result.memoizedIsInitialized = -1;
        int bits = 0;
        if ((this.bitField0 & 1) != 0) {
            bits |= 1;
        }
        result.id_ = this.id_;
        if ((this.bitField0 & 2) != 0) {
            bits |= 2;
        }
        result.count_ = this.count_;
        if ((this.bitField0 & 4) != 0) {
            bits |= 4;
        }
        result.name_ = this.name_;
        if ((this.bitField0 & 8) != 0) {
            bits |= 8;
        }
        result.timestamp_ = this.timestamp_;
        if ((this.bitField0 & 16) != 0) {
            bits |= 16;
        }
        result.level_ = this.level_;
        result.bitField0_ = bits;
        J();
        return result;
    }

    @Override
    public final Request3 o() {
        return e();
    }

    @Override
    public final Request3 build() {
        Request3 result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final Request3 n() {
        return build();
    }

    @Override
    public final boolean l() {
        return e().l();
    }

    /** Copies the fields other has into this builder; nested messages are merged. */
    public final void mergeFrom(Request3 other) {
        if (other == Request3.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0_ & 1) != 0) {
            this.id_ = other.id_;
            this.bitField0 |= 1;
            K();
        }
        if ((other.bitField0_ & 2) != 0) {
            this.count_ = other.count_;
            this.bitField0 |= 2;
            K();
        }
        if ((other.bitField0_ & 4) != 0) {
            this.name_ = other.name_;
            this.bitField0 |= 4;
            K();
        }
        if ((other.bitField0_ & 8) != 0) {
            this.timestamp_ = other.timestamp_;
            this.bitField0 |= 8;
            K();
        }
        if ((other.bitField0_ & 16) != 0) {
            this.level_ = other.level_;
            this.bitField0 |= 16;
            K();
        }
        H(other.l);
        K();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof Request3) {
            mergeFrom((Request3) other);
            return this;
        }
        super.u(other);
        return this;
    }

    /** Reads a message and merges it; on a failure the part read is merged before rethrowing. */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        Request3 parsed = null;
        try {
            parsed = (Request3) Request3.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (Request3) e.j;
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
