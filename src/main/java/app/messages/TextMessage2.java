/*
 * Holds one optional text field, marked by bit 1 of bitField0_. It is kept in text_ either as a
 * String or as a K3.j_2 value, which getText converts. Size and writing pass text_ in whatever
 * form it is stored to K3.T1_2.t and K3.T1_2.B, while equals and hashCode go through getText, so
 * the two forms of the same text compare equal. l() accepts the message only when the text is
 * present.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class TextMessage2 extends K3.T1_2 {
   public static final TextMessage2 DEFAULT_INSTANCE = new TextMessage2();
   public static final TextMessage2Parser PARSER = new TextMessage2Parser();
   public int bitField0_;
   public byte memoizedIsInitialized;
   /**
    * Declared volatile so that the String cached by getText is visible to other threads.
    */
   public volatile Serializable text_;

   public TextMessage2() {
      this.memoizedIsInitialized = -1;
      this.text_ = "";
   }

   // Decodes the stored bytes on first access and caches the string when it is valid UTF-8.
   public final String getText() {
      Serializable text = this.text_;
      if (text instanceof String) {
         return (String)text;
      }
      K3.j_2 bytes = (K3.j_2)text;
      String decoded = bytes.n();
      // When k() returns false the decoded string is still returned, but the bytes are kept, so
      // every later call decodes again.
      if (bytes.k()) {
         this.text_ = decoded;
      }
      return decoded;
   }

   public final boolean hasText() {
      return (this.bitField0_ & 1) != 0;
   }

   @Override
   public final TextMessage2Builder c() {
      // DEFAULT_INSTANCE yields an empty builder; any other instance is copied in through
      // mergeFields.
      if (this == DEFAULT_INSTANCE) {
         return new TextMessage2Builder();
      }
      TextMessage2Builder builder = new TextMessage2Builder();
      builder.mergeFields(this);
      return builder;
   }

   @Override
   public final int a() {
      int size = this.k;
      if (size != -1) {
         return size;
      }
      // text_ is passed in its stored form, so computing the size does not force a decode.
      int total = (this.bitField0_ & 1) != 0 ? K3.T1_2.t(1, this.text_) : 0;
      return this.k = this.l.a() + total;
   }

   @Override
   public final K3.S1_2 w() {
      K3.S1_2 fieldTable = ProtocolDescriptors.messageFields5;
      fieldTable.c(TextMessage2.class, TextMessage2Builder.class);
      return fieldTable;
   }

   public TextMessage2(K3.F1_2 builder) {
      super(builder);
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
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof TextMessage2)) {
         return super.equals(obj);
      }
      TextMessage2 other = (TextMessage2)obj;
      // Presence is compared first, so a message with the text bit clear never equals one with the
      // bit set, even if both hold "".
      if (this.hasText() != other.hasText()) {
         return false;
      }
      if (this.hasText() && !this.getText().equals(other.getText())) {
         return false;
      }
      if (!this.l.equals(other.l)) {
         return false;
      }
      return true;
   }

   @Override
   public final void f(K3.n_2 output) throws IOException {
      if ((this.bitField0_ & 1) != 0) {
         K3.T1_2.B(output, 1, this.text_);
      }
      this.l.f(output);
   }

   @Override
   public final int hashCode() {
      int hash = this.j;
      if (hash != 0) {
         return hash;
      }
      int result = ProtocolDescriptors.messageType5.hashCode() + 779;
      // Example: with no text, the hash is (messageType5's hash + 779) times 29, plus l's hash.
      // With text, the value is first multiplied by 37, 1 is added, the result is multiplied by 53
      // and the string's hash is added.
      int withText = (this.hasText() ? (result * 37 + 1) * 53 + this.getText().hashCode() : result) * 29;
      return this.j = this.l.hashCode() + withText;
   }

   @Override
   public final boolean l() {
      byte state = this.memoizedIsInitialized;
      if (state == 1) {
         return true;
      }
      if (state == 0) {
         return false;
      }
      // Missing text marks the message as not initialized, and that result is cached; an empty
      // string whose bit is set still counts as present.
      if (!this.hasText()) {
         this.memoizedIsInitialized = 0;
         return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
   }

   @Override
   public final K3.a_2 o() {
      return DEFAULT_INSTANCE.c();
   }

   @Override
   public final K3.a_2 q() {
      return this.c();
   }

   @Override
   public final K3.a_2 y(C3.d_2 parent) {
      TextMessage2Builder builder = new TextMessage2Builder(parent);
      // The builder that takes a parent has text_ reset to "" and copies nothing from this
      // instance.
      builder.text_ = "";
      return builder;
   }
}
