/*
 * Builds a PlaceholderMessage, which has no fields of its own. A merge, whether from another
 * PlaceholderMessage or from a stream parsed by PlaceholderMessage.PARSER, only passes the
 * source's l to H and then calls K. e creates the message from this builder. build and n throw
 * through K3.a_2.y when the result's l() is false, while o returns it unchecked. m, z, w and B
 * pass their arguments to C, L and H, or store them in m.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class PlaceholderMessageBuilder extends K3.F1_2 {
   public PlaceholderMessageBuilder() {
      super(null);
      PlaceholderMessage defaultInstance = PlaceholderMessage.DEFAULT_INSTANCE;
   }

   @Override
   public final K3.S1_2 G() {
      K3.S1_2 fieldTable = StructureSchema.emptyMaterialFieldTable;
      fieldTable.c(PlaceholderMessage.class, PlaceholderMessageBuilder.class);
      return fieldTable;
   }

   @Override
   public final void u(K3.c_2 other) {
      // Only a PlaceholderMessage takes the local merge; any other message is handled by the
      // superclass u.
      if (other instanceof PlaceholderMessage) {
         PlaceholderMessage message = (PlaceholderMessage)other;
         this.mergeFrom(message);
      } else {
         super.u(other);
      }

   }

   @Override
   public final PlaceholderMessage e() {
      // The new message's memoizedIsInitialized is set to -1 before J is called on the builder.
      PlaceholderMessage result = new PlaceholderMessage(this);
      result.memoizedIsInitialized = -1;
      this.J();
      return result;
   }

   /**
    * Always true, since the builder holds no fields that could be missing.
    */
   @Override
   public final boolean l() {
      return true;
   }

   public final void mergeFrom(PlaceholderMessage other) {
      // Merging the shared DEFAULT_INSTANCE returns before H and K are reached.
      if (other == PlaceholderMessage.DEFAULT_INSTANCE) {
         return;
      }

      this.H(other.l);
      this.K();
   }

   /**
    * If parsing throws InvalidProtocolBufferException, whatever PlaceholderMessage is in its j is
    * merged first, so content read before the failure is kept. The exception from parseError.f()
    * is then rethrown unchecked through rethrow.
    */
   public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         PlaceholderMessage partial = null;
         PlaceholderMessage parsed;
         try {
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               parsed = (PlaceholderMessage)PlaceholderMessage.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException parseError) {
               partial = (PlaceholderMessage)parseError.j;
               throw parseError.f();
            }
         } catch (Throwable error) {
            if (partial != null) {
               this.mergeFrom(partial);
            }
            throw error;
         }
         this.mergeFrom(parsed);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   @Override
   public final K3.c_2 b() {
      return PlaceholderMessage.DEFAULT_INSTANCE;
   }

   @Override
   public final K3.g2_2 build() {
      // build and n differ from o only in this check: a result whose l() is false causes the
      // exception from K3.a_2.y to be thrown.
      PlaceholderMessage result = this.e();
      if (result.l()) {
         return result;
      } else {
         throw K3.a_2.y(result);
      }
   }

   @Override
   public final Object clone() {
      return (PlaceholderMessageBuilder)this.D();
   }

   @Override
   public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.i1_2 j() {
      K3.i1_2 descriptor = StructureSchema.emptyMaterialDescriptor;
      return descriptor;
   }

   @Override
   public final K3.a_2 m(K3.p1_2 field, Object value) {
      this.C(field, value);
      return this;
   }

   @Override
   public final K3.c_2 n() {
      PlaceholderMessage result = this.e();
      if (result.l()) {
         return result;
      } else {
         throw K3.a_2.y(result);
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

   @Override
   public final K3.a_2 t(K3.c_2 other) {
      // Same dispatch as u, returning this so calls can be chained; a foreign message still goes
      // to super.u.
      if (other instanceof PlaceholderMessage) {
         PlaceholderMessage message = (PlaceholderMessage)other;
         this.mergeFrom(message);
      } else {
         super.u(other);
      }

      return this;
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
    * Overwrites m with the given value and calls K, unlike w, which passes the value to H.
    */
   @Override
   public final K3.a_2 B(K3.B2_2 unknownFields) {
      this.m = unknownFields;
      this.K();
      return this;
   }

   public PlaceholderMessageBuilder(C3.d_2 parent) {
      super(parent);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
