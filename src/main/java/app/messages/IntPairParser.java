/*
 * Reads an IntPair. Tag 8 (field 1, wire type 0, since 1 << 3 | 0 = 8) fills first, and tag 16
 * fills second; each also sets its presence bit. Any other nonzero tag goes to the collector,
 * whose built result lands in message.l.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


public final class IntPairParser extends K3.d_2 {
  @Override
  public final Object a(K3.m_2 input,
      K3.B1_2 extensionRegistry) throws InvalidProtocolBufferException {

      IntPair message = new IntPair();
      K3.x2_2 unknownFields = null;
      boolean done = false;
      extensionRegistry.getClass();
      unknownFields = K3.B2_2.m();
      try {
        while (!done) {
          int tag = input.A();
          switch(tag) {
            case 0:
            done = true;
            break;
            // default appears before the numbered cases, but Java matches case labels by value, so
            // it handles only tags other than 0, 8 and 16.
            default: {
              if (!unknownFields.p(tag, input)) {
                done = true;
              }
              break;
            }
            case 8: {
              message.bitField |= 0x0000_0001;
              final int valueFirst = input.o();
              message.first = valueFirst;
              break;
            }
            case 16: {
              message.bitField |= 0x0000_0002;
              final int valueSecond = input.o();
              message.second = valueSecond;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        e.j = message;
        throw e;
      } catch (java.io.IOException e) {
        InvalidProtocolBufferException easy = new InvalidProtocolBufferException(e);
        easy.j = message;
        throw easy;
      } finally {
        message.l = unknownFields.build();
      }
      return message;
  }
}
