/*
 * Holds one optional text value and the unknown-field set for a TextValue. e() copies the text
 * into a new TextValue and turns presence bit 1 into the message's presenceBits. build() and n()
 * call buildPartial() and throw the K3.a_2.y exception when isInitialized() is false. mergeFrom
 * takes the text when the source has it, and mergeFromStream parses input into a TextValue and
 * merges it, including a partial one read before an error.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.Serializable;

public final class TextValueBuilder extends K3.F1_2 {
   /**
    * Bit 1 marks text as set; no other bit is used.
    */
   public int presence;
   public Serializable text;

   public TextValueBuilder() {
      super(null);
      // Starts empty so buildPartial never copies a null into the message.
      this.text = "";
      TextValue defaultValue = TextValue.defaultInstance;
   }

   public TextValueBuilder(C3.d_2 parent) {
      super(parent);
      this.text = "";
   }

   @Override
   public final K3.a_2 B(K3.B2_2 m) {
      this.m = m;
      this.onChanged();
      return this;
   }

   @Override
   public final K3.S1_2 G() {
      K3.S1_2 table = MaterialsProto.textValueFieldAccessorTable;
      table.c(TextValue.class, TextValueBuilder.class);
      return table;
   }

   @Override
   public final TextValue e() {
      TextValue result = new TextValue(this);
      result.memoizedIsInitialized = -1;
      // Presence decides only the message's bit; the text is copied either way, so an unset field
      // still carries the builder's current text.
      int bits = (this.presence & 1) == 0 ? 0 : 1;
      result.value = this.text;
      result.presenceBits = bits;
      this.onBuilt();
      return result;
   }

   public final void mergeFrom(TextValue other) {
      // The shared default instance has nothing to merge.
      if (other == TextValue.defaultInstance) {
         return;
      }

      // The source text overwrites the builder's only when the source marks it present.
      if (other.hasValue()) {
         this.presence |= 1;
         this.text = other.value;
         this.onChanged();
      }

      this.H(other.l);
      this.onChanged();
   }

   public final void mergeFromStream(K3.m_2 input, K3.B1_2 registry) {
      try {
         TextValue unfinished = null;
         TextValue parsed;
         try {
            try {
               // lets the catch below compile
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               // Parsing finishes into a separate message before anything is merged.
               parsed = (TextValue) TextValue.parser.a(input, registry);
            } catch (InvalidProtocolBufferException e) {
               // A parse error carries the partly read message; the handler below merges it before
               // the error goes on, and unwrapIOException rethrows the underlying IOException when
               // there is one.
               unfinished = (TextValue) e.j;
               throw e.unwrapIOException();
            }
         } catch (Throwable e) {
            if (unfinished != null) {
               this.mergeFrom(unfinished);
            }
            throw e;
         }
         this.mergeFrom(parsed);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final K3.c_2 b() {
      return TextValue.defaultInstance;
   }

   @Override
   public final K3.g2_2 build() {
      TextValue result = this.buildPartial();
      if (!result.isInitialized()) {
         throw K3.a_2.y(result);
      }
      return result;
   }

   @Override
   public final Object clone() {
      return (TextValueBuilder) D();
   }

   @Override
   public final K3.f2_2 h(K3.m_2 input, K3.B1_2 registry) {
      this.mergeFromStream(input, registry);
      return this;
   }

   @Override
   public final K3.i1_2 j() {
      return MaterialsProto.textValueDescriptor;
   }

   @Override
   public final boolean l() {
      // The text field is optional, so the builder is initialized whether or not it is set.
      return true;
   }

   @Override
   public final K3.a_2 m(K3.p1_2 field, Object value) {
      C(field, value);
      return this;
   }

   @Override
   public final K3.c_2 n() {
      TextValue result = this.buildPartial();
      if (!result.isInitialized()) {
         throw K3.a_2.y(result);
      }
      return result;
   }

   @Override
   public final K3.c_2 o() {
      return this.buildPartial();
   }

   @Override
   public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 registry) {
      this.mergeFromStream(input, registry);
      return this;
   }

   @Override
   public final K3.a_2 t(K3.c_2 other) {
      if (other instanceof TextValue) {
         this.mergeFrom((TextValue) other);
         return this;
      }
      super.u(other);
      return this;
   }

   @Override
   public final void u(K3.c_2 other) {
      if (other instanceof TextValue) {
         this.mergeFrom((TextValue) other);
         return;
      }
      super.u(other);
   }

   @Override
   public final K3.a_2 w(K3.B2_2 m) {
      this.H(m);
      return this;
   }

   @Override
   public final K3.a_2 z(K3.p1_2 field, Object value) {
      this.L(field, value);
      return this;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The erased cast throws the same exception object, and T is inferred as RuntimeException at
      // the call, so no throws clause is needed.
      throw (T) thrown;
   }
}
