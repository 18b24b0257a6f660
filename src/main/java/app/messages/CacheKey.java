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
 * Message with no declared fields; its whole content, size, equality and hash come from the
 * unknown field set only.
 */
public final class CacheKey extends AbstractMessage {

    public static final EmptyMessageParser3 PARSER = new EmptyMessageParser3();

  public CacheKey(AbstractBuilder builder) { super(builder); }
  @Override public final EmptyBuilder4 toBuilder() {
      // The default instance has nothing to copy, so it gets a fresh builder without a merge.
      if (this == DEFAULT_INSTANCE) return new EmptyBuilder4();
      EmptyBuilder4 builder = new EmptyBuilder4();
      builder.mergeFrom(this);
      return builder;
  }
  @Override public final MessageBuilder newBuilderForType(ValueHolder parent) { return new EmptyBuilder4(parent); }

  public byte memoizedIsInitialized;
  /**
   * -1 marks the initialization check as not yet computed; 1 and 0 are the cached true and false.
   */
  public CacheKey() { memoizedIsInitialized = -1; }
  @Override public final int getSerializedSize() {
      int result = memoizedSize;
      // -1 means the size is not cached yet; any other value is reused, so the unknown fields must
      // not change after the first call.
      if (result != -1) return result;
      result = unknownFields.getSerializedSize();
      memoizedSize = result;
      return result;
  }

  @Override public final UnknownFieldSet getUnknownFields() { return unknownFields; }

  @Override public final boolean equals(final Object obj) {
    if (obj == this) return true;
    // A different type falls back to the superclass comparison instead of returning false here.
    if (!(obj instanceof CacheKey)) return super.equals(obj);
    CacheKey other = (CacheKey) obj;

    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override public final int hashCode() {
      int result = memoizedHashCode;
      // 0 means not yet computed; a hash that really sums to 0 is recomputed on every call.
      if (result != 0) return result;
      // hash contribution of the message descriptor
      int seed = HashUtils.seedHash(TrackerProto.addTrackerDescriptor, 779, 29);
      result = unknownFields.hashCode() + seed;
      memoizedHashCode = result;
      return result;
  }

  @Override public final boolean isInitialized() {
      byte isInit = memoizedIsInitialized;
      if (isInit == 1) return true;
      if (isInit == 0) return false;
      // There are no required fields, so the first check always caches true.
      memoizedIsInitialized = 1;
      return true;
  }

  @Override public final void writeTo(CodedOutputStream outputStream) throws IOException { unknownFields.writeTo(outputStream); }

  /**
   * Built with the no-argument constructor, so the initialization check starts at -1.
   */
  public static final CacheKey DEFAULT_INSTANCE = new CacheKey();
  @Override public final ProtoMessage getDefaultInstanceForType() { return DEFAULT_INSTANCE; }

  @Override public final MessageBuilder newEmptyBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
  @Override public final MessageBuilder toMessageBuilder() { return toBuilder(); }
 
  @Override public final FieldAccessTable internalGetFieldAccessorTable() {
      FieldAccessTable ref = TrackerProto.addTrackerFieldTable;
      // The accessors are initialized lazily for this message and builder pair before the table is
      // handed out.
      ref.ensureFieldAccessorsInitialized(CacheKey.class,EmptyBuilder4.class) ;
      return ref;
  }
}
