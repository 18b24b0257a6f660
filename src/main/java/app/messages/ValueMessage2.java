package app.messages;

import java.io.IOException;


/**
 * Message with an int field value (bit 1) and a boolean field flag (bit 2). value is required.
 */
public final class ValueMessage2 extends K3.T1_2 {
   public int bits;
   public int value;
   public boolean flag;
   public byte initState;
   public static final ValueMessage2 DEFAULT_INSTANCE = new ValueMessage2();
   public static final LicenseRequestParser2 PARSER = new LicenseRequestParser2();

   public ValueMessage2(K3.F1_2 builder) {
      super(builder);
   }

   public ValueMessage2() {
      // -1 means initialization has not been checked yet. l() then caches 1 (initialized) or 0
      // (not initialized).
      this.initState = -1;
   }

   public final boolean hasValue() {
      return (this.bits & 1) != 0;
   }

   public final boolean hasFlag() {
      return (this.bits & 2) != 0;
   }

   @Override
   public final K3.S1_2 w() {
      K3.S1_2 table = FileServiceDescriptors.folderRequestFields;
      table.c(ValueMessage2.class, ValueMessage2Builder.class);
      return table;
   }

   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      return new ValueMessage2Builder(parent);
   }

   @Override
   public final K3.B2_2 d() {
      return this.l;
   }

   @Override
   public final boolean l() {
      byte isInitialized = this.initState;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else if (!this.hasValue()) {
         this.initState = 0;
         return false;
      } else {
         this.initState = 1;
         return true;
      }
   }

   @Override
   public final void f(K3.n_2 output) throws IOException {
      if ((this.bits & 1) != 0) {
         output.T(1, this.value);
      }

      if ((this.bits & 2) != 0) {
         output.L(2, this.flag);
      }

      this.l.f(output);
   }

   @Override
   public final int a() {
      // -1 means the size has not been computed yet. The result is cached in k, which is only safe
      // because the message does not change after it is built.
      int size = this.k;
      if (size != -1) {
         return size;
      } else {
         int valueSize;
         if ((this.bits & 1) != 0) {
            valueSize = K3.n_2.z(1, this.value);
         } else {
            valueSize = 0;
         }

         int total = valueSize;
         if ((this.bits & 2) != 0) {
            // A boolean is encoded in one byte, so only the tag size depends on the field number.
            total = valueSize + K3.n_2.v(2);
         }

         total = total + this.l.a();
         this.k = total;
         return total;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof ValueMessage2)) {
         return super.equals(obj);
      } else {
         ValueMessage2 other = (ValueMessage2)obj;
         if (this.hasValue() != other.hasValue()) {
            return false;
         } else if (this.hasValue() && this.value != other.value) {
            return false;
         } else if (this.hasFlag() != other.hasFlag()) {
            return false;
         } else if (this.hasFlag() && this.flag != other.flag) {
            return false;
         } else {
            return this.l.equals(other.l);
         }
      }
   }

   @Override
   public final int hashCode() {
      // 0 means the hash is not cached. A hash that really comes out as 0 gets recomputed each
      // time, which is still correct.
      int hash = this.j;
      if (hash != 0) {
         return hash;
      } else {
         // Seeding with the descriptor's hash keeps different message types apart even when their
         // fields match.
         hash = FileServiceDescriptors.folderRequestType.hashCode() + 779;
         if (this.hasValue()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.value;
         }

         if (this.hasFlag()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + K3.Y1_2.a(this.flag);
         }

         hash = hash * 29 + this.l.hashCode();
         this.j = hash;
         return hash;
      }
   }

   @Override
   public final ValueMessage2Builder c() {
      // The default instance has nothing to copy, so a fresh builder is returned instead of
      // merging.
      if (this == DEFAULT_INSTANCE) {
         return new ValueMessage2Builder();
      }

      ValueMessage2Builder builder = new ValueMessage2Builder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final K3.c_2 b() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final K3.a_2 q() {
      return this.c();
   }

   @Override
   public final K3.a_2 o() {
      return DEFAULT_INSTANCE.c();
   }
}
