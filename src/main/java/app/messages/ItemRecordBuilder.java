package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


/**
 * Builder for ItemRecord: holds the fields being set, with their presence bits in bitField0, until e() or
 * build() makes the message.
 */
public final class ItemRecordBuilder extends K3.F1_2 {
    public int bitField0;
    public java.io.Serializable value;

    public ItemRecordBuilder() {
        super(null);
        this.value = "";
    }

    public ItemRecordBuilder(C3.d_2 parent) {
        super(parent);
        this.value = "";
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = TrackProto.SERIAL_FIELD_ACCESSORS;
        table.c(ItemRecord.class, ItemRecordBuilder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return ItemRecord.DEFAULT_INSTANCE;
    }

    @Override
    public final ItemRecord e() {
        ItemRecord result = new ItemRecord(this);
        int bits = 0;
        if ((this.bitField0 & 1) != 0) {
            bits |= 1;
        }
        result.label = this.value;
        result.presenceBits = bits;
        J();
        return result;
    }

    @Override
    public final ItemRecord o() {
        return e();
    }

    @Override
    public final ItemRecord build() {
        ItemRecord result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final ItemRecord n() {
        return build();
    }

    @Override
    public final boolean l() {
        return e().l();
    }

    /** Copies the fields other has into this builder; nested messages are merged. */
    public final void mergeLabel(ItemRecord other) {
        if (other == ItemRecord.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.presenceBits & 1) != 0) {
            this.value = other.label;
            this.bitField0 |= 1;
            K();
        }
        H(other.l);
        K();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof ItemRecord) {
            mergeLabel((ItemRecord) other);
            return this;
        }
        super.u(other);
        return this;
    }

    /** Reads a message and merges it; on a failure the part read is merged before rethrowing. */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        ItemRecord parsed = null;
        try {
            parsed = (ItemRecord) ItemRecord.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (ItemRecord) e.j;
            throw e;
        } finally {
            if (parsed != null) {
                mergeLabel(parsed);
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
