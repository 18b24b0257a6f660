/*
 * Reads a NameMessage3 field by field from input until the end, or until an unknown field cannot
 * be kept. Field 1 is stored as raw data with its presence bit set, and other fields go to an
 * unknown-field set that is attached to the message when reading ends. If reading fails, the
 * message read so far is attached to the thrown InvalidProtocolBufferException. I/O errors are
 * wrapped the same way, so a caller can still merge partial results.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class NameMessage3Parser extends K3.d_2 {
  @java.lang.Override
  public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
    try {
      // Despite its name, this is a fresh message that accumulates fields, not the shared default
      // instance.
      NameMessage3 defaultInstance = new NameMessage3();
      if (extensionRegistry == null) {
        // A null registry fails before any input is consumed.
        throw new NullPointerException();
      }
      K3.x2_2 unknownFields = K3.B2_2.m();
      boolean done = false;
      while (!done) {
        try {
          try {
            // lets the catch clauses below compile; the reads declare no checked exception
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            int tag = input.A();
            switch (tag) {
              // A tag of 0 ends the loop normally, which leaves the fields read so far in the
              // message.
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2. It sets
              // presence bit 0x1 and keeps the bytes without converting them to text.
              case 10: {
                K3.j_2 data = input.h();
                defaultInstance.bitField0 |= 0x00000001;
                defaultInstance.name_ = data;
                break;
              }
              default: {
                // Unrecognized tags are offered to the unknown-field set. When p returns false,
                // reading stops as if the end had been reached.
                if (!unknownFields.p(tag, input)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException ex) {
            // Attaches the partial message so callers such as a builder's mergeFromStream can
            // recover the fields already read.
            ex.j = defaultInstance;
            throw ex;
          } catch (IOException ex) {
            InvalidProtocolBufferException exception = new InvalidProtocolBufferException(ex);
            exception.j = defaultInstance;
            throw exception;
          }
        } catch (Throwable ex) {
          // Even on failure, the unknown fields collected so far are built and stored on the
          // partial message before the throwable continues upward.
          defaultInstance.l = unknownFields.build();
          throw ex;
        }
      }
      defaultInstance.l = unknownFields.build();
      return defaultInstance;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // throws a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
