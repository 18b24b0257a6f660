/*
 * Reads one SettingsMessage2 field by field. It sets a presence bit in bitField for each known
 * field and collects every other field into an unknown-field set, which ends up in message.l.
 * Parsing ends at tag 0 or when the unknown-field set declines a tag. On failure, the partly
 * filled message travels in the thrown InvalidProtocolBufferException's j field, with its unknown
 * fields already attached, so a caller can recover what was read.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Parses SettingsMessage2 from the protobuf wire format; a tag is the field number shifted left by
 * three, ORed with the wire type.
 */
public final class SettingsMessage2Parser extends K3.d_2 {
  @Override
  public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
    try {
      SettingsMessage2 message = new SettingsMessage2();
      // A null extensionRegistry fails here with a NullPointerException before any input is read.
      extensionRegistry.getClass();
      K3.x2_2 unknownFields = K3.B2_2.m();
      boolean done = false;

      while(!done) {
        try {
          try {
            // makes the checked catch clauses below compile
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            int tag = input.A();
            switch(tag) {
            case 0:
              done = true;
              break;
            // Example: 8 is field 1 with wire type 0 (varint), and 26 is field 3 with wire type 2
            // (length-delimited). Each case sets its field's bit, from 1 for level up to 1024 for
            // extra.
            case 8:
              message.bitField |= 1;
              message.level = input.o();
              break;
            case 16:
              message.bitField |= 2;
              message.limit = input.o();
              break;
            case 26:
              K3.j_2 titleBytes = input.h();
              message.bitField |= 4;
              message.title = titleBytes;
              break;
            case 34:
              K3.j_2 authorBytes = input.h();
              message.bitField |= 8;
              message.author = authorBytes;
              break;
            case 42:
              K3.j_2 descriptionBytes = input.h();
              message.bitField |= 16;
              message.description = descriptionBytes;
              break;
            case 50:
              K3.j_2 localeBytes = input.h();
              message.bitField |= 32;
              message.locale = localeBytes;
              break;
            case 58:
              K3.j_2 regionBytes = input.h();
              message.bitField |= 64;
              message.region = regionBytes;
              break;
            case 64:
              message.bitField |= 128;
              message.enabled = input.g();
              break;
            case 74:
              K3.j_2 commentBytes = input.h();
              message.bitField |= 256;
              message.comment = commentBytes;
              break;
            case 80:
              message.bitField |= 512;
              message.timestamp = input.o();
              break;
            case 90:
              K3.j_2 extraBytes = input.h();
              message.bitField |= 1024;
              message.extra = extraBytes;
              break;
            default:
              // A false return ends the loop early and leaves the rest of the input unread.
              if (!unknownFields.p(tag, input)) {
                done = true;
              }
              break;
            }
          } catch (InvalidProtocolBufferException e) {
            e.j = message;
            throw e;
          } catch (IOException e) {
            // Plain I/O errors are wrapped so that callers see one exception type, and in both
            // catch paths that exception carries the partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.j = message;
            throw wrapped;
          }
        } catch (Throwable e) {
          // Building the unknown fields before rethrowing keeps the fields already collected
          // attached to the partial message.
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

  // rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
