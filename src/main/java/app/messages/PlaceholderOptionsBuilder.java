/*
 * Builds a PlaceholderOptions, which has no fields of its own, so a merge from another instance or
 * from PlaceholderOptions.PARSER only passes the source's l to H and then calls K. e creates the
 * result from this builder and resets its memoizedIsInitialized to -1. build and n throw through
 * K3.a_2.y when that result's l() is false, and o skips the check. The descriptor and field table
 * come from ProtocolDescriptors.messageType22 and messageFields22.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class PlaceholderOptionsBuilder extends K3.F1_2 {
   public PlaceholderOptionsBuilder() {
      super(null);
      PlaceholderOptions defaultInstance = PlaceholderOptions.DEFAULT_INSTANCE;
   }

   @Override
   public final K3.S1_2 G() {
      K3.S1_2 fieldTable = ProtocolDescriptors.messageFields22;
      fieldTable.c(PlaceholderOptions.class, PlaceholderOptionsBuilder.class);
      return fieldTable;
   }

   @Override
   public final void u(K3.c_2 other) {
      // A PlaceholderOptions uses mergeFrom; any other message falls through to the superclass u.
      if (other instanceof PlaceholderOptions) {
         PlaceholderOptions options = (PlaceholderOptions)other;
         this.mergeFrom(options);
      } else {
         super.u(other);
      }

   }

   @Override
   public final PlaceholderOptions e() {
      PlaceholderOptions result = new PlaceholderOptions(this);
      result.memoizedIsInitialized = -1;
      this.J();
      return result;
   }

   /**
    * Always true, since there are no fields that could be required.
    */
   @Override
   public final boolean l() {
      return true;
   }

   public final void mergeFrom(PlaceholderOptions other) {
      // The shared DEFAULT_INSTANCE is skipped entirely, so merging it does not call H or K.
      if (other == PlaceholderOptions.DEFAULT_INSTANCE) {
         return;
      }

      this.H(other.l);
      this.K();
   }

   /**
    * On InvalidProtocolBufferException, any PlaceholderOptions stored in the exception's j is
    * merged before the exception from parseError.f() is rethrown, so what was read before the
    * error is not lost. rethrow lets checked exceptions through without a throws clause.
    */
   public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         PlaceholderOptions partial = null;
         PlaceholderOptions parsed;
         try {
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               parsed = (PlaceholderOptions)PlaceholderOptions.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException parseError) {
               partial = (PlaceholderOptions)parseError.j;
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
      return PlaceholderOptions.DEFAULT_INSTANCE;
   }

   @Override
   public final K3.g2_2 build() {
      // Returned only when its l() is true; otherwise the exception from K3.a_2.y is thrown, the
      // same as in n.
      PlaceholderOptions result = this.e();
      if (result.l()) {
         return result;
      } else {
         throw K3.a_2.y(result);
      }
   }

   @Override
   public final Object clone() {
      return (PlaceholderOptionsBuilder)this.D();
   }

   @Override
   public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.i1_2 j() {
      K3.i1_2 descriptor = ProtocolDescriptors.messageType22;
      return descriptor;
   }

   @Override
   public final K3.a_2 m(K3.p1_2 field, Object value) {
      this.C(field, value);
      return this;
   }

   @Override
   public final K3.c_2 n() {
      PlaceholderOptions result = this.e();
      if (result.l()) {
         return result;
      } else {
         throw K3.a_2.y(result);
      }
   }

   /**
    * Returns the result of e as is, without the l() check.
    */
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
      // Same as u, but returns this for chaining; other message types still go to super.u.
      if (other instanceof PlaceholderOptions) {
         PlaceholderOptions options = (PlaceholderOptions)other;
         this.mergeFrom(options);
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
    * Sets m directly and then calls K, where w instead passes the value to H.
    */
   @Override
   public final K3.a_2 B(K3.B2_2 unknownFields) {
      this.m = unknownFields;
      this.K();
      return this;
   }

   public PlaceholderOptionsBuilder(C3.d_2 parent) {
      super(parent);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
