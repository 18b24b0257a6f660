/*
 * Accumulates count_ and enabled_ for a CounterOptions. Bit 1 of bitField0_ marks count_ as set
 * and bit 2 marks enabled_. Values arrive through mergeFrom, either from another CounterOptions or
 * from a stream parsed by CounterOptions.PARSER, and each copied value sets its bit and then calls
 * K. e copies only the flagged values and their bits into a new CounterOptions. build and n throw
 * when that result's l() is false, while o returns it unchecked.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class CounterOptionsBuilder extends K3.F1_2 {
   /**
    * A clear bit means the field counts as unset, whatever count_ or enabled_ happens to hold.
    */
   public int bitField0_;
   public int count_;
   public boolean enabled_;

   @Override
   public final K3.S1_2 G() {
      K3.S1_2 fieldTable = ProjectDescriptors.restoreRequestFieldTable;
      fieldTable.c(CounterOptions.class, CounterOptionsBuilder.class);
      return fieldTable;
   }

   public CounterOptionsBuilder() {
      super(null);
      CounterOptions defaultInstance = CounterOptions.DEFAULT_INSTANCE;
   }

   @Override
   public final void u(K3.c_2 other) {
      // Only a CounterOptions gets the field-by-field merge; any other message goes to the
      // superclass u.
      if (other instanceof CounterOptions) {
         CounterOptions options = (CounterOptions)other;
         this.mergeFrom(options);
      } else {
         super.u(other);
      }

   }

   @Override
   public final CounterOptions e() {
      CounterOptions result = new CounterOptions(this);
      result.memoizedIsInitialized = -1;
      // Copies only values whose bit is set and rebuilds the mask from scratch. Example: with
      // bitField0_ = 2, count_ is skipped, enabled_ is copied, and the result gets bitField0_ = 2,
      // leaving result.count_ as the CounterOptions constructor set it.
      int fromBits = this.bitField0_;
      int toBits = 0;
      if ((fromBits & 1) != 0) {
         int count = this.count_;
         result.count_ = count;
         toBits = 1;
      }

      if ((fromBits & 2) != 0) {
         boolean enabled = this.enabled_;
         result.enabled_ = enabled;
         toBits |= 2;
      }

      result.bitField0_ = toBits;
      this.J();
      return result;
   }

   @Override
   public final boolean l() {
      // Requires both bits: bitField0_ of 3 gives true, while 1 (count only), 2 (enabled only) or
      // 0 give false.
      int bits = this.bitField0_;
      boolean initialized;
      if ((bits & 1) != 0 && (bits & 2) != 0) {
         initialized = true;
      } else {
         initialized = false;
      }

      return initialized;
   }

   public final void mergeFrom(CounterOptions other) {
      // Merging the shared DEFAULT_INSTANCE returns before any step below, H included.
      if (other == CounterOptions.DEFAULT_INSTANCE) {
         return;
      }

      // Only values the other message has set overwrite this builder's; a field unset in other
      // leaves the current value and its bit untouched.
      if (other.hasCount()) {
         int count = other.count_;
         this.bitField0_ |= 1;
         this.count_ = count;
         this.K();
      }

      if (other.hasEnabled()) {
         boolean enabled = other.enabled_;
         this.bitField0_ |= 2;
         this.enabled_ = enabled;
         this.K();
      }

      this.H(other.l);
      this.K();
   }

   /**
    * If parsing throws InvalidProtocolBufferException, the CounterOptions stored in its j, when
    * present, is merged before anything propagates, so values read before the failure are kept.
    * The exception rethrown is the one returned by parseError.f(). rethrow lets checked exceptions
    * leave without a throws clause.
    */
   public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         CounterOptions partial = null;
         CounterOptions parsed;
         try {
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               parsed = (CounterOptions)CounterOptions.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException parseError) {
               partial = (CounterOptions)parseError.j;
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
      return CounterOptions.DEFAULT_INSTANCE;
   }

   /**
    * build and n run the same check: the result of e is returned only if its l() is true, and
    * otherwise the exception from K3.a_2.y is thrown.
    */
   @Override
   public final K3.g2_2 build() {
      CounterOptions result = this.e();
      if (result.l()) {
         return result;
      } else {
         throw K3.a_2.y(result);
      }
   }

   @Override
   public final Object clone() {
      return (CounterOptionsBuilder)this.D();
   }

   @Override
   public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.i1_2 j() {
      K3.i1_2 descriptor = ProjectDescriptors.restoreRequestDescriptor;
      return descriptor;
   }

   @Override
   public final K3.a_2 m(K3.p1_2 field, Object value) {
      this.C(field, value);
      return this;
   }

   @Override
   public final K3.c_2 n() {
      CounterOptions result = this.e();
      if (result.l()) {
         return result;
      } else {
         throw K3.a_2.y(result);
      }
   }

   /**
    * Returns the result of e without the l() check that build and n apply.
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

   /**
    * Dispatches the same way as u but returns this for chaining; a message of another type still
    * goes to super.u.
    */
   @Override
   public final K3.a_2 t(K3.c_2 other) {
      if (other instanceof CounterOptions) {
         CounterOptions options = (CounterOptions)other;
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
    * Replaces m outright with the given value and then calls K, whereas w passes the value to H.
    */
   @Override
   public final K3.a_2 B(K3.B2_2 unknownFields) {
      this.m = unknownFields;
      this.K();
      return this;
   }

   public CounterOptionsBuilder(C3.d_2 parent) {
      super(parent);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
