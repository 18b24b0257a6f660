package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


/**
 * Builder for PageRecord2: holds the fields being set, with their presence bits in bitField0, until e() or
 * build() makes the message.
 */
public final class PageRecord2Builder extends K3.F1_2 {
    public int bitField0;
    public int count;
    public java.io.Serializable name;
    public java.io.Serializable label;
    public java.io.Serializable description;
    public java.io.Serializable sequence;
    public long timestamp;
    public java.io.Serializable code;
    public long size;

    public PageRecord2Builder() {
        super(null);
        this.name = "";
        this.label = "";
        this.description = "";
        this.sequence = "";
        this.code = "";
    }

    public PageRecord2Builder(C3.d_2 parent) {
        super(parent);
        this.name = "";
        this.label = "";
        this.description = "";
        this.sequence = "";
        this.code = "";
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = ProtocolDescriptors.messageFields6;
        table.c(PageRecord2.class, PageRecord2Builder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return PageRecord2.DEFAULT_INSTANCE;
    }

    @Override
    public final PageRecord2 e() {
        PageRecord2 result = new PageRecord2(this);
        int bits = 0;
        if ((this.bitField0 & 1) != 0) {
            bits |= 1;
        }
        result.count = this.count;
        if ((this.bitField0 & 2) != 0) {
            bits |= 2;
        }
        result.name = this.name;
        if ((this.bitField0 & 4) != 0) {
            bits |= 4;
        }
        result.path = this.label;
        if ((this.bitField0 & 8) != 0) {
            bits |= 8;
        }
        result.host = this.description;
        if ((this.bitField0 & 16) != 0) {
            bits |= 16;
        }
        result.url = this.sequence;
        if ((this.bitField0 & 32) != 0) {
            bits |= 32;
        }
        result.timestamp = this.timestamp;
        if ((this.bitField0 & 64) != 0) {
            bits |= 64;
        }
        result.tag = this.code;
        if ((this.bitField0 & 128) != 0) {
            bits |= 128;
        }
        result.size = this.size;
        result.presenceBits = bits;
        J();
        return result;
    }

    @Override
    public final PageRecord2 o() {
        return e();
    }

    @Override
    public final PageRecord2 build() {
        PageRecord2 result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final PageRecord2 n() {
        return build();
    }

    @Override
    public final boolean l() {
        return e().l();
    }

    /** Copies the fields other has into this builder; nested messages are merged. */
    public final void mergeSettings(PageRecord2 other) {
        if (other == PageRecord2.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.presenceBits & 1) != 0) {
            this.count = other.count;
            this.bitField0 |= 1;
            K();
        }
        if ((other.presenceBits & 2) != 0) {
            this.name = other.name;
            this.bitField0 |= 2;
            K();
        }
        if ((other.presenceBits & 4) != 0) {
            this.label = other.path;
            this.bitField0 |= 4;
            K();
        }
        if ((other.presenceBits & 8) != 0) {
            this.description = other.host;
            this.bitField0 |= 8;
            K();
        }
        if ((other.presenceBits & 16) != 0) {
            this.sequence = other.url;
            this.bitField0 |= 16;
            K();
        }
        if ((other.presenceBits & 32) != 0) {
            this.timestamp = other.timestamp;
            this.bitField0 |= 32;
            K();
        }
        if ((other.presenceBits & 64) != 0) {
            this.code = other.tag;
            this.bitField0 |= 64;
            K();
        }
        if ((other.presenceBits & 128) != 0) {
            this.size = other.size;
            this.bitField0 |= 128;
            K();
        }
        H(other.l);
        K();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof PageRecord2) {
            mergeSettings((PageRecord2) other);
            return this;
        }
        super.u(other);
        return this;
    }

    /** Reads a message and merges it; on a failure the part read is merged before rethrowing. */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        PageRecord2 parsed = null;
        try {
            parsed = (PageRecord2) PageRecord2.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (PageRecord2) e.j;
            throw e;
        } finally {
            if (parsed != null) {
                mergeSettings(parsed);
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
