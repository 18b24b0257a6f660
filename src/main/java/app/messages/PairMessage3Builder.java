/*
 * Builds PairMessage3 from two ints, first and second, tracked by presence bits 0x1 and 0x2 of
 * bitField0. mergeValues copies only the ints present in the source message. mergeValuesFromStream
 * parses a full PairMessage3 through its parser and merges it, or merges the partial result before
 * rethrowing on a parse error. e() copies set values and their bits into a new message, and
 * build(), also reached through n(), rejects a result whose l() fails.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


public final class PairMessage3Builder extends K3.F1_2 {

     public int bitField0;
     public int first;
     public int second;

     public PairMessage3Builder() {
          super(null);
          // Reading the default instance loads the PairMessage3 class.
          PairMessage3 defaultInstance = PairMessage3.defaultInstance;
     }

     @Override public final K3.a_2 B(final K3.B2_2 unknown) { this.m = unknown; K(); return this; }

     @Override
     public final K3.S1_2 G() {
          K3.S1_2 table = FileAclProto.pairMessageFields;
          table.c(PairMessage3.class, PairMessage3Builder.class);
          return table;
     }

     @Override
     public final PairMessage3 build() {
          final PairMessage3 result = e();
          if (!result.l()) throw K3.a_2.y(result);
          return result;
     }

     @Override
     public final PairMessage3 e() {
          final PairMessage3 result = new PairMessage3(this);
          result.memoizedIsInitialized = -1;
          // Example: with only second set (bitField0 0x2), result.firstInt keeps its default and
          // 0x2 is stored as the result's bits.
          int bitField0 = this.bitField0;
          int bitField1 = 0;
          if ((bitField0 & 0x00000001) != 0) { result.firstInt = first; bitField1 |= 0x00000001; }
          if ((bitField0 & 0x00000002) != 0) { result.secondInt = second; bitField1 |= 0x00000002; }
          result.bitField = bitField1;
          J();
          return result;
     }

     public final void mergeValues(final PairMessage3 b) {
          // The default instance carries nothing to merge, so the method returns before H and K
          // run.
          if (b == PairMessage3.defaultInstance) return;
          // Presence of the first int is read from raw bit 0x1 and of the second through
          // hasSecondInt(); in both cases only a present value overwrites the builder's.
          if ((b.bitField & 0x00000001) != 0) {
               int value = b.firstInt;
               bitField0 |= 0x00000001;
               first = value;
               K();
          }
          if (b.hasSecondInt()) {
               int value = b.secondInt;
               bitField0 |= 0x00000002;
               second = value;
               K();
          }
          H(b.l);
          K();
     }

     public final void mergeValuesFromStream(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
          try {
               PairMessage3 partial = null;
               PairMessage3 parsed;
               try {
                    try {
                         if (false) {
                              throw (InvalidProtocolBufferException) null;
                         }
                         parsed = (PairMessage3) PairMessage3.parser.a(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                         // The exception holds the message read up to the failure; merging it
                         // keeps those values in the builder even though the call still throws.
                         partial = (PairMessage3) e.j;
                         throw e.f();
                    }
               } catch (Throwable e) {
                    if (partial != null) {
                         mergeValues(partial);
                    }
                    throw e;
               }
               mergeValues(parsed);
          } catch (Throwable e) {
               // Checked exceptions from parsing leave through sneakyThrow without being declared.
               throw sneakyThrow(e);
          }
     }

     @Override public final K3.c_2 b() { return PairMessage3.defaultInstance; }
     @Override public final Object clone() { return (PairMessage3Builder) D(); }
     @Override public final K3.f2_2 h(final K3.m_2 input, final K3.B1_2 extensionRegistry) { mergeValuesFromStream(input, extensionRegistry); return this; }
     @Override public final K3.i1_2 j() { return FileAclProto.pairMessageType; }
     /**
      * No field is required, so the builder always reports itself initialized.
      */
     @Override public final boolean l() { return true; }
     @Override public final K3.a_2 m(final K3.p1_2 field, final Object value) { C(field, value); return this; }
     @Override public final K3.c_2 n() { return build(); }
     @Override public final K3.c_2 o() { return e(); }
     @Override public final K3.a_2 s_3(final K3.m_2 input, final K3.B1_2 extensionRegistry) { mergeValuesFromStream(input, extensionRegistry); return this; }
     /**
      * Messages of another type fall back to the superclass merge.
      */
     @Override public final K3.a_2 t(final K3.c_2 b) { if (b instanceof PairMessage3) { mergeValues((PairMessage3) b); return this; } super.u(b); return this; }
     @Override public final void u(final K3.c_2 b) { if (b instanceof PairMessage3) { mergeValues((PairMessage3) b); return; } super.u(b); }
     @Override public final K3.a_2 w(final K3.B2_2 unknown) { H(unknown); return this; }
     @Override public final K3.a_2 z(final K3.p1_2 field, final Object value) { L(field, value); return this; }

     public PairMessage3Builder(final C3.d_2 parent) { super(parent); }

     // Rethrows any throwable without declaring it.
     @SuppressWarnings("unchecked")
     private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
          throw (T) thrown;
     }
}
