/*
 * Reads a LongIntMessage tag by tag until it reads tag 0 or until unknownFields.p returns false.
 * Field 1 fills timestamp and field 2 fills count, and each sets its presence bit. Every other tag
 * is passed to the unknown-field set, which is built onto the message both on normal return and
 * when an exception escapes.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class LongIntMessageParser extends K3.d_2 {
  @Override
  public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) throws InvalidProtocolBufferException {
    LongIntMessage message = new LongIntMessage();
    // getClass() throws NullPointerException when extensionRegistry is null, before any input is
    // read.
    extensionRegistry.getClass();
    K3.x2_2 unknownFields = K3.B2_2.m();

    boolean done = false;

    while(!done) {
      try {
        try {
          // A tag is (field << 3) | wireType, so 8 is field 1 and 16 is field 2, both with wire
          // type 0.
          int tag = input.A();
          if (tag != 0) {
            if (tag != 8) {
              if (tag != 16) {
                if (!unknownFields.p(tag, input)) {
                  done = true;
                }
              } else {
                message.bitField |= 2;
                message.count = input.o();
              }
            } else {
              message.bitField |= 1;
              message.timestamp = input.p();
            }
          } else {
            done = true;
          }
        } catch (InvalidProtocolBufferException e) {
          e.j = message;
          throw e;
        } catch (IOException e) {
          InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
          wrapped.j = message;
          throw wrapped;
        }
      } catch (Throwable t) {
        // Keep what was read so far on the partially parsed message.
        message.l = unknownFields.build();
        throw t;
      }
    }

    message.l = unknownFields.build();
    return message;
  }
}
