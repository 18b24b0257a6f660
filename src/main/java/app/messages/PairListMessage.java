/*
 * Holds two int32 fields, 1 and 2, each with a presence bit in bitField0_, and a repeated field 3
 * of embedded messages in items. Size, hash and initialization results are cached. a() sums, field
 * by field, the same bytes that f writes: field 1, field 2, each element of items under field 3,
 * then the unknown fields in l.
 */
package app.messages;

import app.messages.HashCombiner;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * K3.c_2 with optional int32 fields 1 and 2 and a repeated message field 3 held in items.
 */
public final class PairListMessage extends K3.T1_2 {
   public static final PairListMessage DEFAULT_INSTANCE = new PairListMessage();
   public static final PairListMessageParser PARSER = new PairListMessageParser();
   public int bitField0_;
   public int firstValue;
   public int secondValue;
   public List items;
   public byte memoizedIsInitialized;

   public final boolean hasSecondValue() {
      return (this.bitField0_ & 2) != 0;
   }

   public final PairListMessageBuilder c() {
      if (this == DEFAULT_INSTANCE) {
         return new PairListMessageBuilder();
      } else {
         PairListMessageBuilder builder = new PairListMessageBuilder();
         builder.mergeFrom(this);
         return builder;
      }
   }

   public final int a() {
      int size = this.k;
      if (size != -1) {
         return size;
      } else {
         size = (this.bitField0_ & 1) != 0 ? K3.n_2.z(1, this.firstValue) : 0;
         if ((this.bitField0_ & 2) != 0) {
            size += K3.n_2.z(2, this.secondValue);
         }

         // Each element of items is sized separately under field number 3; an empty list adds
         // nothing.
         for(int i = 0; i < this.items.size(); ++i) {
            size += K3.n_2.C(3, (K3.g2_2)this.items.get(i));
         }

         size += this.l.a();
         return this.k = size;
      }
   }

   public final K3.c_2 b() {
      return DEFAULT_INSTANCE;
   }

   public final K3.B2_2 d() {
      return this.l;
   }

   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof PairListMessage)) {
         return super.equals(obj);
      } else {
         PairListMessage other = (PairListMessage)obj;
         // Both presence bits must match, and a value is compared only when it is set. items are
         // then compared with List.equals, so order and length matter.
         if (((this.bitField0_ & 1) != 0) != ((other.bitField0_ & 1) != 0)) {
            return false;
         } else if ((this.bitField0_ & 1) != 0 && this.firstValue != other.firstValue) {
            return false;
         } else if (this.hasSecondValue() != other.hasSecondValue()) {
            return false;
         } else if (this.hasSecondValue() && this.secondValue != other.secondValue) {
            return false;
         } else if (!this.items.equals(other.items)) {
            return false;
         } else {
            return this.l.equals(other.l);
         }
      }
   }

   public final void f(K3.n_2 output) throws IOException {
      if ((this.bitField0_ & 1) != 0) {
         output.writeInt32(1, this.firstValue);
      }

      if ((this.bitField0_ & 2) != 0) {
         output.writeInt32(2, this.secondValue);
      }

      // Elements are written in list order, one field-3 entry each.
      for(int i = 0; i < this.items.size(); ++i) {
         output.V(3, (K3.g2_2)this.items.get(i));
      }

      this.l.f(output);
   }

   public final int hashCode() {
      int hash = this.j;
      if (hash != 0) {
         return hash;
      } else {
         hash = 779 + StructureSchema.batchResultDescriptor.hashCode();
         if ((this.bitField0_ & 1) != 0) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.firstValue;
         }

         if (this.hasSecondValue()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + this.secondValue;
         }

         // items is mixed in only when non-empty, so an empty list leaves the hash unchanged.
         if (this.items.size() > 0) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + this.items.hashCode();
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
      } else {
         // Fields 1 and 2 are not required. The result depends only on every element of items,
         // cast to Metadata2, reporting isInitialized. The first false element caches 0 and stops
         // the scan.
         for(int i = 0; i < this.items.size(); ++i) {
            if (!((Metadata2)this.items.get(i)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   public final K3.a_2 o() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public final K3.S1_2 w() {
      K3.S1_2 fieldAccessorTable = StructureSchema.batchResultFields;
      fieldAccessorTable.ensureFieldAccessorsInitialized(PairListMessage.class, PairListMessageBuilder.class);
      return fieldAccessorTable;
   }

   @Override
   public final K3.a_2 y(C3.d_2 builderParent) {
      PairListMessageBuilder builder = new PairListMessageBuilder(builderParent);
      // The child builder starts with an empty repeated list, matching items in a new message.
      builder.repeatedField_ = Collections.emptyList();
      return builder;
   }

   public PairListMessage(K3.F1_2 builder) {
      super(builder);
   }

   public PairListMessage() {
      this.memoizedIsInitialized = -1;
      // items starts as the shared immutable empty list, so a message with no field-3 entries
      // never holds null.
      this.items = Collections.emptyList();
   }
}
