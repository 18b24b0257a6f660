package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


/**
 * Builder for EmptyMessage9: holds the fields being set, with their presence bits in bitField0, until e() or
 * build() makes the message.
 */
public final class EmptyMessage9Builder extends K3.F1_2 {
    public int bitField0;


    public EmptyMessage9Builder() {
        super(null);
    }

    public EmptyMessage9Builder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = StructureSchema.emptyRequestFields;
        table.c(EmptyMessage9.class, EmptyMessage9Builder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return EmptyMessage9.DEFAULT_INSTANCE;
    }

    @Override
    public final EmptyMessage9 e() {
        EmptyMessage9 result = new EmptyMessage9(this);
        result.memoizedIsInitialized = -1;

        J();
        return result;
    }

    @Override
    public final EmptyMessage9 o() {
        return e();
    }

    @Override
    public final EmptyMessage9 build() {
        EmptyMessage9 result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final EmptyMessage9 n() {
        return build();
    }

    @Override
    public final boolean l() {
        return e().l();
    }

    /** Copies the fields other has into this builder; nested messages are merged. */
    public final void mergeSettings(EmptyMessage9 other) {
        if (other == EmptyMessage9.DEFAULT_INSTANCE) {
            return;
        }

        H(other.l);
        K();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof EmptyMessage9) {
            mergeSettings((EmptyMessage9) other);
            return this;
        }
        super.u(other);
        return this;
    }

    /** Reads a message and merges it; on a failure the part read is merged before rethrowing. */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        EmptyMessage9 parsed = null;
        try {
            parsed = (EmptyMessage9) EmptyMessage9.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (EmptyMessage9) e.j;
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
