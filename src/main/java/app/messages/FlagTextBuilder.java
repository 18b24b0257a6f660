package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;
import app.dispatch.ValueHolder;
import protobuf.AbstractBuilder;
import protobuf.CodedInputStream;
import protobuf.Descriptor;
import protobuf.ExtensionRegistryLite;
import protobuf.FieldAccessTable;
import protobuf.FieldDescriptor;
import protobuf.Message;
import protobuf.MessageBuilder;
import protobuf.MessageBuilderLite;
import protobuf.MessageLite;
import protobuf.UnknownFieldSet;

import java.io.Serializable;

/**
 * Builder for Reply: flag under bit 1 and label under bit 2. There are no required fields, so
 * isInitialized is always true.
 */
public final class FlagTextBuilder extends AbstractBuilder {
   public int presence;
   public boolean flag;
   public Serializable label;

   public FlagTextBuilder() {
      super(null);
      // Starts empty so buildPartial never copies a null label into the message.
      this.label = "";
      Reply defaultValue = Reply.DEFAULT_INSTANCE;
   }

   public FlagTextBuilder(ValueHolder parent) {
      super(parent);
   }

   @Override
   public final MessageBuilder setUnknownFields(UnknownFieldSet unknownFields) {
      this.unknownFields = unknownFields;
      this.onChanged();
      return this;
   }

   @Override
   public final FieldAccessTable internalGetFieldAccessorTable() {
      FieldAccessTable table = ProtocolDescriptors.replyFieldAccessorTable;
      table.ensureFieldAccessorsInitialized(Reply.class, FlagTextBuilder.class);
      return table;
   }

   @Override
   public final Reply buildPartial() {
      Reply result = new Reply(this);
      result.memoizedIsInitialized = -1;
      int from = this.presence;
      int to;
      if ((from & 1) != 0) {
         result.enabled = this.flag;
         to = 1;
      } else {
         to = 0;
      }

      // Bit 2 is carried over only if set, but the label is copied either way, so an unset message
      // field still holds the builder's label, normally "".
      int bits = (from & 2) != 0 ? to | 2 : to;
      result.message = this.label;
      result.bitField0 = bits;
      this.onBuilt();
      return result;
   }

   public final void mergeFrom(Reply other) {
      if (other == Reply.DEFAULT_INSTANCE) {
         return;
      }

      // The raw presence bit is tested here rather than a has-method; a set flag replaces ours
      // even when its value is false.
      if ((other.bitField0 & 1) != 0) {
         boolean enabled = other.enabled;
         this.presence |= 1;
         this.flag = enabled;
         this.onChanged();
      }

      if (other.hasMessage()) {
         this.presence |= 2;
         this.label = other.message;
         this.onChanged();
      }

      this.mergeUnknownFieldsInternal(other.unknownFields);
      this.onChanged();
   }

   /**
    * Parses a Reply from the stream and merges it in. On a parse failure, any fields read before
    * the error are still merged, and then the exception propagates.
    */
   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry) {
      try {
         Reply unfinished = null;
         Reply parsed;
         try {
            try {
               // lets the catch below compile
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               parsed = (Reply) Reply.PARSER.parsePartialFrom(input, registry);
            } catch (InvalidProtocolBufferException e) {
               unfinished = (Reply) e.unfinishedMessage;
               // unwrapIOException turns a wrapped I/O failure back into its IOException, so
               // callers see the underlying cause rather than the protobuf wrapper.
               throw e.unwrapIOException();
            }
         } catch (Throwable e) {
            if (unfinished != null) {
               this.mergeFrom(unfinished);
            }
            throw e;
         }
         this.mergeFrom(parsed);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return Reply.DEFAULT_INSTANCE;
   }

   @Override
   public final MessageLite build() {
      Reply result = this.buildPartial();
      if (!result.isInitialized()) {
         throw MessageBuilder.newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Object clone() {
      return (FlagTextBuilder) this.cloneInternal();
   }

   @Override
   public final MessageBuilderLite mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) {
      this.mergeFromStream(input, registry);
      return this;
   }

   @Override
   public final Descriptor getDescriptorForType() {
      return ProtocolDescriptors.replyDescriptor;
   }

   @Override
   public final boolean isInitialized() {
      // There are no required fields, so build never throws for missing fields.
      return true;
   }

   @Override
   public final MessageBuilder setField(FieldDescriptor field, Object value) {
      this.applySetField(field, value);
      return this;
   }

   @Override
   public final Message buildMessage() {
      Reply result = this.buildPartial();
      if (!result.isInitialized()) {
         throw MessageBuilder.newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Message buildPartialMessage() {
      return this.buildPartial();
   }

   @Override
   public final MessageBuilder mergeFromInput(CodedInputStream input, ExtensionRegistryLite registry) {
      this.mergeFromStream(input, registry);
      return this;
   }

   @Override
   public final MessageBuilder mergeFrom(Message other) {
      if (other instanceof Reply) {
         this.mergeFrom((Reply) other);
         return this;
      }
      super.mergeFromMessageVoid(other);
      return this;
   }

   @Override
   public final void mergeFromMessageVoid(Message other) {
      if (other instanceof Reply) {
         this.mergeFrom((Reply) other);
         return;
      }
      super.mergeFromMessageVoid(other);
   }

   @Override
   public final MessageBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
      this.mergeUnknownFieldsInternal(unknownFields);
      return this;
   }

   @Override
   public final MessageBuilder addRepeatedField(FieldDescriptor field, Object value) {
      this.applyAddRepeatedField(field, value);
      return this;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
