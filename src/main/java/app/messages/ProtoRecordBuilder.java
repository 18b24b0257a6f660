package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.Serializable;

/**
 * Builder for ProtoRecord. Each of the six fields has a presence bit in bitField0, from 0x01 for
 * count up to 0x20 for notes, and e() maps these bits one to one onto the record's presenceBits.
 */
public final class ProtoRecordBuilder extends K3.F1_2 {
    public int bitField0;
    public int count;
    public int limit;
    /**
     * String fields hold a String or a K3 byte string, so they are typed Serializable. Each starts
     * as "" so an unset field is never null.
     */
    public Serializable name;
    public Serializable description;
    public Serializable label;
    public Serializable notes;

    public ProtoRecordBuilder() {
        super(null);
        name = "";
        description = "";
        label = "";
        notes = "";
        // Touching the default instance makes sure the message class is initialized.
        ProtoRecord defaultInstance = ProtoRecord.DEFAULT_INSTANCE;
    }

    public ProtoRecordBuilder(
            C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final K3.i1_2 j() {
        return CostCodeDescriptors.recordDescriptor;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = CostCodeDescriptors.recordFieldAccessorTable;
        table.c(
                ProtoRecord.class, ProtoRecordBuilder.class);
        return table;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.f2_2 h(
            K3.m_2 input,
            K3.B1_2 extensionRegistry)
            throws IOException {
        mergeFromInput(input, extensionRegistry);
        return this;
    }

    @Override
    public final boolean l() {
        // Only count (bit 0x01) is required. Once it is set, the builder counts as initialized
        // whatever the other fields hold.
        if ((bitField0 & 0x00000001) == 0) {
            return false;
        }
        return true;
    }

    @Override
    public final K3.c_2 b() {
        return ProtoRecord.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return (ProtoRecordBuilder) D();
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field,
                          Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.g2_2 build() {
        ProtoRecord result = e();
        if (!result.l()) {
            throw K3.a_2.y(
                    result);
        }
        return result;
    }

    @Override
    public final K3.c_2 n() {
        ProtoRecord result = e();
        if (!result.l()) {
            throw K3.a_2.y(
                    result);
        }
        return result;
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final ProtoRecord e() {
        ProtoRecord result = new ProtoRecord(this);
        // -1 makes the new record work out its initialized state on first use instead of taking a
        // stale cached value.
        result.initState = -1;
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
            result.number_ = count;
            to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
            result.offset_ = limit;
            to_bitField0_ |= 0x00000002;
        }
        // String fields are always copied; only their presence bits depend on the builder state.
        if (((from_bitField0_ & 0x00000004) != 0)) {
            to_bitField0_ |= 0x00000004;
        }
        // The value goes over even when its bit is clear, so an unset field reaches the record as
        // "" rather than null.
        result.name_ = name;
        if (((from_bitField0_ & 0x00000008) != 0)) {
            to_bitField0_ |= 0x00000008;
        }
        result.description_ = description;
        if (((from_bitField0_ & 0x00000010) != 0)) {
            to_bitField0_ |= 0x00000010;
        }
        // Builder field names differ from record field names here: label becomes author and notes
        // becomes source. The merge below mirrors this mapping.
        result.author_ = label;
        if (((from_bitField0_ & 0x00000020) != 0)) {
            to_bitField0_ |= 0x00000020;
        }
        result.source_ = notes;
        result.bitField = to_bitField0_;
        J();
        return result;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof ProtoRecord) {
            mergeFromMessage((ProtoRecord) other);
            return this;
        } else {
            super.u(other);
            return this;
        }
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof ProtoRecord) {
            mergeFromMessage((ProtoRecord) other);
            return;
        }
        super.u(other);
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        H(unknownFields);
        return this;
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input,
                            K3.B1_2 extensionRegistry)
            throws IOException {
        mergeFromInput(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        L(field, value);
        return this;
    }

    public final void mergeFromMessage(ProtoRecord other) {
        // Merging the default instance changes nothing, so it returns before any change
        // notification.
        if (other == ProtoRecord.DEFAULT_INSTANCE) return;
        if (other.hasNumber()) {
            bitField0 |= 0x00000001;
            count = other.number_;
            // K() follows each change so a parent builder, if any, hears about it.
            K();
        }
        if (other.hasOffset()) {
            bitField0 |= 0x00000002;
            limit = other.offset_;
            K();
        }
        if (other.hasName()) {
            bitField0 |= 0x00000004;
            name = other.name_;
            K();
        }
        if (other.hasDescription()) {
            bitField0 |= 0x00000008;
            description = other.description_;
            K();
        }
        if (other.hasAuthor()) {
            bitField0 |= 0x00000010;
            label = other.author_;
            K();
        }
        if (other.hasSource()) {
            bitField0 |= 0x00000020;
            notes = other.source_;
            K();
        }
        // Unknown fields are merged even when no known field was present.
        H(other.l);
        K();
    }

    public final void mergeFromInput(
            K3.m_2 input,
            K3.B1_2 extensionRegistry)
            throws IOException {
        ProtoRecord parsedMessage = null;
        try {
            parsedMessage = (ProtoRecord) ProtoRecord.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // A failed parse may still carry the partly built message, and the finally block
            // merges it before the rethrow goes on.
            parsedMessage = (ProtoRecord) e.j;
            throw e.f();
        } finally {
            // Whatever was parsed, even partially, is merged in.
            if (parsedMessage != null) {
                mergeFromMessage(parsedMessage);
            }
        }
    }
}
