/*
 * Reads an Options message from a coded input stream. Tag 8 is a ReportAction number stored in
 * level, and tag 18 is a nested Report stored in limit; bits 0x1 and 0x2 of bitField0 mark each
 * field as read. Parsing stops on tag 0 or when mUnknownFields.p declines a tag. The collected
 * unknown fields are built into options.l whether parsing succeeds or fails.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class OptionsParser extends K3.d_2 {

  @Override
  public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
    try {
      Options options = new Options();
      // Calling getClass throws a NullPointerException early when the registry is null.
      extensionRegistryLite.getClass();
      K3.x2_2 mUnknownFields = K3.B2_2.m();
      boolean done = false;
      while (!done) {
        try {
          try {
            // Lets the compiler accept the catch clauses below.
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            int tag = codedInputStream.A();
            ReportBuilder recordBuilder14 = null;
            ReportAction reportAction = null;
            switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!mUnknownFields.p(tag, codedInputStream)) {
                done = true;
              }
              break;
            }
            case 8: {
              int value = codedInputStream.j();
              ReportAction action = null;
              // The numbers 1 to 3 map to a ReportAction; anything else, such as 0 or 4, leaves
              // action null.
              switch (value) {
                default: {
                  action = null;
                  break;
                }
                case 1: {
                  action = ReportAction.GET_REPORT_LIST;
                  break;
                }
                case 2: {
                  action = ReportAction.RUN_REPORT;
                  break;
                }
                case 3: {
                  action = ReportAction.GET_ACTIVE_PRODUCT_CODES;
                  break;
                }
              }
              reportAction = action;
              // An unmapped number is saved as an unknown varint under field 1, and level and bit
              // 0x1 stay untouched.
              if (reportAction == null) {
                mUnknownFields.r(1, value);
              } else {
                options.bitField0 |= 0x1;
                options.level = value;
              }
              break;
            }
            case 18: {
              // A second Report for field 2 is merged into the first through its builder instead
              // of replacing it, and the merged result is rebuilt with e().
              if ((options.bitField0 & 0x2) != 0) {
                recordBuilder14 = options.limit.c();
              }
              Report r = options.limit = (Report) codedInputStream.q(Report.PARSER, extensionRegistryLite);
              if (recordBuilder14 != null) {
                recordBuilder14.mergeMessage(r);
                options.limit = recordBuilder14.e();
              }
              options.bitField0 |= 0x2;
              break;
            }
            }
          } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            // The partially filled options object rides on the exception in j, so a caller can
            // merge what was read.
            invalidProtocolBufferException.j = options;
            throw invalidProtocolBufferException;
          } catch (IOException iOException) {
            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(iOException);
            invalidProtocolBufferException.j = options;
            throw invalidProtocolBufferException;
          }
        } catch (Throwable e) {
          // Unknown fields are built before rethrowing, so the partial message keeps them.
          options.l = mUnknownFields.build();
          throw e;
        }
      }
      options.l = mUnknownFields.build();
      return options;
    } catch (Throwable thrown) {
      // sneakyThrow lets checked exceptions leave a() undeclared.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
