package app.messages;

import K3.B1_2;
import K3.B2_2;
import K3.d_2;
import K3.m_2;
import K3.x2_2;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Reads field 1 as a nested message. Every other tag is kept as an unknown field.
 */
public final class DetailsMessageParser extends d_2 {
  public final Object a(m_2 codedInput, B1_2 extensionRegistry) {
    try {
      DetailsMessage messageObj = new DetailsMessage();
      // Throws NullPointerException when no registry is given.
      extensionRegistry.getClass();
      x2_2 unknownBuilder = B2_2.m();
      boolean done = false;
      while(!done) {
        try {
          try {
            // Lets the checked exceptions be caught although the reader does not declare them.
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            // A tag of 0 means end of input. A tag that the unknown-field reader does not accept,
            // such as an end-group tag, also ends the loop.
            int tag = codedInput.A();
            if (tag != 0) {
              // Tag 10 is field 1 in length-delimited form.
              if (tag == 10) {
                SettingsMessage2Builder subBuilder = null;
                // When field 1 appears more than once, the occurrences are merged instead of the
                // last one replacing the earlier ones.
                if ((messageObj.bitField0 & 1) != 0) {
                  subBuilder = messageObj.details.c();
                }

                messageObj.details = (SettingsMessage2)codedInput.q(SettingsMessage2.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(messageObj.details);
                  messageObj.details = subBuilder.e();
                }

                messageObj.bitField0 |= 1;
                continue;
              }

              if (unknownBuilder.p(tag, codedInput)) {
                continue;
              }
            }

            done = true;
          } catch (InvalidProtocolBufferException e) {
            e.j = messageObj;
            throw e;
          } catch (IOException ioException) {
            InvalidProtocolBufferException e = new InvalidProtocolBufferException(ioException);
            e.j = messageObj;
            throw e;
          }
        } catch (Throwable e) {
          // Unknown fields read so far are attached even on failure, so the partial message
          // carried by the exception includes them.
          messageObj.l = unknownBuilder.build();
          throw e;
        }
      }

      messageObj.l = unknownBuilder.build();
      return messageObj;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
