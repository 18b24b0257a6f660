/*
 * Builds EmptyMessage4 instances, and merges other EmptyMessage4 values or parsed input into the
 * builder. Every build path goes through e(), which constructs the message from this builder and
 * then calls J(). build() and n() throw whatever K3.a_2.y returns when the built message's l() is
 * false. Merging from a message returns early for the shared DEFAULT_INSTANCE; otherwise it passes
 * that message's l field to H and then calls K(). Parsing delegates to EmptyMessage4.PARSER, and
 * on failure merges any partial message the exception carries before rethrowing.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class EmptyMessage4Builder extends K3.F1_2 {
   public EmptyMessage4Builder() {
      super(null);
      EmptyMessage4 def = EmptyMessage4.DEFAULT_INSTANCE;
   }

   public EmptyMessage4Builder(C3.d_2 parent) {
      super(parent);
   }

   @Override
   public final K3.i1_2 j() {
      return MaterialsProto.emptyDescriptor;
   }

   @Override
   public final K3.a_2 B(K3.B2_2 fields) {
      this.m = fields;
      K();
      return this;
   }

   @Override
   public final K3.S1_2 G() {
      K3.S1_2 table = MaterialsProto.emptyFieldAccessorTable;
      table.c(EmptyMessage4.class, EmptyMessage4Builder.class);
      return table;
   }

   @Override
   public final K3.c_2 b() {
      return EmptyMessage4.DEFAULT_INSTANCE;
   }

   @Override
   public final K3.g2_2 build() {
      EmptyMessage4 message = e();
      if (!message.l()) {
         throw K3.a_2.y(message);
      }
      return message;
   }

   @Override
   public final K3.c_2 n() {
      EmptyMessage4 message = e();
      if (!message.l()) {
         throw K3.a_2.y(message);
      }
      return message;
   }

   @Override
   public final EmptyMessage4 e() {
      EmptyMessage4 message = new EmptyMessage4(this);
      // -1 is the value the messages in this package start their cached l() state at, meaning the
      // state has not been computed yet.
      message.memoizedIsInitialized = -1;
      J();
      return message;
   }

   @Override
   public final K3.c_2 o() {
      return e();
   }

   @Override
   public final Object clone() {
      return (EmptyMessage4Builder) D();
   }

   public final void mergeFrom(EmptyMessage4 message) {
      // The default instance is skipped by identity, so merging it leaves the builder untouched
      // and K() is not called.
      if (message == EmptyMessage4.DEFAULT_INSTANCE) {
         return;
      }
      H(message.l);
      K();
   }

   @Override
   public final K3.a_2 t(K3.c_2 other) {
      // Only an EmptyMessage4 takes the typed merge; any other message type falls back to the
      // superclass u().
      if (other instanceof EmptyMessage4) {
         mergeFrom((EmptyMessage4) other);
         return this;
      }
      super.u(other);
      return this;
   }

   @Override
   public final void u(K3.c_2 other) {
      if (other instanceof EmptyMessage4) {
         mergeFrom((EmptyMessage4) other);
         return;
      }
      super.u(other);
   }

   @Override
   public final K3.a_2 w(K3.B2_2 fields) {
      H(fields);
      return this;
   }

   @Override
   public final K3.a_2 m(K3.p1_2 field, Object value) {
      C(field, value);
      return this;
   }

   @Override
   public final K3.a_2 z(K3.p1_2 field, Object value) {
      L(field, value);
      return this;
   }

   @Override
   public final boolean l() {
      // Returns true unconditionally, without checking any field.
      return true;
   }

   @Override
   public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
      mergeFrom(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
      mergeFrom(input, extensionRegistry);
      return this;
   }

   /**
    * Parses input with EmptyMessage4.PARSER and merges the result. If an
    * InvalidProtocolBufferException is thrown, whatever message e.j holds is merged first, then
    * the exception from e.f() is rethrown, so data read before the failure still reaches the
    * builder.
    */
   public final void mergeFrom(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         EmptyMessage4 unfinished = null;
         EmptyMessage4 parsed;
         try {
            try {
               // Lets the compiler accept the catch clause below.
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               parsed = (EmptyMessage4) EmptyMessage4.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               unfinished = (EmptyMessage4) e.j;
               throw e.f();
            }
         } catch (Throwable e) {
            // e.j may be null, and any other Throwable leaves unfinished null, so in those cases
            // nothing is merged before rethrowing.
            if (unfinished != null) {
               mergeFrom(unfinished);
            }
            throw e;
         }
         mergeFrom(parsed);
      } catch (Throwable thrown) {
         // Every Throwable, checked or not, leaves through sneakyThrow, so the caller gets the
         // original exception even though this method declares none.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
