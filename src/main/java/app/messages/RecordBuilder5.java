package app.messages;

import app.dispatch.ValueHolder;
import com.google.protobuf.InvalidProtocolBufferException;
import lombok.SneakyThrows;

/**
 * Builder for TrackerStats; each presence bit marks a field as set, and the builder field names
 * differ from the message field names they feed, so the mapping lives in buildUnchecked and
 * mergeFrom.
 */
public final class RecordBuilder5 extends proto.AbstractBuilder {
    /**
     * Bit layout: 1 width, 2 height, 4 startTime, 8 endTime, 16 offset, 32 length, 64 timestamp,
     * 128 flags, 256 enabled, 512 ratio, 1024 scale.
     */
    public int presenceBits;
    public boolean enabled;
    public int flags;
    public long length;
    public int width;
    public int height;
    public long startTime;
    public long endTime;
    public long offset;
    public long timestamp;
    public double ratio;
    public double scale;

    public RecordBuilder5() {
        super(null);
        // Reading the default instance makes sure TrackerStats is initialized first
        TrackerStats defaultInstance = TrackerStats.DEFAULT_INSTANCE;
    }

    @Override
    public final proto.Message getDefaultInstanceForType() {
        return TrackerStats.DEFAULT_INSTANCE;
    }

    @Override
    public final proto.MessageLite build() {
        // Same check as buildChecked; a message missing any of the eleven fields is rejected here.
        TrackerStats result = buildUnchecked();
        if (!result.isInitialized()) {
            throw proto.MessageBuilder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final TrackerStats buildUnchecked() {
        TrackerStats result = new TrackerStats(this);
        // Minus one marks the initialization result as not yet computed, so the new message
        // evaluates it on first use.
        result.memoizedIsInitialized = -1;
        // Only set bits are copied across, so unset message fields keep their defaults and report
        // has...() as false.
        int from_bitField0_ = this.presenceBits;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) != 0) {
            // Bit 1 carries width into number; the pairing is by bit, not by name, so keep the bit
            // identical on both sides when renaming.
            result.number = width;
            to_bitField0_ |= 1;
        }
        if ((from_bitField0_ & 2) != 0) {
            result.count = height;
            to_bitField0_ |= 2;
        }
        if ((from_bitField0_ & 4) != 0) {
            result.startTime = startTime;
            to_bitField0_ |= 4;
        }
        if ((from_bitField0_ & 8) != 0) {
            result.endTime = endTime;
            to_bitField0_ |= 8;
        }
        if ((from_bitField0_ & 16) != 0) {
            result.elapsed = offset;
            to_bitField0_ |= 16;
        }
        if ((from_bitField0_ & 32) != 0) {
            result.latency = length;
            to_bitField0_ |= 32;
        }
        if ((from_bitField0_ & 64) != 0) {
            result.duration = timestamp;
            to_bitField0_ |= 64;
        }
        if ((from_bitField0_ & 128) != 0) {
            result.level = flags;
            to_bitField0_ |= 128;
        }
        if ((from_bitField0_ & 256) != 0) {
            result.active = enabled;
            to_bitField0_ |= 256;
        }
        if ((from_bitField0_ & 512) != 0) {
            result.ratio = ratio;
            to_bitField0_ |= 512;
        }
        if ((from_bitField0_ & 1024) != 0) {
            result.score = scale;
            to_bitField0_ |= 1024;
        }
        // The result's presence bits equal the builder's bits masked to the low eleven; higher
        // bits are dropped.
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public final proto.Descriptor getDescriptorForType() {
        return TrackProto.TRACK_STATS_DESCRIPTOR;
    }

    @Override
    public final Object clone() {
        return (RecordBuilder5) cloneBuilder();
    }

    @Override
    public final proto.FieldAccessTable internalGetFieldAccessorTable() {
        proto.FieldAccessTable table = TrackProto.TRACK_STATS_FIELD_ACCESSORS;
        // Registers the message and builder pair before the table is handed out for reflective
        // access.
        table.ensureFieldAccessorsInitialized(TrackerStats.class, RecordBuilder5.class);
        return table;
    }

    @Override
    public final boolean isInitialized() {
        // All eleven bits are required; with presenceBits of 2047 this returns true, and clearing
        // any one bit makes it false.
        return ((this.presenceBits & 1) != 0) && ((this.presenceBits & 2) != 0)
                && ((this.presenceBits & 4) != 0) && ((this.presenceBits & 8) != 0)
                && ((this.presenceBits & 16) != 0) && ((this.presenceBits & 32) != 0)
                && ((this.presenceBits & 64) != 0) && ((this.presenceBits & 128) != 0)
                && ((this.presenceBits & 256) != 0) && ((this.presenceBits & 512) != 0)
                && ((this.presenceBits & 1024) != 0);
    }

    @Override
    public final proto.MessageBuilder mergeFrom(proto.CodedInputStream input, proto.ExtensionRegistryLite registry) {
        parsePartialFrom(input, registry);
        return this;
    }

    @Override
    public final proto.MessageLiteBuilder mergeFromCodedInput(proto.CodedInputStream input, proto.ExtensionRegistryLite registry) {
        parsePartialFrom(input, registry);
        return this;
    }

    @Override
    public final proto.MessageBuilder setUnknownFields(proto.UnknownFieldSet unknownFields) {
        this.unknownFields = unknownFields;
        onChanged();
        return this;
    }

    @Override
    public final proto.MessageBuilder mergeFrom(proto.Message other) {
        // A TrackerStats goes through the field-by-field merge; any other message falls back to
        // the generic reflective merge.
        if (other instanceof TrackerStats) {
            mergeFrom((TrackerStats) other);
            return this;
        }
        super.mergeFromMessage(other);
        return this;
    }

    @Override
    public final void mergeFromMessage(proto.Message other) {
        if (other instanceof TrackerStats) {
            mergeFrom((TrackerStats) other);
            return;
        }
        super.mergeFromMessage(other);
    }

    public final void mergeFrom(TrackerStats other) {
        // Merging the default instance is a no-op, including its unknown fields.
        if (other == TrackerStats.DEFAULT_INSTANCE) return;
        if (other.hasNumber()) {
            // Only fields present in other overwrite this builder; absent ones leave current
            // values and bits untouched.
            this.presenceBits |= 1;
            this.width = other.number;
            onChanged();
        }
        if (other.hasCount()) {
            this.presenceBits |= 2;
            this.height = other.count;
            onChanged();
        }
        if (other.hasStartTime()) {
            this.presenceBits |= 4;
            this.startTime = other.startTime;
            onChanged();
        }
        if (other.hasEndTime()) {
            this.presenceBits |= 8;
            this.endTime = other.endTime;
            onChanged();
        }
        if (other.hasElapsed()) {
            this.presenceBits |= 16;
            this.offset = other.elapsed;
            onChanged();
        }
        if (other.hasLatency()) {
            this.presenceBits |= 32;
            this.length = other.latency;
            onChanged();
        }
        if (other.hasDuration()) {
            this.presenceBits |= 64;
            this.timestamp = other.duration;
            onChanged();
        }
        if (other.hasLevel()) {
            this.presenceBits |= 128;
            this.flags = other.level;
            onChanged();
        }
        if (other.hasActive()) {
            this.presenceBits |= 256;
            this.enabled = other.active;
            onChanged();
        }
        if (other.hasRatio()) {
            this.presenceBits |= 512;
            this.ratio = other.ratio;
            onChanged();
        }
        if (other.hasScore()) {
            this.presenceBits |= 1024;
            this.scale = other.score;
            onChanged();
        }
        // Unknown fields are merged, not replaced.
        mergeUnknownFieldSet(other.unknownFields);
        onChanged();
    }

    @Override
    public final proto.MessageBuilder mergeUnknownFields(proto.UnknownFieldSet unknownFields) {
        mergeUnknownFieldSet(unknownFields);
        return this;
    }

    @Override
    public final proto.Message buildChecked() {
        TrackerStats result = buildUnchecked();
        if (!result.isInitialized()) {
            throw proto.MessageBuilder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final proto.Message buildPartial() {
        return buildUnchecked();
    }

    @Override
    public final proto.MessageBuilder setField(proto.FieldDescriptor field, Object value) {
        setFieldInternal(field, value);
        return this;
    }

    @Override
    public final proto.MessageBuilder addRepeatedField(proto.FieldDescriptor field, Object value) {
        addRepeatedFieldInternal(field, value);
        return this;
    }

    @SneakyThrows
    public final void parsePartialFrom(proto.CodedInputStream input, proto.ExtensionRegistryLite registry) {
        // Holds whatever the parser managed to read before failing, so it can still be merged.
        TrackerStats partial = null;
        TrackerStats parsed;
        try {
            try {
                parsed = (TrackerStats) TrackerStats.PARSER.parsePartialFrom(input, registry);
            } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                partial = (TrackerStats) invalidProtocolBufferException.unfinishedMessage;
                // Rethrows the underlying IOException when there is one, otherwise the protocol
                // exception itself.
                throw invalidProtocolBufferException.unwrapIOException();
            }
        } catch (Throwable th) {
            // A partial result is merged before rethrowing, so the builder keeps fields read
            // before the error.
            if (partial != null) {
                mergeFrom(partial);
            }
            throw th;
        }
        // Reached only on success; the parsed message is merged over existing builder state rather
        // than replacing it.
        mergeFrom(parsed);
    }

    public RecordBuilder5(ValueHolder parent) {
        super(parent);
    }
}
