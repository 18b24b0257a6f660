/*
 * Reads a TextMessage from a protobuf stream. Field 1 is stored as text with bit 1 of bitField0_
 * set, and other tags go to unknownFields, until tag 0 or a false result from unknownFields.p ends
 * the loop.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class TextMessageParser
extends K3.d_2 {
  @Override public final Object a(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) throws InvalidProtocolBufferException {
    TextMessage message = new TextMessage();
    // A null registry is rejected before any input is read. Because this method declares
    // InvalidProtocolBufferException, the errors below are thrown directly.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    K3.x2_2 unknownFields =
      K3.B2_2.m();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.A();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Case order does not affect matching: tag 10 still reaches its own case even though
          // default is written first.
          default: {
            if (!unknownFields.p(tag, input)) {
              done = true;
            }
            break;
          }
          case 10: {
            K3.j_2 bytes = input.h();
            message.bitField0_ |= 0x00000001;
            message.text = bytes;
            break;
          } // field 1, length-delimited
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
