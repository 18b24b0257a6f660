package app.messages;

import app.dispatch.ValueHolder;
import com.google.protobuf.InvalidProtocolBufferException;
import proto.AbstractBuilder;
import proto.Builder;
import proto.CodedInputStream;
import proto.Descriptor;
import proto.ExtensionRegistryLite;
import proto.FieldAccessTable;
import proto.FieldDescriptor;
import proto.Message;
import proto.MessageBuilder;
import proto.MessageLite;
import proto.UnknownFieldSet;

import java.io.Serializable;

/**
 * Builder for Named. The bits of id track which fields are set: 1 for sortOrder, 2 for level and 4
 * for label. The name id does not hold an identifier.
 */
public final class RecordBuilder6 extends AbstractBuilder {
    public int id;
    public int sortOrder;
    public int level;
    public Serializable label;

    public RecordBuilder6() {
        super((ValueHolder) null);
        // Label starts as an empty string, not null, because buildPartial copies it
        // unconditionally.
        this.label = "";
        // touches the default instance so the message class is initialized
        Named named = Named.DEFAULT_INSTANCE;
    }

    @Override
    public final FieldAccessTable internalGetFieldAccessorTable() {
        FieldAccessTable fieldAccessTable = MaterialLinkDescriptors.materialLinkFields;
        fieldAccessTable.ensureInitialized(Named.class, RecordBuilder6.class);
        return fieldAccessTable;
    }

    @Override
    public final Descriptor getDescriptor() {
        return MaterialLinkDescriptors.materialLinkDescriptor;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return Named.DEFAULT_INSTANCE;
    }

    @Override
    public final Message build() {
        Named buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw MessageBuilder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final Named buildPartial() {
        Named named = new Named(this);
        named.initialized = -1;
        int i = this.id;
        int i2 = 0;
        // Presence bits are taken from id, not from the int fields. For example, with id 5 the
        // message gets major and the name flag, but minor keeps its default.
        if ((i & 1) != 0) {
            named.major = this.sortOrder;
            i2 = 1;
        }
        if ((i & 2) != 0) {
            named.minor = this.level;
            i2 |= 2;
        }
        // The label is always copied below, so only its presence flag depends on bit 4.
        if ((i & 4) != 0) {
            i2 |= 4;
        }
        named.name = this.label;
        named.bits = i2;
        onBuilt();
        return named;
    }

    @Override
    public final boolean isInitialized() {
        int i = this.id;
        // All three fields are required. A missing one makes build throw.
        if ((i & 1) == 0 || (i & 2) == 0 || (i & 4) == 0) {
            return false;
        }
        return true;
    }

    @Override
    public final MessageBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final MessageBuilder setField(FieldDescriptor fieldDescriptor, Object obj) {
        setFieldValue(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final MessageBuilder addRepeatedField(FieldDescriptor fieldDescriptor, Object obj) {
        addRepeatedFieldValue(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final MessageBuilder mergeFrom(MessageLite messageLite) {
        if (messageLite instanceof Named) {
            mergeFrom((Named) messageLite);
            return this;
        }
        super.mergeFromLite(messageLite);
        return this;
    }

    @Override
    public final void mergeFromLite(MessageLite messageLite) {
        if (messageLite instanceof Named) {
            mergeFrom((Named) messageLite);
        } else {
            super.mergeFromLite(messageLite);
        }
    }

    @Override
    public final MessageBuilder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        mergeUnknownFieldSet(unknownFieldSet);
        return this;
    }

    @Override
    public final MessageBuilder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        this.unknownFields = unknownFieldSet;
        onChanged();
        return this;
    }

    @Override
    public final MessageLite buildMessage() {
        Named buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw MessageBuilder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final MessageLite buildPartialMessage() {
        return buildPartial();
    }

    @Override
    public final Object clone() {
        return (RecordBuilder6) ((RecordBuilder6) copyBuilder());
    }

    @Override
    public final Builder mergeFromInput(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    public final void mergeFrom(Named named) {
        if (named == Named.DEFAULT_INSTANCE) {
            return;
        }
        // Each present field overwrites this builder's value and sets its presence bit.
        if (named.hasMajor()) {
            int major = named.major;
            this.id |= 1;
            this.sortOrder = major;
            onChanged();
        }
        if (named.hasMinor()) {
            int minor = named.minor;
            this.id |= 2;
            this.level = minor;
            onChanged();
        }
        if (named.hasName()) {
            this.id |= 4;
            this.label = named.name;
            onChanged();
        }
        mergeUnknownFieldSet(named.unknownFields);
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            Named unfinished = null;
            Named parsed;
            try {
                try {
                    if (false) {
                        // the parser throws this exception without declaring it
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (Named) Named.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // Fields read before a parse error are merged in before the exception is
                    // rethrown.
                    unfinished = (Named) e.unfinishedMessage;
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
                throw th;
            }
            mergeFrom(parsed);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public RecordBuilder6(ValueHolder valueHolder) {
        super(valueHolder);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast rethrows checked exceptions unchecked. The return type only satisfies
        // throw sites.
        throw (T) thrown;
    }
}
