package app.messages;

import K3.B1_2;
import K3.B2_2;
import K3.d_2;
import K3.j_2;
import K3.m_2;
import K3.x2_2;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Reads field 1 as raw bytes. Every other tag is kept as an unknown field.
 */
public final class ItemRecordParser extends d_2 {
  public final Object a(m_2 codedInput, B1_2 extensionRegistry) {
    try {
      LabelMessage messageObj = new LabelMessage();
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
            int tag = codedInput.A();
            if (tag != 0) {
              if (tag == 10) {
                // The bytes are stored undecoded. The label getter turns them into a String later.
                j_2 bytes = codedInput.h();
                // A repeated field 1 sets the same presence bit and the last value read is kept.
                messageObj.presenceBits |= 1;
                messageObj.value = bytes;
                continue;
              }

              if (unknownBuilder.p(tag, codedInput)) {
                continue;
              }
            }

            done = true;
          } catch (InvalidProtocolBufferException e) {
            // The partial message is attached so that a builder can still merge what was read
            // before the error.
            e.j = messageObj;
            throw e;
          } catch (IOException ioException) {
            InvalidProtocolBufferException e = new InvalidProtocolBufferException(ioException);
            e.j = messageObj;
            throw e;
          }
        } catch (Throwable e) {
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
