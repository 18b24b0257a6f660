/*
 * Reads a ReportIdRequest from a stream. Each field-1 value sets reportId_ and presence bit 1, and
 * other fields are kept as unknown fields. A tag of 0, or one that unknownFields.p refuses, ends
 * the loop.
 */
package app.messages;

import K3.B1_2;
import K3.B2_2;
import K3.d_2;
import K3.m_2;
import K3.x2_2;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class ReportIdRequestParser extends d_2 {
   @Override
   public final Object a(m_2 input, B1_2 registry) {
      try {
         ReportIdRequest request = new ReportIdRequest();
         // null check on the registry
         registry.getClass();
         x2_2 unknownFields = B2_2.m();
         boolean done = false;

         while(!done) {
            try {
               try {
                  // lets the checked exception be caught below
                  if (false) {
                     throw (InvalidProtocolBufferException)null;
                  }
                  int tag = input.A();
                  if (tag != 0) {
                     // Tag 8 is field 1 with the varint wire type (1 << 3 | 0). A repeated
                     // occurrence overwrites the earlier value.
                     if (tag == 8) {
                        request.bitField0_ |= 1;
                        request.reportId_ = input.o();
                        continue;
                     }

                     if (unknownFields.p(tag, input)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (InvalidProtocolBufferException e) {
                  // Both failure paths attach the partly filled request to the exception, and the
                  // outer catch stores the unknown fields first. A builder can then merge what was
                  // read.
                  e.j = request;
                  throw e;
               } catch (IOException e) {
                  InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                  wrapped.j = request;
                  throw wrapped;
               }
            } catch (Throwable e) {
               request.l = unknownFields.build();
               throw e;
            }
         }

         request.l = unknownFields.build();
         return request;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // throws a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
