/*
 * Two-int message with intValue in field 1 and countValue in field 2, flagged by bits 1 and 2 of
 * bitField and both required by l(). Serialization in f, size in a(), and equality and hashing all
 * check the bits first, so unset fields are skipped rather than treated as 0. Results of l(), a()
 * and hashCode are memoized in memoizedIsInitialized, k and j.
 */
package app.messages;

import C3.d_2;
import K3.B2_2;
import K3.F1_2;
import K3.S1_2;
import K3.T1_2;
import K3.a_2;
import K3.c_2;
import K3.n_2;

import java.io.IOException;

public final class IntPairMessage extends T1_2 {
   public int bitField;
   public int intValue;
   public int countValue;
   public byte memoizedIsInitialized;
   public static final IntPairMessage DEFAULT_INSTANCE = new IntPairMessage();
   public static final IntPairParser2 PARSER = new IntPairParser2();


   public IntPairMessage(F1_2 builder) {
      super(builder);
   }

   public IntPairMessage() {
      this.memoizedIsInitialized = -1;
   }

   public final boolean hasIntValue() {
      return (this.bitField & 1) != 0;
   }

   public final boolean hasCountValue() {
      return (this.bitField & 2) != 0;
   }

   @Override
   public final boolean l() {
      // For example, if countValue is present but intValue is not, hasIntValue fails first and 0
      // is stored.
      byte isInitialized = this.memoizedIsInitialized;
      if(isInitialized == 1) {
         return true;
      } else if(isInitialized == 0) {
         return false;
      } else if(!this.hasIntValue()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasCountValue()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final void f(n_2 output) throws IOException {
      if((this.bitField & 1) != 0) {
         output.T(1, this.intValue);
      }

      if((this.bitField & 2) != 0) {
         // Both ints are written with T, in field order 1 then 2; a change here needs the matching
         // change to the size in a().
         output.T(2, this.countValue);
      }

      this.l.f(output);
   }

   @Override
   public final int a() {
      int size = this.k;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if((this.bitField & 1) != 0) {
            // With both fields set, size is z(1, intValue) + z(2, countValue) + l.a().
            size = n_2.z(1, this.intValue);
         }

         if((this.bitField & 2) != 0) {
            size += n_2.z(2, this.countValue);
         }

         size += this.l.a();
         this.k = size;
         return size;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if(obj == this) {
         return true;
      } else if(!(obj instanceof IntPairMessage)) {
         return super.equals(obj);
      } else {
         IntPairMessage other = (IntPairMessage)obj;
         // An instance with intValue set to 0 and one with it unset differ here.
         if(this.hasIntValue() != other.hasIntValue()) {
            return false;
         } else if(this.hasIntValue() && this.intValue != other.intValue) {
            return false;
         } else if(this.hasCountValue() != other.hasCountValue()) {
            return false;
         } else if(this.hasCountValue() && this.countValue != other.countValue) {
            return false;
         } else {
            return !this.l.equals(other.l)?false:true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // A stored j of 0 counts as not computed.
      int hash = this.j;
      if(hash != 0) {
         return hash;
      } else {
         hash = 779 + LicenseProto.keyDescriptor.hashCode();
         if(this.hasIntValue()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.intValue;
         }

         if(this.hasCountValue()) {
            hash = 37 * hash + 2;
            // The ints are mixed in directly, without a helper.
            hash = 53 * hash + this.countValue;
         }

         hash = 29 * hash + this.l.hashCode();
         this.j = hash;
         return hash;
      }
   }

   @Override
   public final IntPairMessageBuilder c() {
      // c() on any other instance copies it through mergeFrom.
      if(this == DEFAULT_INSTANCE) {
         return new IntPairMessageBuilder();
      } else {
         IntPairMessageBuilder builder = new IntPairMessageBuilder();
         builder.mergeFrom(this);
         return builder;
      }
   }

   @Override
   public final a_2 o() {
      return DEFAULT_INSTANCE.c();
   }

   @Override
   public final a_2 q() {
      return this.c();
   }

   @Override
   public final c_2 b() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final S1_2 w() {
      S1_2 fields = LicenseProto.keyFieldAccessorTable;
      fields.c(IntPairMessage.class, IntPairMessageBuilder.class);
      return fields;
   }

   @Override
   public final B2_2 d() {
      return this.l;
   }

   @Override
   public final a_2 y(d_2 parent) {
      // y gives a new builder under parent, not a copy of this message.
      return new IntPairMessageBuilder(parent);
   }
}
