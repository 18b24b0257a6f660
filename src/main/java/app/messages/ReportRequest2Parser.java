/*
 * Reads a ReportRequest2 from a coded input stream. Tag 8 is a varint id, and tags 18, 26 and 34
 * fill firstText, secondText and thirdText; each field sets its bit in bitField0_, from 0x1 to
 * 0x8. Unhandled tags go to mUnknownFields, which is built into reportRequest2.l on every exit.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class ReportRequest2Parser extends K3.d_2 {

  @Override
  public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
    try {
      ReportRequest2 reportRequest2 = new ReportRequest2();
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
            // Tag 18 is (2 << 3) | 2, that is field 2 length-delimited. A text field that appears
            // twice simply overwrites its earlier value.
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
            case 8:
              reportRequest2.bitField0_ |= 0x1;
              reportRequest2.id = codedInputStream.o();
              break;
            case 18: {
              K3.j_2 byteString = codedInputStream.h();
              reportRequest2.bitField0_ |= 0x2;
              reportRequest2.firstText = byteString;
              break;
            }
            case 26: {
              K3.j_2 byteString = codedInputStream.h();
              reportRequest2.bitField0_ |= 0x4;
              reportRequest2.secondText = byteString;
              break;
            }
            case 34: {
              K3.j_2 byteString = codedInputStream.h();
              reportRequest2.bitField0_ |= 0x8;
              reportRequest2.thirdText = byteString;
              break;
            }
            }
          } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            // The partial request is attached to the exception in j, so a caller can recover the
            // fields read so far.
            invalidProtocolBufferException.j = reportRequest2;
            throw invalidProtocolBufferException;
          } catch (IOException iOException) {
            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(iOException);
            invalidProtocolBufferException.j = reportRequest2;
            throw invalidProtocolBufferException;
          }
        } catch (Throwable e) {
          // Unknown fields are built before rethrowing, so the partial message carries them.
          reportRequest2.l = mUnknownFields.build();
          throw e;
        }
      }
      reportRequest2.l = mUnknownFields.build();
      return reportRequest2;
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
