package app.messages;

import app.dispatch.ValueHolder;
import app.proto.AbstractBuilder;
import app.proto.CodedInputStream;
import app.proto.ExtensionRegistryLite;
import app.proto.FieldAccessTable;
import app.proto.FieldDescriptor;
import app.proto.MessageBuilder;
import app.proto.MessageBuilderLite;
import app.proto.MessageDescriptor;
import app.proto.MessageLite;
import app.proto.ProtoMessage;
import app.proto.UnknownFieldSet;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.Serializable;

/**
 * Builder for SettingsMessage2; bits 1 to 1024 in bitField0_ track eleven fields in declaration
 * order.
 */
public final class RecordBuilder12 extends AbstractBuilder {

    public RecordBuilder12(ValueHolder parent) { super(parent); }

public int bitField0_;

    @Override public final FieldAccessTable internalGetFieldAccessorTable() {
        FieldAccessTable table = AdminProto.userActionReqAccessorTable;
        table.ensureFieldAccessorsInitialized(SettingsMessage2.class,RecordBuilder12.class);
        return table;
    }

    @Override public final MessageBuilder setUnknownFields( final UnknownFieldSet unknownFields) { this.unknownFields = unknownFields; onChanged(); return this; }
    @Override public final ProtoMessage 		getDefaultInstanceForType() { return SettingsMessage2.DEFAULT_INSTANCE; }
    @Override public final MessageLite 			build() { SettingsMessage2 result = buildPartial(); if (!result.isInitialized()) throw MessageBuilder.newUninitializedMessageException(result); return result; }
    @Override public final MessageBuilderLite mergeFromInputLite( final CodedInputStream   input, final  ExtensionRegistryLite extensionRegistry) throws IOException { mergeFrom(input, extensionRegistry); return this; }
    @Override public final MessageBuilder mergeFromInput( final CodedInputStream   input, final  ExtensionRegistryLite extensionRegistry) throws IOException { mergeFrom(input, extensionRegistry); return this; }
    /**
     * Only level, bit 1, is required; build throws when it was never set.
     */
    @Override public final boolean 	isInitialized() { if (!((bitField0_ & 1) != 0)) return false; return true; }

    public final void mergeFrom(SettingsMessage2 other) {
        if (other == SettingsMessage2.DEFAULT_INSTANCE) return;
        // Each set field in other overwrites the builder's value; unset fields leave the builder
        // unchanged.
        if (other.hasLevel()) {
            bitField0_ |= 1;
            level = other.level;
            onChanged();
        }
        if (other.hasLimit()) {
            bitField0_ |= 2;
            limit = other.limit;
            onChanged();
        }
        if (other.hasTitle()) {
            bitField0_ |= 4;
            title = other.title;
            onChanged();
        }
        if (other.hasAuthor()) {
            bitField0_ |= 8;
            author = other.author;
            onChanged();
        }
        if (other.hasDescription()) {
            bitField0_ |= 16;
            description = other.description;
            onChanged();
        }
        if (other.hasLocale()) {
            bitField0_ |= 32;
            locale = other.locale;
            onChanged();
        }
        if (other.hasRegion()) {
            bitField0_ |= 64;
            region = other.region;
            onChanged();
        }
        if (other.hasEnabled()) {
            bitField0_ |= 128;
            enabled = other.enabled;
            onChanged();
        }
        if (other.hasComment()) {
            bitField0_ |= 256;
            comment = other.comment;
            onChanged();
        }
        if (other.hasTimestamp()) {
            bitField0_ |= 512;
            timestamp = other.timestamp;
            onChanged();
        }
        if (other.hasExtra()) {
            bitField0_ |= 1024;
            extra = other.extra;
            onChanged();
        }
        // Unknown fields are merged even when no known field was set.
        mergeUnknownFields(other.unknownFields);
        onChanged();
    }

    public final void mergeFrom( final CodedInputStream input, final  ExtensionRegistryLite extensionRegistry) throws IOException {
    SettingsMessage2 parsedMessage = null;
    try {
        parsedMessage = (SettingsMessage2) SettingsMessage2.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
    // A failed parse still merges its partial message in the finally block before the I/O error is
    // rethrown.
    parsedMessage = (SettingsMessage2) e.unfinishedMessage;
        throw e.unwrapIOException();
    } finally {
        if (parsedMessage != null)
        mergeFrom(parsedMessage);
    }
}


public int level;

public int limit;

public Serializable title;
    @Override public final MessageBuilder setField( final FieldDescriptor field, final Object value) {super.putField(field, value); return this;}
    @Override public final MessageBuilder addRepeatedField( final FieldDescriptor field, final Object value) {appendRepeatedField(field, value); return this;}
    @Override public final Object clone() {return (RecordBuilder12) copyBuilder();}
    @Override public final MessageDescriptor getDescriptorForType() {return AdminProto.userActionReqDescriptor;}

public Serializable author;

public Serializable description;

public Serializable locale;

public Serializable region;

public boolean enabled;

public Serializable comment;

public int timestamp;

public Serializable extra;
    @Override public final ProtoMessage buildPartialOrThrow() {SettingsMessage2 result = buildPartial(); if (!result.isInitialized()) throw MessageBuilder.newUninitializedMessageException(result); return result;}
    /**
     * Numeric and boolean fields copy only when their bit is set, but string-like fields always
     * copy, so unset ones carry the builder's empty-string value.
     */
    @Override public final SettingsMessage2 buildPartial() {
        SettingsMessage2 result = new SettingsMessage2(this);
        // Resets the cached check so the new message computes it again.
        result.memoizedIsInitialized = -1;

        int bitField = bitField0_;
        int bitField1=0;
        if ((bitField & 0x1) != 0) {
            result.level= level;
            bitField1|=  1;
        }

        if ((bitField & 0x2) != 0) {
            result.limit= limit;
            bitField1|=  2;
        }

        if ((bitField & 0x4) != 0) {
            bitField1|=  4;
        }
        result.title= title;

        if ((bitField & 0x8) != 0) {
            bitField1|=  8;
        }
        result.author= author;

        if ((bitField & 0x10) != 0) {
            bitField1|=  16;
        }
        result.description= description;

        if ((bitField & 0x20) != 0) {
            bitField1|=  32;
        }
        result.locale= locale;

        if ((bitField & 0x40) != 0) {
            bitField1|=  64;
        }
        result.region= region;

        if ((bitField & 0x80) != 0) {
            result.enabled= enabled;
            bitField1|=  128;
        }

        if ((bitField & 0x100) != 0) {
            bitField1|=  256;
        }
        result.comment= comment;

        if ((bitField & 0x200) != 0) {
            result.timestamp= timestamp;
            bitField1|=  512;
        }

        if ((bitField & 0x400) != 0) {
            bitField1|=  1024;
        }
        result.extra= extra;

        // The message's flags mirror exactly the builder bits that were set.
        result.bitField= bitField1;
        onBuilt();
        return result;
    }
    @Override public final ProtoMessage buildPartialCopy() {return buildPartial();}

    @Override public final MessageBuilder mergeFromMessage(final ProtoMessage other) {
        if (other instanceof SettingsMessage2) {
            mergeFrom((SettingsMessage2) other);
            return this;
        }
        super.mergeMessage(other);
        return this;
    }

    @Override public final void mergeMessage(final ProtoMessage other) {
        if (other instanceof SettingsMessage2) {
            mergeFrom((SettingsMessage2) other);
            return;
        }
        super.mergeMessage(other);
    }

    @Override public final MessageBuilder mergeUnknownFieldsFrom(final UnknownFieldSet unknownFields) {mergeUnknownFields(unknownFields); return this;}

/**
 * String-like fields start as empty strings so they are never null when copied into the message.
 */
public RecordBuilder12() {super(null); title = ""; author = ""; description = ""; locale = ""; region = ""; comment = ""; extra = "";
    // loads the message class so its default instance exists
    SettingsMessage2 d = SettingsMessage2.DEFAULT_INSTANCE;  }

}
