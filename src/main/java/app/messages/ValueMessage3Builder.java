/*
 * Builder for ValueMessage3, whose one int field is required, with bit 1 of bits recording that
 * value is set. e copies value and its bit into a new message, and mergeFromMessage overwrites
 * value when the other message has one. parseAndMerge parses through ValueMessage3.PARSER and
 * merges the result. build and n check the new message with l and throw what K3.a_2.y returns when
 * the check fails, while o skips the check.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ValueMessage3Builder extends K3.F1_2 {
   public int bits;
   /**
    * Meaningful only while bit 1 of bits is set; e ignores it otherwise.
    */
   public int value;

   public ValueMessage3Builder() {
      super(null);
      ValueMessage3 defaultInstance = ValueMessage3.DEFAULT_INSTANCE;
   }

   @Override
   public K3.a_2 B(K3.B2_2 unknownFields) {
      this.m = unknownFields;
      this.K();
      return this;
   }

   @Override
   public K3.S1_2 G() {
      K3.S1_2 table = MaterialsProto.valueMessage3AccessorTable;
      table.c(ValueMessage3.class, ValueMessage3Builder.class);
      return table;
   }

   @Override
   public ValueMessage3 e() {
      ValueMessage3 message = new ValueMessage3(this);
      message.initState = -1;
      int messageBits = 0;
      // An unset value is not copied, and the message's bits stay 0.
      if ((this.bits & 1) != 0) {
         message.value = this.value;
         messageBits |= 1;
      }

      message.bits = messageBits;
      this.J();
      return message;
   }

   public void mergeFromMessage(ValueMessage3 other) {
      // Merging the default instance changes nothing, not even the unknown fields.
      if (other != ValueMessage3.DEFAULT_INSTANCE) {
         if (other.hasValue()) {
            int otherValue = other.value;
            this.bits |= 1;
            this.value = otherValue;
            this.K();
         }

         // The other message's unknown fields are passed to H once the value is copied.
         this.H(other.l);
         this.K();
      }
   }

   public void parseAndMerge(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         ValueMessage3 partial = null;
         ValueMessage3 parsed;
         try {
            try {
               // Lets the checked parse exception be caught below.
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               parsed = (ValueMessage3) ValueMessage3.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               partial = (ValueMessage3) e.j;
               throw e.f();
            }
         } catch (Throwable e) {
            // Keeps whatever was read before the failure.
            if (partial != null) {
               this.mergeFromMessage(partial);
            }
            throw e;
         }
         this.mergeFromMessage(parsed);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public K3.c_2 b() {
      return ValueMessage3.DEFAULT_INSTANCE;
   }

   @Override
   public K3.g2_2 build() {
      ValueMessage3 message = this.e();
      if (message.l()) {
         return message;
      } else {
         throw K3.a_2.y(message);
      }
   }

   @Override
   public Object clone() {
      return (ValueMessage3Builder)this.D();
   }

   @Override
   public K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.parseAndMerge(input, extensionRegistry);
      return this;
   }

   @Override
   public K3.i1_2 j() {
      return MaterialsProto.valueMessage3Descriptor;
   }

   @Override
   public boolean l() {
      return (this.bits & 1) != 0;
   }

   @Override
   public K3.a_2 m(K3.p1_2 field, Object value) {
      this.C(field, value);
      return this;
   }

   @Override
   public K3.c_2 n() {
      ValueMessage3 message = this.e();
      if (message.l()) {
         return message;
      } else {
         throw K3.a_2.y(message);
      }
   }

   @Override
   public K3.c_2 o() {
      return this.e();
   }

   @Override
   public K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.parseAndMerge(input, extensionRegistry);
      return this;
   }

   @Override
   public K3.a_2 t(K3.c_2 other) {
      if (other instanceof ValueMessage3) {
         this.mergeFromMessage((ValueMessage3)other);
         return this;
      } else {
         super.u(other);
         return this;
      }
   }

   @Override
   public void u(K3.c_2 other) {
      if (other instanceof ValueMessage3) {
         this.mergeFromMessage((ValueMessage3)other);
      } else {
         super.u(other);
      }
   }

   @Override
   public K3.a_2 w(K3.B2_2 unknownFields) {
      this.H(unknownFields);
      return this;
   }

   @Override
   public K3.a_2 z(K3.p1_2 field, Object value) {
      this.L(field, value);
      return this;
   }

   public ValueMessage3Builder(C3.d_2 parent) {
      super(parent);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
