/*
 * Accumulates one optional int and its presence bit. It merges them from other IntValueMessage
 * instances or from a parsed stream, and e() copies them into a new IntValueMessage. build() and
 * n() both run e() and throw through K3.a_2.y when the result's l() is false, while o() returns
 * e() unchecked. parseAndMerge goes through IntValueMessage.PARSER and then mergeFrom, so parsing
 * and object merging share one code path.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class IntValueMessageBuilder extends K3.F1_2 {
   public int bitField;
   public int value;

   public IntValueMessageBuilder() {
      super(null);
      // touches the default instance so the message class gets initialized
      IntValueMessage defaultInstance = IntValueMessage.DEFAULT_INSTANCE;
   }

   @Override
   public final K3.a_2 B(K3.B2_2 unknownFields) {
      this.m = unknownFields;
      this.K();
      return this;
   }

   @Override
   public final K3.S1_2 G() {
      K3.S1_2 table = CostCodeDescriptors.costCodeListHandleFields;
      table.c(IntValueMessage.class, IntValueMessageBuilder.class);
      return table;
   }

   @Override
   public final IntValueMessage e() {
      IntValueMessage result = new IntValueMessage(this);
      result.memoizedIsInitialized = -1;
      // Only bit 1 is carried over. With bitField 0 the result keeps its default value and gets
      // bitField0_ 0; with bitField 1 it gets value and bitField0_ 1.
      int from_bit = this.bitField;
      int to_bit = 1;
      if ((from_bit & 1) != 0) {
         result.value = this.value;
      } else {
         to_bit = 0;
      }

      result.bitField0_ = to_bit;
      this.J();
      return result;
   }

   public final void mergeFrom(IntValueMessage other) {
      // The comparison is by identity; merging the default instance changes nothing, not even the
      // unknown fields.
      if (other == IntValueMessage.DEFAULT_INSTANCE) {
         return;
      }

      // Only a set field overwrites value, so an unset field in other leaves this builder's value
      // and bit as they were.
      if (other.hasValue()) {
         int otherValue = other.value;
         this.bitField |= 1;
         this.value = otherValue;
         this.K();
      }

      this.H(other.l);
      this.K();
   }

   public final void parseAndMerge(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         IntValueMessage partial = null;
         IntValueMessage parsed;
         try {
            try {
               // lets the checked exception be caught although the parser call does not declare it
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               parsed = (IntValueMessage) IntValueMessage.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               // The parser stores what it read before the error on e.j, and it is kept here so
               // those fields are not lost.
               partial = (IntValueMessage) e.j;
               throw e.f();
            }
         } catch (Throwable e) {
            // keep whatever was read before the failure
            if (partial != null) {
               // partial is null when the failure was not an InvalidProtocolBufferException, and
               // then nothing is merged.
               this.mergeFrom(partial);
            }
            throw e;
         }
         // This sits outside the catch, so a fully parsed message is merged once and never
         // together with a partial one.
         this.mergeFrom(parsed);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final K3.c_2 b() {
      return IntValueMessage.DEFAULT_INSTANCE;
   }

   @Override
   public final K3.g2_2 build() {
      IntValueMessage result = this.e();
      if (!result.l()) {
         throw K3.a_2.y(result);
      } else {
         return result;
      }
   }

   @Override
   public final Object clone() {
      return (IntValueMessageBuilder) this.D();
   }

   @Override
   public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.parseAndMerge(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.i1_2 j() {
      return CostCodeDescriptors.costCodeListType;
   }

   @Override
   public final boolean l() {
      // This becomes true only once a value has been set by a merge or a parse; a fresh builder
      // reports false.
      return (this.bitField & 1) != 0;
   }

   @Override
   public final K3.a_2 m(K3.p1_2 field, Object value) {
      this.C(field, value);
      return this;
   }

   @Override
   public final K3.c_2 n() {
      IntValueMessage result = this.e();
      if (!result.l()) {
         throw K3.a_2.y(result);
      } else {
         return result;
      }
   }

   @Override
   public final K3.c_2 o() {
      return this.e();
   }

   @Override
   public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
      this.parseAndMerge(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.a_2 t(K3.c_2 other) {
      // Any other message type falls back to the superclass's generic merge.
      if (other instanceof IntValueMessage) {
         this.mergeFrom((IntValueMessage) other);
         return this;
      } else {
         super.u(other);
         return this;
      }
   }

   @Override
   public final void u(K3.c_2 other) {
      if (other instanceof IntValueMessage) {
         this.mergeFrom((IntValueMessage) other);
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

   public IntValueMessageBuilder(C3.d_2 parent) {
      super(parent);
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
