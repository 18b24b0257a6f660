/*
 * Mutable builder for RecordMessage with fifteen fields, each paired with one bit in bitField0
 * from 0x1 to 0x4000. mergeFrom copies every field the source message has set, merging a nested
 * TrackerStats rather than replacing it. e() copies the builder into a new RecordMessage along
 * with the presence bits, and build() and n() also reject a result that is not initialized.
 * parseAndMerge parses a whole message and merges it, merging the partial message from a parse
 * error before the error propagates. Builder fields carry different names from the message fields
 * they map to, for example type to id and checksum to offset.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class RecordMessageBuilder extends K3.F1_2 {
    /**
     * Bits in order: 0x1 type, 0x2 serial, 0x4 acknowledgement, 0x8 timestamp, 0x10 duration, 0x20
     * size, 0x40 flags, 0x80 count, 0x100 offset, 0x200 checksum, 0x400 version, 0x800 config,
     * 0x1000 sequence, 0x2000 data, 0x4000 extra.
     */
    public int bitField0;
    public int type;
    public Serializable serial;
    public Serializable acknowledgement;
    public long timestamp;
    public long duration;
    public long size;
    public int flags;
    public int count;
    public int offset;
    public long checksum;
    public int version;
    public TrackerStats config;
    public int sequence;
    public Serializable data;
    public Serializable extra;

    public RecordMessageBuilder() {
        super(null);
        // The four text fields start as empty strings and are copied as whatever object the
        // message holds, with no conversion.
        serial = "";
        acknowledgement = "";
        data = "";
        extra = "";
        // Reading the default instance makes sure the message class is initialized.
        RecordMessage defaultInstance = RecordMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        // Replaces the unknown-field set outright, unlike w, which passes the set to H.
        m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = TrackProto.TRACK_DETAIL_FIELD_ACCESSORS;
        table.c(RecordMessage.class, RecordMessageBuilder.class);
        return table;
    }

    @Override
    public final RecordMessage e() {
        RecordMessage recordMessage = new RecordMessage(this);
        recordMessage.k = -1;
        int builderBits = bitField0;
        int messageBits = 0;
        if ((builderBits & 0x00000001) != 0) {
            recordMessage.id = type;
            messageBits |= 0x00000001;
        }
        if ((builderBits & 0x00000002) != 0) {
            // The text fields serial, acknowledgement, data and extra are copied whatever their
            // bit says, and only their presence bit follows the builder; the other fields are
            // copied only when their bit is set.
            messageBits |= 0x00000002;
        }
        recordMessage.label = serial;
        if ((builderBits & 0x00000004) != 0) {
            messageBits |= 0x00000004;
        }
        recordMessage.note = acknowledgement;
        if ((builderBits & 0x00000008) != 0) {
            recordMessage.timestamp = timestamp;
            messageBits |= 0x00000008;
        }
        if ((builderBits & 0x00000010) != 0) {
            recordMessage.duration = duration;
            messageBits |= 0x00000010;
        }
        if ((builderBits & 0x00000020) != 0) {
            recordMessage.elapsed = size;
            messageBits |= 0x00000020;
        }
        if ((builderBits & 0x00000040) != 0) {
            recordMessage.level = flags;
            messageBits |= 0x00000040;
        }
        if ((builderBits & 0x00000080) != 0) {
            recordMessage.mode = count;
            messageBits |= 0x00000080;
        }
        if ((builderBits & 0x00000100) != 0) {
            recordMessage.priority = offset;
            messageBits |= 0x00000100;
        }
        if ((builderBits & 0x00000200) != 0) {
            recordMessage.offset = checksum;
            messageBits |= 0x00000200;
        }
        if ((builderBits & 0x00000400) != 0) {
            recordMessage.version = version;
            messageBits |= 0x00000400;
        }
        if ((builderBits & 0x00000800) != 0) {
            recordMessage.options = config;
            messageBits |= 0x00000800;
        }
        if ((builderBits & 0x00001000) != 0) {
            recordMessage.position = sequence;
            messageBits |= 0x00001000;
        }
        if ((builderBits & 0x00002000) != 0) {
            messageBits |= 0x00002000;
        }
        recordMessage.title = data;
        if ((builderBits & 0x00004000) != 0) {
            messageBits |= 0x00004000;
        }
        recordMessage.description = extra;
        // Presence bits are collected locally and stored once, after every field is copied.
        recordMessage.bitField0 = messageBits;
        J();
        return recordMessage;
    }


    @Override
    public final void u(K3.c_2 recordMessage) {
        // RecordMessage sources use the typed field-by-field merge; any other message goes to the
        // superclass.
        if (recordMessage instanceof RecordMessage) {
            mergeFrom((RecordMessage) recordMessage);
        } else {
            super.u(recordMessage);
        }
    }

    public final void mergeFrom(RecordMessage recordMessage) {
        // Merging the shared default instance changes nothing, so the method returns at once.
        if (recordMessage == RecordMessage.DEFAULT_INSTANCE) return;

        // Each field the source has set overwrites the builder's value and sets its bit, while
        // unset fields leave the builder alone; a source with only timestamp 500 changes just
        // timestamp and bit 0x8.
        if (recordMessage.hasId()) {
            int type = recordMessage.id;
            this.bitField0 |= 0x00000001;
            this.type = type;
            K();
        }
        if (recordMessage.hasLabel()) {
            this.bitField0 |= 0x00000002;
            this.serial = recordMessage.label;
            K();
        }
        if (recordMessage.hasNote()) {
            this.bitField0 |= 0x00000004;
            this.acknowledgement = recordMessage.note;
            K();
        }
        if (recordMessage.hasTimestamp()) {
            long timestamp = recordMessage.timestamp;
            this.bitField0 |= 0x00000008;
            this.timestamp = timestamp;
            K();
        }
        if (recordMessage.hasDuration()) {
            long duration = recordMessage.duration;
            this.bitField0 |= 0x00000010;
            this.duration = duration;
            K();
        }
        if (recordMessage.hasElapsed()) {
            long size = recordMessage.elapsed;
            this.bitField0 |= 0x00000020;
            this.size = size;
            K();
        }
        if (recordMessage.hasLevel()) {
            int flags = recordMessage.level;
            this.bitField0 |= 0x00000040;
            this.flags = flags;
            K();
        }
        if (recordMessage.hasMode()) {
            int count = recordMessage.mode;
            this.bitField0 |= 0x00000080;
            this.count = count;
            K();
        }
        if (recordMessage.hasPriority()) {
            int offset = recordMessage.priority;
            this.bitField0 |= 0x00000100;
            this.offset = offset;
            K();
        }
        // The message's priority feeds the builder's offset, while its offset feeds checksum; e()
        // maps them back the same way.
        if (recordMessage.hasOffset()) {
            long checksum = recordMessage.offset;
            this.bitField0 |= 0x00000200;
            this.checksum = checksum;
            K();
        }
        if (recordMessage.hasVersion()) {
            int version = recordMessage.version;
            this.bitField0 |= 0x00000400;
            this.version = version;
            K();
        }
        if (recordMessage.hasOptions()) {
            TrackerStats trackerStats = recordMessage.getOptions();
            // An existing non-default config is merged with the incoming one through a fresh
            // builder, the current value first; otherwise the incoming config replaces it.
            if ((this.bitField0 & 0x00000800) != 0 && this.config != null && this.config != TrackerStats.DEFAULT_INSTANCE) {
                TrackerStatsBuilder configBuilder = TrackerStats.DEFAULT_INSTANCE.c();
                configBuilder.mergeFrom(this.config);
                configBuilder.mergeFrom(trackerStats);
                this.config = configBuilder.e();
            } else {
                this.config = trackerStats;
            }
            K();
            // The bit is set after the merge, so the check above sees only whether a config was
            // present before this call.
            this.bitField0 |= 0x00000800;
        }
        if (recordMessage.hasPosition()) {
            int sequence = recordMessage.position;
            this.bitField0 |= 0x00001000;
            this.sequence = sequence;
            K();
        }
        if (recordMessage.hasTitle()) {
            this.bitField0 |= 0x00002000;
            this.data = recordMessage.title;
            K();
        }
        if (recordMessage.hasDescription()) {
            this.bitField0 |= 0x00004000;
            this.extra = recordMessage.description;
            K();
        }
        // The source's unknown fields are merged in last, after all known fields.
        H(recordMessage.l);
        K();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return TrackProto.TRACK_DETAIL_DESCRIPTOR;
    }

    @Override
    public final boolean l() {
        int builderBits = bitField0;
        if ((builderBits & 0x00000001) != 0) {
            // Initialized only when type is set and, if config is set, that config (or the default
            // when null) reports itself initialized.
            return (builderBits & 0x00000800) == 0 || (config != null ? config : TrackerStats.DEFAULT_INSTANCE).l();
        }
        return false;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 fieldDescriptor, Object o) {
        C(fieldDescriptor, o);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        // n() and build() run the same check and throw the exception from y when the result is not
        // initialized.
        RecordMessage result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final K3.g2_2 build() {
        RecordMessage result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }


    @Override
    public final K3.c_2 b() {
        return RecordMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof RecordMessage) {
            mergeFrom((RecordMessage) other);
            return this;
        }
        // Other message types go to the superclass merge u.
        super.u(other);
        return this;
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        H(unknownFields);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 fieldDescriptor, Object o) {
        L(fieldDescriptor, o);
        return this;
    }

    public final void parseAndMerge(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        RecordMessage recordMessage = null;
        try {
            // The message is parsed whole before any merge; the finally block then merges a
            // partial message taken from a parse error, so fields read before the failure stay in
            // the builder.
            RecordMessage recordMessage2 = (RecordMessage) RecordMessage.PARSER.a(codedInputStream, extensionRegistryLite);
            mergeFrom(recordMessage2);
        } catch (Exception exception) {
            if (exception instanceof InvalidProtocolBufferException) {
                InvalidProtocolBufferException invalidProtocolBufferException = (InvalidProtocolBufferException) exception;
                recordMessage = (RecordMessage) invalidProtocolBufferException.j;
                throw sneakyThrow(invalidProtocolBufferException.f());
            }
            throw sneakyThrow(exception);
        } finally {
            if (recordMessage != null) {
                mergeFrom(recordMessage);
            }
        }
    }

    public RecordMessageBuilder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final Object clone() {
        // Cloning is delegated to the superclass D(), and the result is cast back to this builder
        // type.
        return (RecordMessageBuilder) super.D();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
