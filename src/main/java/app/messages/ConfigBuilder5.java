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

/**
 * Builder for RecordMessage3 with two nested message fields and one int; bits 1, 2 and 4 in
 * bitField0_ mark them set.
 */
public final class ConfigBuilder5 extends AbstractBuilder {

    public ConfigBuilder5(ValueHolder parent) { super(parent); }

public int bitField0_;

    @Override public final FieldAccessTable internalGetFieldAccessorTable() {
        FieldAccessTable table = FileAclProto.aclsFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(RecordMessage3.class,ConfigBuilder5.class);
        return table;
    }

    @Override public final MessageBuilder setUnknownFields( final UnknownFieldSet unknownFields) { this.unknownFields = unknownFields; onChanged(); return this; }
    @Override public final ProtoMessage 		getDefaultInstanceForType() { return RecordMessage3.DEFAULT_INSTANCE; }
    @Override public final MessageLite 			build() { RecordMessage3 result = buildPartial(); if (!result.isInitialized()) throw MessageBuilder.newUninitializedMessageException(result); return result; }
    @Override public final MessageBuilderLite mergeFromInputLite( final CodedInputStream   input, final  ExtensionRegistryLite extensionRegistry) throws IOException { mergeFrom(input, extensionRegistry); return this; }
    @Override public final MessageBuilder mergeFromInput( final CodedInputStream   input, final  ExtensionRegistryLite extensionRegistry) throws IOException { mergeFrom(input, extensionRegistry); return this; }
    @Override public final boolean 	isInitialized() {

    // A nested message is checked only when present; a present but null field is checked as its
    // type's default instance.
    if (((bitField0_ & 1) != 0)) {if (!(section == null ? Batch2.DEFAULT_INSTANCE : section).isInitialized()) return false; }

    if (((bitField0_ & 2) != 0)) {if (!(limits  == null ? DetailMessage.DEFAULT_INSTANCE : limits).isInitialized()) return false; }

        return true;
    }

    public final void mergeFrom(RecordMessage3 other) {
        if (other == RecordMessage3.DEFAULT_INSTANCE) return;
        if (other.hasNameRef()) {
            Batch2 value = other.getNameRef();
            // When a non-default value is already held, the two are merged field by field;
            // otherwise the incoming value replaces it.
            if (((bitField0_ & 1) != 0) &&
                    section != null &&
                    section != Batch2.DEFAULT_INSTANCE) {
                GroupBuilder builder = Batch2.DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(section);
                builder.mergeFrom(value);
                // buildPartial skips the required-field check, so a merged nested message may be
                // incomplete.
                section = builder.buildPartial();
            } else {
                section = value;
            }
            onChanged();
            bitField0_ |= 1;
        }
        if (other.hasValueRef()) {
            DetailMessage value = other.getValueRef();
            if (((bitField0_ & 2) != 0) &&
                    limits != null &&
                    limits != DetailMessage.DEFAULT_INSTANCE) {
                RecordBuilder10 builder = DetailMessage.DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(limits);
                builder.mergeFrom(value);
                limits = builder.buildPartial();
            } else {
                limits = value;
            }
            onChanged();
            bitField0_ |= 2;
        }
        if (other. hasCount()) {
            bitField0_ |= 4;
            retryCount = other.count;
            onChanged();
        }
        // Unknown fields are merged every time, even when no known field was set.
        mergeUnknownFields(other.unknownFields);
        onChanged();
    }

    public final void mergeFrom( final CodedInputStream input, final  ExtensionRegistryLite extensionRegistry) throws IOException {
    RecordMessage3 parsedMessage = null;
    try {
        parsedMessage = (RecordMessage3) RecordMessage3.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
    // On a parse error the partly read message is still merged in the finally block before the I/O
    // error is rethrown.
    parsedMessage = (RecordMessage3) e.unfinishedMessage;
        throw e.unwrapIOException();
    } finally {
        // Null only when parsing failed without a partial message.
        if (parsedMessage != null)
        mergeFrom(parsedMessage);
    }
}


public int retryCount;

    @Override public final MessageBuilder setField( final FieldDescriptor field, final Object value) {super.putField(field, value); return this;}
    @Override public final MessageBuilder addRepeatedField( final FieldDescriptor field, final Object value) {appendRepeatedField(field, value); return this;}
    @Override public final Object clone() {return (ConfigBuilder5) copyBuilder();}
    @Override public final MessageDescriptor getDescriptorForType() {return FileAclProto.aclsDescriptor;}
    @Override public final ProtoMessage buildPartialOrThrow() {RecordMessage3 result = buildPartial(); if (!result.isInitialized()) throw MessageBuilder.newUninitializedMessageException(result); return result;}
    /**
     * Copies only the fields whose bits are set and rebuilds the message's own flags from them;
     * unset fields keep the message's defaults.
     */
    @Override public final RecordMessage3 buildPartial() {
        RecordMessage3 result = new RecordMessage3(this);
        // A fresh message must recompute its initialization check.
        result.memoizedIsInitialized = -1;

        int bitField = bitField0_;
        int bitField1=0;
        if ((bitField & 0x1) != 0) {
            result.nameRef= section;
            bitField1|=  1;
        }

        if ((bitField & 0x2) != 0) {
            result.valueRef= limits;
            bitField1|=  2;
        }

        if ((bitField & 0x4) != 0) {
            result.count= retryCount;
            bitField1|=  4;
        }

        result.bitField= bitField1;
        onBuilt();
        return result;
    }
    @Override public final ProtoMessage buildPartialCopy() {return buildPartial();}

    @Override public final MessageBuilder mergeFromMessage(final ProtoMessage other) {
        if (other instanceof RecordMessage3) {
            mergeFrom((RecordMessage3) other);
            return this;
        }
        super.mergeMessage(other);
        return this;
    }

    @Override public final void mergeMessage(final ProtoMessage other) {
        if (other instanceof RecordMessage3) {
            mergeFrom((RecordMessage3) other);
            return;
        }
        super.mergeMessage(other);
    }

    @Override public final MessageBuilder mergeUnknownFieldsFrom(final UnknownFieldSet unknownFields) {mergeUnknownFields(unknownFields); return this;}

public Batch2 section;

public DetailMessage limits; 

/**
 * Touching the default instance forces the message class to load before the builder is used.
 */
public ConfigBuilder5() {super(null);
    // loads the message class so its default instance exists
    RecordMessage3 defaultInstance = RecordMessage3.DEFAULT_INSTANCE;   }

}
