/*
 * Holds seven fields, number, title, timestamp, owner, width, height and comment, as field numbers
 * 1 to 7, with presence in bitField bits 1, 2, 4, 8, 16, 32 and 64 in that order. Sizing, writing,
 * equality and hashing all walk the fields in field-number order, skip absent ones and end with
 * the value in l. The three text fields hold either a String or a K3.j_2, and their getters
 * convert to a String on read. l() requires number, title, timestamp and owner and stores its
 * answer in initState.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class ProtoItem extends K3.T1_2 {

   public ProtoItem(K3.F1_2 builder) {
      super(builder);
   }

   public byte initState;

   public ProtoItem() {
      initState = -1;
      title_ = "";
      owner_ = "";
      comment_ = "";
   }

   @Override
   public final K3.c_2 b() {
      return DEFAULT_INSTANCE;
   }

   public int bitField;
   /**
    * The text fields are volatile, so a String stored by one thread's getter is visible to other
    * threads.
    */
   public volatile Serializable title_;

   public volatile Serializable owner_;
   public long timestamp_;

   public final String getOwner() {
      // A String is returned as is; otherwise the stored K3.j_2 is converted with n(), and the
      // String replaces it only when k() is true, so later calls skip the conversion.
      Serializable obj = owner_;
      if (obj instanceof String) {
         return (String) obj;
      } else {
         K3.j_2 bs = (K3.j_2) obj;
         String s = bs.n();
         if (bs.k()) {
            owner_ = s;
         }
         return s;
      }
   }

   /**
    * Width is field 5, so its presence bit is 16.
    */
   public final boolean hasWidth() {
      return (bitField & 16) == 16;
   }

   public final boolean hasTimestamp() {
      return (bitField & 4) == 4;
   }

   public volatile Serializable comment_;

   public final String getTitle() {
      // Same conversion as getOwner, storing the String back into title_.
      Serializable obj = title_;
      if (obj instanceof String) {
         return (String) obj;
      } else {
         K3.j_2 bs = (K3.j_2) obj;
         String s = bs.n();
         if (bs.k()) {
            title_ = s;
         }
         return s;
      }
   }

   public final String getComment() {
      // Same conversion as getOwner, storing the String back into comment_.
      Serializable obj = comment_;
      if (obj instanceof String) {
         return (String) obj;
      } else {
         K3.j_2 bs = (K3.j_2) obj;
         String s = bs.n();
         if (bs.k()) {
            comment_ = s;
         }
         return s;
      }
   }

   public int number_;

   public final boolean hasNumber() {
      return (bitField & 1) == 1;
   }

   public final boolean hasOwner() {
      return (bitField & 8) == 8;
   }

   public int width_;

   public final boolean hasTitle() {
      return (bitField & 2) == 2;
   }

   public final boolean hasHeight() {
      return (bitField & 32) == 32;
   }

   public int height_;

   public final boolean hasComment() {
      return (bitField & 64) == 64;
   }

   @Override
   public final ProtoItemBuilder c() {
      // The default instance has nothing to copy, so a fresh builder is returned without merging.
      if (this == DEFAULT_INSTANCE) {
         return new ProtoItemBuilder();
      } else {
         ProtoItemBuilder builder = new ProtoItemBuilder();
         builder.mergeFromMessage(this);
         return builder;
      }
   }

   @Override
   public final int a() {
      // A value other than -1 in k is the size from an earlier call and is returned unchanged.
      int size = k;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // The first present field assigns rather than adds because size is still 0 here. For
         // example bitField 9 (number and owner) gives the size of number under field 1, plus
         // owner under field 4, plus l.a().
         if ((bitField & 1) == 1) {
            size = K3.n_2.z(1, number_);
         }
         if ((bitField & 2) == 2) {
            size += K3.T1_2.t(2, title_);
         }
         if ((bitField & 4) == 4) {
            // timestamp_ is the only long field, so it is sized with K3.n_2.B and written with a0.
            size += K3.n_2.B(3, timestamp_);
         }
         if ((bitField & 8) == 8) {
            size += K3.T1_2.t(4, owner_);
         }
         if ((bitField & 16) == 16) {
            size += K3.n_2.z(5, width_);
         }
         if ((bitField & 32) == 32) {
            size += K3.n_2.z(6, height_);
         }
         if ((bitField & 64) == 64) {
            size += K3.T1_2.t(7, comment_);
         }
         size += l.a();
         k = size;
         return size;
      }
   }

   public static final ProtoItem DEFAULT_INSTANCE = new ProtoItem();

   public static final ProtoItemParser PARSER = new ProtoItemParser();

   @Override
   public final K3.B2_2 d() {
      return l;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof ProtoItem)) {
         return super.equals(obj);
      } else {
         ProtoItem other = (ProtoItem) obj;
         // Each field must agree on presence and, when present, on value. Text is compared through
         // the getters, so a String and an unconverted K3.j_2 with the same text are equal.
         if (hasNumber() != other.hasNumber()) {
            return false;
         }
         if (hasNumber() && number_ != other.number_) {
            return false;
         }
         if (hasTitle() != other.hasTitle()) {
            return false;
         }
         if (hasTitle() && !getTitle().equals(other.getTitle())) {
            return false;
         }
         if (hasTimestamp() != other.hasTimestamp()) {
            return false;
         }
         if (hasTimestamp() && timestamp_ != other.timestamp_) {
            return false;
         }
         if (hasOwner() != other.hasOwner()) {
            return false;
         }
         if (hasOwner() && !getOwner().equals(other.getOwner())) {
            return false;
         }
         if (hasWidth() != other.hasWidth()) {
            return false;
         }
         if (hasWidth() && width_ != other.width_) {
            return false;
         }
         if (hasHeight() != other.hasHeight()) {
            return false;
         }
         if (hasHeight() && height_ != other.height_) {
            return false;
         }
         if (hasComment() != other.hasComment()) {
            return false;
         }
         if (hasComment() && !getComment().equals(other.getComment())) {
            return false;
         }
         // The value in l is compared last; a difference there alone makes the messages unequal.
         if (!l.equals(other.l)) {
            return false;
         }
         return true;
      }
   }

   @Override
   public final void f(K3.n_2 output) throws IOException {
      // Writes fields in the same order and under the same field numbers that a() sizes, so the
      // computed size matches the bytes written.
      if ((bitField & 1) == 1) {
         output.T(1, number_);
      }
      if ((bitField & 2) == 2) {
         K3.T1_2.B(output, 2, title_);
      }
      if ((bitField & 4) == 4) {
         output.a0(3, timestamp_);
      }
      if ((bitField & 8) == 8) {
         K3.T1_2.B(output, 4, owner_);
      }
      if ((bitField & 16) == 16) {
         output.T(5, width_);
      }
      if ((bitField & 32) == 32) {
         output.T(6, height_);
      }
      if ((bitField & 64) == 64) {
         K3.T1_2.B(output, 7, comment_);
      }
      l.f(output);
   }

   @Override
   public final int hashCode() {
      // A nonzero j is a hash from an earlier call and is returned unchanged.
      int h1 = j;
      if (h1 != 0) {
         return h1;
      } else {
         int h = 779 + LicenseProto.expireDescriptor.hashCode();
         // Each present field mixes in as 53 * (37 * h + its field number) + its value's hash. For
         // example, with only number set to 5 the result is 53 * (37 * h0 + 1) + 5, where h0 = 779
         // plus the descriptor's hash, before l is added.
         if (hasNumber()) {
            h = 53 * (37 * h + 1) + number_;
         }
         if (hasTitle()) {
            h = 53 * (37 * h + 2) + getTitle().hashCode();
         }
         if (hasTimestamp()) {
            // The long timestamp is reduced to an int with K3.Y1_2.b before mixing.
            h = 53 * (37 * h + 3) + K3.Y1_2.b(timestamp_);
         }
         if (hasOwner()) {
            h = 53 * (37 * h + 4) + getOwner().hashCode();
         }
         if (hasWidth()) {
            h = 53 * (37 * h + 5) + width_;
         }
         if (hasHeight()) {
            h = 53 * (37 * h + 6) + height_;
         }
         if (hasComment()) {
            h = 53 * (37 * h + 7) + getComment().hashCode();
         }
         h = 29 * h + l.hashCode();
         j = h;
         return h;
      }
   }

   @Override
   public final boolean l() {
      // A stored 1 or 0 is returned at once; otherwise number, title, timestamp and owner are
      // checked in that order.
      byte isInitialized = initState;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else if (!hasNumber()) {
         initState = 0;
         return false;
      } else if (!hasTitle()) {
         initState = 0;
         return false;
      } else if (!hasTimestamp()) {
         initState = 0;
         return false;
      } else if (!hasOwner()) {
         initState = 0;
         return false;
      } else {
         initState = 1;
         return true;
      }
   }

   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      ProtoItemBuilder builder = null;
      // The new builder is tied to the parent, and its three text fields start as empty strings.
      builder = new ProtoItemBuilder(parent);
      builder.deviceId = "";
      builder.tag = "";
      builder.source = "";
      return builder;
   }

   @Override
   public final K3.a_2 o() {
      return DEFAULT_INSTANCE.c();
   }

   @Override
   public final K3.a_2 q() {
      return c();
   }

   @Override
   public final K3.S1_2 w() {
      // Both classes are registered on the shared table before it is returned.
      K3.S1_2 table = LicenseProto.expireFieldAccessorTable;
      table.c(ProtoItem.class, ProtoItemBuilder.class);
      return table;
   }

}
