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
 * Message with one optional int32 field number 1; bit 0 of bitField0_ records whether it was set,
 * so a set zero still differs from an unset field.
 */
public final class OptionalIntMessage extends GeneratedMessageV3 {
   public static final OptionalIntMessage DEFAULT_INSTANCE = new OptionalIntMessage();
   public static final OptionalIntMessageParser PARSER = new OptionalIntMessageParser();
   public int bitField0_;
   public int value;
   public byte memoizedIsInitialized;

   public final boolean hasValue() {
      return (this.bitField0_ & 1) != 0;
   }

   /**
    * The default instance takes a fresh builder because merging it would copy nothing.
    */
   public final IntValueBuilder3 toBuilder() {
      if (this == DEFAULT_INSTANCE) {
         return new IntValueBuilder3();
      } else {
         IntValueBuilder3 builder = new IntValueBuilder3();
         builder.mergeFrom(this);
         return builder;
      }
   }

   public final int getSerializedSize() {
      int size = this.memoizedSize;
      // A memoizedSize of -1 means the size has not been computed yet; the result is cached
      // because the message is not changed after it is built.
      if (size != -1) {
         return size;
      } else {
         // The field is counted only when its presence bit is set, matching writeTo, so the size
         // and the bytes written always agree.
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
      } else if (!(obj instanceof OptionalIntMessage)) {
         return super.equals(obj);
      } else {
         OptionalIntMessage other = (OptionalIntMessage)obj;
         // Presence is compared first, so an unset field and a field set to zero are not equal.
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
      // Zero marks a hash that is not yet computed; a real hash of zero is simply recomputed on
      // each call.
      if (hash != 0) {
         return hash;
      } else {
         hash = 779 + StructureSchema.structureListIdRequestDescriptor.hashCode();
         if (this.hasValue()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.value;
         }

         hash = hash * 29 + this.unknownFields.hashCode();
         return this.memoizedHashCode = hash;
      }
   }

   public final boolean isInitialized() {
      // Tri-state cache: 1 means initialized, 0 means not, -1 means not yet checked.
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
      GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = StructureSchema.structureListIdRequestFields;
      fieldAccessorTable.ensureFieldAccessorsInitialized(OptionalIntMessage.class, IntValueBuilder3.class);
      return fieldAccessorTable;
   }

   @Override
   public final AbstractMessage.Builder newBuilderForType(ValueHolder builderParent) {
      return new IntValueBuilder3(builderParent);
   }

   public OptionalIntMessage(GeneratedMessageV3.Builder builder) {
      super(builder);
   }

   public OptionalIntMessage() {
      this.memoizedIsInitialized = -1;
   }
}
