/*
 * Reads a Metadata message with seven known fields, each setting its own presence bit in
 * bitField0, from 1 up to 0x40, as it is stored. count, rank and size are read with input.o(),
 * enabled with input.g(), and name, title and label are stored as the K3.j_2 values returned by
 * input.h(). A repeated tag overwrites the earlier value. Unmatched tags go to the unknown-field
 * set, and a zero tag or a refusal there ends the loop. On failure, the partial message and the
 * unknown fields read so far travel with the thrown exception.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class MetadataParser extends K3.d_2 {
  @Override
  public final Object a(K3.m_2 input, K3.B1_2 registry) {
    try {
      Metadata msg = new Metadata();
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
            if (tag != 0) {
              // Tags are field number << 3 | wire type: 8, 32, 48 and 56 are fields 1, 4, 6 and 7
              // as varints, and 18, 26 and 42 are fields 2, 3 and 5, length-delimited.
              if (tag == 8) {
                msg.bitField0 |= 1;
                msg.count = input.o();
                continue;
              }
              if (tag == 18) {
                K3.j_2 bytes = input.h();
                msg.bitField0 |= 2;
                msg.name = bytes;
                continue;
              }
              if (tag == 26) {
                K3.j_2 bytes = input.h();
                msg.bitField0 |= 4;
                msg.title = bytes;
                continue;
              }
              if (tag == 32) {
                msg.bitField0 |= 8;
                msg.rank = input.o();
                continue;
              }
              if (tag == 42) {
                K3.j_2 bytes = input.h();
                // Each field has its own bit, doubling from 1, so 0x10 is the fifth bit and
                // belongs to field 5.
                msg.bitField0 |= 0x10;
                msg.label = bytes;
                continue;
              }
              if (tag == 48) {
                msg.bitField0 |= 0x20;
                msg.size = input.o();
                continue;
              }
              if (tag == 56) {
                msg.bitField0 |= 0x40;
                msg.enabled = input.g();
                continue;
              }
              // Any tag not matched above, including a known field number with another wire type,
              // is handled by the unknown-field set.
              if (unknownFields.p(tag, input)) {
                continue;
              }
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
          msg.l = unknownFields.build();
          throw e;
        }
      }
      msg.l = unknownFields.build();
      return msg;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
