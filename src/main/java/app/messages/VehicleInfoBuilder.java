package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder for Event with seven scalar fields; presence bits run from 0x1 for label to 0x40 for
 * flag.
 */
public final class VehicleInfoBuilder extends protobuf.GeneratedMessageV3.Builder {
    public int bitField;
    public Object label_;
    public long timestampMillis_;
    public int code_;
    public int priority_;
    public long durationMillis_;
    public double score_;
    public boolean flag_;

    public VehicleInfoBuilder() {
        super(null);
        // Label starts as an empty string and is never null, so buildPartial can copy it without
        // checking its bit.
        label_ = "";
        // touches the default instance so that Event is initialized
        Event defaultInstance = Event.DEFAULT_INSTANCE;
    }

    @Override
    public final protobuf.AbstractMessage.Builder setUnknownFields(protobuf.UnknownFieldSet unknownFields) {
        this.unknownFields = unknownFields;
        onChanged();
        return this;
    }

    @Override
    public final protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        protobuf.GeneratedMessageV3.FieldAccessorTable table = TrackProto.CHANNEL_VALUE_FIELD_ACCESSORS;
        table.ensureFieldAccessorsInitialized(Event.class, VehicleInfoBuilder.class);
        return table;
    }

    @Override
    public final Event buildPartial() {
        Event result = new Event(this);
        result.memoizedIsInitialized = -1;
        int bi = bitField;
        int flags = 0;
        if ((bi & 0x1) != 0) {
            flags |= 0x1;
        }
        // Label is copied even when unset, but the copied bit 0x1 still tells the message whether
        // it is present.
        result.label = label_;
        if ((bi & 0x2) != 0) {
            result.timestampMillis = timestampMillis_;
            flags |= 0x2;
        }
        if ((bi & 0x4) != 0) {
            result.code = code_;
            flags |= 0x4;
        }
        if ((bi & 0x8) != 0) {
            result.priority = priority_;
            flags |= 0x8;
        }
        if ((bi & 0x10) != 0) {
            result.durationMillis = durationMillis_;
            flags |= 0x10;
        }
        if ((bi & 0x20) != 0) {
            result.score = score_;
            flags |= 0x20;
        }
        if ((bi & 0x40) != 0) {
            result.flag = flag_;
            flags |= 0x40;
        }
        // The result's presence bits are rebuilt from scratch, so only fields set on this builder
        // count as present.
        result.bitField0 = flags;
        onBuilt();
        return result;
    }

    public final void mergeVehicleInfo(Event other) {
        // Merging the default instance changes nothing, so it is skipped, including its empty
        // unknown fields.
        if (other == Event.DEFAULT_INSTANCE) return;
        // Only fields present in other overwrite this builder; fields it lacks keep their current
        // values.
        if (other.hasLabel()) {
            bitField |= 0x1;
            label_ = other.label;
            onChanged();
        }
        if (other.hasTimestampMillis()) {
            long v = other.timestampMillis;
            bitField |= 0x2;
            timestampMillis_ = v;
            onChanged();
        }
        if (other.hasCode()) {
            int v = other.code;
            bitField |= 0x4;
            code_ = v;
            onChanged();
        }
        if (other.hasPriority()) {
            int v = other.priority;
            bitField |= 0x8;
            priority_ = v;
            onChanged();
        }
        if (other.hasDuration()) {
            long v = other.durationMillis;
            bitField |= 0x10;
            durationMillis_ = v;
            onChanged();
        }
        if (other.hasScore()) {
            double v = other.score;
            bitField |= 0x20;
            score_ = v;
            onChanged();
        }
        if (other.hasFlag()) {
            boolean v = other.flag;
            bitField |= 0x40;
            flag_ = v;
            onChanged();
        }
        mergeUnknownFieldSet(other.unknownFields);
        onChanged();
    }

    public final void parseAndMerge(protobuf.CodedInputStream input,
                                    protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        Event parsed = null;
        Event result;
        try {
            result = (Event) Event.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, whatever was read before the failure is kept in the finally block
            // and merged before the error is rethrown.
            parsed = (Event) e.unfinishedMessage;
            throw e.unwrapIOException();
        } finally {
            if (parsed != null) mergeVehicleInfo(parsed);
        }
        mergeVehicleInfo(result);
    }

    @Override
    public final Object clone() {
        return (VehicleInfoBuilder) cloneBuilder();
    }

    @Override
    public final protobuf.MessageLite.Builder mergeFromStream(protobuf.CodedInputStream input, protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    @Override
    public final protobuf.AbstractMessage.Builder mergeFromStream2(protobuf.CodedInputStream input, protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    @Override
    public final protobuf.Descriptors.Descriptor getDescriptorForType() {
        return TrackProto.CHANNEL_VALUE_DESCRIPTOR;
    }

    @Override
    public final protobuf.MessageLite build() {
        Event result = buildPartial();
        if (!result.isInitialized()) {
            throw protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final protobuf.Message getDefaultInstanceForType() {
        return Event.DEFAULT_INSTANCE;
    }

    @Override
    public final protobuf.Message build2() {
        Event result = buildPartial();
        if (!result.isInitialized()) {
            throw protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final protobuf.Message buildPartialMessage() {
        return buildPartial();
    }

    @Override
    public final boolean isInitialized() {
        int bi = bitField;
        // Label, timestamp and code, bits 0x1 to 0x4, are required; build throws when any of them
        // is unset.
        return (bi & 0x1) != 0 && (bi & 0x2) != 0 && (bi & 0x4) != 0;
    }

    @Override
    public final protobuf.AbstractMessage.Builder setField(protobuf.Descriptors.FieldDescriptor field, Object value) {
        setFieldValue(field, value);
        return this;
    }

    @Override
    public final protobuf.AbstractMessage.Builder mergeFrom(protobuf.Message other) {
        if (other instanceof Event) {
            mergeVehicleInfo((Event) other);
            return this;
        }
        super.mergeFrom2(other);
        return this;
    }

    @Override
    public final void mergeFrom2(protobuf.Message other) {
        if (other instanceof Event) {
            mergeVehicleInfo((Event) other);
        } else {
            super.mergeFrom2(other);
        }
    }

    @Override
    public final protobuf.AbstractMessage.Builder mergeUnknownFields(protobuf.UnknownFieldSet unknownFields) {
        mergeUnknownFieldSet(unknownFields);
        return this;
    }

    @Override
    public final protobuf.AbstractMessage.Builder addRepeatedField(protobuf.Descriptors.FieldDescriptor field, Object value) {
        addRepeatedFieldValue(field, value);
        return this;
    }

    public VehicleInfoBuilder(base.BuilderParent parent) {
        super(parent);
    }
}
