/*
 * Reads one Settings7 message from a coded input stream, field by field. Each recognised tag sets
 * one presence bit and one field, and any other tag goes to an unknown-field builder. Reading
 * stops on tag 0 or when that builder declines a tag. Unknown fields are attached to the message
 * both on success and on every failure, and parse errors carry the partly filled message in their
 * j field.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Settings7Parser extends K3.d_2 {
  private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
    throw (T)t;
  }

  @Override
  public final Object a(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistryLite) {
    try {
      final Settings7 defaultInstanceForType = new Settings7();

      // Calling getClass() makes a null registry fail here with a NullPointerException.
      extensionRegistryLite.getClass();
      final K3.x2_2 unknownFieldsBuilder = K3.B2_2.m();
      boolean done = false;
      while (!done) {
        try {
          try {
            // lets the catch clauses below compile
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            final int tag = codedInputStream.A();
            if (tag != 0) {
              // Tags 8, 16 and 24 set bits 0x1, 0x2 and 0x4, and a repeated tag overwrites the
              // earlier value. For example, reading tags 8, 24 and then 0 leaves bitField at 0x5.
              if (tag == 8) {
                defaultInstanceForType.bitField |= 0x1;
                defaultInstanceForType.count = codedInputStream.o();

                continue;
              }

              if (tag == 16) {
                defaultInstanceForType.bitField |= 0x2;
                defaultInstanceForType.enabled = codedInputStream.g();

                continue;
              }

              if (tag == 24) {
                defaultInstanceForType.bitField |= 0x4;
                defaultInstanceForType.active = codedInputStream.g();

                continue;
              }

              // If p() returns false, control falls through to done = true and parsing ends.
              if (unknownFieldsBuilder.p(tag, codedInputStream)) {
                continue;
              }
            }
            done = true;
          }
          catch (InvalidProtocolBufferException ex) {
            ex.j = defaultInstanceForType;

            throw ex;
          }
          catch (IOException ex2) {
            // Other I/O errors are wrapped so that callers see one exception type, still carrying
            // the partial message.
            final InvalidProtocolBufferException ex3 = new InvalidProtocolBufferException(ex2);
            ex3.j = defaultInstanceForType;

            throw ex3;
          }
        }
        catch (Throwable t) {
          // Runs for every failure path, so even an aborted parse leaves the unknown fields read
          // so far on the partial message.
          defaultInstanceForType.l = unknownFieldsBuilder.build();
          throw t;
        }
      }
      defaultInstanceForType.l = unknownFieldsBuilder.build();

      return defaultInstanceForType;
    }
    catch (Throwable t2) {
      throw rethrow(t2);
    }
  }
}
