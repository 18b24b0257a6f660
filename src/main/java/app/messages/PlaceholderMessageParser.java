/*
 * Reads a PlaceholderMessage whose content is all unknown fields. Each non-zero tag is passed with
 * the stream to the unknown-field set, and a zero tag or a refused tag ends the loop. The
 * collected fields are attached to the message on success and also before any exception leaves. A
 * failure carries the partial message in the exception's j field so a caller can merge it, and an
 * IOException is wrapped in InvalidProtocolBufferException.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class PlaceholderMessageParser extends K3.d_2 {
  @Override
  public final Object a(K3.m_2 input, K3.B1_2 registry) {
    try {
      K3.T1_2 msg = new PlaceholderMessage();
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
            // && short-circuits, so a zero tag ends the message without consulting the
            // unknown-field set.
            if (tag != 0 && unknownFields.p(tag, input)) {
              continue;
            }
            done = true;
          } catch (InvalidProtocolBufferException e) {
            e.j = msg;
            throw e;
          } catch (IOException e) {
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
      // sneakyThrow lets checked exceptions leave a method that declares none.
      throw sneakyThrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
