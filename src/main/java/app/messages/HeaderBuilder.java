package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import app.dispatch.ValueHolder;
import app.proto.AbstractBuilder;
import app.proto.CodedInputStream;
import app.proto.ExtensionRegistryLite;
import app.proto.FieldAccessTable;
import app.proto.FieldDescriptor;
import app.proto.MessageBuilder;
import app.proto.MessageBuilderLite;
import app.proto.MessageDescriptor;
import app.proto.ProtoMessage;
import app.proto.UnknownFieldSet;

import java.io.IOException;
import java.io.Serializable;

/**
 * Builder for ConfigMessage5 with four optional fields; bits 1, 2, 4 and 8 mark key, value, hint
 * and extra.
 */
public final class HeaderBuilder extends AbstractBuilder {

    public HeaderBuilder(ValueHolder parent) { super(parent); }

public int bitField0_;

    @Override public final FieldAccessTable internalGetFieldAccessorTable() {
        FieldAccessTable table = MessageDescriptors.emailFields;
        table.ensureFieldAccessorsInitialized(ConfigMessage5.class,HeaderBuilder.class);
        return table;
    }

    @Override public final MessageBuilder setUnknownFields( final UnknownFieldSet unknownFields) { this.unknownFields = unknownFields; onChanged(); return this; }
    @Override public final ProtoMessage 		getDefaultInstanceForType() { return ConfigMessage5.DEFAULT_INSTANCE; }
    @Override public final ConfigMessage5 			build() { ConfigMessage5 result = buildPartial(); if (!result.isInitialized()) throw MessageBuilder.newUninitializedMessageException(result); return result; }
    @Override public final MessageBuilderLite mergeFromInputLite( final CodedInputStream   input, final  ExtensionRegistryLite extensionRegistry) throws IOException { mergeFrom(input, extensionRegistry); return this; }
    @Override public final MessageBuilder mergeFromInput( final CodedInputStream   input, final  ExtensionRegistryLite extensionRegistry) throws IOException { mergeFrom(input, extensionRegistry); return this; }
    /**
     * No required fields, so the builder always reports itself initialized.
     */
    @Override public final boolean 	isInitialized() { return true; }

    public final void mergeFrom(ConfigMessage5 other) {
        if (other == ConfigMessage5.DEFAULT_INSTANCE) return;
        // Reads bit 1 of the message's flags directly; it matches the name field copied into key.
        if ((other.bitField & 1) != 0) {
            bitField0_ |= 1;
            key = other.name;
            onChanged();
        }
        if (other.hasAlias()) {
            bitField0_ |= 2;
            value = other.alias;
            onChanged();
        }
        if (other.hasEmail()) {
            bitField0_ |= 4;
            hint = other.email;
            onChanged();
        }
        if (other.hasPhone()) {
            bitField0_ |= 8;
            extra = other.phone;
            onChanged();
        }
        // Unknown fields merge even when no known field changed.
        mergeUnknownFields(other.unknownFields);
        onChanged();
    }

    public final void mergeFrom( final CodedInputStream input, final  ExtensionRegistryLite extensionRegistry) throws IOException {
    ConfigMessage5 parsedMessage = null;
    try {
        parsedMessage = (ConfigMessage5) ConfigMessage5.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
    // On a parse error the partial message is still merged before the I/O error is rethrown.
    parsedMessage = (ConfigMessage5) e.unfinishedMessage;
        throw e.unwrapIOException();
    } finally {
        if (parsedMessage != null)
        mergeFrom(parsedMessage);
    }
}


public Object key;
    @Override public final MessageBuilder setField( final FieldDescriptor field, final Object value) {super.putField(field, value); return this;}
    @Override public final MessageBuilder addRepeatedField( final FieldDescriptor field, final Object value) {appendRepeatedField(field, value); return this;}
    @Override public final Object clone() {return (HeaderBuilder) copyBuilder();}
    @Override public final MessageDescriptor getDescriptorForType() {return MessageDescriptors.emailDescriptor;}

public Object value;


public Object hint;


    /**
     * All four fields always copy, set or not; unset ones carry the empty strings from the
     * constructor, while only the flags reflect which were set.
     */
    @Override public final ConfigMessage5 buildPartial() {
        ConfigMessage5 result = new ConfigMessage5(this);
        result.memoizedIsInitialized = -1;

        int bitField = bitField0_;
        int bitField1=0;
        if ((bitField & 0x1) != 0) {
            bitField1|=  1;
        }
        result.name= key;

        if ((bitField & 0x2) != 0) {
            bitField1|=  2;
        }
        result.alias= value;

        if ((bitField & 0x4) != 0) {
            bitField1|=  4;
        }
        result.email= hint;

        if ((bitField & 0x8) != 0) {
            bitField1|=  8;
        }
        result.phone= extra;

        result.bitField= bitField1;
        onBuilt();
        return result;
    }


public Serializable extra;
    /**
     * Same as build: throws when the result fails its initialization check.
     */
    @Override public final ProtoMessage buildPartialOrThrow() {return build();}
    @Override public final ProtoMessage buildPartialCopy() {return buildPartial();}

    @Override public final MessageBuilder mergeFromMessage(final ProtoMessage other) {
        if (other instanceof ConfigMessage5) {
            mergeFrom((ConfigMessage5) other);
            return this;
        }
        super.mergeMessage(other);
        return this;
    }

    @Override public final void mergeMessage(final ProtoMessage other) {
        if (other instanceof ConfigMessage5) {
            mergeFrom((ConfigMessage5) other);
            return;
        }
        super.mergeMessage(other);
    }

    @Override public final MessageBuilder mergeUnknownFieldsFrom(final UnknownFieldSet unknownFields) {mergeUnknownFields(unknownFields); return this;}

/**
 * Fields start as empty strings so buildPartial never copies null; touching the default instance
 * loads the message class.
 */
public HeaderBuilder() {super(null); key = ""; value = ""; hint = ""; extra = "";
    // loads the message class so its default instance exists
    ConfigMessage5 d = ConfigMessage5.DEFAULT_INSTANCE;  }

}
