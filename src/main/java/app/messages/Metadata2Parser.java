/*
 * Decodes a Metadata2 from a protobuf stream field by field: two varint codes, five
 * length-delimited text fields stored as returned by input.h(), and one 64-bit weight. Each field
 * sets its own bit in presenceBits. Unrecognized tags go to the unknown-field set, and a tag of 0
 * or a false result from unknownFields.p stops the loop. On failure, the partial message, with its
 * unknown fields, is attached to the InvalidProtocolBufferException, which escapes undeclared.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Metadata2Parser extends K3.d_2 {
  @Override
  public final Object a(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) {
    try {
      Metadata2 message = new Metadata2();
      // Throws NullPointerException for a null registry, which is otherwise unused.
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
              // Each tag is the field number shifted left by 3, OR'd with the wire type. 8 and 16
              // are fields 1 and 2 as varints; 26 through 58, in steps of 8, are fields 3 to 7
              // with wire type 2.
              case 8: {      // primaryCode
                // Each field owns one bit, from 0x1 for field 1 to 0x80 for field 8, so a message
                // with only the two codes and weight ends with presenceBits 0x83.
                message.presenceBits |= 0x00000001;
                message.primaryCode = input.o();
                break;
              }
              case 16: {     // secondaryCode
                message.presenceBits |= 0x00000002;
                message.secondaryCode = input.o();
                break;
              }
              case 26: {     // titleText
                K3.j_2 bs = input.h();
                message.presenceBits |= 0x00000004;
                message.titleText = bs;
                break;
              }
              case 34: {     // subtitleText
                K3.j_2 bs = input.h();
                message.presenceBits |= 0x00000008;
                message.subtitleText = bs;
                break;
              }
              case 42: {     // bodyText
                K3.j_2 bs = input.h();
                message.presenceBits |= 0x00000010;
                message.bodyText = bs;
                break;
              }
              case 50: {     // footerText
                K3.j_2 bs = input.h();
                message.presenceBits |= 0x00000020;
                message.footerText = bs;
                break;
              }
              case 58: {     // labelText
                K3.j_2 bs = input.h();
                message.presenceBits |= 0x00000040;
                message.labelText = bs;
                break;
              }
              // 65 = 8 << 3 | 1, which is field 8 with wire type 1, a fixed 64-bit value.
              case 65: {     // weight
                message.presenceBits |= 0x00000080;
                message.weight = input.i();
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
          // This is set before rethrowing so the partial message still carries the unknown fields
          // read before the error.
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
