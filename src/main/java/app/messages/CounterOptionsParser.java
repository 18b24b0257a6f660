/*
 * Reads a CounterOptions message field by field. Tag 8 fills count_ and sets bit 1, tag 16 fills
 * enabled_ and sets bit 2, and any other non-zero tag goes to the unknown-field set. A zero tag,
 * or a tag the set refuses, ends the loop. On any failure the unknown fields gathered so far are
 * stored on the partial message, which travels in the exception's j field so a builder can merge
 * what was read.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class CounterOptionsParser extends K3.d_2 {
  @Override
  public final Object a(K3.m_2 input, K3.B1_2 registry) {
    try {
      CounterOptions msg = new CounterOptions();
      // A null registry fails at once, before any input is read.
      if (registry == null) {
        throw new NullPointerException();
      }
      K3.x2_2 unknownFields = K3.B2_2.m();
      boolean done = false;
      while (!done) {
        try {
          try {
            // keeps the checked catch clauses below valid
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            int tag = input.A();
            if (tag != 0) {
              // Protobuf tags are field number << 3 | wire type, so 8 is field 1 and 16 is field
              // 2, both varints.
              if (tag == 8) {
                msg.bitField0_ |= 1;
                msg.count_ = input.o();
                continue;
              }
              if (tag == 16) {
                msg.bitField0_ |= 2;
                msg.enabled_ = input.g();
                continue;
              }
              if (unknownFields.p(tag, input)) {
                continue;
              }
            }
            done = true;
          } catch (InvalidProtocolBufferException e) {
            e.j = msg;
            throw e;
          } catch (IOException e) {
            // Stream errors are wrapped so callers only ever see InvalidProtocolBufferException,
            // with the partial message attached.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.j = msg;
            throw wrapped;
          }
        } catch (Throwable e) {
          msg.l = unknownFields.build();
          throw e;
        }
      }
      msg.l = unknownFields.build();
      return msg;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
