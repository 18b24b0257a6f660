package app.messages;

import app.dispatch.ValueHolder;
import app.messages.HashCombiner;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Message with one optional int32 field number 1 that must be present for isInitialized.
 */
public final class TaggedIntMessage extends GeneratedMessageV3 {
   public static final TaggedIntMessage DEFAULT_INSTANCE = new TaggedIntMessage();
   public static final TaggedIntMessageParser PARSER = new TaggedIntMessageParser();
   public int bitField0_;
   public int value;
   public byte memoizedIsInitialized;

   public final boolean hasValue() {
      return (this.bitField0_ & 1) != 0;
   }

   public final CountBuilder2 toBuilder() {
      if (this == DEFAULT_INSTANCE) {
         return new CountBuilder2();
      } else {
         CountBuilder2 builder = new CountBuilder2();
         builder.mergeFrom(this);
         return builder;
      }
   }

   public final int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         // Field 1 is counted only when bit 0 is set, the same test that writeTo uses.
         size = (this.bitField0_ & 1) != 0 ? CodedOutputStream.computeInt32Size(1, this.value) : 0;
         size += this.unknownFields.getSerializedSize();
         return this.memoizedSize = size;
      }
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof TaggedIntMessage)) {
         return super.equals(obj);
      } else {
         TaggedIntMessage other = (TaggedIntMessage)obj;
         // Presence is compared first, so an unset value is not equal to a value set to zero.
         if (this.hasValue() != other.hasValue()) {
            return false;
         } else if (this.hasValue() && this.value != other.value) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   public final void writeTo(CodedOutputStream output) throws IOException {
      if ((this.bitField0_ & 1) != 0) {
         output.writeInt32(1, this.value);
      }

      this.unknownFields.writeTo(output);
   }

   public final int hashCode() {
      int hash = this.memoizedHashCode;
      // A hash of 0 means not yet computed, so a real hash of zero is recomputed each time.
      if (hash != 0) {
         return hash;
      } else {
         hash = 779 + ProtocolDescriptors.messageType15.hashCode();
         if (this.hasValue()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.value;
         }

         hash = hash * 29 + this.unknownFields.hashCode();
         return this.memoizedHashCode = hash;
      }
   }

   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else if (!this.hasValue()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public final AbstractMessage.Builder newBuilderForType() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = ProtocolDescriptors.messageFields15;
      fieldAccessorTable.ensureFieldAccessorsInitialized(TaggedIntMessage.class, CountBuilder2.class);
      return fieldAccessorTable;
   }

   @Override
   public final AbstractMessage.Builder newBuilderForType(ValueHolder builderParent) {
      return new CountBuilder2(builderParent);
   }

   public TaggedIntMessage(GeneratedMessageV3.Builder builder) {
      super(builder);
   }

   public TaggedIntMessage() {
      this.memoizedIsInitialized = -1;
   }
}
