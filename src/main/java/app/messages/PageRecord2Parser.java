/*
 * Reads tagged input into a new PageRecord2, one field per loop turn, until tag 0 arrives or
 * unknownFields declines a tag. Eight field tags are handled, each setting its own bit from 0x1 to
 * 0x80 in presenceBits. Length-delimited fields keep the K3.j_2 value returned by input.h(). Other
 * tags go to unknownFields, whose built result is attached as record.l on success and on failure
 * alike.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final  class PageRecord2Parser extends K3.d_2
    {
      @Override
      public final Object a(
          K3.m_2 input,
          K3.B1_2 extensionRegistry)
          {
        try {
          PageRecord2 record = new PageRecord2();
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
                // A tag is the field number shifted left by 3, ORed with the wire type: 8 is field
                // 1 varint, 18 is field 2 length-delimited, 58 is (7 << 3) | 2, and 64 is field 8
                // varint.
                int tag = input.A();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                   // 8
                  case 8: {
                    record.presenceBits |= 0x00000001;
                    record.count = input.o();
                    break;
                  } // 18
                  case 18: {

                    K3.j_2
                        bs = input.h();
                    record.presenceBits |= 0x00000002;
                    record.name = bs;
                    break;
                  } // 26
                  case 26: {
                    K3.j_2
                        bs = input.h();
                    record.presenceBits |= 0x00000004;
                    record.path = bs;
                    break;
                  } // 34
                  case 34: {
                    K3.j_2
                        bs = input.h();
                    record.presenceBits |= 0x00000008;
                    record.host = bs;
                    break;
                  } // 42
                  case 42: {
                    K3.j_2
                        bs = input.h();
                    record.presenceBits |= 0x00000010;
                    record.url = bs;
                    break;
                  } // 48
                  case 48: {
                    record.presenceBits |= 0x00000020;
                    record.timestamp = input.p();
                    break;
                  } // 58
                  case 58: {
                    K3.j_2
                        bs = input.h();
                    record.presenceBits |= 0x00000040;
                    record.tag = bs;
                    break;
                  } // 64
                  case 64: {
                    record.presenceBits |= 0x00000080;
                    record.size = input.p();
                    break;
                  }
                  default: {
                    // A false result ends the loop just as tag 0 does, leaving any remaining input
                    // unread.
                    if (!unknownFields.p(
                        tag, input)) {
                      done = true;
                    }
                    break;
                  }
                }
              } catch (InvalidProtocolBufferException e) {
                // Parse errors carry the record built so far in j, so a caller can merge the
                // fields read before the fault.
                e.j = record;
                throw e;
              } catch (IOException e) {
                InvalidProtocolBufferException
                    wrapped = new InvalidProtocolBufferException(e);
                wrapped.j = record;
                throw wrapped;
              }
            } catch (Throwable e) {
              // Unknown fields are attached before rethrowing, so the partial record in j includes
              // them.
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

      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
      }
    };
