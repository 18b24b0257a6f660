/*
 * Builds MixedMessage from one long and four doubles, each with a presence bit in bitField0.
 * Merges copy only the fields present in the source, overwriting earlier values and leaving absent
 * ones untouched. Stream merges parse a whole MixedMessage first and, on failure, still merge
 * whatever part was read. e() transfers the set fields and their bits to a new message; build()
 * and n() also reject a result that fails l().
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


public final class MixedMessageBuilder extends K3.F1_2 {

     /**
      * Presence bits: 0x1 timestamp, 0x2 minimum, 0x4 maximum, 0x8 average, 0x10 deviation.
      */
     public int bitField0;
     public long timestamp;
     public double minimum;
     public double maximum;
     public double average;
     public double deviation;

     public MixedMessageBuilder() {
          super(null);
          // Reading the default instance loads the MixedMessage class.
          MixedMessage defaultInstance = MixedMessage.defaultInstance;
     }

     @Override public final K3.a_2 B(final K3.B2_2 unknown) { this.m = unknown; K(); return this; }

     @Override
     public final K3.S1_2 G() {
          K3.S1_2 table = TrackProto.POSITION_FIELD_TABLE;
          table.c(MixedMessage.class, MixedMessageBuilder.class);
          return table;
     }

     @Override
     public final MixedMessage e() {
          final MixedMessage result = new MixedMessage(this);
          result.memoizedIsInitialized = -1;
          // The bits are read once into a local, and bits for unset fields stay clear in the
          // result so its presence matches the builder. Example: bitField0 0x5 copies timestamp
          // and maximum and stores 0x5 as result.bitField.
          int bitField0 = this.bitField0;
          int bitField1 = 0;
          if ((bitField0 & 0x00000001) != 0) { result.longValue = timestamp; bitField1 |= 0x00000001; }
          if ((bitField0 & 0x00000002) != 0) { result.doubleValue1 = minimum; bitField1 |= 0x00000002; }
          if ((bitField0 & 0x00000004) != 0) { result.doubleValue2 = maximum; bitField1 |= 0x00000004; }
          if ((bitField0 & 0x00000008) != 0) { result.doubleValue3 = average; bitField1 |= 0x00000008; }
          if ((bitField0 & 0x00000010) != 0) { result.doubleValue4 = deviation; bitField1 |= 0x00000010; }
          result.bitField = bitField1;
          J();
          return result;
     }

     public final void mergeMetrics(final MixedMessage b) {
          // Merging the default instance changes nothing, so the method returns before touching
          // unknown fields or calling K().
          if (b == MixedMessage.defaultInstance) return;
          // Each field present in b overwrites this builder's value and sets its bit. A field
          // absent from b keeps whatever the builder already held, even a set value.
          if (b.hasLongValue()) { long value = b.longValue; bitField0 |= 0x00000001; timestamp = value; K(); }
          if (b.hasDoubleValue1()) { double value = b.doubleValue1; bitField0 |= 0x00000002; minimum = value; K(); }
          if (b.hasDoubleValue2()) { double value = b.doubleValue2; bitField0 |= 0x00000004; maximum = value; K(); }
          if (b.hasDoubleValue3()) { double value = b.doubleValue3; bitField0 |= 0x00000008; average = value; K(); }
          if (b.hasDoubleValue4()) { double value = b.doubleValue4; bitField0 |= 0x00000010; deviation = value; K(); }
          H(b.l);
          K();
     }

     public final void mergeMetricsFromStream(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
          try {
               MixedMessage partial = null;
               MixedMessage parsed;
               try {
                    try {
                         if (false) {
                              throw (InvalidProtocolBufferException) null;
                         }
                         parsed = (MixedMessage) MixedMessage.parser.a(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                         // On a parse error the partly built message is taken from the exception
                         // and merged before the error propagates, so fields read before the
                         // failure are not lost.
                         partial = (MixedMessage) e.j;
                         throw e.f();
                    }
               } catch (Throwable e) {
                    if (partial != null) {
                         mergeMetrics(partial);
                    }
                    throw e;
               }
               mergeMetrics(parsed);
          } catch (Throwable e) {
               // Checked exceptions from parsing leave through sneakyThrow without being declared
               // on this method.
               throw sneakyThrow(e);
          }
     }

     @Override public final K3.c_2 b() { return MixedMessage.defaultInstance; }
     @Override public final K3.g2_2 build() { final MixedMessage result = e(); if (!result.l()) throw K3.a_2.y(result); return result; }
     @Override public final Object clone() { return (MixedMessageBuilder) D(); }
     @Override public final K3.f2_2 h(final K3.m_2 input, final K3.B1_2 extensionRegistry) { mergeMetricsFromStream(input, extensionRegistry); return this; }
     @Override public final K3.i1_2 j() { return TrackProto.POSITION_DESCRIPTOR; }

     /**
      * The builder reports itself initialized only once the timestamp bit is set; the four doubles
      * are optional for this check.
      */
     @Override public final boolean l() { return (bitField0 & 0x00000001) != 0; }

     @Override public final K3.a_2 m(final K3.p1_2 field, final Object value) { C(field, value); return this; }
     @Override public final K3.c_2 n() { final MixedMessage result = e(); if (!result.l()) throw K3.a_2.y(result); return result; }
     @Override public final K3.c_2 o() { return e(); }
     @Override public final K3.a_2 s_3(final K3.m_2 input, final K3.B1_2 extensionRegistry) { mergeMetricsFromStream(input, extensionRegistry); return this; }
     /**
      * Messages of another type are merged by the superclass instead of mergeMetrics.
      */
     @Override public final K3.a_2 t(final K3.c_2 b) { if (b instanceof MixedMessage) { mergeMetrics((MixedMessage) b); return this; } super.u(b); return this; }
     @Override public final void u(final K3.c_2 b) { if (b instanceof MixedMessage) { mergeMetrics((MixedMessage) b); return; } super.u(b); }
     @Override public final K3.a_2 w(final K3.B2_2 unknown) { H(unknown); return this; }
     @Override public final K3.a_2 z(final K3.p1_2 field, final Object value) { L(field, value); return this; }

     public MixedMessageBuilder(final C3.d_2 parent) { super(parent); }

     // Rethrows any throwable without declaring it.
     @SuppressWarnings("unchecked")
     private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
          throw (T) thrown;
     }
}
