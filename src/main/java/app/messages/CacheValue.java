package app.messages;

import app.dispatch.ValueHolder;
import app.proto.AbstractBuilder;
import app.proto.AbstractMessage;
import app.proto.CodedOutputStream;
import app.proto.FieldAccessTable;
import app.proto.MessageBuilder;
import app.proto.ProtoMessage;
import app.proto.UnknownFieldSet;

import java.io.IOException;

/**
 * Message with no declared fields; content, size, equality and hash all come from the unknown
 * field set.
 */
public final class CacheValue extends AbstractMessage {
  public static final EmptyMessageParserAlt PARSER = new EmptyMessageParserAlt();

  public CacheValue(AbstractBuilder builder) { super(builder); }
  @Override public final PlainBuilder toBuilder() {
      // The default instance has nothing to copy, so a fresh builder skips the merge.
      if (this == DEFAULT_INSTANCE) return new PlainBuilder();
      PlainBuilder builder = new PlainBuilder();
      builder.mergeFrom(this);
      return builder;}
  @Override public final MessageBuilder newBuilderForType(ValueHolder parent) { return new PlainBuilder(parent); }

  public byte memoizedIsInitialized;
  public CacheValue() { memoizedIsInitialized = -1; }
  @Override public final int getSerializedSize() {
      int result = memoizedSize;
      // -1 means not cached; the unknown fields must stay unchanged after the size is first read.
      if (result != -1) return result;
      result = unknownFields.getSerializedSize();
      memoizedSize = result;
      return result;
  }

  @Override public final UnknownFieldSet getUnknownFields() { return unknownFields; }

  @Override public final boolean equals(final Object obj) {
    if (obj == this) return true;
    // Another type is handed to the superclass comparison rather than rejected here.
    if (!(obj instanceof CacheValue)) return super.equals(obj);
    CacheValue other = (CacheValue) obj;

    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override public final int hashCode() {
      int result = memoizedHashCode;
      // A computed hash of 0 is never cached and is recomputed each time.
      if (result != 0) return result;
      // hash contribution of the message descriptor
      int seed = HashUtils.seedHash(VehicleProto.emptyDescriptor, 779, 29);
      result = unknownFields.hashCode() + seed;
      memoizedHashCode = result;
      return result;
  }

  @Override public final boolean isInitialized() {
      byte isInit = memoizedIsInitialized;
      if (isInit == 1) return true;
      if (isInit == 0) return false;
      // No required fields exist, so the first check caches and returns true.
      memoizedIsInitialized = 1;
      return true;
  }

  @Override public final void writeTo(CodedOutputStream outputStream) throws IOException { unknownFields.writeTo(outputStream); }

  public static final CacheValue DEFAULT_INSTANCE = new CacheValue();
  @Override public final ProtoMessage getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

  @Override public final MessageBuilder newEmptyBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
  @Override public final MessageBuilder toMessageBuilder() { return toBuilder(); }
 
  @Override public final FieldAccessTable internalGetFieldAccessorTable() {
      FieldAccessTable ref = VehicleProto.emptyAccessorTable;
      // Accessors for this message and builder pair are set up on first use.
      ref.ensureFieldAccessorsInitialized(CacheValue.class,PlainBuilder.class) ;
      return ref;
  }
}
