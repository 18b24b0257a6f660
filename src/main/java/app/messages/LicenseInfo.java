/*
 * A protobuf message with an optional string name (field 1) and an optional int count (field 2),
 * whose presence is tracked by bits 1 and 2 of bitField0. Serialization, size, equality and
 * hashing all check those bits before touching a field. Size, hash and the initialized check are
 * cached after their first computation. Builders of type LabelCountBuilder are created from the
 * message or from DEFAULT_INSTANCE.
 */
package app.messages;


import java.io.IOException;
import java.io.Serializable;

public final class LicenseInfo extends K3.T1_2 {
   public int bitField0;
   /**
    * Holds either a String or a K3.j_2; getName converts the second form and may store the String
    * back in its place.
    */
   public volatile Serializable name;
   public int count;
   /**
    * Three states: -1 not yet checked, 0 missing required data, 1 complete.
    */
   public byte memoizedIsInitialized;
   public static final LicenseInfo DEFAULT_INSTANCE = new LicenseInfo();
   public static final PairParser3 PARSER = new PairParser3();

   public LicenseInfo(K3.F1_2 builder) {
      super(builder);
   }

   public LicenseInfo() {
      // Starts unchecked with an empty name; bitField0 stays 0, so neither field counts as
      // present.
      this.memoizedIsInitialized = -1;
      this.name = "";
   }

   @Override
   public final K3.S1_2 w() {
      K3.S1_2 accessorTable = FileServiceDescriptors.pathHandleFields;
      accessorTable.c(LicenseInfo.class, LabelCountBuilder.class);
      return accessorTable;
   }

   @Override
   public final K3.B2_2 d() {
      return l;
   }

   @Override
   public final boolean l() {
      // The check runs once: name is the only field it requires, and the outcome is cached as 0 or
      // 1.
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
      // Only fields whose bits are set are written, followed by the unknown fields kept in l.
      if ((bitField0 & 1) != 0) {
         K3.T1_2.B(output, 1, this.name);
      }

      if ((bitField0 & 2) != 0) {
         output.T(2, this.count);
      }

      l.f(output);
   }

   @Override
   public final int a() {
      // A cached size other than -1 is returned as is; otherwise the size is summed over present
      // fields plus l and cached in k.
      int memoizedSize = this.k;
      if (memoizedSize != -1) {
         return memoizedSize;
      } else {
         int size = 0;
         if ((bitField0 & 1) != 0) {
            size += K3.T1_2.t(1, this.name);
         }

         if ((bitField0 & 2) != 0) {
            size += K3.n_2.z(2, this.count);
         }

         size += l.a();
         this.k = size;
         return size;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof LicenseInfo)) {
         // A non-LicenseInfo argument is handed to super.equals instead of returning false.
         return super.equals(obj);
      } else {
         LicenseInfo other = (LicenseInfo)obj;
         // Presence must match before values are compared; for example, two messages with count 0,
         // one with bit 2 set and one without, are not equal.
         if (this.hasName() != other.hasName()) {
            return false;
         } else if (this.hasName() && !this.getName().equals(other.getName())) {
            return false;
         } else if (this.hasCount() != other.hasCount()) {
            return false;
         } else if (this.hasCount() && this.count != other.count) {
            return false;
         } else if (!l.equals(other.l)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // A cached value of 0 means not yet computed; a hash that really works out to 0 is
      // recomputed on every call.
      int hash = j;
      if (hash != 0) {
         return hash;
      } else {
         hash = FileServiceDescriptors.pathHandleType.hashCode() + 779;
         if (this.hasName()) {
            // Each present field mixes in its field number (1 or 2) between the constants 37 and
            // 53, then adds that field's value hash.
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.getName().hashCode();
         }

         if (this.hasCount()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + this.count;
         }

         hash = 29 * hash + l.hashCode();
         j = hash;
         return hash;
      }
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
   public final LabelCountBuilder c() {
      LabelCountBuilder builder;
      // The default instance yields an empty builder with nothing merged; any other instance
      // copies its fields into the builder.
      if (this != DEFAULT_INSTANCE) {
         builder = new LabelCountBuilder();
         builder.mergeMessage(this);
      } else {
         builder = new LabelCountBuilder();
      }

      return builder;
   }

   @Override
   public final K3.a_2 o() {
      return DEFAULT_INSTANCE.c();
   }

   /**
    * Creates a builder tied to the given parent, with its name reset to the empty string.
    */
   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      LabelCountBuilder builder = new LabelCountBuilder(parent);
      builder.name = "";
      return builder;
   }

   public final String getName() {
      // Returns a stored String directly. Otherwise it converts the K3.j_2 with n() and caches the
      // String only when k() is true, so those later calls take the fast path.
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

   public final boolean hasName() {
      return (bitField0 & 1) != 0;
   }

   public final boolean hasCount() {
      return (bitField0 & 2) != 0;
   }
}
