/*
 * Message with five optional fields, one int, two strings and two booleans, whose presence bits in
 * bitField are 1, 2, 4, 8 and 16. l() requires all five bits and memoizes its answer. f writes the
 * present fields in field-number order 1 to 5 followed by l, and a() computes the matching size
 * and caches it in k. equals and hashCode use only present fields plus l, and c() hands out a
 * FlagsMessageBuilder preloaded through mergeFrom.
 */
package app.messages;

import C3.d_2;
import K3.B2_2;
import K3.F1_2;
import K3.S1_2;
import K3.T1_2;
import K3.Y1_2;
import K3.a_2;
import K3.c_2;
import K3.j_2;
import K3.n_2;

import java.io.IOException;
import java.io.Serializable;

public final class FlagsMessage extends T1_2 {
   public int bitField;
   public int intValue;
   /**
    * Holds either a String or a j_2 byte string; getStringValue turns the second into a String.
    */
   public volatile Serializable stringValue;
   public boolean boolValue;
   public volatile Serializable otherString;
   public boolean otherBool;
   /**
    * -1 means not yet computed, 0 means false and 1 means true; l() fills it in.
    */
   public byte memoizedIsInitialized;
   public static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();
   public static final FlagsMessageParser PARSER = new FlagsMessageParser();


   public FlagsMessage(F1_2 builder) {
      super(builder);
   }

   /**
    * Both strings start as empty Strings, so the getters skip decoding until a j_2 is stored.
    */
   public FlagsMessage() {
      this.memoizedIsInitialized = -1;
      this.stringValue = "";
      this.otherString = "";
   }

   public final boolean hasIntValue() {
      return (this.bitField & 1) != 0;
   }

   public final boolean hasStringValue() {
      return (this.bitField & 2) != 0;
   }

   public final boolean hasBoolValue() {
      return (this.bitField & 4) != 0;
   }

   public final boolean hasOtherString() {
      return (this.bitField & 8) != 0;
   }

   public final boolean hasOtherBool() {
      return (this.bitField & 16) != 0;
   }

   @Override
   public final boolean l() {
      // After the first call the memoized byte short-circuits; for example, with bits 1, 2 and 4
      // set but 8 missing, the check stops at hasOtherString and stores 0.
      byte isInitialized = this.memoizedIsInitialized;
      if(isInitialized == 1) {
         return true;
      } else if(isInitialized == 0) {
         return false;
      } else if(!this.hasIntValue()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasStringValue()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasBoolValue()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasOtherString()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if(!this.hasOtherBool()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final void f(n_2 output) throws IOException {
      // Each field is written only if its bit is set, in ascending field number, and l is written
      // last.
      if((this.bitField & 1) != 0) {
         output.T(1, this.intValue);
      }

      if((this.bitField & 2) != 0) {
         T1_2.B(output, 2, this.stringValue);
      }

      if((this.bitField & 4) != 0) {
         output.L(3, this.boolValue);
      }

      if((this.bitField & 8) != 0) {
         T1_2.B(output, 4, this.otherString);
      }

      if((this.bitField & 16) != 0) {
         output.L(5, this.otherBool);
      }

      this.l.f(output);
   }

   @Override
   public final int a() {
      // A k of -1 means not computed; once stored, the cached total is returned as is on later
      // calls.
      int size = this.k;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         if((this.bitField & 1) != 0) {
            // Plain assignment rather than += is enough because size is still 0 here.
            size = n_2.z(1, this.intValue);
         }

         if((this.bitField & 2) != 0) {
            size += T1_2.t(2, this.stringValue);
         }

         if((this.bitField & 4) != 0) {
            // The bool size is computed from the field number alone; the value is not passed.
            size += n_2.v(3);
         }

         if((this.bitField & 8) != 0) {
            size += T1_2.t(4, this.otherString);
         }

         if((this.bitField & 16) != 0) {
            size += n_2.v(5);
         }

         size += this.l.a();
         this.k = size;
         return size;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      // Objects of other types are left to the superclass equals.
      if(obj == this) {
         return true;
      } else if(!(obj instanceof FlagsMessage)) {
         return super.equals(obj);
      } else {
         FlagsMessage other = (FlagsMessage)obj;
         // Presence must match before values are compared, so an unset intValue (0) never equals
         // one explicitly set to 0.
         if(this.hasIntValue() != other.hasIntValue()) {
            return false;
         } else if(this.hasIntValue() && this.intValue != other.intValue) {
            return false;
         } else if(this.hasStringValue() != other.hasStringValue()) {
            return false;
         } else if(this.hasStringValue() && !this.getStringValue().equals(other.getStringValue())) {
            return false;
         } else if(this.hasBoolValue() != other.hasBoolValue()) {
            return false;
         } else if(this.hasBoolValue() && this.boolValue != other.boolValue) {
            return false;
         } else if(this.hasOtherString() != other.hasOtherString()) {
            return false;
         } else if(this.hasOtherString() && !this.getOtherString().equals(other.getOtherString())) {
            return false;
         } else if(this.hasOtherBool() != other.hasOtherBool()) {
            return false;
         } else if(this.hasOtherBool() && this.otherBool != other.otherBool) {
            return false;
         } else {
            return !this.l.equals(other.l)?false:true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // A j of 0 means not computed yet, so a hash that really comes out as 0 is recomputed on
      // each call.
      int hash = this.j;
      if(hash != 0) {
         return hash;
      } else {
         // For each present field the hash becomes 37 times itself plus the field number, then 53
         // times that plus the value's hash, so the set of present fields changes the result even
         // when values match.
         hash = 779 + ReportDescriptors.reportDescMessageType.hashCode();
         if(this.hasIntValue()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.intValue;
         }

         if(this.hasStringValue()) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getStringValue().hashCode();
         }

         if(this.hasBoolValue()) {
            hash = 37 * hash + 3;
            // Y1_2.a turns each boolean into the int that is mixed in.
            hash = 53 * hash + Y1_2.a(this.boolValue);
         }

         if(this.hasOtherString()) {
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getOtherString().hashCode();
         }

         if(this.hasOtherBool()) {
            hash = 37 * hash + 5;
            hash = 53 * hash + Y1_2.a(this.otherBool);
         }

         hash = 29 * hash + this.l.hashCode();
         this.j = hash;
         return hash;
      }
   }

   @Override
   public final FlagsMessageBuilder c() {
      // The default instance gets an empty builder and skips mergeFrom.
      if(this == DEFAULT_INSTANCE) {
         return new FlagsMessageBuilder();
      } else {
         FlagsMessageBuilder builder = new FlagsMessageBuilder();
         builder.mergeFrom(this);
         return builder;
      }
   }

   @Override
   public final a_2 o() {
      // o always starts from an empty builder, while q copies this message's fields through c().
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
      S1_2 fields = ReportDescriptors.reportDescFieldTable;
      // Both classes are passed to c on the shared table on every call before it is returned.
      fields.c(FlagsMessage.class, FlagsMessageBuilder.class);
      return fields;
   }

   @Override
   public final B2_2 d() {
      return this.l;
   }

   @Override
   public final a_2 y(d_2 parent) {
      FlagsMessageBuilder builder = new FlagsMessageBuilder(parent);
      builder.title_ = "";
      builder.description_ = "";
      return builder;
   }

   public final String getStringValue() {
      Serializable ref = this.stringValue;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         // Decode the bytes once and cache the string when they are valid text.
         j_2 bs = (j_2)ref;
         String s = bs.n();
         // When bs.k() is false, the decoded String is returned but not cached, so the next call
         // decodes again.
         if(bs.k()) {
            this.stringValue = s;
         }

         return s;
      }
   }

   /**
    * Uses the same decode-and-cache path as getStringValue, applied to otherString.
    */
   public final String getOtherString() {
      Serializable ref = this.otherString;
      if(ref instanceof String) {
         return (String)ref;
      } else {
         j_2 bs = (j_2)ref;
         String s = bs.n();
         if(bs.k()) {
            this.otherString = s;
         }

         return s;
      }
   }
}
