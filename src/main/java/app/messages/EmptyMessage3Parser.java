/*
 * Parses an EmptyMessage3 by handing every nonzero tag to the collector from K3.B2_2.m(). The loop
 * ends on a zero tag or when p returns false, and the built collector is then stored in message.l.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


public final class EmptyMessage3Parser extends K3.d_2 {
  @Override
  public final Object a(K3.m_2 input,
      K3.B1_2 extensionRegistry) throws InvalidProtocolBufferException {

      EmptyMessage3 message = new EmptyMessage3();
      K3.x2_2 unknownFields = null;
      boolean done = false;
      // Throws NullPointerException here, before any input is read, if the registry is null.
      extensionRegistry.getClass();
      unknownFields = K3.B2_2.m();
      try {
        while (!done) {
          int tag = input.A();
          if (tag == 0) {
            done = true;
          } else {
            if (!unknownFields.p(tag, input)) {
              done = true;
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
        // Runs even when parsing throws, so the message attached to the exception already has its
        // l set.
        message.l = unknownFields.build();
      }
      return message;
  }
}
