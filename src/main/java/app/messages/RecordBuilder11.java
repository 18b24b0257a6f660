package app.messages;

import app.dispatch.ValueHolder;
import app.protobuf.AbstractBuilder;
import app.protobuf.CodedInputStream;
import app.protobuf.Descriptor;
import app.protobuf.ExtensionRegistryLite;
import app.protobuf.FieldDescriptor;
import app.protobuf.Message;
import app.protobuf.MessageBuilder;
import app.protobuf.MessageBuilderLite;
import app.protobuf.MessageLite;
import app.protobuf.TextBuilderProvider;
import app.protobuf.UnknownFieldSet;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.Serializable;

/**
 * Builder for NameMessage3 with a single field, name, whose presence is bit 0x1 of bitField0_.
 */
public final class RecordBuilder11 extends AbstractBuilder
{
    public int bitField0_;
    /**
     * Holds a String or a ByteString, and is passed into the built message unchanged.
     */
    public Serializable name;

    public RecordBuilder11() {
        super(null);
        this.name = "";
        // Reading the default instance makes sure the message class is initialized.
        final NameMessage3 defaultInstance = NameMessage3.DEFAULT_INSTANCE;
    }

    @Override
    public final MessageBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
        this.unknownFields = unknownFields;
        this.onChanged();
        return this;
    }

    @Override
    public final TextBuilderProvider internalGetFieldAccessorTable() {
        final TextBuilderProvider fieldTable = ProtocolDescriptors.messageFields11;
        fieldTable.setClasses(NameMessage3.class, RecordBuilder11.class);
        return fieldTable;
    }

    @Override
    public final NameMessage3 buildPartial() {
        final NameMessage3 nameMessage3 = new NameMessage3(this);
        nameMessage3.memoizedIsInitialized = -1;
        // Only the presence bit is carried over; no other bits of bitField0_ are copied to the
        // message.
        final int bitField0 = (this.bitField0_ & 0x1) == 0x0 ? 0 : 1;
        nameMessage3.name = this.name;
        nameMessage3.bitField0 = bitField0;
        this.onBuilt();
        return nameMessage3;
    }

    public final void mergeFrom(final NameMessage3 nameMessage3) {
        // The default instance has no fields or unknown fields, so merging it would change
        // nothing.
        if (nameMessage3 == NameMessage3.DEFAULT_INSTANCE) {
            return;
        }
        if (nameMessage3.hasName()) {
            this.bitField0_ |= 0x1;
            // The stored form is copied as is, so a ByteString stays undecoded.
            this.name = nameMessage3.name;
            this.onChanged();
        }
        this.mergeUnknownInternal(nameMessage3.unknownFields);
        this.onChanged();
    }

    public final void parseAndMergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // This is set only when parsing fails, so the finally block merges the partial result
        // before the exception propagates.
        NameMessage3 unfinishedMessage = null;
        final NameMessage3 nameMessage3;
        try {
            nameMessage3 = (NameMessage3)NameMessage3.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
        }
        catch (InvalidProtocolBufferException ex) {
            unfinishedMessage = (NameMessage3)ex.unfinishedMessage;
            // An IOException wrapped by the parser is rethrown as the original cause.
            throw ex.unwrapIOException();
        }
        finally {
            if (unfinishedMessage != null) {
                this.mergeFrom(unfinishedMessage);
            }
        }
        this.mergeFrom(nameMessage3);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return NameMessage3.DEFAULT_INSTANCE;
    }

    @Override
    public final MessageLite build() {
        final NameMessage3 buildPartial = this.buildPartial();
        // build rejects messages that lack name; buildPartial does not.
        if (!buildPartial.isInitialized()) {
            throw MessageBuilder.MessageBuilderException(buildPartial);
        }
        return buildPartial;
    }

    @Override
    public final Object clone() {
        return (RecordBuilder11)super.copy();
    }

    @Override
    public final MessageBuilderLite mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        this.parseAndMergeFrom(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final Descriptor getDescriptorForType() {
        return ProtocolDescriptors.messageType11;
    }

    @Override
    public final boolean isInitialized() {
        // Name is required, so the builder counts as initialized only once name is set.
        return (this.bitField0_ & 0x1) != 0x0;
    }

    @Override
    public final MessageBuilder setField(final FieldDescriptor fieldDescriptor, final Object o) {
        super.setFieldValue(fieldDescriptor, o);
        return this;
    }

    @Override
    public final Message buildPartialOrThrow() {
        final NameMessage3 buildPartial = this.buildPartial();
        if (!buildPartial.isInitialized()) {
            throw MessageBuilder.MessageBuilderException(buildPartial);
        }
        return buildPartial;
    }

    @Override
    public final Message buildPartialMessage() {
        return this.buildPartial();
    }

    @Override
    public final MessageBuilder mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        this.parseAndMergeFrom(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final MessageBuilder mergeFrom(final Message message) {
        if (message instanceof NameMessage3) {
            this.mergeFrom((NameMessage3)message);
            return this;
        }
        super.mergeFromGeneric(message);
        return this;
    }

    @Override
    public final void mergeFromGeneric(final Message message) {
        if (message instanceof NameMessage3) {
            this.mergeFrom((NameMessage3)message);
            return;
        }
        super.mergeFromGeneric(message);
    }

    @Override
    public final MessageBuilder mergeUnknownFields(final UnknownFieldSet unknownFieldSet) {
        this.mergeUnknownInternal(unknownFieldSet);
        return this;
    }

    @Override
    public final MessageBuilder addRepeatedField(final FieldDescriptor fieldDescriptor, final Object o) {
        super.addRepeatedValue(fieldDescriptor, o);
        return this;
    }

    public RecordBuilder11(final ValueHolder valueHolder) {
        super(valueHolder);
    }
}
