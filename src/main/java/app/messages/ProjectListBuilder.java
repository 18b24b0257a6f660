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
 * Builder for PageInfo3 messages. Bit 1 marks offset as set, bit 2 marks limit as set, and bit 4
 * means projects is a private mutable copy owned by this builder.
 */
public final class ProjectListBuilder extends AbstractBuilder {
    public int bitField;
    public int offset;
    public int limit;
    public List projects;

    public ProjectListBuilder() {
        super((ValueHolder) null);
        this.projects = Collections.emptyList();
        // touches the default instance so the message class is initialized
        PageInfo3 pageInfo3 = PageInfo3.DEFAULT_INSTANCE;
    }

    @Override
    public final FieldAccessTable internalGetFieldAccessorTable() {
        FieldAccessTable fieldAccessorTable = BatchDescriptors.batchFields;
        fieldAccessorTable.ensureInitialized(PageInfo3.class, ProjectListBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final Descriptor getDescriptor() {
        return BatchDescriptors.batchType;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return PageInfo3.DEFAULT_INSTANCE;
    }

    @Override
    public final Message build() {
        PageInfo3 buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw MessageBuilder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final PageInfo3 buildPartial() {
        PageInfo3 pageInfo3 = new PageInfo3(this);
        // Minus one means the message has not yet computed whether it is initialized.
        pageInfo3.memoizedIsInitialized = -1;
        int i = 0;
        if ((this.bitField & 1) != 0) {
            pageInfo3.pageNumber = this.offset;
            i = 1;
        }
        if ((this.bitField & 2) != 0) {
            pageInfo3.pageSize = this.limit;
            i |= 2;
        }
        if ((this.bitField & 4) != 0) {
            // Freezing the list hands it to the message without copying. Clearing bit 4 makes any
            // later merge copy it again before adding, so the built message is never changed
            // afterwards.
            this.projects = Collections.unmodifiableList(this.projects);
            this.bitField &= -5;
        }
        pageInfo3.entries = this.projects;
        // Only the fields this builder marked as set are flagged on the message. For example, with
        // bitField 3 the message gets bitField0 3.
        pageInfo3.bitField0 = i;
        onBuilt();
        return pageInfo3;
    }

    @Override
    public final boolean isInitialized() {
        // The builder is initialized only when every project entry is initialized. An empty list
        // counts as initialized.
        for (int i = 0; i < this.projects.size(); i++) {
            if (!((ProtoRecord) this.projects.get(i)).isInitialized()) {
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
        if (messageLite instanceof PageInfo3) {
            mergeFrom((PageInfo3) messageLite);
            return this;
        }
        super.mergeFromLite(messageLite);
        return this;
    }

    @Override
    public final void mergeFromLite(MessageLite messageLite) {
        if (messageLite instanceof PageInfo3) {
            mergeFrom((PageInfo3) messageLite);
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
        PageInfo3 buildPartial = buildPartial();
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
        return (ProjectListBuilder) ((ProjectListBuilder) copyBuilder());
    }

    @Override
    public final Builder mergeFromInput(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    public final void mergeFrom(PageInfo3 pageInfo3) {
        // Merging the default instance changes nothing, so it returns at once and does not call
        // onChanged.
        if (pageInfo3 == PageInfo3.DEFAULT_INSTANCE) {
            return;
        }
        if ((pageInfo3.bitField0 & 1) != 0) {
            int pageNumber = pageInfo3.pageNumber;
            this.bitField |= 1;
            this.offset = pageNumber;
            onChanged();
        }
        // Same flag check as the page number. Setting a field replaces the value, while projects
        // are appended.
        if (pageInfo3.hasPageSize()) {
            int pageSize = pageInfo3.pageSize;
            this.bitField |= 2;
            this.limit = pageSize;
            onChanged();
        }
        if (!pageInfo3.entries.isEmpty()) {
            if (this.projects.isEmpty()) {
                // When this builder has no entries, it shares the incoming list instead of copying
                // it. Clearing bit 4 makes a later merge copy that list before any add.
                this.projects = pageInfo3.entries;
                this.bitField &= -5;
            } else {
                // A shared or frozen list is copied once before appending. Then bit 4 records that
                // this builder owns the copy.
                if ((this.bitField & 4) == 0) {
                    this.projects = new ArrayList(this.projects);
                    this.bitField |= 4;
                }
                this.projects.addAll(pageInfo3.entries);
            }
            onChanged();
        }
        mergeUnknownFieldSet(pageInfo3.unknownFields);
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            PageInfo3 unfinished = null;
            PageInfo3 parsed;
            try {
                try {
                    if (false) {
                        // the parser throws this exception without declaring it
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (PageInfo3) PageInfo3.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // When parsing fails, the fields read so far are kept on the exception and
                    // merged below before it is rethrown. A partial read is therefore not lost.
                    unfinished = (PageInfo3) e.unfinishedMessage;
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
            // Checked exceptions leave this method unchecked through rethrow, so the method needs
            // no throws clause.
            throw rethrow(undeclared);
        }
    }

    public ProjectListBuilder(ValueHolder valueHolder) {
        super(valueHolder);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape without being declared. The return
        // value is never reached.
        throw (T) thrown;
    }
}
