/*
 * Reads a TitledMessage from a stream: tag 8 (field 1, varint) goes into number with bit 1, and
 * tag 18 (field 2, length-delimited) goes into title with bit 2. Tag 0 ends the loop, and other
 * tags go to unknownFields.p until it returns false. Errors carry the partial message on j, with
 * IOExceptions wrapped first.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class TaggedValueParser extends K3.d_2 {
  @Override
  public final Object a(
      K3.m_2 input,
      K3.B1_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    TitledMessage message = new TitledMessage();
    extensionRegistry.getClass();
    K3.x2_2 unknownFields =
        K3.B2_2.m();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.A();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {
            message.bits |= 0x00000001;
            message.number = input.o();
            break;
          }
          case 18: {
            // title keeps the K3.j_2 from h() unconverted, and the read happens before the bit is
            // set, so a failed read leaves bit 2 clear.
            K3.j_2 tmp = input.h();
            message.bits |= 0x00000002;
            message.title = tmp;
            break;
          }
          default: {
            if (!unknownFields.p(tag, input)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      e.j = message;
      throw e;
    } catch (IOException e) {
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
      wrapped.j = message;
      throw wrapped;
    } finally {
      // This runs even when an exception is propagating, so the partial message attached to it
      // also has l set.
      message.l = unknownFields.build();
    }
    return message;
  }

}
