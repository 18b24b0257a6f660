/*
 * Holds a single int32 field 1 and implements serialization, sizing, equality, hashing and a
 * required-field check for it. hasValue reads bit 0 of bitField0_. f, a(), equals and hashCode
 * each look at value only when that bit is set.
 */
package app.messages;

import app.messages.HashCombiner;

import java.io.IOException;

/**
 * K3.c_2 with one optional int32 field number 1 that must be present for isInitialized.
 */
public final class TaggedIntMessage extends K3.T1_2 {
   public static final TaggedIntMessage DEFAULT_INSTANCE = new TaggedIntMessage();
   public static final TaggedIntMessageParser PARSER = new TaggedIntMessageParser();
   public int bitField0_;
   public int value;
   public byte memoizedIsInitialized;

   public final boolean hasValue() {
      return (this.bitField0_ & 1) != 0;
   }

   public final TaggedIntMessageBuilder c() {
      if (this == DEFAULT_INSTANCE) {
         return new TaggedIntMessageBuilder();
      } else {
         TaggedIntMessageBuilder builder = new TaggedIntMessageBuilder();
         builder.mergeFrom(this);
         return builder;
      }
   }

   public final int a() {
      int size = this.k;
      if (size != -1) {
         return size;
      } else {
         // The size is the tagged varint for field 1 when present plus the unknown fields' size.
         // Later calls return the cached k.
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
      } else if (!(obj instanceof TaggedIntMessage)) {
         return super.equals(obj);
      } else {
         TaggedIntMessage other = (TaggedIntMessage)obj;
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
      int hash = this.j;
      if (hash != 0) {
         return hash;
      } else {
         // Starts from 779 plus the descriptor's hash, mixes in field number 1 and value when
         // present, then the unknown fields, and stores the result in j; a 0 in j means not yet
         // computed.
         hash = 779 + ProtocolDescriptors.messageType15.hashCode();
         if (this.hasValue()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.value;
         }

         hash = hash * 29 + this.l.hashCode();
         return this.j = hash;
      }
   }

   public final boolean l() {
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
      K3.S1_2 fieldAccessorTable = ProtocolDescriptors.messageFields15;
      fieldAccessorTable.ensureFieldAccessorsInitialized(TaggedIntMessage.class, TaggedIntMessageBuilder.class);
      return fieldAccessorTable;
   }

   @Override
   public final K3.a_2 y(C3.d_2 builderParent) {
      // The new builder is tied to builderParent, unlike the builders c() makes.
      return new TaggedIntMessageBuilder(builderParent);
   }

   public TaggedIntMessage(K3.F1_2 builder) {
      super(builder);
   }

   public TaggedIntMessage() {
      this.memoizedIsInitialized = -1;
   }
}
