/*
 * Holds an optional name (bit 1, number 1) and an optional int value (bit 2, number 2), and
 * implements validation, writing, sizing, equality and hashing over them. l() requires name. name
 * is stored either as a String or as a K3.j_2 and is turned into a String on demand by getName().
 * a() and hashCode() store their results in k and j and reuse them, so fields must not change once
 * either has run.
 */
package app.messages;

import app.messages.HashCombiner;

import java.io.IOException;
import java.io.Serializable;

public final class NamedValue3 extends K3.T1_2 {
   public int bits;
   /**
    * Holds either a String or a K3.j_2. It is volatile so that the String stored back by getName()
    * is seen by other threads.
    */
   public volatile Serializable name;
   public int value;
   /**
    * -1 means not yet computed, 0 means false and 1 means true; the no-arg constructor sets -1.
    */
   public byte memoizedIsInitialized;
   public static final NamedValue3 DEFAULT_INSTANCE = new NamedValue3();
   public static final NamedValue3Parser PARSER = new NamedValue3Parser();

   public NamedValue3(K3.F1_2 builder) {
      super(builder);
   }

   public NamedValue3() {
      this.memoizedIsInitialized = -1;
      this.name = "";
   }

   @Override
   public final K3.S1_2 w() {
      K3.S1_2 table = TrackerProto.useTrkrAlternateFieldTable;
      table.c(NamedValue3.class, NamedValue3Builder.class);
      return table;
   }

   @Override
   public final K3.B2_2 d() {
      return this.l;
   }

   public final boolean hasName() {
      return (this.bits & 1) != 0;
   }

   /**
    * Decodes a K3.j_2 with n() and stores the String back into name only when k() is true. After
    * that store, later calls take the String branch directly.
    */
   public final String getName() {
      Object ref = this.name;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         K3.j_2 bytes = (K3.j_2)ref;
         String text = bytes.n();
         if (bytes.k()) {
            this.name = text;
         }

         return text;
      }
   }

   public final boolean hasValue() {
      return (this.bits & 2) != 0;
   }

   @Override
   public final boolean l() {
      byte state = this.memoizedIsInitialized;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else if (!this.hasName()) {
         this.memoizedIsInitialized = (byte)0;
         return false;
      } else {
         this.memoizedIsInitialized = (byte)1;
         return true;
      }
   }

   @Override
   public final void f(K3.n_2 output) throws IOException {
      if ((this.bits & 1) != 0) {
         // The static B helper receives the raw name, whether it is a String or a K3.j_2.
         K3.T1_2.B(output, 1, this.name);
      }

      if ((this.bits & 2) != 0) {
         output.T(2, this.value);
      }

      this.l.f(output);
   }

   @Override
   public final int a() {
      int cached = this.k;
      if (cached != -1) {
         return cached;
      } else {
         int size = 0;
         if ((this.bits & 1) != 0) {
            size = 0 + K3.T1_2.t(1, this.name);
         }

         if ((this.bits & 2) != 0) {
            size += K3.n_2.z(2, this.value);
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
      } else if (!(obj instanceof NamedValue3)) {
         return super.equals(obj);
      } else {
         NamedValue3 other = (NamedValue3)obj;
         if (this.hasName() != other.hasName()) {
            return false;
         } else if (this.hasName() && !this.getName().equals(other.getName())) {
            return false;
         } else if (this.hasValue() != other.hasValue()) {
            return false;
         } else if (this.hasValue() && this.value != other.value) {
            return false;
         } else {
            return this.l.equals(other.l);
         }
      }
   }

   @Override
   public final int hashCode() {
      // 0 means no hash is stored, so a hash that computes to 0 is rebuilt on every call.
      int hash = this.j;
      if (hash != 0) {
         return hash;
      } else {
         hash = TrackerProto.useTrkrAlternateDescriptor.hashCode() + 779;
         if (this.hasName()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.getName().hashCode();
         }

         if (this.hasValue()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + this.value;
         }

         hash = hash * 29 + this.l.hashCode();
         this.j = hash;
         return hash;
      }
   }

   @Override
   public final NamedValue3Builder c() {
      if (this == DEFAULT_INSTANCE) {
         return new NamedValue3Builder();
      }
      NamedValue3Builder builder = new NamedValue3Builder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final K3.a_2 q() {
      return this.c();
   }

   @Override
   public final K3.c_2 b() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final K3.a_2 o() {
      return DEFAULT_INSTANCE.c();
   }

   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      NamedValue3Builder builder = new NamedValue3Builder(parent);
      // Resets the builder's text to "", the same default the no-arg constructor gives name.
      builder.text = "";
      return builder;
   }
}
