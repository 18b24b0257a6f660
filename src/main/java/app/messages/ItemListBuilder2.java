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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for ChunkList. Bit 1 of bitField means items is a mutable list owned by this builder.
 * When the bit is clear, items may be shared or frozen.
 */
public final class ItemListBuilder2 extends AbstractBuilder {
    public int bitField;
    public List items;

    public ItemListBuilder2() {
        super((ValueHolder) null);
        this.items = Collections.emptyList();
        // touches the default instance so the message class is initialized
        ChunkList chunkList = ChunkList.DEFAULT_INSTANCE;
    }

    @Override
    public final FieldAccessTable internalGetFieldAccessorTable() {
        FieldAccessTable fieldAccessTable = ChunkDescriptors.emptyFieldAccessorTable;
        fieldAccessTable.ensureInitialized(ChunkList.class, ItemListBuilder2.class);
        return fieldAccessTable;
    }

    @Override
    public final Descriptor getDescriptor() {
        return ChunkDescriptors.emptyDescriptor;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return ChunkList.DEFAULT_INSTANCE;
    }

    @Override
    public final Message build() {
        ChunkList buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw MessageBuilder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final ChunkList buildPartial() {
        ChunkList chunkList = new ChunkList(this);
        chunkList.memoizedIsInitialized = -1;
        if ((this.bitField & 1) != 0) {
            // The list is frozen and shared with the built message. Clearing bit 1 forces a copy
            // before this builder mutates it again.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        chunkList.chunks = this.items;
        onBuilt();
        return chunkList;
    }

    @Override
    public final boolean isInitialized() {
        // All items must be initialized. No items means the builder is initialized.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((ProtoItem) this.items.get(i)).isInitialized()) {
                return false;
            }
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
        if (messageLite instanceof ChunkList) {
            mergeFrom((ChunkList) messageLite);
            return this;
        }
        super.mergeFromLite(messageLite);
        return this;
    }

    @Override
    public final void mergeFromLite(MessageLite messageLite) {
        if (messageLite instanceof ChunkList) {
            mergeFrom((ChunkList) messageLite);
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
        ChunkList buildPartial = buildPartial();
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
        return (ItemListBuilder2) ((ItemListBuilder2) copyBuilder());
    }

    @Override
    public final Builder mergeFromInput(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    public final void mergeFrom(ChunkList chunkList) {
        // The default instance has nothing to contribute, so returning early skips onChanged.
        if (chunkList == ChunkList.DEFAULT_INSTANCE) {
            return;
        }
        if (!chunkList.chunks.isEmpty()) {
            if (this.items.isEmpty()) {
                // Sharing the incoming list avoids a copy when this builder is empty. The cleared
                // bit keeps the shared list from being modified.
                this.items = chunkList.chunks;
                this.bitField &= -2;
            } else {
                // The list is copied at most once per ownership period. After that, appends go
                // straight into the owned ArrayList.
                if ((this.bitField & 1) == 0) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(chunkList.chunks);
            }
            onChanged();
        }
        // Unknown fields are merged even when no chunks were added.
        mergeUnknownFieldSet(chunkList.unknownFields);
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            ChunkList unfinished = null;
            ChunkList parsed;
            try {
                try {
                    if (false) {
                        // the parser throws this exception without declaring it
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (ChunkList) ChunkList.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // Whatever was read before the failure is recovered and merged before the
                    // exception propagates.
                    unfinished = (ChunkList) e.unfinishedMessage;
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
            // The undeclared rethrow lets checked IO failures pass through a method without a
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    public ItemListBuilder2(ValueHolder valueHolder) {
        super(valueHolder);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
