/*
 * Holds a single int32 field 1 and supports protobuf serialization, sizing, equality, hashing and
 * initialization checks. It caches the size in k, the hash in j and the initialization result in
 * memoizedIsInitialized. f writes the field only when it is present and then writes the unknown
 * fields in l, and a() counts those same bytes.
 */
package app.messages;

import app.messages.HashCombiner;

import java.io.IOException;

/**
 * K3.c_2 with one optional int32 field number 1; bit 0 of bitField0_ records whether it was set,
 * so a set zero still differs from an unset field.
 */
public final class OptionalIntMessage extends K3.T1_2 {
   public static final OptionalIntMessage DEFAULT_INSTANCE = new OptionalIntMessage();
   public static final OptionalIntMessageParser PARSER = new OptionalIntMessageParser();
   public int bitField0_;
   public int value;
   public byte memoizedIsInitialized;

   public final boolean hasValue() {
      return (this.bitField0_ & 1) != 0;
   }

   /**
    * The shared default instance gets a fresh builder; any other instance gets a builder
    * pre-filled from itself through mergeFrom.
    */
   public final OptionalIntMessageBuilder c() {
      if (this == DEFAULT_INSTANCE) {
         return new OptionalIntMessageBuilder();
      } else {
         OptionalIntMessageBuilder builder = new OptionalIntMessageBuilder();
         builder.mergeFrom(this);
         return builder;
      }
   }

   public final int a() {
      int size = this.k;
      // A k of -1 means the size has not been computed yet; the result is cached
      // because the message is not changed after it is built.
      if (size != -1) {
         return size;
      } else {
         size = (this.bitField0_ & 1) != 0 ? K3.n_2.z(1, this.value) : 0;
         size += this.l.a();
         return this.k = size;
      }
   }

   @Override
   public final K3.c_2 b() {
      return DEFAULT_INSTANCE;
   }

   public final K3.B2_2 d() {
      return this.l;
   }

   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof OptionalIntMessage)) {
         return super.equals(obj);
      } else {
         OptionalIntMessage other = (OptionalIntMessage)obj;
         // value is compared only when both messages have it set, so two messages without the
         // field are equal whatever value holds.
         if (this.hasValue() != other.hasValue()) {
            return false;
         } else if (this.hasValue() && this.value != other.value) {
            return false;
         } else {
            return this.l.equals(other.l);
         }
      }
   }

   public final void f(K3.n_2 output) throws IOException {
      if ((this.bitField0_ & 1) != 0) {
         output.writeInt32(1, this.value);
      }

      this.l.f(output);
   }

   public final int hashCode() {
      // A j of 0 means not yet computed, so a hash that happens to come out as 0 is recomputed on
      // each call.
      int hash = this.j;
      if (hash != 0) {
         return hash;
      } else {
         // Seeding with the descriptor's hash makes the starting value depend on the message type.
         hash = 779 + StructureSchema.structureListIdRequestDescriptor.hashCode();
         if (this.hasValue()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.value;
         }

         hash = hash * 29 + this.l.hashCode();
         return this.j = hash;
      }
   }

   public final boolean l() {
      // memoizedIsInitialized is -1 until checked, then 1 or 0. The field is required here, so an
      // unset value gives 0.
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

   public final K3.a_2 o() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public final K3.S1_2 w() {
      K3.S1_2 fieldAccessorTable = StructureSchema.structureListIdRequestFields;
      // The accessor table is made ready for this class and its builder before it is returned.
      fieldAccessorTable.ensureFieldAccessorsInitialized(OptionalIntMessage.class, OptionalIntMessageBuilder.class);
      return fieldAccessorTable;
   }

   @Override
   public final K3.a_2 y(C3.d_2 builderParent) {
      return new OptionalIntMessageBuilder(builderParent);
   }

   public OptionalIntMessage(K3.F1_2 builder) {
      super(builder);
   }

   public OptionalIntMessage() {
      this.memoizedIsInitialized = -1;
   }
}
