/*
 * Reads a CountMessage2 from a protobuf stream. Tag 8 (field 1 as a varint, since 8 = 1 << 3 | 0)
 * goes to value_ and sets bit 0x1, and any other nonzero tag goes to the unknown-field set. A tag
 * of 0, or a false result from unknownFields.p, ends the loop. Unknown fields are stored on the
 * message on both the normal and the failure path, and a failed read attaches the partial message
 * to the InvalidProtocolBufferException before it escapes undeclared.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class CountMessage2Parser extends K3.d_2 {
  @Override
  public final Object a(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) {
    try {
      CountMessage2 message = new CountMessage2();
      // Throws NullPointerException for a null registry; nothing else here uses it.
      extensionRegistry.getClass();
      K3.x2_2 unknownFields =
          K3.B2_2.m();
      boolean done = false;
      while (!done) {
        try {
          try {
            // lets the checked exception be caught below
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            int tag = input.A();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!unknownFields.p(tag, input)) {
                  done = true;
                }
                break;
              }
              case 8: {      // count
                message.bitField0_ |= 0x00000001;
                message.value_ = input.o();
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            e.j = message;
            throw e;
          } catch (IOException e) {
            InvalidProtocolBufferException err =
                new InvalidProtocolBufferException(e);
            err.j = message;
            throw err;
          }
        } catch (Throwable e) {
          message.l = unknownFields.build();
          throw e;
        }
      }
      message.l = unknownFields.build();
      return message;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
