/*
 * Collects the name, value, enabled and extra fields for a NameMessage and records which ones are
 * set in bitField bits 1, 2, 4 and 8. Fields arrive either through mergeFrom from another
 * NameMessage, which copies only the fields the source reports as present, or through
 * mergeFromStream, which parses a message and merges it in. e() builds a NameMessage from the
 * current values without checks, and build() also requires name and value to be set.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.Serializable;

public final class NameMessageBuilder extends K3.F1_2 {

   public int bitField;

   public NameMessageBuilder() {
      super(null);
      name_ = "";
      value_ = extra_ = K3.j_2.l;
      // reads the default instance so that NameMessage is loaded
      NameMessage defaultInstance = NameMessage.DEFAULT_INSTANCE;
   }

   /**
    * Starts as an empty String; mergeFrom replaces it with whatever the source's name holds.
    */
   public Serializable name_;
   public boolean enabled_;

   public K3.j_2 value_;

   public K3.j_2 extra_;

   public NameMessageBuilder(C3.d_2 parent) {
      super(parent);
   }

   public final void mergeFrom(NameMessage other) {
      // The default instance has no fields set, so merging it would change nothing.
      if (other == NameMessage.DEFAULT_INSTANCE) {
         return;
      }
      if (other.hasName()) {
         this.bitField |= 1;
         name_ = other.name;
         K();
      }
      if (other.hasValue()) {
         K3.j_2 value = other.value;
         this.bitField |= 2;
         this.value_ = value;
         K();
      }
      if (other.hasEnabled()) {
         boolean enabled = other.enabled;
         this.bitField |= 4;
         enabled_ = enabled;
         K();
      }
      if (other.hasExtra()) {
         K3.j_2 value = other.extra;
         this.bitField |= 8;
         this.extra_ = value;
         K();
      }
      // Unknown fields of the source are merged through H after the known fields.
      H(other.l);
      K();
   }

   @Override
   public final K3.c_2 b() {
      return NameMessage.DEFAULT_INSTANCE;
   }

   @Override
   public final K3.i1_2 j() {
      return FileServiceDescriptors.nameDescriptor;
   }

   @Override
   public final void u(K3.c_2 other) {
      if (other instanceof NameMessage) {
         mergeFrom((NameMessage) other);
      } else {
         super.u(other);
      }
   }

   @Override
   public final boolean l() {
      // Both bit 1 (name) and bit 2 (value) must be set; for example bitField 5 (name and enabled)
      // gives false because value is missing.
      return (bitField & 1) == 1 && (bitField & 2) == 2;
   }

   @Override
   public final NameMessage build() {
      NameMessage result = e();
      // An incomplete message is not returned; the exception from K3.a_2.y is thrown instead.
      if (!result.l()) {
         throw K3.a_2.y(result);
      }
      return result;
   }

   @Override
   public final K3.a_2 B(K3.B2_2 unknownFields) {
      this.m = unknownFields;
      K();
      return this;
   }

   @Override
   public final NameMessage e() {
      NameMessage result = new NameMessage(this);
      // Set to -1 so the new message holds no stored result from an earlier check.
      result.memoizedIsInitialized = -1;
      int bits1 = bitField;
      int bits2 = 0;
      // name, value and extra are copied whatever their bit, so an unset field carries the
      // builder's current value, while enabled is copied only when bit 4 is set. For example
      // bitField 9 gives result bits 9 and leaves enabled at its default.
      if ((bits1 & 1) == 1) {
         bits2 = bits2 | 1;
      }
      result.name = name_;
      if ((bits1 & 2) == 2) {
         bits2 |= 2;
      }
      result.value = value_;
      if ((bits1 & 4) == 4) {
         result.enabled = enabled_;
         bits2 |= 4;
      }
      if ((bits1 & 8) == 8) {
         bits2 |= 8;
      }
      result.extra = extra_;
      result.bitField = bits2;
      J();
      return result;
   }

   @Override
   public final Object clone() {
      return (NameMessageBuilder) D();
   }

   @Override
   public final K3.S1_2 G() {
      K3.S1_2 table = FileServiceDescriptors.stackFieldTable;
      table.c(NameMessage.class, NameMessageBuilder.class);
      return table;
   }

   @Override
   public final K3.a_2 z(K3.p1_2 field, Object value) {
      L(field, value);
      return this;
   }

   @Override
   public final K3.a_2 m(K3.p1_2 field, Object value) {
      C(field, value);
      return this;
   }

   @Override
   public final K3.c_2 n() {
      return build();
   }

   @Override
   public final K3.c_2 o() {
      return e();
   }

   @Override
   public final K3.a_2 t(K3.c_2 other) {
      // Merges the same way as u but returns this builder so calls can be chained.
      if (other instanceof NameMessage) {
         mergeFrom((NameMessage) other);
      } else {
         super.u(other);
      }
      return this;
   }

   @Override
   public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensions) throws IOException {
      mergeFromStream(input, extensions);
      return this;
   }

   @Override
   public final K3.a_2 w(K3.B2_2 unknownFields) {
      H(unknownFields);
      return this;
   }

   @Override
   public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensions) throws IOException {
      mergeFromStream(input, extensions);
      return this;
   }

   public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensions)
            throws IOException {
      NameMessage parsedMessage = null;
      try {
         // If parsing fails, the partial message taken from e.j is still merged in the finally
         // block before the exception from e.f() propagates, so fields read before the error are
         // kept.
         parsedMessage = ((NameMessage) NameMessage.PARSER.a(input, extensions));
      } catch (InvalidProtocolBufferException e) {
         parsedMessage = (NameMessage) e.j;
         throw e.f();
      } finally {
         if (parsedMessage != null) {
            mergeFrom(parsedMessage);
         }
      }
   }

}
