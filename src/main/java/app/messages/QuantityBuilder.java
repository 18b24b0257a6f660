/*
 * Holds a single integer amount for a Quantity, with bit 1 of bitField marking it as set, and
 * builds the message in e(). mergeFrom(Quantity) copies amount only when the source has it.
 * mergeFrom(input, registry) parses with Quantity.PARSER; on failure it merges any partly read
 * message in a finally block before the error leaves, and otherwise merges the parsed message.
 * build() and n() are identical: both call e() and throw when the message's l() is false. The
 * builder's own l() requires the amount bit.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class QuantityBuilder extends K3.F1_2 {
   public int bitField;
   /**
    * Copied into the message's amount_ only when bit 1 is set.
    */
   public int amount;

   public QuantityBuilder() {
      super(null);
      // Reading the default instance makes sure the message class is initialized.
      Quantity defaultInstance = Quantity.DEFAULT_INSTANCE;
   }

   @Override
   public final K3.S1_2 G() {
      K3.S1_2 accessorTable = AdminProto.licenseHandleAccessorTable;
      accessorTable.c(Quantity.class, QuantityBuilder.class);
      return accessorTable;
   }

   public QuantityBuilder(C3.d_2 parent) {
      super(parent);
   }

   @Override
   public final K3.i1_2 j() {
      return AdminProto.licenseHandleDescriptor;
   }

   @Override
   public final K3.c_2 b() {
      return Quantity.DEFAULT_INSTANCE;
   }

   @Override
   public final K3.g2_2 build() {
      Quantity message = this.e();
      if (!message.l()) {
         throw K3.a_2.y(message);
      } else {
         return message;
      }
   }

   @Override
   public final K3.c_2 n() {
      Quantity message = this.e();
      if (!message.l()) {
         throw K3.a_2.y(message);
      } else {
         return message;
      }
   }

   @Override
   public final K3.c_2 o() {
      return this.e();
   }

   @Override
   public final Quantity e() {
      Quantity message = new Quantity(this);
      message.memoizedInit = -1;
      int fromBits = this.bitField;
      // toBits starts at 1 and drops to 0 when amount is unset. So bitField 1 gives message bits
      // 1, while bitField 0 gives bits 0 and leaves amount_ uncopied.
      int toBits = 1;
      if ((fromBits & 1) != 0) {
         message.amount_ = this.amount;
      } else {
         toBits = 0;
      }

      message.bits = toBits;
      this.J();
      return message;
   }

   @Override
   public final Object clone() {
      return (QuantityBuilder)this.D();
   }

   @Override
   public final K3.a_2 m(K3.p1_2 field, Object value) {
      this.C(field, value);
      return this;
   }

   @Override
   public final K3.a_2 z(K3.p1_2 field, Object value) {
      this.L(field, value);
      return this;
   }

   @Override
   public final K3.a_2 t(K3.c_2 message) {
      if (message instanceof Quantity) {
         this.mergeFrom((Quantity)message);
         return this;
      }
      super.u(message);
      return this;
   }

   @Override
   public final void u(K3.c_2 message) {
      if (message instanceof Quantity) {
         this.mergeFrom((Quantity)message);
         return;
      }
      super.u(message);
   }

   public final void mergeFrom(Quantity other) {
      // The default instance returns at once, leaving builder state untouched.
      if (other == Quantity.DEFAULT_INSTANCE) {
         return;
      }
      // Only a present amount overwrites the builder's value and sets bit 1; otherwise the current
      // amount and bit stay.
      if (other.hasAmount()) {
         this.bitField |= 1;
         this.amount = other.amount_;
         this.K();
      }

      this.H(other.l);
      this.K();
   }

   @Override
   public final boolean l() {
      return (this.bitField & 1) != 0;
   }

   public final void mergeFrom(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         Quantity partial = null;

         Quantity parsed;
         try {
            parsed = (Quantity)Quantity.PARSER.a(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // The message the exception holds is kept so the finally block can merge what was read
            // before the exception is rethrown.
            partial = (Quantity)e.j;
            throw e.f();
         } finally {
            // partial is non-null only on the failure path, so a successful parse is merged once,
            // below.
            if (partial != null) {
               this.mergeFrom(partial);
            }
         }

         this.mergeFrom(parsed);
      } catch (Throwable e) {
         // Every throwable leaves unchanged and undeclared.
         throw sneakyThrow(e);
      }
   }

   @Override
   public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.mergeFrom(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.mergeFrom(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.a_2 w(K3.B2_2 unknownFields) {
      this.H(unknownFields);
      return this;
   }

   @Override
   public final K3.a_2 B(K3.B2_2 unknownFields) {
      // Replaces the unknown-field set outright, whereas w hands the set to H.
      this.m = unknownFields;
      this.K();
      return this;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
