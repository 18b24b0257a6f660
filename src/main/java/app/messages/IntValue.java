/*
 * Holds one integer at field 1, and bit 1 of bitField records whether it is set. A message without
 * that bit fails l(), so the value is effectively required. f(), a(), equals() and hashCode() use
 * the value only when the bit is set, and each also folds in the inherited l field. a(),
 * hashCode() and l() cache their results in k, j and memoizedIsInitialized, and nothing here
 * clears those caches if a public field changes later.
 */
package app.messages;

import app.messages.HashCombiner;

import java.io.IOException;

public final class IntValue extends K3.T1_2 {
   /**
    * Bit 1 marks value as set; value may keep a number while the bit is clear, but only the bit
    * decides whether it is written, compared or hashed.
    */
   public int bitField;
   public int value;
   /**
    * -1 means not checked yet, 0 means the required value is missing, and 1 means it is present.
    */
   public byte memoizedIsInitialized;
   public static final IntValue DEFAULT_INSTANCE = new IntValue();
   public static final IntValueParser PARSER = new IntValueParser();

   public IntValue(K3.F1_2 builder) {
      super(builder);
   }

   public IntValue() {
      this.memoizedIsInitialized = -1;
   }

   @Override
   public final K3.B2_2 d() {
      return this.l;
   }

   @Override
   public final K3.c_2 b() {
      return DEFAULT_INSTANCE;
   }

   public final boolean hasCount() {
      return (this.bitField & 1) != 0;
   }

   @Override
   public final boolean l() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else if (!this.hasCount()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final void f(K3.n_2 output) throws IOException {
      if ((this.bitField & 1) != 0) {
         output.T(1, this.value);
      }

      this.l.f(output);
   }

   @Override
   public final int a() {
      // -1 means the size is not computed yet; any other value in k is returned as the cached
      // size.
      int size = this.k;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField & 1) != 0) {
            size = 0 + K3.n_2.z(1, this.value);
         }

         size += this.l.a();
         this.k = size;
         return size;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof IntValue)) {
         return super.equals(obj);
      } else {
         IntValue other = (IntValue)obj;
         // Presence must match before values are compared, so an unset value of 5 does not equal a
         // set value of 5.
         if (this.hasCount() != other.hasCount()) {
            return false;
         } else if (this.hasCount() && this.value != other.value) {
            return false;
         } else if (!this.l.equals(other.l)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.j;
      // Zero means the hash is not computed yet, so a hash that really comes out as 0 is
      // recomputed on every call.
      if (hash != 0) {
         return hash;
      } else {
         hash = 779 + CostCodeDescriptors.listIdLookupType.hashCode();
         if (this.hasCount()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.value;
         }

         hash = hash * 29 + this.l.hashCode();
         this.j = hash;
         return hash;
      }
   }

   @Override
   public final IntValueBuilder c() {
      // The default instance has nothing to copy, so it gets a fresh builder with no merge.
      if (this == DEFAULT_INSTANCE) {
         return new IntValueBuilder();
      }
      IntValueBuilder builder = new IntValueBuilder();
      builder.mergeFromMessage(this);
      return builder;
   }

   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      return new IntValueBuilder(parent);
   }

   @Override
   public final K3.S1_2 w() {
      K3.S1_2 accessorTable = CostCodeDescriptors.listIdLookupFields;
      accessorTable.c(IntValue.class, IntValueBuilder.class);
      return accessorTable;
   }

   @Override
   public final K3.a_2 o() {
      // o() always starts from an empty builder, while q() copies this message through c().
      return DEFAULT_INSTANCE.c();
   }

   @Override
   public final K3.a_2 q() {
      return this.c();
   }
}
