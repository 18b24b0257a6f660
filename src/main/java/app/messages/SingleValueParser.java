/*
 * Reads a ValueMessage3 that has one field: tag 8 (field 1, varint) sets bit 1 and value, tag 0
 * ends the loop, and other tags go to unknownFields.p until it returns false. Either kind of error
 * carries the partial message on j, and l is set in every case.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class SingleValueParser extends K3.d_2 {
  @Override
  public final Object a(
      K3.m_2 input,
      K3.B1_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    ValueMessage3 message = new ValueMessage3();
    // A null registry throws NullPointerException here, before any input is read.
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
            message.value = input.o();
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
      message.l = unknownFields.build();
    }
    return message;
  }

}
