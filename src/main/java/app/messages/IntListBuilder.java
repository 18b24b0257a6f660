/*
 * Collects a list, names, and builds an IntList that holds it. mergeFrom appends another IntList's
 * entries, or parses input with IntList.PARSER and merges the parsed message; e() hands the
 * current list to a new IntList. Bit 0 of bitField records whether names was replaced through
 * K3.T1_2.x, and so whether a merge may append directly or must replace the list first. Here l()
 * is always true, so build() and n() fail only when the built message's own l() check does.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class IntListBuilder extends K3.F1_2 {

   /**
    * Only bit 0 is used: it is set after names is replaced through K3.T1_2.x, and cleared when the
    * list is shared with a merged message or handed to a built one.
    */
   public int bitField;
   public K3.W1_2 names;



   public IntListBuilder() {
      super(null);
      names = K3.U1_2.m;
      // makes sure the message class is initialised
      IntList.DEFAULT_INSTANCE.getClass();
   }

   public IntListBuilder(final C3.d_2 parent) {
      super(parent);
   }

   @Override
   public final K3.S1_2 G() {
      final K3.S1_2 table = TrackProto.nameListAccessorTable;
      table.c(IntList.class, IntListBuilder.class);
      return table;
   }

   @Override
   public final K3.a_2 B(final K3.B2_2 unknownFields) {
      this.m = unknownFields;
      K();
      return this;
   }

   @Override
   public final Object clone() {
      return (IntListBuilder) D();
   }

   @Override
   public final K3.i1_2 j() {
      return TrackProto.nameListDescriptor;
   }

   @Override
   public final K3.c_2 b() {
      return IntList.DEFAULT_INSTANCE;
   }

   @Override
   public final K3.g2_2 build() {
      final IntList buildPartial = e();
      if (!buildPartial.l()) {
         throw K3.a_2.y(buildPartial);
      }
      return buildPartial;
   }

   @Override
   public final IntList e() {
      final IntList result = new IntList(this);
      result.memoizedIsInitialized = -1;
      // Because c() is called on the list and bit 0 is cleared, the next merge goes through
      // K3.T1_2.x again rather than appending to the list this IntList now holds.
      if ((bitField & 1) != 0) {
         ((K3.e_2) names).c();
         bitField &= 0xFFFFFFFE;
      }
      result.list = names;
      J();
      return result;
   }

   public final void mergeFrom(final IntList other) {
      if (other == IntList.DEFAULT_INSTANCE) {
         return;
      }
      if (!other.list.isEmpty()) {
         // With nothing collected yet, the builder takes other's list as it is and clears bit 0.
         // For example, merging [1, 2] and then [3]: the first merge shares [1, 2]; the second
         // finds bit 0 clear, replaces names through K3.T1_2.x, sets bit 0 and appends 3 to the
         // replacement.
         if (names.isEmpty()) {
            names = other.list;
            bitField &= 0xFFFFFFFE;
         } else {
            if ((bitField & 0x1) == 0x0) {
               names = K3.T1_2.x(names);
               bitField |= 0x1;
            }
            ((K3.U1_2) names).addAll(other.list);
         }
         K();
      }
      H(other.l);
      K();
   }

   @Override
   public final K3.a_2 t(final K3.c_2 other) {
      if (other instanceof IntList) {
         mergeFrom((IntList) other);
         return this;
      }
      super.u(other);
      return this;
   }

   public final void mergeFrom(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
      try {
         IntList parsedMessage = null;
         final IntList result;
         try {
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               // On success, result is merged after this block; on an
               // InvalidProtocolBufferException, the message held in e.j is merged first and the
               // error is then rethrown.
               result = (IntList) IntList.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (IntList) e.j;
               throw e.f();
            }
         } catch (Throwable e) {
            if (parsedMessage != null) {
               mergeFrom(parsedMessage);
            }
            throw e;
         }
         mergeFrom(result);
      } catch (Throwable e2) {
         // Any failure, checked or not, leaves through sneakyThrow, which throws it unchanged
         // without declaring it.
         throw sneakyThrow(e2);
      }
   }

   @Override
   public final K3.f2_2 h(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
      mergeFrom(input, extensionRegistry);
      return this;
   }

   @Override
   public final boolean l() {
      return true;
   }

   @Override
   public final K3.a_2 m(final K3.p1_2 field, final Object value) {
      C(field, value);
      return this;
   }

   @Override
   public final K3.a_2 z(final K3.p1_2 field, final Object value) {
      L(field, value);
      return this;
   }

   @Override
   public final K3.c_2 n() {
      final IntList buildPartial = e();
      if (!buildPartial.l()) {
         throw K3.a_2.y(buildPartial);
      }
      return buildPartial;
   }

   @Override
   public final K3.c_2 o() {
      return e();
   }

   @Override
   public final void u(final K3.c_2 other) {
      if (other instanceof IntList) {
         mergeFrom((IntList) other);
         return;
      }
      super.u(other);
   }

   @Override
   public final K3.a_2 s_3(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
      mergeFrom(input, extensionRegistry);
      return this;
   }

   @Override
   public final K3.a_2 w(final K3.B2_2 unknownFields) {
      H(unknownFields);
      return this;
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
      throw (T) thrown;
   }
}
