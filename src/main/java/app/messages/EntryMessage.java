package app.messages;

import java.io.IOException;
import java.io.Serializable;


/**
 * Message with seven optional fields whose has-bits are 1, 2, 4, 8, 16, 32 and 64, in field order
 * 1 to 7. kind is required.
 */
public final class EntryMessage extends K3.T1_2 {
   public int bits;
   public int kind;
   public int version;
   /**
    * The string fields hold either a String or the raw bytes as read. They are volatile so a
    * cached decode becomes visible to other threads.
    */
   public volatile Object title;
   public volatile Serializable author;
   public volatile Serializable summary;
   public int score;
   public MetricsRecord detail;
   public byte initState;
   public static final EntryMessage DEFAULT_INSTANCE = new EntryMessage();
   public static final LicenseRequestParser PARSER = new LicenseRequestParser();

   public EntryMessage(K3.F1_2 builder) {
      super(builder);
   }

   public EntryMessage() {
      this.initState = -1;
      this.kind = 0;
      this.title = "";
      this.author = "";
      this.summary = "";
   }

   public final boolean hasKind() {
      return (this.bits & 1) != 0;
   }

   public final boolean hasVersion() {
      return (this.bits & 2) != 0;
   }

   public final boolean hasTitle() {
      return (this.bits & 4) != 0;
   }

   public final boolean hasAuthor() {
      return (this.bits & 8) != 0;
   }

   public final boolean hasSummary() {
      return (this.bits & 16) != 0;
   }

   public final boolean hasScore() {
      return (this.bits & 32) != 0;
   }

   public final boolean hasDetail() {
      return (this.bits & 64) != 0;
   }

   // string fields may still hold the raw bytes; decode them and cache the text when it is valid
   public final String getSummary() {
      Serializable summary = this.summary;
      if (summary instanceof String) {
         return (String)summary;
      }

      K3.j_2 bytes = (K3.j_2)summary;
      String text = bytes.n();
      // The text is cached only when the bytes are valid UTF-8. Invalid bytes are decoded again on
      // each call, so the original bytes are still available for writing out.
      if (bytes.k()) {
         this.summary = text;
      }

      return text;
   }

   public final String getAuthor() {
      Serializable author = this.author;
      if (author instanceof String) {
         return (String)author;
      }

      K3.j_2 bytes = (K3.j_2)author;
      String text = bytes.n();
      if (bytes.k()) {
         this.author = text;
      }

      return text;
   }

   public final String getTitle() {
      Object title = this.title;
      if (title instanceof String) {
         return (String)title;
      }

      K3.j_2 bytes = (K3.j_2)title;
      String text = bytes.n();
      if (bytes.k()) {
         this.title = text;
      }

      return text;
   }

   public final MetricsRecord getDetail() {
      MetricsRecord detail = this.detail;
      // A field that was never set reads as the default instance and never as null.
      return detail == null ? MetricsRecord.DEFAULT_INSTANCE : detail;
   }

   @Override
   public final K3.S1_2 w() {
      K3.S1_2 table = LicenseProto.licenseFieldAccessorTable;
      table.c(EntryMessage.class, LicenseCommandBuilder.class);
      return table;
   }

   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      LicenseCommandBuilder builder = new LicenseCommandBuilder(parent);
      // Fields of the new child builder are reset to their empty defaults.
      builder.operation = 0;
      builder.licenseKey = "";
      builder.comment = "";
      builder.checkoutId = "";
      return builder;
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
      } else if (!this.hasKind()) {
         this.initState = 0;
         return false;
      } else if (this.hasDetail() && !this.getDetail().l()) {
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
         output.T(1, this.kind);
      }

      if ((this.bits & 2) != 0) {
         output.T(2, this.version);
      }

      if ((this.bits & 4) != 0) {
         // The field is written as a String or as bytes, depending on which form it holds at the
         // moment.
         B(output, 3, this.title);
      }

      if ((this.bits & 8) != 0) {
         B(output, 4, this.author);
      }

      if ((this.bits & 16) != 0) {
         B(output, 5, this.summary);
      }

      if ((this.bits & 32) != 0) {
         output.T(6, this.score);
      }

      if ((this.bits & 64) != 0) {
         output.V(7, this.getDetail());
      }

      this.l.f(output);
   }

   @Override
   public final int a() {
      int size = this.k;
      if (size != -1) {
         return size;
      } else {
         int total;
         if ((this.bits & 1) != 0) {
            // Field 1 is sized differently from the other int fields, because it is encoded as an
            // enum. A negative value takes 10 bytes.
            total = K3.n_2.y(1, this.kind);
         } else {
            total = 0;
         }

         if ((this.bits & 2) != 0) {
            total += K3.n_2.z(2, this.version);
         }

         if ((this.bits & 4) != 0) {
            total += K3.T1_2.t(3, this.title);
         }

         if ((this.bits & 8) != 0) {
            total += K3.T1_2.t(4, this.author);
         }

         if ((this.bits & 16) != 0) {
            total += K3.T1_2.t(5, this.summary);
         }

         if ((this.bits & 32) != 0) {
            total += K3.n_2.z(6, this.score);
         }

         if ((this.bits & 64) != 0) {
            total += K3.n_2.C(7, this.getDetail());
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
      } else if (!(obj instanceof EntryMessage)) {
         return super.equals(obj);
      } else {
         EntryMessage other = (EntryMessage)obj;
         if (this.hasKind() != other.hasKind()) {
            return false;
         } else if (this.hasKind() && this.kind != other.kind) {
            return false;
         } else if (this.hasVersion() != other.hasVersion()) {
            return false;
         } else if (this.hasVersion() && this.version != other.version) {
            return false;
         } else if (this.hasTitle() != other.hasTitle()) {
            return false;
         } else if (this.hasTitle() && !this.getTitle().equals(other.getTitle())) {
            return false;
         } else if (this.hasAuthor() != other.hasAuthor()) {
            return false;
         } else if (this.hasAuthor() && !this.getAuthor().equals(other.getAuthor())) {
            return false;
         } else if (this.hasSummary() != other.hasSummary()) {
            return false;
         } else if (this.hasSummary() && !this.getSummary().equals(other.getSummary())) {
            return false;
         } else if (this.hasScore() != other.hasScore()) {
            return false;
         } else if (this.hasScore() && this.score != other.score) {
            return false;
         } else if (this.hasDetail() != other.hasDetail()) {
            return false;
         } else if (this.hasDetail() && !this.getDetail().equals(other.getDetail())) {
            return false;
         } else {
            return this.l.equals(other.l);
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.j;
      if (hash != 0) {
         return hash;
      } else {
         hash = LicenseProto.licenseDescriptor.hashCode() + 779;
         if (this.hasKind()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.kind;
         }

         if (this.hasVersion()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + this.version;
         }

         if (this.hasTitle()) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + this.getTitle().hashCode();
         }

         if (this.hasAuthor()) {
            hash = HashCombiner.combine(hash, 37, 4, 53) + this.getAuthor().hashCode();
         }

         if (this.hasSummary()) {
            hash = HashCombiner.combine(hash, 37, 5, 53) + this.getSummary().hashCode();
         }

         if (this.hasScore()) {
            hash = HashCombiner.combine(hash, 37, 6, 53) + this.score;
         }

         if (this.hasDetail()) {
            hash = HashCombiner.combine(hash, 37, 7, 53) + this.getDetail().hashCode();
         }

         hash = hash * 29 + this.l.hashCode();
         this.j = hash;
         return hash;
      }
   }

   @Override
   public final LicenseCommandBuilder c() {
      if (this == DEFAULT_INSTANCE) {
         return new LicenseCommandBuilder();
      }

      LicenseCommandBuilder builder = new LicenseCommandBuilder();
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
