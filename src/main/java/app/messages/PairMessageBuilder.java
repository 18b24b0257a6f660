package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


/**
 * Builder for PairMessage: holds the fields being set, with their presence bits in bitField0, until e() or
 * build() makes the message.
 */
public final class PairMessageBuilder extends K3.F1_2 {
    public int bitField0;
    public TaggedRecord first;
    public Metadata second;

    public PairMessageBuilder() {
        super(null);
    }

    public PairMessageBuilder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = TrackerProto.getTrackersFieldTable;
        table.c(PairMessage.class, PairMessageBuilder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return PairMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final PairMessage e() {
        PairMessage result = new PairMessage(this);
        result.memoizedIsInitialized = -1;
        int bits = 0;
        if ((this.bitField0 & 1) != 0) {
            bits |= 1;
        }
        result.first = this.first;
        if ((this.bitField0 & 2) != 0) {
            bits |= 2;
        }
        result.second = this.second;
        result.bitField = bits;
        J();
        return result;
    }

    @Override
    public final PairMessage o() {
        return e();
    }

    @Override
    public final PairMessage build() {
        PairMessage result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final PairMessage n() {
        return build();
    }

    @Override
    public final boolean l() {
        return e().l();
    }

    /** Copies the fields other has into this builder; nested messages are merged. */
    public final void mergeFrom(PairMessage other) {
        if (other == PairMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField & 1) != 0) {
            if ((this.bitField0 & 1) != 0 && this.first != null && this.first != TaggedRecord.defaultInstance) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.first.q();
                merged.t(other.first);
                this.first = (TaggedRecord) merged.e();
            } else {
                this.first = other.first;
            }
            this.bitField0 |= 1;
            K();
        }
        if ((other.bitField & 2) != 0) {
            if ((this.bitField0 & 2) != 0 && this.second != null && this.second != Metadata.defaultInstance) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.second.q();
                merged.t(other.second);
                this.second = (Metadata) merged.e();
            } else {
                this.second = other.second;
            }
            this.bitField0 |= 2;
            K();
        }
        H(other.l);
        K();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof PairMessage) {
            mergeFrom((PairMessage) other);
            return this;
        }
        super.u(other);
        return this;
    }

    /** Reads a message and merges it; on a failure the part read is merged before rethrowing. */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        PairMessage parsed = null;
        try {
            parsed = (PairMessage) PairMessage.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (PairMessage) e.j;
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
