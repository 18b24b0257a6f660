/*
 * Holds one optional text field, value, numbered 1, whose presence is bit 1 of presenceBits. The
 * field holds either a String or a K3.j_2; getValue converts the latter to text and may store the
 * String back so later reads skip the conversion. l() passes only when value is present and caches
 * the result in initState. f, a(), equals and hashCode act on value only when the bit is set, and
 * always include the l field. The serialized size is cached in k and the hash in j.
 */
package app.messages;


import java.io.IOException;
import java.io.Serializable;

public final class LabelMessage extends K3.T1_2 {
   public static final RecordParser3 parser;
   public int presenceBits;
   /**
    * Declared volatile, so a String that getValue writes back is visible to other threads reading
    * this field.
    */
   public volatile Serializable value;
   public static final LabelMessage defaultInstance;
   public byte initState;

   public LabelMessage(K3.F1_2 builder) {
      super(builder);
   }

   public LabelMessage() {
      this.initState = -1;
      // Starts as a String, so on a fresh message getValue takes the String branch and never
      // casts.
      this.value = "";
   }

   public final boolean hasValue() {
      return (this.presenceBits & 1) != 0;
   }

   public final String getValue() {
      Serializable current = this.value;
      if (current instanceof String) {
         return (String)current;
      } else {
         // Any value that is not a String is cast to K3.j_2; a value of another type would throw
         // ClassCastException here.
         K3.j_2 bytes = (K3.j_2)current;
         String text = bytes.n();
         // The text is stored back only when bytes.k() is true; otherwise every call converts
         // again.
         if (bytes.k()) {
            this.value = text;
         }

         return text;
      }
   }

   @Override
   public final K3.S1_2 w() {
      K3.S1_2 table = StructureSchema.structureListNameRequestFields;
      table.c(LabelMessage.class, LabelMessageBuilder.class);
      return table;
   }

   @Override
   public final K3.a_2 o() {
      return defaultInstance.c();
   }

   @Override
   public final LabelMessageBuilder c() {
      if (this == defaultInstance) {
         return new LabelMessageBuilder();
      }
      LabelMessageBuilder builder = new LabelMessageBuilder();
      builder.mergeFromMessage(this);
      return builder;
   }

   @Override
   public final K3.a_2 q() {
      return c();
   }

   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      LabelMessageBuilder builder = new LabelMessageBuilder(parent);
      builder.name = "";
      return builder;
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
   public final boolean l() {
      byte state = this.initState;
      if (state == 1) {
         return true;
      } else if (state == 0) {
         return false;
      } else if (!this.hasValue()) {
         this.initState = 0;
         return false;
      } else {
         this.initState = 1;
         return true;
      }
   }

   @Override
   public final void f(K3.n_2 output) throws IOException {
      if ((this.presenceBits & 1) != 0) {
         K3.T1_2.B(output, 1, this.value);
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
         if ((this.presenceBits & 1) != 0) {
            size += K3.T1_2.t(1, this.value);
         }

         size += this.l.a();
         return this.k = size;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof LabelMessage)) {
         return super.equals(obj);
      } else {
         LabelMessage msg1 = (LabelMessage)obj;
         if (this.hasValue() != msg1.hasValue()) {
            return false;
         } else if (this.hasValue() && !this.getValue().equals(msg1.getValue())) {
            return false;
         } else {
            return !this.l.equals(msg1.l) ? false : true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.j;
      // A stored 0 means the hash has not been computed, so a hash that comes out as exactly 0 is
      // recomputed each time.
      if (hash != 0) {
         return hash;
      } else {
         hash = 779 + StructureSchema.structureListNameRequestDescriptor.hashCode();
         if (this.hasValue()) {
            // With value "a" set, the hash is 779 plus the descriptor hash, then
            // HashCombiner.combine(hash, 37, 1, 53) plus "a".hashCode(), then times 29 plus the l
            // hash.
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.getValue().hashCode();
         }

         hash *= 29;
         hash += this.l.hashCode();
         return this.j = hash;
      }
   }

   static {
      defaultInstance = new LabelMessage();
      parser = new RecordParser3();
   }
}
