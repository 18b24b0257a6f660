/*
 * Reads tagged input into a new ItemRecord until tag 0 arrives or unknownFields declines a tag,
 * keeping field 1 as label. Failures carry the partial record in the exception's j and leave
 * unchecked through sneakyThrow.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final  class EnvelopeParser2 extends K3.d_2
     {
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

  @Override
  public final Object a(
      K3.m_2 input,
      K3.B1_2 extensionRegistry)
      {
try {
      ItemRecord record = new ItemRecord();
      // Throws NullPointerException for a null extensionRegistry before any input is read.
      extensionRegistry.getClass();
      K3.x2_2 unknownFields = K3.B2_2.m();
      boolean done = false;
      while (!done) {
        try {
          try {
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            int tag = input.A();
            switch (tag) {
              case 0:
                done = true;
                break;
               // 10
              case 10: {

                // Tag 10 is field 1 with wire type 2, (1 << 3) | 2; the value is stored as read
                // and bit 0x1 set.
                K3.j_2
                    bs = input.h();
                record.presenceBits |= 0x00000001;
                record.label = bs;
                break;
              }
              default: {
                if (!unknownFields.p(
                    tag, input)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            e.j = record;
      throw e;
    } catch (IOException e) {
            // Other IO failures are wrapped so the partial record can travel in j.
            InvalidProtocolBufferException
                wrapped = new InvalidProtocolBufferException(e);
            wrapped.j = record;
            throw wrapped;
          }
        } catch (Throwable e) {
    // The record gets its unknown fields even when parsing fails, so a caller reading j sees them
    // too.
    record.l = unknownFields.build();
    throw e;
  }
      }
      record.l = unknownFields.build();
      return record;
    } catch (Throwable t) {
    throw sneakyThrow(t);
  }
  }
};
