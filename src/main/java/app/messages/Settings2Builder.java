package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


/**
 * Builder for Settings2: holds the fields being set, with their presence bits in bitField0, until e() or
 * build() makes the message.
 */
public final class Settings2Builder extends K3.F1_2 {
    public int bitField0;


    public Settings2Builder() {
        super(null);
    }

    public Settings2Builder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = Descriptors.supportFields;
        table.c(Settings2.class, Settings2Builder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return Settings2.DEFAULT_INSTANCE;
    }

    @Override
    public final Settings2 e() {
        Settings2 result = new Settings2(this);
        result.memoizedIsInitialized = -1;

        J();
        return result;
    }

    @Override
    public final Settings2 o() {
        return e();
    }

    @Override
    public final Settings2 build() {
        Settings2 result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final Settings2 n() {
        return build();
    }

    @Override
    public final boolean l() {
        return e().l();
    }

    /** Copies the fields other has into this builder; nested messages are merged. */
    public final void mergeFrom(Settings2 other) {
        if (other == Settings2.DEFAULT_INSTANCE) {
            return;
        }

        H(other.l);
        K();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof Settings2) {
            mergeFrom((Settings2) other);
            return this;
        }
        super.u(other);
        return this;
    }

    /** Reads a message and merges it; on a failure the part read is merged before rethrowing. */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        Settings2 parsed = null;
        try {
            parsed = (Settings2) Settings2.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (Settings2) e.j;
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
