package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


/**
 * Builder for PageRef: holds the fields being set, with their presence bits in bitField0, until e() or
 * build() makes the message.
 */
public final class PageRefBuilder extends K3.F1_2 {
    public int bitField0;
    public java.io.Serializable name_;
    public int count_;
    public int offset_;

    public PageRefBuilder() {
        super(null);
        this.name_ = "";
    }

    public PageRefBuilder(C3.d_2 parent) {
        super(parent);
        this.name_ = "";
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = ProtocolDescriptors.messageFields16;
        table.c(PageRef.class, PageRefBuilder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return PageRef.DEFAULT_INSTANCE;
    }

    @Override
    public final PageRef e() {
        PageRef result = new PageRef(this);
        result.memoizedIsInitialized = -1;
        int bits = 0;
        if ((this.bitField0 & 1) != 0) {
            bits |= 1;
        }
        result.name_ = this.name_;
        if ((this.bitField0 & 2) != 0) {
            bits |= 2;
        }
        result.count_ = this.count_;
        if ((this.bitField0 & 4) != 0) {
            bits |= 4;
        }
        result.offset_ = this.offset_;
        result.bitField0_ = bits;
        J();
        return result;
    }

    @Override
    public final PageRef o() {
        return e();
    }

    @Override
    public final PageRef build() {
        PageRef result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final PageRef n() {
        return build();
    }

    @Override
    public final boolean l() {
        return e().l();
    }

    /** Copies the fields other has into this builder; nested messages are merged. */
    public final void mergeFrom(PageRef other) {
        if (other == PageRef.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0_ & 1) != 0) {
            this.name_ = other.name_;
            this.bitField0 |= 1;
            K();
        }
        if ((other.bitField0_ & 2) != 0) {
            this.count_ = other.count_;
            this.bitField0 |= 2;
            K();
        }
        if ((other.bitField0_ & 4) != 0) {
            this.offset_ = other.offset_;
            this.bitField0 |= 4;
            K();
        }
        H(other.l);
        K();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof PageRef) {
            mergeFrom((PageRef) other);
            return this;
        }
        super.u(other);
        return this;
    }

    /** Reads a message and merges it; on a failure the part read is merged before rethrowing. */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        PageRef parsed = null;
        try {
            parsed = (PageRef) PageRef.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (PageRef) e.j;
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
