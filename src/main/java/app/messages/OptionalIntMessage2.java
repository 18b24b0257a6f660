/*
 * Immutable message holding one optional int in field 1, with its presence kept in bit 1 of
 * bitField. Size, hash and initialization results are each computed on first use and cached in k,
 * j and memoizedIsInitialized, so these caches assume the fields do not change afterwards.
 * Builders come from c, which gives an empty builder for DEFAULT_INSTANCE and a merged copy for
 * any other message. f writes the field and then the unknown fields held in l.
 */
package app.messages;


import java.io.IOException;

public final class OptionalIntMessage2 extends K3.T1_2 {
   public static final OptionalIntMessage2 DEFAULT_INSTANCE = new OptionalIntMessage2();
   public static final OptionalIntMessage2Parser PARSER = new OptionalIntMessage2Parser();
   public int bitField;
   public int value;
   public byte memoizedIsInitialized;

   public OptionalIntMessage2() {
      // -1 means not yet checked; l stores 0 or 1 after its first call.
      this.memoizedIsInitialized = -1;
   }

   public boolean hasValue() {
      return (this.bitField & 1) != 0;
   }

   @Override
   public OptionalIntMessage2Builder c() {
      if (this == DEFAULT_INSTANCE) {
         return new OptionalIntMessage2Builder();
      } else {
         OptionalIntMessage2Builder builder = new OptionalIntMessage2Builder();
         builder.mergeFrom(this);
         return builder;
      }
   }

   @Override
   public int a() {
      // k holds the cached size, with -1 meaning not yet computed. An absent value adds nothing,
      // so a message without a value sizes to just its unknown fields.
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
   public K3.c_2 b() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public K3.B2_2 d() {
      return this.l;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof OptionalIntMessage2)) {
         return super.equals(obj);
      } else {
         OptionalIntMessage2 other = (OptionalIntMessage2)obj;
         // Values are compared only when both sides have one, so two messages without a value are
         // equal when their unknown fields match.
         if (this.hasValue() != other.hasValue()) {
            return false;
         } else if (this.hasValue() && this.value != other.value) {
            return false;
         } else {
            return this.l.equals(other.l);
         }
      }
   }

   @Override
   public void f(K3.n_2 output) throws IOException {
      if ((this.bitField & 1) != 0) {
         output.T(1, this.value);
      }

      this.l.f(output);
   }

   @Override
   public int hashCode() {
      int hash = this.j;
      // Zero marks the hash as not computed, so a hash that works out to 0 is recomputed on every
      // call.
      if (hash != 0) {
         return hash;
      } else {
         hash = FileServiceDescriptors.optionalIntMessage2Descriptor.hashCode() + 779;
         int result = hash;
         if (this.hasValue()) {
            result = HashCombiner.combine(hash, 37, 1, 53) + this.value;
         }

         result = result * 29 + this.l.hashCode();
         this.j = result;
         return result;
      }
   }

   @Override
   public boolean l() {
      byte state = this.memoizedIsInitialized;
      if (state == 1) {
         return true;
      } else if (state == 0) {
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
   public K3.a_2 o() {
      return DEFAULT_INSTANCE.c();
   }

   @Override
   public K3.a_2 q() {
      return this.c();
   }

   @Override
   public K3.S1_2 w() {
      K3.S1_2 table = FileServiceDescriptors.optionalIntMessage2AccessorTable;
      table.c(OptionalIntMessage2.class, OptionalIntMessage2Builder.class);
      return table;
   }

   @Override
   public K3.a_2 y(C3.d_2 parent) {
      return new OptionalIntMessage2Builder(parent);
   }

   public OptionalIntMessage2(K3.F1_2 builder) {
      super(builder);
   }
}
