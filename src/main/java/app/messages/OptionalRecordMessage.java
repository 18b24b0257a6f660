/*
 * Holds one record whose five fields are marked present by bits in bitField0. Serialization, size,
 * equality and hashing each look only at fields whose bit is set, and then take the unknown-field
 * set l into account. The size, the hash code and the initialized check are each computed once and
 * cached in k, j and memoizedIsInitialized. Builders come from c, o and q, and parsing goes
 * through the shared parser instance.
 */
package app.messages;


import java.io.IOException;
import java.io.Serializable;

/**
 * K3.c_2 with five optional fields: count (bit 1), offset (bit 2), name (bit 4), enabled (bit 8)
 * and label (bit 16). count and offset are required for isInitialized.
 */
public final class OptionalRecordMessage extends K3.T1_2 {
   /**
    * Shared empty instance; c returns a fresh builder for it without merging anything.
    */
   public static final OptionalRecordMessage defaultInstance = new OptionalRecordMessage();
   public static final OptionalRecordMessageParser parser = new OptionalRecordMessageParser();
   /**
    * Each has method reads one bit here, so clearing a bit hides that field from size, equals,
    * hashCode and output without changing its stored value.
    */
   public int bitField0;
   public int count;
   public int offset;
   public boolean enabled;
   /**
    * -1 means not yet checked, 0 means count or offset is missing, and 1 means both are present; l
    * fills it on its first call.
    */
   public byte memoizedIsInitialized;
   /**
    * Holds either a String or raw K3.j_2 bytes; the getters convert on demand, and the field
    * is volatile so the cached String is visible across threads.
    */
   public volatile Serializable name;
   /**
    * Uses the same String-or-bytes scheme as name and is read through getLabel.
    */
   public volatile Serializable label;

   /**
    * Starts with no presence bits, empty strings and an unchecked initialization state.
    */
   public OptionalRecordMessage() {
      this.memoizedIsInitialized = -1;
      this.name = "";
      this.label = "";
   }

   public OptionalRecordMessage(K3.F1_2 builder) {
      super(builder);
   }

   public final String getLabel() {
      Serializable value = this.label;
      if (value instanceof String) {
         return (String)value;
      } else {
         K3.j_2 bytes = (K3.j_2)value;
         String text = bytes.toStringUtf8();
         // The decoded String is cached only for valid UTF-8; otherwise the original bytes stay in
         // the field and are decoded again on every call.
         if (bytes.isValidUtf8()) {
            this.label = text;
         }

         return text;
      }
   }

   public final String getName() {
      Serializable value = this.name;
      if (value instanceof String) {
         return (String)value;
      } else {
         K3.j_2 bytes = (K3.j_2)value;
         String text = bytes.toStringUtf8();
         // Follows the same caching rule as getLabel.
         if (bytes.isValidUtf8()) {
            this.name = text;
         }

         return text;
      }
   }

   public final boolean hasLabel() {
      return (this.bitField0 & 16) != 0;
   }

   public final boolean hasCount() {
      return (this.bitField0 & 1) != 0;
   }

   public final boolean hasEnabled() {
      return (this.bitField0 & 8) != 0;
   }

   public final boolean hasName() {
      return (this.bitField0 & 4) != 0;
   }

   public final boolean hasOffset() {
      return (this.bitField0 & 2) != 0;
   }

   @Override
   public final OptionalRecordMessageBuilder c() {
      // The default instance has nothing to copy, so an empty builder is returned directly.
      if (this == defaultInstance) {
         return new OptionalRecordMessageBuilder();
      }
      OptionalRecordMessageBuilder builder = new OptionalRecordMessageBuilder();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final int a() {
      // k caches the result, with -1 meaning not yet computed. Each present field adds its
      // contribution in field-number order, and the size of l is added last.
      int size = this.k;
      if (size != -1) {
         return size;
      } else {
         int total;
         if ((this.bitField0 & 1) != 0) {
            total = K3.n_2.z(1, this.count);
         } else {
            total = 0;
         }

         if ((this.bitField0 & 2) != 0) {
            total += K3.n_2.z(2, this.offset);
         }

         if ((this.bitField0 & 4) != 0) {
            total += t(3, this.name);
         }

         if ((this.bitField0 & 8) != 0) {
            // Only the field number is passed, so this field's contribution does not depend on
            // whether enabled is true or false.
            total += K3.n_2.v(4);
         }

         // For example, when only count and label are present, total holds the count term and
         // withLabel adds t(5, label) to it.
         int withLabel = (this.bitField0 & 16) != 0 ? total + t(5, this.label) : total;
         return this.k = this.l.a() + withLabel;
      }
   }

   @Override
   public final K3.c_2 b() {
      return defaultInstance;
   }

   @Override
   public final K3.B2_2 d() {
      return this.l;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      // An argument that is not an OptionalRecordMessage is handed to the superclass equals.
      if (!(obj instanceof OptionalRecordMessage)) {
         return super.equals(obj);
      }
      OptionalRecordMessage other = (OptionalRecordMessage)obj;
      // Presence must match first. Values are compared only when both sides have the field, so
      // differing values hidden behind cleared bits do not affect the result.
      if (this.hasCount() != other.hasCount()) {
         return false;
      }
      if (this.hasCount() && this.count != other.count) {
         return false;
      }
      if (this.hasOffset() != other.hasOffset()) {
         return false;
      }
      if (this.hasOffset() && this.offset != other.offset) {
         return false;
      }
      if (this.hasName() != other.hasName()) {
         return false;
      }
      // Names are compared as decoded Strings, so the String and byte forms of the same text are
      // equal.
      if (this.hasName() && !this.getName().equals(other.getName())) {
         return false;
      }
      if (this.hasEnabled() != other.hasEnabled()) {
         return false;
      }
      if (this.hasEnabled() && this.enabled != other.enabled) {
         return false;
      }
      if (this.hasLabel() != other.hasLabel()) {
         return false;
      }
      if (this.hasLabel() && !this.getLabel().equals(other.getLabel())) {
         return false;
      }
      // The unknown fields must match as well.
      if (!this.l.equals(other.l)) {
         return false;
      }
      return true;
   }

   @Override
   public final void f(K3.n_2 output) throws IOException {
      // Fields are written in ascending field number, each only when its bit is set, and the
      // unknown fields are written last.
      if ((this.bitField0 & 1) != 0) {
         output.writeInt32(1, this.count);
      }

      if ((this.bitField0 & 2) != 0) {
         output.writeInt32(2, this.offset);
      }

      if ((this.bitField0 & 4) != 0) {
         B(output, 3, this.name);
      }

      if ((this.bitField0 & 8) != 0) {
         output.L(4, this.enabled);
      }

      if ((this.bitField0 & 16) != 0) {
         B(output, 5, this.label);
      }

      this.l.f(output);
   }

   @Override
   public final int hashCode() {
      // j caches the hash, with 0 meaning not computed, so a hash that really works out to 0 is
      // recomputed on every call.
      int memoized = this.j;
      if (memoized != 0) {
         return memoized;
      } else {
         // Starts from the descriptor's hash plus 779; each present field then mixes in its field
         // number through HashCombiner.combine and adds the hash of its value.
         int hash = ProtocolDescriptors.optionalRecordDescriptor.hashCode() + 779;
         if (this.hasCount()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.count;
         }

         if (this.hasOffset()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + this.offset;
         }

         if (this.hasName()) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + this.getName().hashCode();
         }

         if (this.hasEnabled()) {
            hash = HashCombiner.combine(hash, 37, 4, 53) + K3.Y1_2.a(this.enabled);
         }

         // The label step and the multiply by 29 are folded into one expression, and l's hash is
         // added afterwards.
         int withLabel = (this.hasLabel() ? HashCombiner.combine(hash, 37, 5, 53) + this.getLabel().hashCode() : hash) * 29;
         return this.j = this.l.hashCode() + withLabel;
      }
   }

   @Override
   public final boolean l() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1) {
         return true;
      } else if (initialized == 0) {
         return false;
      } else if (!this.hasCount()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else if (!this.hasOffset()) {
         this.memoizedIsInitialized = 0;
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final K3.a_2 o() {
      // Yields an empty builder, because the default instance takes the shortcut in c.
      return defaultInstance.c();
   }

   @Override
   public final K3.a_2 q() {
      // Yields a builder already filled with this message's fields.
      return this.c();
   }

   @Override
   public final K3.S1_2 w() {
      K3.S1_2 table = ProtocolDescriptors.optionalRecordFieldAccessorTable;
      // The accessor table must be initialized for this message and builder pair before it is
      // returned.
      table.ensureFieldAccessorsInitialized(OptionalRecordMessage.class, OptionalRecordMessageBuilder.class);
      return table;
   }

   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      OptionalRecordMessageBuilder builder = new OptionalRecordMessageBuilder(parent);
      builder.start_ = "";
      builder.timezone_ = "";
      return builder;
   }
}
