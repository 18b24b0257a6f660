/*
 * Reads a PageInfo5 field by field: tag 8 sets count with bit 1, tag 18 stores the raw bytes as
 * text with bit 2, other non-zero tags go to unknownFields, and a zero tag ends the loop. Errors
 * carry the partly read message in j, and l receives what unknownFields gathered whether parsing
 * ends normally or throws.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class PageInfo5Parser extends K3.d_2 {
  @Override
  public final Object a(K3.m_2 input, K3.B1_2 registry) {
    try {
      PageInfo5 message = new PageInfo5();
      registry.getClass();
      K3.x2_2 unknownFields = K3.B2_2.m();
      boolean done = false;
      while (!done) {
        try {
          try {
            // lets the checked parse exception be caught below
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            int tag = input.A();
            if (tag != 0) {
              // Tags follow protobuf wire format, field number times 8 plus wire type: 8 is field
              // 1 as a varint, 18 is field 2 length-delimited.
              if (tag == 8) {
                message.bitField0 |= 1;
                message.count = input.o();
                continue;
              }
              if (tag == 18) {
                K3.j_2 bytes = input.h();
                message.bitField0 |= 2;
                message.text = bytes;
                continue;
              }
              // A false return from unknownFields.p ends the loop just as a zero tag does.
              if (unknownFields.p(tag, input)) {
                continue;
              }
            }
            done = true;
          } catch (InvalidProtocolBufferException e) {
            e.j = message;
            throw e;
          } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.j = message;
            throw wrapped;
          }
        } catch (Throwable e) {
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
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
