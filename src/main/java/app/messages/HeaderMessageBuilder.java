package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


/**
 * Builder for HeaderMessage: holds the fields being set, with their presence bits in bitField0, until e() or
 * build() makes the message.
 */
public final class HeaderMessageBuilder extends K3.F1_2 {
    public int bitField0;


    public HeaderMessageBuilder() {
        super(null);
    }

    public HeaderMessageBuilder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = MessagesProto.headerMessageFieldAccessorTable;
        table.c(HeaderMessage.class, HeaderMessageBuilder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return HeaderMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final HeaderMessage e() {
        HeaderMessage result = new HeaderMessage(this);
        result.memoizedIsInitialized = -1;

        J();
        return result;
    }

    @Override
    public final HeaderMessage o() {
        return e();
    }

    @Override
    public final HeaderMessage build() {
        HeaderMessage result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final HeaderMessage n() {
        return build();
    }

    @Override
    public final boolean l() {
        return e().l();
    }

    /** Copies the fields other has into this builder; nested messages are merged. */
    public final void mergeFromMessage(HeaderMessage other) {
        if (other == HeaderMessage.DEFAULT_INSTANCE) {
            return;
        }

        H(other.l);
        K();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof HeaderMessage) {
            mergeFromMessage((HeaderMessage) other);
            return this;
        }
        super.u(other);
        return this;
    }

    /** Reads a message and merges it; on a failure the part read is merged before rethrowing. */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        HeaderMessage parsed = null;
        try {
            parsed = (HeaderMessage) HeaderMessage.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (HeaderMessage) e.j;
            throw e;
        } finally {
            if (parsed != null) {
                mergeFromMessage(parsed);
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
