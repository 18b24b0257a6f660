/*
 * Turns a stream into a PlaceholderOptions by looping over tags until a zero tag or a refusal from
 * the unknown-field set, then attaching the gathered unknown fields to the message. A failure
 * looks like a successful read as far as the message goes: the unknown fields are still attached,
 * the partial message travels in the exception's j field, and an IOException is wrapped in
 * InvalidProtocolBufferException.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class PlaceholderOptionsParser extends K3.d_2 {
  @Override
  public final Object a(K3.m_2 input, K3.B1_2 registry) {
    try {
      // PairMessageParser for a message with no known fields; all content is kept as unknown fields.
      K3.T1_2 msg = new PlaceholderOptions();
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
            // A zero tag ends the loop without consulting the unknown-field set; a non-zero tag
            // the set refuses ends it too.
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
          // Attaches the fields read so far before rethrowing, so the partial message in the
          // exception carries them.
          msg.l = unknownFields.build();
          throw e;
        }
      }
      msg.l = unknownFields.build();
      return msg;
    } catch (Throwable thrown) {
      // Checked exceptions leave through sneakyThrow, although no throws clause is declared.
      throw sneakyThrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
