/*
 * Builder for TwoFieldMessage that keeps count and label, with presence bits 1 and 2, until e()
 * copies them into a new message as number and text. mergeMessage copies the set fields from a
 * message. mergeFromStream parses with TwoFieldMessage.PARSER and merges whatever was read, even
 * when parsing fails. build() adds a check that both fields are present. The field table and
 * message type come from FileServiceDescriptors.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class TwoFieldMessageBuilder extends K3.F1_2 {
   public int bitField;
   public int count;
   public Serializable label;

   public TwoFieldMessageBuilder() {
      super((C3.d_2)null);
      this.label = "";
      // Makes sure the message class is initialized.
      TwoFieldMessage defaultInstance = TwoFieldMessage.DEFAULT_INSTANCE;
   }

   /**
    * Unlike the no-argument constructor, this one does not set label, so it starts as null.
    */
   public TwoFieldMessageBuilder(C3.d_2 parent) {
      super(parent);
   }

   @Override
   public final K3.a_2 B(K3.B2_2 unknownFields) {
      this.m = unknownFields;
      this.K();
      return this;
   }

   @Override
   public final K3.S1_2 G() {
      K3.S1_2 table = FileServiceDescriptors.nodeFields;
      table.c(TwoFieldMessage.class, TwoFieldMessageBuilder.class);
      return table;
   }

   public final void mergeMessage(TwoFieldMessage other) {
      // The default instance carries no fields, so merging it is skipped entirely.
      if (other != TwoFieldMessage.DEFAULT_INSTANCE) {
         if (other.hasNumber()) {
            int value = other.number;
            this.bitField = 1 | this.bitField;
            this.count = value;
            this.K();
         }

         if (other.hasText()) {
            this.bitField = 2 | this.bitField;
            this.label = other.text;
            this.K();
         }

         this.H(other.l);
         this.K();
      }
   }

   public final void mergeFromStream(K3.m_2 input, K3.B1_2 registry) {
      TwoFieldMessage parsedMessage = null;

      try {
         // Never runs; lets the handler below compile.
         if (false) {
            throw (InvalidProtocolBufferException)null;
         }
         parsedMessage = (TwoFieldMessage)TwoFieldMessage.PARSER.a(input, registry);
      } catch (InvalidProtocolBufferException e) {
         // On a parse error, the partial message the parser stored on the exception is taken, so
         // the finally block still merges the fields read before the failure. Other exceptions
         // leave parsedMessage null, and nothing is merged.
         parsedMessage = (TwoFieldMessage)e.j;
         throw rethrow(e.f());
      } finally {
         if (parsedMessage != null) {
            this.mergeMessage(parsedMessage);
         }

      }

   }

   @Override
   public final TwoFieldMessage build() {
      TwoFieldMessage result = this.e();
      if (!result.l()) {
         throw K3.a_2.y(result);
      } else {
         return result;
      }
   }

   @Override
   public final TwoFieldMessage e() {
      TwoFieldMessage result = new TwoFieldMessage(this);
      // Reset to -1 so that the new message's l() checks the copied bits rather than returning a
      // stored answer.
      result.memoizedIsInitialized = -1;
      int from_bitField = this.bitField;
      int to_bitField = 0;
      if ((from_bitField & 1) != 0) {
         result.number = this.count;
         to_bitField = 1;
      }

      if ((from_bitField & 2) != 0) {
         to_bitField |= 2;
      }

      // text is copied whether or not bit 2 is set. The presence bit in to_bitField decides
      // whether readers of the message see it.
      result.text = this.label;
      result.bitField = to_bitField;
      this.J();
      return result;
   }

   @Override
   public final Object clone() {
      return (TwoFieldMessageBuilder) this.D();
   }

   @Override
   public final K3.c_2 b() {
      return TwoFieldMessage.DEFAULT_INSTANCE;
   }

   @Override
   public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.i1_2 j() {
      return FileServiceDescriptors.nodeType;
   }

   @Override
   public final boolean l() {
      // Both bits must be set: bitField 3 returns true, while 1 or 2 alone returns false, which
      // makes build() throw.
      int bits = this.bitField;
      return (bits & 1) != 0 && (bits & 2) != 0;
   }

   @Override
   public final K3.a_2 m(K3.p1_2 field, Object value) {
      this.C(field, value);
      return this;
   }

   @Override
   public final K3.c_2 n() {
      return this.build();
   }

   @Override
   public final K3.c_2 o() {
      return this.e();
   }

   @Override
   public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.a_2 t(K3.c_2 message) {
      // A TwoFieldMessage goes through the typed merge; any other message is passed to the
      // superclass method u.
      if (message instanceof TwoFieldMessage) {
         this.mergeMessage((TwoFieldMessage) message);
      } else {
         super.u(message);
      }

      return this;
   }

   @Override
   public final void u(K3.c_2 message) {
      if (message instanceof TwoFieldMessage) {
         this.mergeMessage((TwoFieldMessage) message);
      } else {
         super.u(message);
      }

   }

   @Override
   public final K3.a_2 w(K3.B2_2 unknownFields) {
      this.H(unknownFields);
      return this;
   }

   @Override
   public final K3.a_2 z(K3.p1_2 field, Object value) {
      this.L(field, value);
      return this;
   }

   /**
    * The cast to T lets a checked exception escape without a throws clause. The return type exists
    * only so callers can write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
