/*
 * Reads a StringBoolMessage from a stream, looping over tags until tag 0 or an unknown field that
 * the unknown-field set declines. Tag 10 is field 1 as length-delimited bytes, stored in name with
 * bit 0x1; tag 16 is field 2 as a varint, stored in enabled with bit 0x2. Any failure attaches the
 * partly filled message to the thrown exception so a caller can still merge it.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class StringBoolMessageParser extends K3.d_2 {
  @Override
  public Object a(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) {
    try {
      StringBoolMessage builder =
          new StringBoolMessage();
      // Throws NullPointerException when the registry is null, before any input is read.
      extensionRegistry.getClass();
      K3.x2_2 unknownFields =
          K3.B2_2.m();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.A();
          switch(tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!unknownFields.p(tag, input)) {
                done = true;
              }
              break;
            }
            case 10: {
              K3.j_2 bytes = input.h();
              builder.bitField |= 0x00000001;
              builder.name = bytes;
              break;
            }
            case 16: {
              builder.bitField |= 0x00000002;
              builder.enabled = input.g();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        e.j = builder;
        throw e;
      } catch (IOException e) {
        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
        wrapped.j = builder;
        throw wrapped;
      } finally {
        // Runs on success and failure alike, so a partial message also carries the unknown fields
        // seen so far.
        builder.l = unknownFields.build();
      }
      return builder;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
