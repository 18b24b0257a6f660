/*
 * Builds EmptyMessage10, a message for which this builder keeps no field values. Merging another
 * message only calls H() with data taken from it. mergeFromStream parses through
 * EmptyMessage10.parser and merges the result, or merges the partial message attached to a parse
 * failure before that failure continues. e() creates the message straight from this builder, and
 * build() and n() add the message's l() check.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class EmptyMessage10Builder extends K3.F1_2 {
   public EmptyMessage10Builder() {
      super(null);
      EmptyMessage10 defaultMessage = EmptyMessage10.defaultInstance;
   }

   public EmptyMessage10Builder(C3.d_2 parent) {
      super(parent);
   }

   @Override
   public final K3.a_2 B(K3.B2_2 unknownFields) {
      this.m = unknownFields;
      this.K();
      return this;
   }

   /**
    * Calls c() on the shared StructureSchema table with this class pair each time before returning
    * it.
    */
   @Override
   public final K3.S1_2 G() {
      K3.S1_2 accessorTable = StructureSchema.emptyFields;
      accessorTable.c(EmptyMessage10.class, EmptyMessage10Builder.class);
      return accessorTable;
   }

   /**
    * With no fields to copy, the message is built from this builder and its cached check is reset
    * to -1.
    */
   @Override
   public final EmptyMessage10 e() {
      EmptyMessage10 message = new EmptyMessage10(this);
      message.memoizedIsInitialized = -1;
      this.J();
      return message;
   }

   /**
    * The default instance is skipped by identity; any other message contributes only what H()
    * takes from it.
    */
   public final void mergeMessage(EmptyMessage10 other) {
      if (other != EmptyMessage10.defaultInstance) {
         this.H(other.l);
         this.K();
      }
   }

   /**
    * Follows the same partial-merge rule as ConfigMessage6Builder: the message attached to an
    * InvalidProtocolBufferException is merged before the throwable propagates.
    */
   public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         EmptyMessage10 partial = null;
         EmptyMessage10 parsed;
         try {
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               // Parsing goes through the static parser rather than a constructor, and its result
               // is cast to EmptyMessage10.
               parsed = (EmptyMessage10) EmptyMessage10.parser.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               // keep whatever was read before the failure
               partial = (EmptyMessage10) e.j;
               throw e.f();
            }
         } catch (Throwable e) {
            if (partial != null) {
               this.mergeMessage(partial);
            }
            throw e;
         }
         this.mergeMessage(parsed);
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final K3.c_2 b() {
      return EmptyMessage10.defaultInstance;
   }

   /**
    * Throws the result of K3.a_2.y when the built message fails its own l().
    */
   @Override
   public final K3.g2_2 build() {
      EmptyMessage10 message = this.e();
      if (message.l()) {
         return message;
      } else {
         throw K3.a_2.y(message);
      }
   }

   @Override
   public final Object clone() {
      return (EmptyMessage10Builder) this.D();
   }

   @Override
   public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.i1_2 j() {
      return StructureSchema.emptyDescriptor;
   }

   /**
    * Nothing is checked here, so this always returns true.
    */
   @Override
   public final boolean l() {
      return true;
   }

   @Override
   public final K3.a_2 m(K3.p1_2 field, Object value) {
      this.C(field, value);
      return this;
   }

   @Override
   public final K3.c_2 n() {
      EmptyMessage10 message = this.e();
      if (message.l()) {
         return message;
      } else {
         throw K3.a_2.y(message);
      }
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

   /**
    * Non-EmptyMessage10 input goes directly to the parent's u(), not this class's override.
    */
   @Override
   public final K3.a_2 t(K3.c_2 other) {
      if (other instanceof EmptyMessage10) {
         this.mergeMessage((EmptyMessage10) other);
         return this;
      } else {
         super.u(other);
         return this;
      }
   }

   @Override
   public final void u(K3.c_2 other) {
      if (other instanceof EmptyMessage10) {
         this.mergeMessage((EmptyMessage10) other);
      } else {
         super.u(other);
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
    * Rethrows any Throwable without declaring it, relying on the unchecked cast under erasure.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
