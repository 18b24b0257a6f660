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
 * Builder for TextValue with one optional text field; presence bit 1 records whether that field
 * was set or merged, separately from the text itself.
 */
public final class TextValueBuilder extends AbstractBuilder {
   public int presence;
   public Serializable text;

   public TextValueBuilder() {
      super(null);
      // Starts empty so buildPartial never copies a null into the message; the parent constructor
      // leaves text unset.
      this.text = "";
      TextValue defaultValue = TextValue.defaultInstance;
   }

   public TextValueBuilder(ValueHolder parent) {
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
      FieldAccessTable table = MaterialsProto.textValueFieldAccessorTable;
      table.ensureFieldAccessorsInitialized(TextValue.class, TextValueBuilder.class);
      return table;
   }

   @Override
   public final TextValue buildPartial() {
      TextValue result = new TextValue(this);
      result.memoizedIsInitialized = -1;
      // Only bit 1 carries over, so the built message reports hasValue exactly when this builder
      // saw the field set or merged.
      int bits = (this.presence & 1) == 0 ? 0 : 1;
      // The text is copied even when bit 1 is clear, so an unset field still reads as the
      // builder's current text, normally "".
      result.value = this.text;
      result.presenceBits = bits;
      this.onBuilt();
      return result;
   }

   public final void mergeFrom(TextValue other) {
      // Merging the shared default instance is a no-op, skipping both the field copy and the
      // unknown-field merge.
      if (other == TextValue.defaultInstance) {
         return;
      }

      // A present value in other replaces ours; an absent one leaves our text and presence bit
      // untouched.
      if (other.hasValue()) {
         this.presence |= 1;
         this.text = other.value;
         this.onChanged();
      }

      this.mergeUnknownFieldsInternal(other.unknownFields);
      this.onChanged();
   }

   /**
    * Parses one TextValue from the stream and merges it in. On a parse failure, whatever was read
    * before the error is still merged, then the original exception propagates.
    */
   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry) {
      try {
         TextValue unfinished = null;
         TextValue parsed;
         try {
            try {
               // lets the catch below compile
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               parsed = (TextValue) TextValue.parser.parsePartialFrom(input, registry);
            } catch (InvalidProtocolBufferException e) {
               unfinished = (TextValue) e.unfinishedMessage;
               // unwrapIOException turns a wrapped I/O failure back into its IOException, so
               // callers see the underlying cause rather than the protobuf wrapper.
               throw e.unwrapIOException();
            }
         } catch (Throwable e) {
            // unfinished stays null for errors not raised by the parser, and then nothing is
            // merged.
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
      return TextValue.defaultInstance;
   }

   @Override
   public final MessageLite build() {
      TextValue result = this.buildPartial();
      if (!result.isInitialized()) {
         throw MessageBuilder.newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Object clone() {
      return (TextValueBuilder) this.cloneInternal();
   }

   @Override
   public final MessageBuilderLite mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) {
      this.mergeFromStream(input, registry);
      return this;
   }

   @Override
   public final Descriptor getDescriptorForType() {
      return MaterialsProto.textValueDescriptor;
   }

   @Override
   public final boolean isInitialized() {
      // The builder counts as initialized only after the text field is set, so build throws while
      // bit 1 is clear.
      return (this.presence & 1) != 0;
   }

   @Override
   public final MessageBuilder setField(FieldDescriptor field, Object value) {
      this.applySetField(field, value);
      return this;
   }

   @Override
   public final Message buildMessage() {
      TextValue result = this.buildPartial();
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
      if (other instanceof TextValue) {
         this.mergeFrom((TextValue) other);
         return this;
      }
      // Messages of any other type fall back to the generic, descriptor-driven merge.
      super.mergeFromMessageVoid(other);
      return this;
   }

   @Override
   public final void mergeFromMessageVoid(Message other) {
      if (other instanceof TextValue) {
         this.mergeFrom((TextValue) other);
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
