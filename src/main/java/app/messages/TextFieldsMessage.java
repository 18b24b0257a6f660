/*
 * Holds four text fields, with one bit per field in presenceBits, and does its own encoding. a()
 * computes and caches the encoded size; f() writes the present fields in field-number order,
 * followed by the unknown fields in l. l() checks and memoizes whether name, value and label are
 * all present. Text is kept as a String or in raw byte form and converted on get. equals and
 * hashCode look only at present fields plus l, so an unset field and one set to "" are not equal.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

// Message with four text fields; name, value and label are required.
public final class TextFieldsMessage extends K3.T1_2 {
   /**
    * Bit 1 = name, 2 = value, 4 = label, 8 = description; only set bits are written, sized,
    * compared and hashed.
    */
   public int presenceBits;
   /**
    * Holds a String or a K3.j_2; the getters may replace it with the decoded String, and volatile
    * makes that write visible to other threads.
    */
   public volatile Serializable name;
   public volatile Serializable value;
   public volatile Serializable label;
   public volatile Serializable description;
   /**
    * -1 = not yet checked, 0 = known incomplete, 1 = known complete; only l() sets it.
    */
   public byte initializedState;
   public static final TextFieldsMessageParser parser = new TextFieldsMessageParser();
   public static final TextFieldsMessage defaultInstance = new TextFieldsMessage();

   public TextFieldsMessage(K3.F1_2 builder) {
      super(builder);
   }

   public TextFieldsMessage() {
      // With these defaults, a getter on an unset field returns "" from the String branch without
      // touching presenceBits.
      this.initializedState = -1;
      this.name = "";
      this.value = "";
      this.label = "";
      this.description = "";
   }

   @Override
   public final boolean l() {
      byte initState = this.initializedState;
      if (initState == 1) {
         return true;
      } else if (initState == 0) {
         return false;
      } else if (!this.hasName()) {
         this.initializedState = 0;
         return false;
      } else if (!this.hasValue()) {
         this.initializedState = 0;
         return false;
      } else if (!this.hasLabel()) {
         this.initializedState = 0;
         return false;
      } else {
         this.initializedState = 1;
         return true;
      }
   }

   @Override
   public final void f(K3.n_2 output) throws IOException {
      // Fields go out in order 1 to 4, each only when its bit is set, and the stored unknown
      // fields follow them.
      if ((this.presenceBits & 1) != 0) {
         K3.T1_2.B(output, 1, this.name);
      }

      if ((this.presenceBits & 2) != 0) {
         K3.T1_2.B(output, 2, this.value);
      }

      if ((this.presenceBits & 4) != 0) {
         K3.T1_2.B(output, 3, this.label);
      }

      if ((this.presenceBits & 8) != 0) {
         K3.T1_2.B(output, 4, this.description);
      }

      this.l.f(output);
   }

   @Override
   public final int a() {
      int size;
      // k caches the size, with -1 meaning not computed; a cached value is returned without
      // rechecking the fields.
      size = this.k;
      if (size != -1) {
         return size;
      }
      size = 0;
      if ((this.presenceBits & 1) != 0) {
         size += K3.T1_2.t(1, this.name);
      }

      if ((this.presenceBits & 2) != 0) {
         size += K3.T1_2.t(2, this.value);
      }

      if ((this.presenceBits & 4) != 0) {
         size += K3.T1_2.t(3, this.label);
      }

      if ((this.presenceBits & 8) != 0) {
         size += K3.T1_2.t(4, this.description);
      }
      size += this.l.a();
      this.k = size;
      return size;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof TextFieldsMessage)) {
         // Any object that is not a TextFieldsMessage is judged by the superclass equals.
         return super.equals(obj);
      } else {
         TextFieldsMessage other = (TextFieldsMessage)obj;
         boolean thisHasName = this.hasName();
         boolean result = false;
         boolean matched = true;
         if (thisHasName != other.hasName()) {
            return false;
         } else if (this.hasName() && !this.getName().equals(other.getName())) {
            return false;
         } else if (this.hasValue() != other.hasValue()) {
            return false;
         } else if (this.hasValue() && !this.getValue().equals(other.getValue())) {
            return false;
         } else if (this.hasLabel() != other.hasLabel()) {
            return false;
         } else if (this.hasLabel() && !this.getLabel().equals(other.getLabel())) {
            return false;
         } else if (this.hasDescription() != other.hasDescription()) {
            return false;
         } else if (!this.hasDescription() || this.getDescription().equals(other.getDescription())) {
            if (this.l.equals(other.l)) {
               result = matched;
            }

            return result;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // j caches the hash, with 0 meaning not computed, so a hash that itself comes out 0 is
      // recomputed on every call.
      int hash = this.j;
      if (hash != 0) {
         return hash;
      }
      // Seeded from the message type's descriptor hash; each present field first mixes in its
      // field number, 1 to 4, through HashCombiner, then adds its value's hash.
      hash = ProtocolDescriptors.messageType20.hashCode() + 779;
      if (this.hasName()) {
         hash = HashCombiner.combine(hash, 37, 1, 53);
         hash += this.getName().hashCode();
      }

      if (this.hasValue()) {
         hash = HashCombiner.combine(hash, 37, 2, 53);
         hash += this.getValue().hashCode();
      }

      if (this.hasLabel()) {
         hash = HashCombiner.combine(hash, 37, 3, 53);
         hash += this.getLabel().hashCode();
      }

      if (this.hasDescription()) {
         hash = HashCombiner.combine(hash, 37, 4, 53);
         hash += this.getDescription().hashCode();
      }

      hash = (hash * 29 + this.l.hashCode());
      this.j = hash;
      return hash;
   }

   @Override
   public final K3.c_2 b() {
      return defaultInstance;
   }

   @Override
   public final K3.B2_2 d() {
      return this.l;
   }

   public final String getName() {
      Serializable current = this.name;
      if (current instanceof String) {
         return (String)current;
      } else {
         K3.j_2 bytes = (K3.j_2)current;
         String text = bytes.n();
         // The decoded text replaces the bytes only when bytes.k() returns true; otherwise every
         // call decodes again. The other three getters follow the same pattern.
         if (bytes.k()) {
            this.name = text;
         }

         return text;
      }
   }

   public final boolean hasName() {
      boolean has = false;
      if ((this.presenceBits & 1) != 0) {
         has = true;
      }
      return has;
   }

   public final String getValue() {
      Serializable current = this.value;
      if (current instanceof String) {
         return (String)current;
      } else {
         K3.j_2 bytes = (K3.j_2)current;
         String text = bytes.n();
         if (bytes.k()) {
            this.value = text;
         }

         return text;
      }
   }

   public final boolean hasValue() {
      boolean has = false;
      if ((this.presenceBits & 2) != 0) {
         has = true;
      }
      return has;
   }

   public final String getLabel() {
      Serializable current = this.label;
      if (current instanceof String) {
         return (String)current;
      } else {
         K3.j_2 bytes = (K3.j_2)current;
         String text = bytes.n();
         if (bytes.k()) {
            this.label = text;
         }

         return text;
      }
   }

   public final boolean hasLabel() {
      boolean has = false;
      if ((this.presenceBits & 4) != 0) {
         has = true;
      }
      return has;
   }

   public final String getDescription() {
      Serializable current = this.description;
      if (current instanceof String) {
         return (String)current;
      } else {
         K3.j_2 bytes = (K3.j_2)current;
         String text = bytes.n();
         if (bytes.k()) {
            this.description = text;
         }

         return text;
      }
   }

   public final boolean hasDescription() {
      boolean has = false;
      if ((this.presenceBits & 8) != 0) {
         has = true;
      }
      return has;
   }

   @Override
   public final TextFieldsMessageBuilder c() {
      // The shared default instance has nothing to copy, so it gets an empty builder; any other
      // instance is copied in through mergeFromItem.
      if (this == defaultInstance) {
         return new TextFieldsMessageBuilder();
      } else {
         TextFieldsMessageBuilder builder = new TextFieldsMessageBuilder();
         builder.mergeFromItem(this);
         return builder;
      }
   }

   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      // Builder tied to a parent; its four text fields start as empty strings.
      TextFieldsMessageBuilder builder = new TextFieldsMessageBuilder(parent);
      builder.name = "";
      builder.value = "";
      builder.label = "";
      builder.description = "";
      return builder;
   }

   @Override
   public final K3.a_2 o() {
      return defaultInstance.c();
   }

   @Override
   public final K3.a_2 q() {
      return this.c();
   }

   @Override
   public final K3.S1_2 w() {
      K3.S1_2 table = ProtocolDescriptors.messageFields20;
      // Calls c on the shared table with this class and its builder class every time, before
      // returning it.
      table.c(TextFieldsMessage.class, TextFieldsMessageBuilder.class);
      return table;
   }
}
