package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.Serializable;

/**
 * Builder for ProtoItem with seven fields. Bits go in field order: sequence 0x01, deviceId 0x02,
 * timestamp 0x04, tag 0x08, speed 0x10, heading 0x20, source 0x40.
 */
public final class ProtoItemBuilder extends K3.F1_2 {
    public int bitField0;
    public int sequence;
    public long timestamp;
    public int speed;
    public int heading;
    public Serializable deviceId;
    public Serializable tag;
    public Serializable source;

    public ProtoItemBuilder() {
        super(null);
        deviceId = "";
        tag = "";
        source = "";
        // Touching the default instance makes sure the message class is initialized.
        ProtoItem defaultInstance = ProtoItem.DEFAULT_INSTANCE;
    }

    public ProtoItemBuilder(
            C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final K3.i1_2 j() {
        return LicenseProto.expireDescriptor;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = LicenseProto.expireFieldAccessorTable;
        table.c(
                ProtoItem.class, ProtoItemBuilder.class);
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
        // Four fields are required: sequence, deviceId, timestamp and tag. speed, heading and
        // source may be left unset.
        if ((bitField0 & 0x00000001) == 0) {
            return false;
        }
        if ((bitField0 & 0x00000002) == 0) {
            return false;
        }
        if ((bitField0 & 0x00000004) == 0) {
            return false;
        }
        if ((bitField0 & 0x00000008) == 0) {
            return false;
        }
        return true;
    }

    @Override
    public final K3.c_2 b() {
        return ProtoItem.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return (ProtoItemBuilder) D();
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field,
                          Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.g2_2 build() {
        ProtoItem result = e();
        if (!result.l()) {
            throw K3.a_2.y(
                    result);
        }
        return result;
    }

    @Override
    public final K3.c_2 n() {
        ProtoItem result = e();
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
    public final ProtoItem e() {
        ProtoItem result = new ProtoItem(this);
        // -1 makes the result check its required fields again rather than trust a cached value.
        result.initState = -1;
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
            result.number_ = sequence;
            to_bitField0_ |= 0x00000001;
        }
        // String fields are always copied; only their presence bits depend on the builder state.
        if (((from_bitField0_ & 0x00000002) != 0)) {
            to_bitField0_ |= 0x00000002;
        }
        // deviceId lands in the item's title field. Like the other strings it is copied whether or
        // not its bit is set, so the item never holds null.
        result.title_ = deviceId;
        if (((from_bitField0_ & 0x00000004) != 0)) {
            result.timestamp_ = timestamp;
            to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
            to_bitField0_ |= 0x00000008;
        }
        result.owner_ = tag;
        if (((from_bitField0_ & 0x00000010) != 0)) {
            // speed and heading land in width and height on the item. Their presence bits carry
            // over only when set.
            result.width_ = speed;
            to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
            result.height_ = heading;
            to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
            to_bitField0_ |= 0x00000040;
        }
        result.comment_ = source;
        result.bitField = to_bitField0_;
        J();
        return result;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof ProtoItem) {
            mergeFromMessage((ProtoItem) other);
            return this;
        } else {
            super.u(other);
            return this;
        }
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof ProtoItem) {
            mergeFromMessage((ProtoItem) other);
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

    public final void mergeFromMessage(ProtoItem other) {
        // Merging from the default instance does nothing and sends no change notice.
        if (other == ProtoItem.DEFAULT_INSTANCE) return;
        if (other.hasNumber()) {
            bitField0 |= 0x00000001;
            sequence = other.number_;
            K();
        }
        if (other.hasTitle()) {
            bitField0 |= 0x00000002;
            deviceId = other.title_;
            K();
        }
        if (other.hasTimestamp()) {
            bitField0 |= 0x00000004;
            timestamp = other.timestamp_;
            K();
        }
        if (other.hasOwner()) {
            bitField0 |= 0x00000008;
            tag = other.owner_;
            K();
        }
        if (other.hasWidth()) {
            bitField0 |= 0x00000010;
            speed = other.width_;
            K();
        }
        if (other.hasHeight()) {
            bitField0 |= 0x00000020;
            heading = other.height_;
            K();
        }
        if (other.hasComment()) {
            bitField0 |= 0x00000040;
            source = other.comment_;
            K();
        }
        // Unknown fields from the other message are merged last, after all known fields.
        H(other.l);
        K();
    }

    public final void mergeFromInput(
            K3.m_2 input,
            K3.B1_2 extensionRegistry)
            throws IOException {
        ProtoItem parsedMessage = null;
        try {
            parsedMessage = (ProtoItem) ProtoItem.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partial message attached by the parser is merged in the finally block, then the
            // exception goes on to the caller.
            parsedMessage = (ProtoItem) e.j;
            throw e.f();
        } finally {
            // Whatever was parsed, even partially, is merged in.
            if (parsedMessage != null) {
                mergeFromMessage(parsedMessage);
            }
        }
    }
}
