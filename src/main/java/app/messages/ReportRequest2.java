/*
 * Message with four fields, all of which l() requires: an int id (field 1, bit 1) and three text
 * fields, firstText, secondText and thirdText (fields 2 to 4, bits 2, 4 and 8 of bitField0_). Each
 * text field holds a String or K3.j_2 bytes; its getter converts bytes on read and may cache the
 * String. f() writes the present fields in field-number order and then the unknown fields in l.
 * a() sums the same sizes and caches the total in k. equals and hashCode walk the fields in that
 * same order.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class ReportRequest2 extends K3.T1_2 {
   public static final ReportRequest2 DEFAULT_INSTANCE = new ReportRequest2();
   public static final ReportRequest2Parser PARSER = new ReportRequest2Parser();

   /**
    * Presence bits: 1 for id, 2 for firstText, 4 for secondText, 8 for thirdText.
    */
   public int bitField0_;
   public int id;
   /**
    * volatile because the getters may swap stored bytes for a String after construction; the same
    * holds for the next two fields.
    */
   public volatile Serializable firstText;
   public volatile Serializable secondText;
   public volatile Serializable thirdText;
   /**
    * Cache for l(): -1 not computed, 0 false, 1 true.
    */
   public byte memoizedIsInitialized;

   public ReportRequest2(K3.F1_2 builder) {
      super(builder);
   }

   public ReportRequest2() {
      this.memoizedIsInitialized = -1;
      // Text fields start empty, never null, so the getters on the default instance return "".
      this.firstText = "";
      this.secondText = "";
      this.thirdText = "";
   }

   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      ReportRequest2Builder builder = new ReportRequest2Builder(parent);
      // The builder's three text fields have names of their own; all three start empty rather than
      // null.
      builder.name = "";
      builder.measureType = "";
      builder.quantityUnit = "";
      return builder;
   }

   @Override
   public final ReportRequest2Builder c() {
      // The default instance gets a blank builder; any other message is copied into a new one.
      if (this == DEFAULT_INSTANCE) {
         return new ReportRequest2Builder();
      }
      ReportRequest2Builder builder = new ReportRequest2Builder();
      builder.mergeFromMessage(this);
      return builder;
   }

   @Override
   public final K3.S1_2 w() {
      K3.S1_2 table = LicenseProto.codeFieldAccessorTable;
      table.c(ReportRequest2.class, ReportRequest2Builder.class);
      return table;
   }

   public final boolean hasId() {
      return (this.bitField0_ & 1) != 0;
   }

   public final boolean hasFirstText() {
      return (this.bitField0_ & 2) != 0;
   }

   /**
    * Converts bytes with bs.n() and keeps the String in place of the bytes only when bs.k() is
    * true.
    */
   public final String getFirstText() {
      Serializable ref = this.firstText;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         K3.j_2 bs = (K3.j_2)ref;
         String s = bs.n();
         if (bs.k()) {
            this.firstText = s;
         }

         return s;
      }
   }

   public final boolean hasSecondText() {
      return (this.bitField0_ & 4) != 0;
   }

   public final boolean hasThirdText() {
      return (this.bitField0_ & 8) != 0;
   }

   @Override
   public final boolean l() {
      // Checks run in field order and stop at the first missing field. For example, bitField0_ =
      // 0b0111 (id, firstText and secondText set) fails on thirdText and caches 0. Only 0b1111
      // yields true.
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else if (!this.hasId()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasFirstText()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasSecondText()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasThirdText()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final void f(K3.n_2 output) throws IOException {
      // Fields go out in ascending field number, each only when its bit is set, and unknown fields
      // come last.
      if ((this.bitField0_ & 1) != 0) {
         output.T(1, this.id);
      }

      if ((this.bitField0_ & 2) != 0) {
         K3.T1_2.B(output, 2, this.firstText);
      }

      if ((this.bitField0_ & 4) != 0) {
         K3.T1_2.B(output, 3, this.secondText);
      }

      if ((this.bitField0_ & 8) != 0) {
         K3.T1_2.B(output, 4, this.thirdText);
      }

      this.l.f(output);
   }

   @Override
   public final int a() {
      // k is -1 until the first call; the total is then reused.
      int size = this.k;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // Each term is 0 when its field is absent, so an empty message's size is just that of its
         // unknown fields.
         size = size + ((this.bitField0_ & 1) != 0 ? K3.n_2.z(1, this.id) : 0);
         size = size + ((this.bitField0_ & 2) != 0 ? K3.T1_2.t(2, this.firstText) : 0);
         size = size + ((this.bitField0_ & 4) != 0 ? K3.T1_2.t(3, this.secondText) : 0);
         size = size + ((this.bitField0_ & 8) != 0 ? K3.T1_2.t(4, this.thirdText) : 0);
         size = size + this.l.a();
         return this.k = size;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof ReportRequest2)) {
         // Objects that are not ReportRequest2 are left to the superclass comparison.
         return super.equals(obj);
      } else {
         ReportRequest2 other = (ReportRequest2)obj;
         // For each field, presence must match and then, if present, the value must match. The
         // first mismatch returns false.
         if (this.hasId() != other.hasId()) {
            return false;
         } else {
            if (this.hasId()) {
               if (this.id != other.id) {
                  return false;
               }
            }

            if (this.hasFirstText() != other.hasFirstText()) {
               return false;
            } else {
               if (this.hasFirstText()) {
                  if (!this.getFirstText().equals(other.getFirstText())) {
                     return false;
                  }
               }

               if (this.hasSecondText() != other.hasSecondText()) {
                  return false;
               } else {
                  if (this.hasSecondText()) {
                     if (!this.getSecondText().equals(other.getSecondText())) {
                        return false;
                     }
                  }

                  if (this.hasThirdText() != other.hasThirdText()) {
                     return false;
                  } else {
                     if (this.hasThirdText()) {
                        if (!this.getThirdText().equals(other.getThirdText())) {
                           return false;
                        }
                     }

                     // Unknown fields are compared only after all four known fields match.
                     if (!this.l.equals(other.l)) {
                        return false;
                     } else {
                        return true;
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public final K3.c_2 b() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Same conversion as getFirstText(), cached separately in secondText.
    */
   public final String getSecondText() {
      Serializable ref = this.secondText;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         K3.j_2 bs = (K3.j_2)ref;
         String s = bs.n();
         if (bs.k()) {
            this.secondText = s;
         }

         return s;
      }
   }

   /**
    * Same conversion again, cached in thirdText.
    */
   public final String getThirdText() {
      Serializable ref = this.thirdText;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         K3.j_2 bs = (K3.j_2)ref;
         String s = bs.n();
         if (bs.k()) {
            this.thirdText = s;
         }

         return s;
      }
   }

   @Override
   public final K3.B2_2 d() {
      return this.l;
   }

   @Override
   public final int hashCode() {
      // j caches the hash with 0 meaning not computed, so a genuine 0 is recomputed on each call.
      int hash = this.j;
      if (hash != 0) {
         return hash;
      } else {
         // Seeded from codeDescriptor's hash plus 779.
         hash = LicenseProto.codeDescriptor.hashCode() + 779;
         if (this.hasId()) {
            // Each present field passes its field number (1 to 4) to the combiner and then adds
            // the id or the text's String hash; absent fields add nothing.
            hash = HashCombiner.Combiner.combine(hash, 37, 1, 53);
            hash += this.id;
         }

         if (this.hasFirstText()) {
            hash = HashCombiner.Combiner.combine(hash, 37, 2, 53);
            hash += this.getFirstText().hashCode();
         }

         if (this.hasSecondText()) {
            hash = HashCombiner.Combiner.combine(hash, 37, 3, 53);
            hash += this.getSecondText().hashCode();
         }

         if (this.hasThirdText()) {
            hash = HashCombiner.Combiner.combine(hash, 37, 4, 53);
            hash += this.getThirdText().hashCode();
         }

         // Unknown fields are folded in last, after a multiply by 29.
         hash = hash * 29 + this.l.hashCode();
         return this.j = hash;
      }
   }

   @Override
   public final K3.a_2 o() {
      // Returns a fresh blank builder, because c() on DEFAULT_INSTANCE copies nothing.
      return DEFAULT_INSTANCE.c();
   }

   @Override
   public final K3.a_2 q() {
      return this.c();
   }
}
