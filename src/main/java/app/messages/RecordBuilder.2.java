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
 * Builder for RecordRequest with five optional fields under presence bits 1, 2, 4, 8 and 16. Bits
 * 1 and 2 must both be set before build succeeds.
 */
public final class RecordBuilder extends AbstractBuilder {
   public int presence;
   public int width;
   public int height;
   public Serializable title;
   public long timestamp;
   public int priority;

   public RecordBuilder() {
      super(null);
      this.title = "";
      RecordRequest defaultValue = RecordRequest.DEFAULT_INSTANCE;
   }

   public RecordBuilder(ValueHolder parent) {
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
      FieldAccessTable table = FileAclProto.aclEntryFieldAccessorTable;
      table.ensureFieldAccessorsInitialized(RecordRequest.class, RecordBuilder.class);
      return table;
   }

   @Override
   public final RecordRequest buildPartial() {
      RecordRequest result = new RecordRequest(this);
      result.memoizedIsInitialized = -1;
      // Presence bits are carried over one by one, so the result's has-flags match exactly what
      // this builder had set.
      int from = this.presence;
      int to;
      if ((from & 1) != 0) {
         result.id = this.width;
         to = 1;
      } else {
         to = 0;
      }

      if ((from & 2) != 0) {
         result.count = this.height;
         to |= 2;
      }

      // Bit 4 only marks the name as present; the title itself is copied unconditionally below,
      // whether or not bit 4 is set.
      if ((from & 4) != 0) {
         to |= 4;
      }

      result.name = this.title;
      if ((from & 8) != 0) {
         result.timestamp = this.timestamp;
         to |= 8;
      }

      if ((from & 16) != 0) {
         result.level = this.priority;
         to |= 16;
      }

      result.bitField0 = to;
      this.onBuilt();
      return result;
   }

   public final void mergeFrom(RecordRequest other) {
      if (other == RecordRequest.DEFAULT_INSTANCE) {
         return;
      }

      // Each present field in other overwrites ours and sets the matching bit; absent fields are
      // left unchanged.
      if (other.hasId()) {
         int id = other.id;
         this.presence |= 1;
         this.width = id;
         this.onChanged();
      }

      if (other.hasCount()) {
         int count = other.count;
         this.presence |= 2;
         this.height = count;
         this.onChanged();
      }

      if (other.hasName()) {
         this.presence |= 4;
         this.title = other.name;
         this.onChanged();
      }

      if (other.hasTimestamp()) {
         long timestamp = other.timestamp;
         this.presence |= 8;
         this.timestamp = timestamp;
         this.onChanged();
      }

      if (other.hasLevel()) {
         int level = other.level;
         this.presence |= 16;
         this.priority = level;
         this.onChanged();
      }

      this.mergeUnknownFieldsInternal(other.unknownFields);
      this.onChanged();
   }

   /**
    * Parses a RecordRequest from the stream and merges it in. On a parse failure, any fields read
    * before the error are still merged, and then the exception propagates.
    */
   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry) {
      try {
         RecordRequest unfinished = null;
         RecordRequest parsed;
         try {
            try {
               // lets the catch below compile
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               parsed = (RecordRequest) RecordRequest.PARSER.parsePartialFrom(input, registry);
            } catch (InvalidProtocolBufferException e) {
               unfinished = (RecordRequest) e.unfinishedMessage;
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
      return RecordRequest.DEFAULT_INSTANCE;
   }

   @Override
   public final MessageLite build() {
      RecordRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw MessageBuilder.newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Object clone() {
      return (RecordBuilder) this.cloneInternal();
   }

   @Override
   public final MessageBuilderLite mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) {
      this.mergeFromStream(input, registry);
      return this;
   }

   @Override
   public final Descriptor getDescriptorForType() {
      return FileAclProto.aclEntryDescriptor;
   }

   @Override
   public final boolean isInitialized() {
      int bits = this.presence;
      // Requires bits 1 and 2, id and count, so build throws until both are set.
      return (bits & 1) != 0 && (bits & 2) != 0;
   }

   @Override
   public final MessageBuilder setField(FieldDescriptor field, Object value) {
      this.applySetField(field, value);
      return this;
   }

   @Override
   public final Message buildMessage() {
      RecordRequest result = this.buildPartial();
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
      if (other instanceof RecordRequest) {
         this.mergeFrom((RecordRequest) other);
         return this;
      }
      super.mergeFromMessageVoid(other);
      return this;
   }

   @Override
   public final void mergeFromMessageVoid(Message other) {
      if (other instanceof RecordRequest) {
         this.mergeFrom((RecordRequest) other);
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
