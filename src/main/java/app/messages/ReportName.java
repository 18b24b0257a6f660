/*
 * Message with one text field, name, stored either as a String or as K3.j_2 bytes and converted on
 * read by getName(). Bit 1 of bitField0_ is its presence flag, and l() treats the field as
 * required. f() and a() write or size it as field 1 followed by the unknown fields in l. equals
 * and hashCode work on the converted text. Builders come from c(), which merges this message into
 * a new ReportNameBuilder unless it is DEFAULT_INSTANCE, or from y(parent), which starts one with
 * an empty value.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class ReportName extends K3.T1_2 {
   public static final ReportName DEFAULT_INSTANCE = new ReportName();
   public static final ReportNameParser PARSER = new ReportNameParser();

   public int bitField0_;
   /**
    * volatile because getName() may replace the stored bytes with a String after construction.
    */
   public volatile Serializable name;
   public byte memoizedIsInitialized;

   public ReportName(K3.F1_2 builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   public ReportName() {
      this.memoizedIsInitialized = -1;
      this.name = "";
   }

   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      ReportNameBuilder builder = new ReportNameBuilder(parent);
      // The builder's text starts empty rather than null.
      builder.value = "";
      return builder;
   }

   @Override
   public final ReportNameBuilder c() {
      if (this == DEFAULT_INSTANCE) {
         return new ReportNameBuilder();
      }
      ReportNameBuilder builder = new ReportNameBuilder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final K3.S1_2 w() {
      K3.S1_2 table = VehicleProto.assetIdAccessorTable;
      table.c(ReportName.class, ReportNameBuilder.class);
      return table;
   }

   public final boolean hasName() {
      return (this.bitField0_ & 1) != 0;
   }

   public final String getName() {
      // Bytes are converted with bs.n(). The String replaces the bytes only when bs.k() returns
      // true; otherwise every call converts again.
      Serializable ref = this.name;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         K3.j_2 bs = (K3.j_2)ref;
         String s = bs.n();
         if (bs.k()) {
            this.name = s;
         }

         return s;
      }
   }

   @Override
   public final boolean l() {
      // Cached tri-state: -1 not computed, 0 false, 1 true. Example: if name was never set,
      // bitField0_ is 0, so the first call stores 0 and every later call returns false from the
      // cache.
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else if (!this.hasName()) {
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
         K3.T1_2.B(output, 1, this.name);
      }

      this.l.f(output);
   }

   @Override
   public final int a() {
      int size = this.k;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // k is -1 until computed. The sum is field 1's size when present plus the size of the
         // unknown fields.
         size = size + ((this.bitField0_ & 1) != 0 ? K3.T1_2.t(1, this.name) : 0);
         size = size + this.l.a();
         return this.k = size;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof ReportName)) {
         // Objects that are not ReportName are left to the superclass comparison.
         return super.equals(obj);
      } else {
         ReportName other = (ReportName)obj;
         // Presence must match before the text is compared.
         if (this.hasName() != other.hasName()) {
            return false;
         } else {
            if (this.hasName()) {
               // Compares through getName(), which may also cache the converted text on either
               // message.
               if (!this.getName().equals(other.getName())) {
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
      // j caches the hash with 0 meaning not computed, so a genuine 0 is recomputed on each call.
      int hash = this.j;
      if (hash != 0) {
         return hash;
      } else {
         hash = VehicleProto.assetIdDescriptor.hashCode() + 779;
         if (this.hasName()) {
            hash = HashCombiner.Combiner.combine(hash, 37, 1, 53);
            // Adds the String's hash, so the text is hashed after conversion rather than as bytes.
            hash += this.getName().hashCode();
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
