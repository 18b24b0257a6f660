/*
 * An immutable message with a single string field, name, stored either as a String or as a j_2
 * value that getName converts on demand. The serialized size, the hash and the initialized state
 * are each computed once and cached, with -1 or 0 meaning not yet computed. The message counts as
 * initialized only when name is present. c() copies it into a Label3Builder for changes.
 */
package app.messages;

import C3.d_2;
import K3.B2_2;
import K3.F1_2;
import K3.S1_2;
import K3.T1_2;
import K3.a_2;
import K3.c_2;
import K3.j_2;
import K3.n_2;
import app.messages.HashCombiner;

import java.io.IOException;
import java.io.Serializable;

public final class Label3 extends T1_2 {
   public static final Label3 defaultInstance = new Label3();
   public static final Label3Parser parser = new Label3Parser();
   public int bits;
   /**
    * Holds either a String or a j_2. It is volatile so that a String cached by getName on one
    * thread is seen by others.
    */
   public volatile Serializable name;
   public byte memoizedInitialized;

   public Label3() {
      this.memoizedInitialized = -1;
      this.name = "";
   }

   public final String getName() {
      Serializable name = this.name;
      if (name instanceof String) {
         return (String)name;
      }

      // The converted text is written back only when bytes.k() returns true. Otherwise every call
      // converts again.
      j_2 bytes = (j_2)name;
      String text = bytes.n();
      if (bytes.k()) {
         this.name = text;
      }

      return text;
   }

   public final boolean hasName() {
      return (this.bits & 1) != 0;
   }

   @Override
   public final Label3Builder c() {
      if (this == defaultInstance) {
         return new Label3Builder();
      }

      Label3Builder builder = new Label3Builder();
      builder.mergeFrom(this);
      return builder;
   }

   /**
    * k holds the cached size and is -1 until the first call. The name term is added only when bit
    * 1 is set.
    */
   @Override
   public final int a() {
      int size = this.k;
      if (size != -1) {
         return size;
      } else {
         int nameSize = (this.bits & 1) != 0 ? T1_2.t(1, this.name) : 0;
         return this.k = this.l.a() + nameSize;
      }
   }

   @Override
   public final c_2 b() {
      return defaultInstance;
   }

   @Override
   public final B2_2 d() {
      return this.l;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof Label3)) {
         return super.equals(obj);
      } else {
         Label3 other = (Label3)obj;
         // Presence must match before any values are compared. Two messages with no name are equal
         // without comparing text.
         if (this.hasName() != other.hasName()) {
            return false;
         } else if (this.hasName() && !this.getName().equals(other.getName())) {
            return false;
         } else if (!this.l.equals(other.l)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final void f(n_2 output) throws IOException {
      if ((this.bits & 1) != 0) {
         T1_2.B(output, 1, this.name);
      }

      this.l.f(output);
   }

   @Override
   public final int hashCode() {
      // j caches the hash, with 0 meaning not computed. A hash that works out to 0 is therefore
      // recomputed on every call.
      int hash = this.j;
      if (hash != 0) {
         return hash;
      } else {
         int base = ProtocolDescriptors.messageType14.hashCode() + 779;
         int withName = (this.hasName() ? HashCombiner.combine(base, 37, 1, 53) + this.getName().hashCode() : base) * 29;
         return this.j = this.l.hashCode() + withName;
      }
   }

   @Override
   public final boolean l() {
      // memoizedInitialized is -1 until the first check, then 1 or 0. Only a missing name makes
      // the message uninitialized.
      byte state = this.memoizedInitialized;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else if (!this.hasName()) {
         this.memoizedInitialized = 0;
         return false;
      } else {
         this.memoizedInitialized = 1;
         return true;
      }
   }

   @Override
   public final a_2 o() {
      return defaultInstance.c();
   }

   @Override
   public final a_2 q() {
      return this.c();
   }

   @Override
   public final S1_2 w() {
      S1_2 fieldTable = ProtocolDescriptors.messageFields14;
      fieldTable.c(Label3.class, Label3Builder.class);
      return fieldTable;
   }

   @Override
   public final a_2 y(d_2 parent) {
      Label3Builder builder = new Label3Builder(parent);
      builder.value = "";
      return builder;
   }

   public Label3(F1_2 builder) {
      super(builder);
   }
}
