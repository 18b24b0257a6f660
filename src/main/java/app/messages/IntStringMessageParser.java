/*
 * Reads an IntStringMessage from a stream: tag 8 (field 1, varint) goes into number and tag 18
 * (field 2, length-delimited) goes into label, each setting its bit in bitField. Other tags go to
 * unknownFields.p until it returns false or tag 0 arrives. Errors carry the partial message on j.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class IntStringMessageParser extends K3.d_2 {
  @Override
  public final Object a(
      K3.m_2 input,
      K3.B1_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    IntStringMessage message = new IntStringMessage();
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
            message.bitField |= 0x00000001;
            message.number = input.o();
            break;
          }
          case 18: {
            // label keeps the K3.j_2 from h() unconverted, and the read happens before the bit is
            // set, so a failed read leaves bit 2 clear.
            K3.j_2 tmp = input.h();
            message.bitField |= 0x00000002;
            message.label = tmp;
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
      // Plain IOExceptions are wrapped, so callers only see InvalidProtocolBufferException, still
      // carrying the partial message.
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
      wrapped.j = message;
      throw wrapped;
    } finally {
      message.l = unknownFields.build();
    }
    return message;
  }

}
