package app.messages;

import app.dispatch.ValueHolder;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Builder for EmptyMessage; it carries no fields of its own, so only unknown fields are ever
 * stored or merged.
 */
public final class RecordBuilder2 extends protocore.AbstractBuilder {
  public RecordBuilder2() {
    super((ValueHolder) null);
    // Reading the default instance makes sure the message class is initialized.
    EmptyMessage defaultInstance = EmptyMessage.DEFAULT_INSTANCE;
  }

  /**
   * The holder is handed to the base builder unchanged; the no-argument constructor passes null
   * instead.
   */
  public RecordBuilder2(ValueHolder holder) {
    super(holder);
  }

  @Override
  public final protocore.MessageBuilder setUnknownFields(
      final protocore.UnknownFieldSet unknownFields) {
    this.unknownFields = unknownFields;
    OnChanged();
    return this;
  }

  @Override
  public final protocore.MessageBuilder mergeUnknownFields(
      final protocore.UnknownFieldSet unknownFields) {
    mergeMessageUnknownFields(unknownFields);
    return this;
  }

  @Override
  public final protocore.FieldAccessTable getDescriptor() {
    protocore.FieldAccessTable table = RecordSchema.messageFields10;
    table.ensureFieldAccessorsInitialized(EmptyMessage.class, RecordBuilder2.class);
    return table;
  }

  @Override
  public final EmptyMessage buildPartial() {
    EmptyMessage message = new EmptyMessage(this);
    // -1 leaves the initialization result uncomputed so the message works it out on first request.
    message.memoizedIsInitialized = -1;
    onBuilt();
    return message;
  }

  public final void mergeFrom(final EmptyMessage other) {
    // Merging the shared default instance would add nothing, so it returns before touching unknown
    // fields or firing a change notice.
    if (other == EmptyMessage.DEFAULT_INSTANCE) {
      return;
    }
    mergeMessageUnknownFields(other.unknownFields);
    OnChanged();
  }

  @Override
  public final protocore.MessageLite getDefaultInstanceForType() {
    return EmptyMessage.DEFAULT_INSTANCE;
  }

  @Override
  public final protocore.MessageBuilder setField(
      final protocore.FieldDescriptor field,
      final Object value) {
    setFieldInternal(field, value);
    return this;
  }

  @Override
  public final protocore.MessageOrBuilder build() {
    EmptyMessage message = buildPartial();
    // Always true for this type, since the builder reports itself initialized, but the check keeps
    // build() matching the other builders.
    if (!message.isInitialized()) {
      throw protocore.MessageBuilder.MessageBuilderException(message);
    }
    return message;
  }

  @Override
  public final protocore.MessageLite buildUnchecked() {
    return buildPartial();
  }

  @Override
  public final Object clone() {
    return (RecordBuilder2) cloneInternal();
  }

  @Override
  public final protocore.MessageBuilderLite mergeFromStream(
      final protocore.CodedInputStream input,
      final protocore.ExtensionRegistryLite registry) {
    parseAndMerge(input, registry);
    return this;
  }

  @Override
  public final protocore.MessageBuilder mergeFromMessage(
      final protocore.MessageLite other) {
    // Only an EmptyMessage gets the direct merge; any other message type is left to the generic
    // path in the base class.
    if (other instanceof EmptyMessage) {
      mergeFrom((EmptyMessage) other);
      return this;
    }
    super.mergeInto(other);
    return this;
  }

  @Override
  public final void mergeInto(
      final protocore.MessageLite other) {
    if (other instanceof EmptyMessage) {
      mergeFrom((EmptyMessage) other);
      return;
    }
    super.mergeInto(other);
  }

  @Override
  public final protocore.MessageBuilder mergeFromStreamWithRegistry(
      final protocore.CodedInputStream input,
      final protocore.ExtensionRegistryLite registry) {
    parseAndMerge(input, registry);
    return this;
  }

  @Override
  public final protocore.Descriptor getFieldAccessorTable() {
    return RecordSchema.messageType10;
  }

  @Override
  public final protocore.MessageBuilder addRepeatedField(
      final protocore.FieldDescriptor field,
      final Object value) {
    addRepeatedInternal(field, value);
    return this;
  }

  /**
   * No required fields exist here, so a builder in any state is complete.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final protocore.MessageLite getBuiltMessage() {
    EmptyMessage message = buildPartial();
    if (!message.isInitialized()) {
      throw protocore.MessageBuilder.MessageBuilderException(message);
    }
    return message;
  }

  /**
   * Reads one message and merges it into this builder; on a parse error the part read so far is
   * merged first and the error is then rethrown.
   */
  public final void parseAndMerge(
      final protocore.CodedInputStream input,
      final protocore.ExtensionRegistryLite registry) {
    try {
      EmptyMessage partial = null;
      EmptyMessage parsed;
      try {
        try {
          // Never taken; keeps the checked exception catchable below.
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          parsed = (EmptyMessage) EmptyMessage.PARSER.parsePartialFrom(input, registry);
        } catch (InvalidProtocolBufferException ex) {
          // Captured before rethrowing so the outer handler can still merge the fields decoded up
          // to the failure.
          partial = (EmptyMessage) ex.unfinishedMessage;
          throw ex.unwrapIOException();
        }
      } catch (Throwable failure) {
        // Whatever was read before the failure is still merged.
        if (partial != null) {
          mergeFrom(partial);
        }
        throw failure;
      }
      mergeFrom(parsed);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
