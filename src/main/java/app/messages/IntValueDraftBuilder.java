package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


/**
 * Builder for IntValueDraft: holds the fields being set, with their presence bits in bitField0, until e() or
 * build() makes the message.
 */
public final class IntValueDraftBuilder extends K3.F1_2 {
    public int bitField0;
    public int value;

    public IntValueDraftBuilder() {
        super(null);
    }

    public IntValueDraftBuilder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = TrackProto.HANDLE_FIELD_ACCESSORS;
        table.c(IntValueDraft.class, IntValueDraftBuilder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return IntValueDraft.DEFAULT_INSTANCE;
    }

    @Override
    public final IntValueDraft e() {
        IntValueDraft result = new IntValueDraft(this);
        result.memoizedIsInitialized = -1;
        int bits = 0;
        if ((this.bitField0 & 1) != 0) {
            bits |= 1;
        }
        result.value = this.value;
        result.bitField = bits;
        J();
        return result;
    }

    @Override
    public final IntValueDraft o() {
        return e();
    }

    @Override
    public final IntValueDraft build() {
        IntValueDraft result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final IntValueDraft n() {
        return build();
    }

    @Override
    public final boolean l() {
        return e().l();
    }

    /** Copies the fields other has into this builder; nested messages are merged. */
    public final void mergeFromMessage(IntValueDraft other) {
        if (other == IntValueDraft.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField & 1) != 0) {
            this.value = other.value;
            this.bitField0 |= 1;
            K();
        }
        H(other.l);
        K();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof IntValueDraft) {
            mergeFromMessage((IntValueDraft) other);
            return this;
        }
        super.u(other);
        return this;
    }

    /** Reads a message and merges it; on a failure the part read is merged before rethrowing. */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        IntValueDraft parsed = null;
        try {
            parsed = (IntValueDraft) IntValueDraft.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (IntValueDraft) e.j;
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
