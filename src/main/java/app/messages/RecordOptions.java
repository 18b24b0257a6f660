/*
 * Holds fourteen optional fields, each with its own bit in bits and its own number in f(). They
 * are count (1), five text fields label, title, summary, description and code (2 to 6), height and
 * width (7 and 8), and six flags enabled, visible, locked, archived, expired and hidden (9 to 14).
 * Field number n uses bit 1 << (n - 1), so hidden, number 14, uses bit 8192. Only count is
 * required by l(). f(), a(), equals and hashCode read presence from bits, and a() and hashCode()
 * store their results in k and j, so fields must not change once either has run.
 */
package app.messages;

import app.messages.HashCombiner;

import java.io.IOException;
import java.io.Serializable;

public final class RecordOptions extends K3.T1_2 {
   /**
    * One bit per field: 1 count, 2 label, 4 title, 8 summary, 16 description, 32 code, 64 height,
    * 128 width, then 256 to 8192 for the flags in declared order. For example, bits 259 = 256 + 2
    * + 1 marks count, label and enabled.
    */
   public int bits;
   public int count;
   /**
    * Each text field holds either a String or a K3.j_2. It is volatile so that the String its
    * getter stores back is seen by other threads.
    */
   public volatile Serializable label;
   public volatile Serializable title;
   public volatile Serializable summary;
   public volatile Serializable description;
   public volatile Serializable code;
   public int height;
   public int width;
   /**
    * A flag's value counts only when its bit is set. A flag that is false with its bit clear and
    * one that is false with its bit set make unequal messages.
    */
   public boolean enabled;
   public boolean visible;
   public boolean locked;
   public boolean archived;
   public boolean expired;
   public boolean hidden;
   /**
    * -1 means not yet computed, 0 means false and 1 means true; the no-arg constructor sets -1.
    */
   public byte memoizedIsInitialized;
   public static final RecordOptions DEFAULT_INSTANCE = new RecordOptions();
   public static final RecordOptionsParser PARSER = new RecordOptionsParser();

   public RecordOptions(K3.F1_2 builder) {
      super(builder);
   }

   /**
    * Text fields default to "", so their getters return "" for an unset field; the ints and flags
    * keep Java's 0 and false.
    */
   public RecordOptions() {
      this.memoizedIsInitialized = -1;
      this.label = "";
      this.title = "";
      this.summary = "";
      this.description = "";
      this.code = "";
   }

   @Override
   public final K3.S1_2 w() {
      K3.S1_2 table = ProtocolDescriptors.messageFields27;
      table.c(RecordOptions.class, RecordOptionsBuilder.class);
      return table;
   }

   @Override
   public final K3.B2_2 d() {
      return this.l;
   }

   public final boolean hasCount() {
      return (this.bits & 1) != 0;
   }

   public final boolean hasLabel() {
      return (this.bits & 2) != 0;
   }

   /**
    * Decodes a K3.j_2 with n() and stores the String back only when k() is true. The getters for
    * title, summary, description and code follow the same pattern.
    */
   public final String getLabel() {
      Object ref = this.label;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         K3.j_2 bytes = (K3.j_2)ref;
         String text = bytes.n();
         if (bytes.k()) {
            this.label = text;
         }

         return text;
      }
   }

   public final String getTitle() {
      Object ref = this.title;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         K3.j_2 bytes = (K3.j_2)ref;
         String text = bytes.n();
         if (bytes.k()) {
            this.title = text;
         }

         return text;
      }
   }

   public final boolean hasTitle() {
      return (this.bits & 4) != 0;
   }

   public final String getSummary() {
      Object ref = this.summary;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         K3.j_2 bytes = (K3.j_2)ref;
         String text = bytes.n();
         if (bytes.k()) {
            this.summary = text;
         }

         return text;
      }
   }

   public final boolean hasSummary() {
      return (this.bits & 8) != 0;
   }

   public final String getDescription() {
      Object ref = this.description;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         K3.j_2 bytes = (K3.j_2)ref;
         String text = bytes.n();
         if (bytes.k()) {
            this.description = text;
         }

         return text;
      }
   }

   public final boolean hasDescription() {
      return (this.bits & 16) != 0;
   }

   public final String getCode() {
      Object ref = this.code;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         K3.j_2 bytes = (K3.j_2)ref;
         String text = bytes.n();
         if (bytes.k()) {
            this.code = text;
         }

         return text;
      }
   }

   public final boolean hasCode() {
      return (this.bits & 32) != 0;
   }

   public final boolean hasHeight() {
      return (this.bits & 64) != 0;
   }

   public final boolean hasWidth() {
      return (this.bits & 128) != 0;
   }

   public final boolean hasEnabled() {
      return (this.bits & 256) != 0;
   }

   public final boolean hasVisible() {
      return (this.bits & 512) != 0;
   }

   public final boolean hasLocked() {
      return (this.bits & 1024) != 0;
   }

   public final boolean hasArchived() {
      return (this.bits & 2048) != 0;
   }

   public final boolean hasExpired() {
      return (this.bits & 4096) != 0;
   }

   public final boolean hasHidden() {
      return (this.bits & 8192) != 0;
   }

   @Override
   public final boolean l() {
      byte state = this.memoizedIsInitialized;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else if (!this.hasCount()) {
         this.memoizedIsInitialized = (byte)0;
         return false;
      } else {
         this.memoizedIsInitialized = (byte)1;
         return true;
      }
   }

   @Override
   public final void f(K3.n_2 output) throws IOException {
      // Fields are written in number order, 1 to 14, each only when its bit is set, then l. a()
      // checks the same bits, so its size matches what is written here.
      if ((this.bits & 1) != 0) {
         output.T(1, this.count);
      }

      if ((this.bits & 2) != 0) {
         // Text fields hand the raw String or K3.j_2 to the static B helper, without calling the
         // getter.
         K3.T1_2.B(output, 2, this.label);
      }

      if ((this.bits & 4) != 0) {
         K3.T1_2.B(output, 3, this.title);
      }

      if ((this.bits & 8) != 0) {
         K3.T1_2.B(output, 4, this.summary);
      }

      if ((this.bits & 16) != 0) {
         K3.T1_2.B(output, 5, this.description);
      }

      if ((this.bits & 32) != 0) {
         K3.T1_2.B(output, 6, this.code);
      }

      if ((this.bits & 64) != 0) {
         output.T(7, this.height);
      }

      if ((this.bits & 128) != 0) {
         output.T(8, this.width);
      }

      if ((this.bits & 256) != 0) {
         // A flag is written with L() whenever its bit is set, even when its value is false.
         output.L(9, this.enabled);
      }

      if ((this.bits & 512) != 0) {
         output.L(10, this.visible);
      }

      if ((this.bits & 1024) != 0) {
         output.L(11, this.locked);
      }

      if ((this.bits & 2048) != 0) {
         output.L(12, this.archived);
      }

      if ((this.bits & 4096) != 0) {
         output.L(13, this.expired);
      }

      if ((this.bits & 8192) != 0) {
         output.L(14, this.hidden);
      }

      this.l.f(output);
   }

   @Override
   public final int a() {
      // -1 means no size is stored yet.
      int cached = this.k;
      if (cached != -1) {
         return cached;
      } else {
         int size = 0;
         if ((this.bits & 1) != 0) {
            size = 0 + K3.n_2.z(1, this.count);
         }

         if ((this.bits & 2) != 0) {
            // t() gets the raw field, like B() in f(), so sizing never calls getLabel().
            size += K3.T1_2.t(2, this.label);
         }

         if ((this.bits & 4) != 0) {
            size += K3.T1_2.t(3, this.title);
         }

         if ((this.bits & 8) != 0) {
            size += K3.T1_2.t(4, this.summary);
         }

         if ((this.bits & 16) != 0) {
            size += K3.T1_2.t(5, this.description);
         }

         if ((this.bits & 32) != 0) {
            size += K3.T1_2.t(6, this.code);
         }

         if ((this.bits & 64) != 0) {
            size += K3.n_2.z(7, this.height);
         }

         if ((this.bits & 128) != 0) {
            size += K3.n_2.z(8, this.width);
         }

         if ((this.bits & 256) != 0) {
            // v() takes only the number, so a set flag adds the same size whether it is true or
            // false.
            size += K3.n_2.v(9);
         }

         if ((this.bits & 512) != 0) {
            size += K3.n_2.v(10);
         }

         if ((this.bits & 1024) != 0) {
            size += K3.n_2.v(11);
         }

         if ((this.bits & 2048) != 0) {
            size += K3.n_2.v(12);
         }

         if ((this.bits & 4096) != 0) {
            size += K3.n_2.v(13);
         }

         if ((this.bits & 8192) != 0) {
            size += K3.n_2.v(14);
         }

         // l's size is added last, in the same position where f() writes it.
         size += this.l.a();
         this.k = size;
         return size;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof RecordOptions)) {
         // Other types are left to the superclass equals.
         return super.equals(obj);
      } else {
         RecordOptions other = (RecordOptions)obj;
         if (this.hasCount() != other.hasCount()) {
            return false;
         } else if (this.hasCount() && this.count != other.count) {
            return false;
         } else if (this.hasLabel() != other.hasLabel()) {
            return false;
         } else if (this.hasLabel() && !this.getLabel().equals(other.getLabel())) {
            return false;
         } else if (this.hasTitle() != other.hasTitle()) {
            return false;
         } else if (this.hasTitle() && !this.getTitle().equals(other.getTitle())) {
            return false;
         } else if (this.hasSummary() != other.hasSummary()) {
            return false;
         } else if (this.hasSummary() && !this.getSummary().equals(other.getSummary())) {
            return false;
         } else if (this.hasDescription() != other.hasDescription()) {
            return false;
         } else if (this.hasDescription() && !this.getDescription().equals(other.getDescription())) {
            return false;
         } else if (this.hasCode() != other.hasCode()) {
            return false;
         } else if (this.hasCode() && !this.getCode().equals(other.getCode())) {
            return false;
         } else if (this.hasHeight() != other.hasHeight()) {
            return false;
         } else if (this.hasHeight() && this.height != other.height) {
            return false;
         } else if (this.hasWidth() != other.hasWidth()) {
            return false;
         } else if (this.hasWidth() && this.width != other.width) {
            return false;
         } else if (this.hasEnabled() != other.hasEnabled()) {
            return false;
         } else if (this.hasEnabled() && this.enabled != other.enabled) {
            return false;
         } else if (this.hasVisible() != other.hasVisible()) {
            return false;
         } else if (this.hasVisible() && this.visible != other.visible) {
            return false;
         } else if (this.hasLocked() != other.hasLocked()) {
            return false;
         } else if (this.hasLocked() && this.locked != other.locked) {
            return false;
         } else if (this.hasArchived() != other.hasArchived()) {
            return false;
         } else if (this.hasArchived() && this.archived != other.archived) {
            return false;
         } else if (this.hasExpired() != other.hasExpired()) {
            return false;
         } else if (this.hasExpired() && this.expired != other.expired) {
            return false;
         } else if (this.hasHidden() != other.hasHidden()) {
            return false;
         } else if (this.hasHidden() && this.hidden != other.hidden) {
            return false;
         } else {
            // Once every numbered field matches, l decides the result.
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
         // Seeded with the descriptor's hash plus 779. Each present field then mixes in its number
         // through HashCombiner.combine and adds its value, and absent fields are skipped, just as
         // equals ignores their values.
         hash = ProtocolDescriptors.messageType27.hashCode() + 779;
         if (this.hasCount()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.count;
         }

         if (this.hasLabel()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + this.getLabel().hashCode();
         }

         if (this.hasTitle()) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + this.getTitle().hashCode();
         }

         if (this.hasSummary()) {
            hash = HashCombiner.combine(hash, 37, 4, 53) + this.getSummary().hashCode();
         }

         if (this.hasDescription()) {
            hash = HashCombiner.combine(hash, 37, 5, 53) + this.getDescription().hashCode();
         }

         if (this.hasCode()) {
            hash = HashCombiner.combine(hash, 37, 6, 53) + this.getCode().hashCode();
         }

         if (this.hasHeight()) {
            hash = HashCombiner.combine(hash, 37, 7, 53) + this.height;
         }

         if (this.hasWidth()) {
            hash = HashCombiner.combine(hash, 37, 8, 53) + this.width;
         }

         if (this.hasEnabled()) {
            // Flags contribute through K3.Y1_2.a, because a boolean cannot be added to an int
            // directly.
            hash = HashCombiner.combine(hash, 37, 9, 53) + K3.Y1_2.a(this.enabled);
         }

         if (this.hasVisible()) {
            hash = HashCombiner.combine(hash, 37, 10, 53) + K3.Y1_2.a(this.visible);
         }

         if (this.hasLocked()) {
            hash = HashCombiner.combine(hash, 37, 11, 53) + K3.Y1_2.a(this.locked);
         }

         if (this.hasArchived()) {
            hash = HashCombiner.combine(hash, 37, 12, 53) + K3.Y1_2.a(this.archived);
         }

         if (this.hasExpired()) {
            hash = HashCombiner.combine(hash, 37, 13, 53) + K3.Y1_2.a(this.expired);
         }

         if (this.hasHidden()) {
            hash = HashCombiner.combine(hash, 37, 14, 53) + K3.Y1_2.a(this.hidden);
         }

         // l is folded in last, matching its place as the final test in equals.
         hash = hash * 29 + this.l.hashCode();
         this.j = hash;
         return hash;
      }
   }

   @Override
   public final RecordOptionsBuilder c() {
      // The default instance has nothing to copy, so a bare builder is returned.
      if (this == DEFAULT_INSTANCE) {
         return new RecordOptionsBuilder();
      }
      RecordOptionsBuilder builder = new RecordOptionsBuilder();
      // Any other instance is copied into the new builder with mergeFromMessage.
      builder.mergeFromMessage(this);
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
      // Always returns a builder with no field values, whatever this instance holds.
      return DEFAULT_INSTANCE.c();
   }

   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      // Creates a builder tied to parent, with its five text fields reset to "" to match the
      // no-arg constructor.
      RecordOptionsBuilder builder = new RecordOptionsBuilder(parent);
      builder.label = "";
      builder.title = "";
      builder.summary = "";
      builder.description = "";
      builder.code = "";
      return builder;
   }
}
