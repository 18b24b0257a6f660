/*
 * Parses an EmptyRequest from a stream. The message has no known fields, so every nonzero tag goes
 * to the unknown-field set. The loop ends on a tag of 0 or on a tag that unknownFields.p refuses.
 */
package app.messages;

import K3.B1_2;
import K3.B2_2;
import K3.T1_2;
import K3.d_2;
import K3.m_2;
import K3.x2_2;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class EmptyParser2 extends d_2 {
   @Override
   public final Object a(m_2 input, B1_2 registry) {
      try {
         T1_2 request = new EmptyRequest();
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
                  if (tag != 0 && unknownFields.p(tag, input)) {
                     continue;
                  }

                  done = true;
               } catch (InvalidProtocolBufferException e) {
                  // The partly read request travels on the exception in j, so a builder can merge
                  // what was read before the failure.
                  e.j = request;
                  throw e;
               } catch (IOException e) {
                  InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                  wrapped.j = request;
                  throw wrapped;
               }
            } catch (Throwable e) {
               // Unknown fields gathered so far are stored in request.l before the rethrow, so the
               // partial request attached to the exception carries them.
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
