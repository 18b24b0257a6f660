package app.messages;

import app.messages.HashCombiner;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Paging message: offset (field 1, bit 0x1), limit (field 2, bit 0x2) and a repeated vehicles list
 * (field 3).
 */
public final class VehicleBatch extends protobuf.GeneratedMessageV3 {
    public static final VehicleBatch DEFAULT_INSTANCE = new VehicleBatch();
    public static final RecordParser12 PARSER = new RecordParser12();

    public byte memoizedIsInitialized;
    public int bitField;
    public int offset_;
    public int limit_;
    public List vehicles_;

    public VehicleBatch() {
        memoizedIsInitialized = -1;
        // The list starts empty, never null, so size and get calls need no null check.
        vehicles_ = Collections.emptyList();
    }

    public final boolean hasLimit() {
        return (bitField & 0x2) != 0;
    }

    @Override
    public final ItemListBuilder7 toBuilder() {
        // The default instance has nothing to copy, so a fresh builder is returned.
        if (this == DEFAULT_INSTANCE) return new ItemListBuilder7();
        ItemListBuilder7 b = new ItemListBuilder7();
        b.mergeFromList(this);
        return b;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;
        size = 0;
        if ((bitField & 0x1) != 0) size += protobuf.CodedOutputStream.computeInt32Size(1, offset_);
        if ((bitField & 0x2) != 0) size += protobuf.CodedOutputStream.computeInt32Size(2, limit_);
        // Each list element is sized as its own field-3 entry; writeTo must loop over the same
        // list in the same order.
        for (int i = 0; i < vehicles_.size(); i++) {
            size += protobuf.CodedOutputStream.computeMessageSize(3, (protobuf.MessageLite) vehicles_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final protobuf.Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final protobuf.UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof VehicleBatch)) return super.equals(obj);
        VehicleBatch other = (VehicleBatch) obj;
        if (((bitField & 0x1) != 0) != ((other.bitField & 0x1) != 0)) return false;
        if ((bitField & 0x1) != 0 && offset_ != other.offset_) return false;
        if (hasLimit() != other.hasLimit()) return false;
        if (hasLimit() && limit_ != other.limit_) return false;
        // List equality depends on order, so the same vehicles in another order count as
        // different.
        if (!vehicles_.equals(other.vehicles_)) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public final void writeTo(protobuf.CodedOutputStream output) throws IOException {
        if ((bitField & 0x1) != 0) output.writeInt32(1, offset_);
        if ((bitField & 0x2) != 0) output.writeInt32(2, limit_);
        for (int i = 0; i < vehicles_.size(); i++) {
            output.writeMessage(3, (protobuf.MessageLite) vehicles_.get(i));
        }
        unknownFields.writeTo(output);
    }

    @Override
    public final int hashCode() {
        int hash = memoizedHashCode;
        if (hash != 0) return hash;
        hash = AdminProto.userLicenseReqDescriptor.hashCode() + 779;
        if ((bitField & 0x1) != 0) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + offset_;
        }
        if (hasLimit()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + limit_;
        }
        // An empty list adds nothing, matching the has-checks used for the scalar fields.
        if (vehicles_.size() > 0) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + vehicles_.hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final boolean isInitialized() {
        byte b = memoizedIsInitialized;
        if (b == 1) return true;
        if (b == 0) return false;
        // There are no required scalar fields; the message is incomplete only if some element is
        // incomplete.
        for (int i = 0; i < vehicles_.size(); i++) {
            if (!((SettingsMessage2) vehicles_.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final protobuf.AbstractMessage.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final protobuf.AbstractMessage.Builder toMessageBuilder() {
        return toBuilder();
    }

    @Override
    public final protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        protobuf.GeneratedMessageV3.FieldAccessorTable table = AdminProto.userLicenseReqAccessorTable;
        table.ensureFieldAccessorsInitialized(VehicleBatch.class, ItemListBuilder7.class);
        return table;
    }

    @Override
    public final protobuf.AbstractMessage.Builder newBuilderForType(base.BuilderParent parent) {
        ItemListBuilder7 b = new ItemListBuilder7(parent);
        // Builders made for a parent start with an empty entries list.
        b.entries = Collections.emptyList();
        return b;
    }

    public VehicleBatch(protobuf.GeneratedMessageV3.Builder builder) {
        super(builder);
    }
}
