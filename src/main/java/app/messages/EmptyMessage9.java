package app.messages;

import app.dispatch.ValueHolder;
import app.protobuf.AbstractBuilder;
import app.protobuf.AbstractMessage;
import app.protobuf.CodedOutputStream;
import app.protobuf.Message;
import app.protobuf.MessageBuilder;
import app.protobuf.TextBuilderProvider;
import app.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * A message type with no declared fields; only unknown fields are kept, and these drive equality,
 * hashing and size.
 */
public final class EmptyMessage9 extends AbstractMessage
{
    public static final UnknownFieldParser PARSER;
    public static final EmptyMessage9 DEFAULT_INSTANCE;

    public byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new EmptyMessage9();
        PARSER = new UnknownFieldParser();
    }

    public EmptyMessage9(final AbstractBuilder builder) {
        super(builder);
    }

    public EmptyMessage9() {
        // -1 means "not yet checked"; with no required fields the check always caches 1.
        this.memoizedIsInitialized = -1;
    }

    @Override
    public final SettingsBuilder6 newBuilderForType() {
        if (this == EmptyMessage9.DEFAULT_INSTANCE) {
            return new SettingsBuilder6();
        }
        final SettingsBuilder6 settingsBuilder6 = new SettingsBuilder6();
        settingsBuilder6.mergeSettings(this);
        return settingsBuilder6;
    }

    @Override
    public final MessageBuilder newDefaultBuilder() {
        return EmptyMessage9.DEFAULT_INSTANCE.newBuilderForType();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return EmptyMessage9.DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final boolean isInitialized() {
        final boolean b2;
        final boolean b = b2 = true;
        if (this.memoizedIsInitialized == 1) {
            return b;
        }
        if (this.memoizedIsInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte)(b ? 1 : 0);
        return b2;
    }

    @Override
    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        this.unknownFields.writeTo(codedOutputStream);
    }

    @Override
    public final int hashCode() {
        // 0 means "not yet computed", so a real hash of 0 is recomputed each call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // Seeding from the descriptor keeps the hash apart from other empty message types.
        final int combined = Utils.hashCombine(StructureSchema.emptyRequestDescriptor, 779, 29);
        return this.memoizedHashCode = this.unknownFields.hashCode() + combined;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EmptyMessage9)) {
            // For a non-EmptyMessage9 object the decision is left to the superclass.
            return super.equals(o);
        }
        final EmptyMessage9 emptyMessage9 = (EmptyMessage9)o;
        return this.unknownFields.equals(emptyMessage9.unknownFields);
    }

    @Override
    public final int getSerializedSize() {
        final int memoizedSize = this.memoizedSize;
        // -1 marks the size as not yet computed.
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        return this.memoizedSize = this.unknownFields.getSerializedSize();
    }

    @Override
    public final MessageBuilder toBuilder() {
        return this.newBuilderForType();
    }

    @Override
    public final TextBuilderProvider internalGetFieldAccessorTable() {
        final TextBuilderProvider fieldTable = StructureSchema.emptyRequestFields;
        fieldTable.setClasses(EmptyMessage9.class, SettingsBuilder6.class);
        return fieldTable;
    }

    @Override
    public final MessageBuilder newBuilderWithParent(final ValueHolder valueHolder) {
        return new SettingsBuilder6(valueHolder);
    }
}
