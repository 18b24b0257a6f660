/*
 * Builds TextMessage values that carry one text field, stored as an Object, with bit 1 of bitField
 * marking it set. mergeFrom copies the text and its bit from another TextMessage. mergeFromStream
 * parses a message through TextMessage.PARSER and keeps a partial result on failure. e() creates
 * the message, and since l() here always returns true, only the message's own check can make build
 * fail.
 */
package app.messages;

import C3.d_2;
import com.google.protobuf.InvalidProtocolBufferException;
import K3.B1_2;
import K3.B2_2;
import K3.F1_2;
import K3.S1_2;
import K3.a_2;
import K3.c_2;
import K3.f2_2;
import K3.i1_2;
import K3.m_2;
import K3.p1_2;

import java.io.IOException;

public final class TextMessageBuilder extends F1_2 {
   public int bitField;
   /**
    * Starts as an empty String in both constructors, and e() copies it whether or not bit 1 is
    * set.
    */
   public Object value;


   public TextMessageBuilder() {
      super(null);
      this.value = "";
      // Reading the default instance makes sure the message class is initialized.
      TextMessage defaultInstance = TextMessage.DEFAULT_INSTANCE;
   }

   public TextMessageBuilder(d_2 parent) {
      super(parent);
      this.value = "";
   }

   @Override
   public final i1_2 j() {
      return ConfigProto.clientDescriptor;
   }

   @Override
   public final S1_2 G() {
      S1_2 fields = ConfigProto.clientFields;
      fields.c(TextMessage.class, TextMessageBuilder.class);
      return fields;
   }

   @Override
   public final boolean l() {
      // No required fields are checked on the builder side.
      return true;
   }

   @Override
   public final TextMessage e() {
      TextMessage result = new TextMessage(this);
      result.memoizedIsInitialized = -1;
      int bitField = 0;
      if((this.bitField & 1) != 0) {
         bitField |= 1;
      }

      // Copied unconditionally, so an unset field still carries the empty String or the last value
      // assigned.
      result.text = this.value;
      result.bitField0_ = bitField;
      this.J();
      return result;
   }

   public final void mergeFrom(TextMessage other) {
      if(other == TextMessage.DEFAULT_INSTANCE) {
         return;
      } else {
         // Incoming text replaces the current value outright; the two strings are not combined.
         if((other.bitField0_ & 1) != 0) {
            this.bitField |= 1;
            this.value = other.text;
            this.K();
         }

         this.H(other.l);
         this.K();
      }
   }

   public final void mergeFromStream(m_2 input, B1_2 extensionRegistry) throws IOException {
      TextMessage parsedMessage = null;

      try {
         TextMessage parsed = (TextMessage) TextMessage.PARSER.a(input, extensionRegistry);
         this.mergeFrom(parsed);
      } catch (InvalidProtocolBufferException e) {
         // Keep whatever was read before the failure.
         parsedMessage = (TextMessage) e.j;
         // The finally block merges the partial message before the exception leaves, so text read
         // before the error is kept.
         throw e.f();
      } finally {
         if(parsedMessage != null) {
            this.mergeFrom(parsedMessage);
         }

      }

   }

   @Override
   public final a_2 m(p1_2 field, Object value) {
      this.C(field, value);
      return this;
   }

   @Override
   public final a_2 s_3(m_2 input, B1_2 extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final a_2 w(B2_2 unknownFields) {
      this.H(unknownFields);
      return this;
   }

   @Override
   public final a_2 z(p1_2 field, Object value) {
      this.L(field, value);
      return this;
   }

   @Override
   public final TextMessage build() {
      TextMessage result = this.e();
      // Throws a_2.y's exception when the message's own l() is false; n() delegates here.
      if(!result.l()) {
         throw a_2.y(result);
      } else {
         return result;
      }
   }

   @Override
   public final c_2 n() {
      return this.build();
   }

   @Override
   public final Object clone() {
      return (TextMessageBuilder)this.D();
   }

   @Override
   public final c_2 b() {
      return TextMessage.DEFAULT_INSTANCE;
   }

   @Override
   public final void u(c_2 other) {
      if(other instanceof TextMessage) {
         this.mergeFrom((TextMessage)other);
      } else {
         super.u(other);
      }

   }

   @Override
   public final a_2 t(c_2 other) {
      if(other instanceof TextMessage) {
         this.mergeFrom((TextMessage)other);
         return this;
      } else {
         super.u(other);
         return this;
      }
   }

   @Override
   public final f2_2 h(m_2 input, B1_2 extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final a_2 B(B2_2 unknownFields) {
      // B overwrites the unknown fields in m, while w passes them to H.
      this.m = unknownFields;
      this.K();
      return this;
   }

   @Override
   public final c_2 o() {
      // o returns e() without the l() check.
      return this.e();
   }
}
