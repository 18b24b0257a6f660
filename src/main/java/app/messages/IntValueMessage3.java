/*
 * Message carrying one int field, value, whose presence is bit 1 of bitField0_; l() treats it as
 * required. f() writes it as field 1 followed by the unknown fields in l. a() computes the same
 * size once and caches it in k. equals and hashCode compare and combine the presence, the value
 * and the unknown fields. New builders come from c(), which copies this message unless it is the
 * shared DEFAULT_INSTANCE.
 */
package app.messages;

import java.io.IOException;

public final class IntValueMessage3 extends K3.T1_2 {
   /**
    * Shared empty instance; c() gives it a blank builder instead of copying it.
    */
   public static final IntValueMessage3 DEFAULT_INSTANCE = new IntValueMessage3();
   public static final IntValueMessage3Parser PARSER = new IntValueMessage3Parser();

   public int bitField0_;
   public int value;
   /**
    * Cache for l(): -1 means not yet computed, 0 means false, 1 means true.
    */
   public byte memoizedIsInitialized;

   public IntValueMessage3(K3.F1_2 builder) {
      super(builder);
   }

   public IntValueMessage3() {
      this.memoizedIsInitialized = -1;
   }

   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      return new IntValueMessage3Builder(parent);
   }

   @Override
   public final IntValueMessage3Builder c() {
      if (this == DEFAULT_INSTANCE) {
         return new IntValueMessage3Builder();
      }
      IntValueMessage3Builder builder = new IntValueMessage3Builder();
      builder.mergeFromMessage(this);
      return builder;
   }

   @Override
   public final K3.S1_2 w() {
      K3.S1_2 table = FileServiceDescriptors.deleteRequestFields;
      table.c(IntValueMessage3.class, IntValueMessage3Builder.class);
      return table;
   }

   public final boolean hasValue() {
      return (this.bitField0_ & 1) != 0;
   }

   @Override
   public final boolean l() {
      // Example: with value set (bitField0_ = 1) the first call stores 1, and later calls return
      // straight from the cache. Once a result is cached, later changes to bitField0_ are not
      // seen.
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

   @Override
   public final void f(K3.n_2 output) throws IOException {
      if ((this.bitField0_ & 1) != 0) {
         output.T(1, this.value);
      }

      this.l.f(output);
   }

   @Override
   public final int a() {
      // k holds -1 until computed. The total is the encoded size of field 1 when present plus the
      // size of the unknown fields.
      int size = this.k;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         size = size + ((this.bitField0_ & 1) != 0 ? K3.n_2.z(1, this.value) : 0);
         size = size + this.l.a();
         return this.k = size;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof IntValueMessage3)) {
         // Objects that are not IntValueMessage3 are left to the superclass comparison.
         return super.equals(obj);
      } else {
         IntValueMessage3 other = (IntValueMessage3)obj;
         // Presence must match first. Two messages that both lack value are equal on that field
         // whatever their value ints hold.
         if (this.hasValue() != other.hasValue()) {
            return false;
         } else {
            if (this.hasValue()) {
               if (this.value != other.value) {
                  return false;
               }
            }

            if (!this.l.equals(other.l)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // j caches the hash with 0 meaning not computed, so a hash that really is 0 is recomputed on
      // every call.
      int hash = this.j;
      if (hash != 0) {
         return hash;
      } else {
         // Seeded from deleteRequestType's hash plus 779. Field 1 is mixed in only when present,
         // and the unknown fields are folded in last.
         hash = FileServiceDescriptors.deleteRequestType.hashCode() + 779;
         if (this.hasValue()) {
            hash = HashCombiner.Combiner.combine(hash, 37, 1, 53);
            hash += this.value;
         }

         hash = hash * 29 + this.l.hashCode();
         return this.j = hash;
      }
   }

   @Override
   public final K3.c_2 b() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final K3.B2_2 d() {
      return this.l;
   }

   @Override
   public final K3.a_2 o() {
      return DEFAULT_INSTANCE.c();
   }

   @Override
   public final K3.a_2 q() {
      return this.c();
   }
}
