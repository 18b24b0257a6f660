/*
 * Builder for TitledMessage with an optional int and a label. In bits, bit 1 marks value and bit 2
 * marks label. e copies both into a new message, mergeFromMessage copies the fields another
 * message has set, and parseAndMerge reads input through TitledMessage.PARSER and merges the
 * result. If parsing fails, any partly read message is merged before the error is rethrown. build
 * and n reject a message whose l check fails, while o returns it unchecked.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class TitledMessageBuilder extends K3.F1_2 {
   public int bits;
   public int value;
   /**
    * Starts as the empty string and takes the other message's title as is on merge.
    */
   public Serializable label;

   public TitledMessageBuilder() {
      super(null);
      this.label = "";
      TitledMessage defaultInstance = TitledMessage.DEFAULT_INSTANCE;
   }

   @Override
   public K3.a_2 B(K3.B2_2 unknownFields) {
      this.m = unknownFields;
      this.K();
      return this;
   }

   @Override
   public K3.S1_2 G() {
      K3.S1_2 table = FileServiceDescriptors.titledMessageAccessorTable;
      table.c(TitledMessage.class, TitledMessageBuilder.class);
      return table;
   }

   @Override
   public TitledMessage e() {
      TitledMessage message = new TitledMessage(this);
      message.initState = -1;
      int builderBits = this.bits;
      int messageBits = 0;
      if ((builderBits & 1) != 0) {
         message.number = this.value;
         messageBits |= 1;
      }

      // The label is copied into title whatever the bits say. Bit 2 alone records whether it
      // counts as set, so an unset label yields an empty title with no presence bit.
      if ((builderBits & 2) != 0) {
         messageBits |= 2;
      }

      message.title = this.label;
      message.bits = messageBits;
      this.J();
      return message;
   }

   public void mergeFromMessage(TitledMessage other) {
      if (other != TitledMessage.DEFAULT_INSTANCE) {
         // Only fields the other message has are copied, and each one overwrites the builder's
         // value.
         if (other.hasNumber()) {
            int number = other.number;
            this.bits |= 1;
            this.value = number;
            this.K();
         }

         if (other.hasTitle()) {
            this.bits |= 2;
            this.label = other.title;
            this.K();
         }

         // After the known fields, the other message's unknown fields go to H.
         this.H(other.l);
         this.K();
      }
   }

   public void parseAndMerge(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         TitledMessage partial = null;
         TitledMessage parsed;
         try {
            try {
               // Lets the checked parse exception be caught below.
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               parsed = (TitledMessage) TitledMessage.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               partial = (TitledMessage) e.j;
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
      return TitledMessage.DEFAULT_INSTANCE;
   }

   @Override
   public K3.g2_2 build() {
      TitledMessage message = this.e();
      if (message.l()) {
         return message;
      } else {
         throw K3.a_2.y(message);
      }
   }

   @Override
   public Object clone() {
      return (TitledMessageBuilder)this.D();
   }

   @Override
   public K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.parseAndMerge(input, extensionRegistry);
      return this;
   }

   @Override
   public K3.i1_2 j() {
      return FileServiceDescriptors.titledMessageDescriptor;
   }

   @Override
   public boolean l() {
      int currentBits = this.bits;
      return (currentBits & 1) != 0 && (currentBits & 2) != 0;
   }

   @Override
   public K3.a_2 m(K3.p1_2 field, Object value) {
      this.C(field, value);
      return this;
   }

   @Override
   public K3.c_2 n() {
      TitledMessage message = this.e();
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
      if (other instanceof TitledMessage) {
         // Any other message type goes to the superclass u.
         this.mergeFromMessage((TitledMessage)other);
         return this;
      } else {
         super.u(other);
         return this;
      }
   }

   @Override
   public void u(K3.c_2 other) {
      if (other instanceof TitledMessage) {
         this.mergeFromMessage((TitledMessage)other);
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

   public TitledMessageBuilder(C3.d_2 parent) {
      super(parent);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
