/*
 * Reads a Query field by field: tags 10 and 26 store raw bytes as name and tag (bits 1 and 4), tag
 * 18 reads a nested PageMeta (bit 2) and tag 32 reads seq (bit 8). Unrecognized tags go to
 * unknownFields, whose result lands in l on success or failure, and a parse error carries the
 * partial message in j.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class QueryParser extends K3.d_2 {
  @Override
  public final Object a(K3.m_2 input, K3.B1_2 registry) {
    try {
      Query message = new Query();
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
              // With field number times 8 plus wire type, 10, 18 and 26 are fields 1 to 3
              // length-delimited and 32 is field 4 as a varint.
              if (tag == 10) {
                K3.j_2 bytes = input.h();
                message.bitField0 = 1 | message.bitField0;
                message.name = bytes;
                continue;
              }
              if (tag == 18) {
                PageMetaBuilder builder;
                // If a PageMeta was already read, its builder is kept so a second occurrence
                // merges into the first instead of replacing it; two field-2 entries that each set
                // different fields yield one PageMeta with both.
                if ((message.bitField0 & 2) != 0) {
                  builder = message.inner.c();
                } else {
                  builder = null;
                }
                PageMeta inner = message.inner = (PageMeta) input.q(PageMeta.parser, registry);
                if (builder != null) {
                  builder.mergeFrom(inner);
                  message.inner = builder.e();
                }
                message.bitField0 |= 2;
                continue;
              }
              if (tag == 26) {
                K3.j_2 bytes = input.h();
                message.bitField0 |= 4;
                message.tag = bytes;
                continue;
              }
              if (tag == 32) {
                message.bitField0 |= 8;
                message.seq = input.p();
                continue;
              }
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
