/*
 * Parses a StructureInfo from the stream, with one switch case per known tag, setting bit 1 <<
 * (n-1) in bitField0 for field n from 1 to 14. Unknown tags go to the unknown-field set, and the
 * loop stops on tag 0 or when unknownFields.p returns false. Errors carry the partly filled
 * message in j, and the finally block sets message.l on every exit path.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class StructureInfoParser extends K3.d_2 {
  @java.lang.Override
  public final Object a(
      K3.m_2 input,
      K3.B1_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    StructureInfo message = new  StructureInfo();
    // A null registry throws before anything is read from the stream.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    @SuppressWarnings("deprecation")
    K3.x2_2 unknownFields =
      K3.B2_2.m();
    try {
      boolean done = false;
        while (!done) {
          try {
              int tag = input.A();
              switch (tag) {
                case 0: {
                  done = true;
                  break;
                }
                // Tags encode the field number times 8 plus the wire type. 8, 32, 80, 88, 96 and
                // 112 are varint fields 1, 4, 10, 11, 12 and 14, and 18, 26 and 106 are
                // length-delimited fields 2, 3 and 13. A repeated tag overwrites the earlier
                // value, so the last occurrence wins.
                case 8: {
                  message.bitField0 |= 0x00000001;
                  message.number = input.o();
                  break;
                }
                case 18: {
                  // The name is stored as the raw byte string just read, not decoded here.
                  K3.j_2 bs = input.h();
                  message.bitField0 |= 0x00000002;
                  message.name = bs;
                  break;
                }
                case 26: {
                  K3.j_2 bs = input.h();
                  message.bitField0 |= 0x00000004;
                  message.description = bs;
                  break;
                }
                case 32: {
                  message.bitField0 |= 0x00000008;
                  message.count = input.o();
                  break;
                }
                // 45 = 5*8 + 5: field 5 with wire type 5, the 32-bit fixed-width type.
                case 45: {
                  message.bitField0 |= 0x00000010;
                  message.weight = input.k();
                  break;
                }
                // 49, 57, 65 and 73 are 8n + 1 for fields 6 to 9, wire type 1, the 64-bit
                // fixed-width type.
                case 49: {
                  message.bitField0 |= 0x00000020;
                  message.scaleX = input.i();
                  break;
                }
                case 57: {
                  message.bitField0 |= 0x00000040;
                  message.scaleY = input.i();
                  break;
                }
                case 65: {
                  message.bitField0 |= 0x00000080;
                  message.scaleZ = input.i();
                  break;
                }
                case 73: {
                  message.bitField0 |= 0x00000100;
                  message.opacity = input.i();
                  break;
                }
                case 80: {
                  message.bitField0 |= 0x00000200;
                  message.timestamp = input.p();
                  break;
                }
                case 88: {
                  message.bitField0 |= 0x00000400;
                  message.rank = input.o();
                  break;
                }
                case 96: {
                  message.bitField0 |= 0x00000800;
                  message.sequence = input.o();
                  break;
                }
                case 106: {
                  K3.j_2 bs = input.h();
                  message.bitField0 |= 0x00001000;
                  message.code = bs;
                  break;
                }
                case 112: {
                  message.bitField0 |= 0x00002000;
                  message.depth = input.o();
                  break;
                }
                // Unknown tags go to unknownFields, and so does a known field number arriving with
                // an unexpected wire type, such as 9 for field 1.
                default: {
                  if (!unknownFields.p(
                      tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
          }
          catch (InvalidProtocolBufferException e) {
            e.j = message;
            throw e;
          }
          catch (IOException e) {
            // An IOException from reading is wrapped, so callers see only
            // InvalidProtocolBufferException, again with the partial message in j.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.j = message;
            throw wrapped;
          }
        }
    } finally {
      message.l = unknownFields.build();
    }
    return message;
  }
}
