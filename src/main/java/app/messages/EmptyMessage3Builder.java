package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


/**
 * Builder for EmptyMessage3: holds the fields being set, with their presence bits in bitField0, until e() or
 * build() makes the message.
 */
public final class EmptyMessage3Builder extends K3.F1_2 {
    public int bitField0;


    public EmptyMessage3Builder() {
        super(null);
    }

    public EmptyMessage3Builder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = ProtocolDescriptors.messageFields13;
        table.c(EmptyMessage3.class, EmptyMessage3Builder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return EmptyMessage3.defaultInstance;
    }

    @Override
    public final EmptyMessage3 e() {
        EmptyMessage3 result = new EmptyMessage3(this);
        result.memoizedIsInitialized = -1;

        J();
        return result;
    }

    @Override
    public final EmptyMessage3 o() {
        return e();
    }

    @Override
    public final EmptyMessage3 build() {
        EmptyMessage3 result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final EmptyMessage3 n() {
        return build();
    }

    @Override
    public final boolean l() {
        return e().l();
    }

    /** Copies the fields other has into this builder; nested messages are merged. */
    public final void mergeFrom(EmptyMessage3 other) {
        if (other == EmptyMessage3.defaultInstance) {
            return;
        }

        H(other.l);
        K();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof EmptyMessage3) {
            mergeFrom((EmptyMessage3) other);
            return this;
        }
        super.u(other);
        return this;
    }

    /** Reads a message and merges it; on a failure the part read is merged before rethrowing. */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        EmptyMessage3 parsed = null;
        try {
            parsed = (EmptyMessage3) EmptyMessage3.parser.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (EmptyMessage3) e.j;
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
