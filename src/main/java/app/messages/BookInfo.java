package app.messages;

import app.dispatch.ValueHolder;

import java.io.IOException;
import java.io.Serializable;

/**
 * Message with four optional string fields; each value is held either as a String or as raw bytes
 * until first read.
 */
public final class BookInfo extends proto.AbstractMessage {
    /**
     * Bit layout: 1 title, 2 author, 4 category, 8 description.
     */
    public int presenceBits;
    public byte memoizedIsInitialized;
    public volatile Serializable title;
    public volatile Serializable author;
    public volatile Object category;
    public volatile Object description;

    public BookInfo(proto.AbstractBuilder builder) {
        super(builder);
    }

    public BookInfo() {
        // Minus one means the initialization check has not run yet.
        this.memoizedIsInitialized = (byte) -1;
        this.title = "";
        this.author = "";
        this.category = "";
        this.description = "";
    }

    @Override
    public final proto.FieldAccessTable internalGetFieldAccessorTable() {
        proto.FieldAccessTable table = MessageDescriptors.loginFields;
        // The accessor table pairs this message with LabelsBuilder as its builder.
        table.ensureFieldAccessorsInitialized(BookInfo.class, LabelsBuilder.class);
        return table;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // No field is required, so the first check always caches and returns true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(proto.CodedOutputStream output) throws IOException {
        // Only fields with their presence bit are written; a set field holding an empty string is
        // still written.
        if ((this.presenceBits & 1) != 0) proto.AbstractMessage.writeString(output, 1, this.title);
        if ((this.presenceBits & 2) != 0) proto.AbstractMessage.writeString(output, 2, this.author);
        if ((this.presenceBits & 4) != 0) proto.AbstractMessage.writeString(output, 3, this.category);
        if ((this.presenceBits & 8) != 0) proto.AbstractMessage.writeString(output, 4, this.description);
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // Minus one means not yet computed; the size is cached after the first call and never
        // recomputed.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // The first term assigns instead of adding, which is correct only because size2 starts at
        // 0.
        if ((this.presenceBits & 1) != 0) size2 = 0 + proto.AbstractMessage.computeStringSize(1, this.title);
        if ((this.presenceBits & 2) != 0) size2 += proto.AbstractMessage.computeStringSize(2, this.author);
        if ((this.presenceBits & 4) != 0) size2 += proto.AbstractMessage.computeStringSize(3, this.category);
        if ((this.presenceBits & 8) != 0) size2 += proto.AbstractMessage.computeStringSize(4, this.description);
        int size3 = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = size3;
        return size3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BookInfo)) {
            // A non-BookInfo is compared by the generic superclass rule.
            return super.equals(obj);
        }
        BookInfo other = (BookInfo) obj;
        boolean hasTitle = (this.presenceBits & 1) != 0;
        // Presence must match as well as value, so an unset field differs from one set to the
        // empty string.
        if (hasTitle != ((other.presenceBits & 1) != 0)) return false;
        if (hasTitle && !getTitle().equals(other.getTitle())) return false;
        if (hasAuthor() != other.hasAuthor()) return false;
        if (hasAuthor() && !getAuthor().equals(other.getAuthor())) return false;
        if (hasCategory() != other.hasCategory()) return false;
        if (hasCategory() && !getCategory().equals(other.getCategory())) return false;
        if (hasDescription() != other.hasDescription()) return false;
        if (hasDescription() && !getDescription().equals(other.getDescription())) return false;
        return this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public final int hashCode() {
        int memoizedHashCode = this.memoizedHashCode;
        // Zero doubles as the not-computed marker, so a hash that happens to be 0 is recomputed
        // each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = MessageDescriptors.loginDescriptor.hashCode() + 779;
        // Each present field mixes in its field number and then its value, so equal values in
        // different fields hash differently.
        if ((this.presenceBits & 1) != 0) hash = hashing.Combiner.combine(hash, 37, 1, 53) + getTitle().hashCode();
        if (hasAuthor()) hash = hashing.Combiner.combine(hash, 37, 2, 53) + getAuthor().hashCode();
        if (hasCategory()) hash = hashing.Combiner.combine(hash, 37, 3, 53) + getCategory().hashCode();
        if (hasDescription()) hash = hashing.Combiner.combine(hash, 37, 4, 53) + getDescription().hashCode();
        int newHash = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = newHash;
        return newHash;
    }

    @Override
    public final proto.Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final proto.MessageBuilder newBuilder(ValueHolder parent) {
        LabelsBuilder builder = new LabelsBuilder(parent);
        // A fresh builder starts every string field as empty.
        builder.title = "";
        builder.owner = "";
        builder.description = "";
        builder.name = "";
        return builder;
    }

    @Override
    public final proto.MessageBuilder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final proto.MessageBuilder toMessageBuilder() {
        return toBuilder();
    }

    @Override
    public final LabelsBuilder toBuilder() {
        // The default instance has nothing to copy, so a plain new builder is returned.
        if (this == DEFAULT_INSTANCE) {
            return new LabelsBuilder();
        }
        LabelsBuilder builder = new LabelsBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final proto.UnknownFieldSet getParserForType() {
        return unknownFields;
    }

    public final String getTitle() {
        Object ref = this.title;
        if (ref instanceof String) {
            return (String) ref;
        }
        proto.ByteString bs = (proto.ByteString) ref;
        String s = bs.toStringUtf8();
        // The decoded String replaces the bytes only when they are valid UTF-8; invalid bytes stay
        // raw and are decoded again on each call.
        if (bs.isValidUtf8()) {
            this.title = s;
        }
        return s;
    }

    public final String getAuthor() {
        Object ref = this.author;
        if (ref instanceof String) {
            return (String) ref;
        }
        proto.ByteString bs = (proto.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.author = s;
        }
        return s;
    }

    public final boolean hasAuthor() {
        return (this.presenceBits & 2) != 0;
    }

    public final String getCategory() {
        Object ref = this.category;
        if (ref instanceof String) {
            return (String) ref;
        }
        proto.ByteString bs = (proto.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.category = s;
        }
        return s;
    }

    public final boolean hasCategory() {
        return (this.presenceBits & 4) != 0;
    }

    public final String getDescription() {
        Object ref = this.description;
        if (ref instanceof String) {
            return (String) ref;
        }
        proto.ByteString bs = (proto.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            this.description = s;
        }
        return s;
    }

    public final boolean hasDescription() {
        return (this.presenceBits & 8) != 0;
    }

    /**
     * Shared empty instance; newBuilderForType builds from it, and builders compare against it by
     * identity.
     */
    public static final BookInfo DEFAULT_INSTANCE = new BookInfo();
    public static final LabelsParser PARSER = new LabelsParser();
}
