/*
 * Reads an Envelope4 whose only typed field is the header, a nested ProtoRecord under tag 10. Any
 * other non-zero tag is kept as an unknown field, and a zero tag ends the loop. When a header
 * appears more than once, the later copy is merged onto the earlier one through a
 * ProtoRecordBuilder instead of simply replacing it. The unknown fields are stored on the message
 * both on normal return and before any failure is thrown.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Parses one Envelope4 from the stream; on any failure the partly filled message travels in the
 * exception so a builder can still merge what was read.
 */
public final class Envelope4Parser extends K3.d_2 {
  @Override
  public final Object a(K3.m_2 input, K3.B1_2 registry) {
    try {
      Envelope4 msg = new Envelope4();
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
              // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2).
              if (tag == 10) {
                ProtoRecordBuilder subBuilder;
                // Bit 1 shows a header was already read; only then is a builder taken from the
                // existing header via c(), so the new header can be merged into it.
                if ((msg.bitField0_ & 1) != 0) {
                  subBuilder = msg.header_.c();
                } else {
                  subBuilder = null;
                }
                // The freshly parsed header is stored first, so a failure inside the merge still
                // leaves a header on the message; when a builder exists, the merged result then
                // replaces it.
                ProtoRecord header = msg.header_ = (ProtoRecord) input.q(ProtoRecord.PARSER, registry);
                if (subBuilder != null) {
                  subBuilder.mergeFromMessage(header);
                  msg.header_ = subBuilder.e();
                }
                msg.bitField0_ |= 1;
                continue;
              }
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
