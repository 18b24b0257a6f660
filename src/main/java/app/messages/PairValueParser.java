/*
 * Parses a PairValue from input. Tag 8 (field 1, varint) fills first and sets bit 1, and tag 16
 * (field 2, varint) fills second and sets bit 2. Other nonzero tags go to unknownFields.p(), and
 * tag 0 or a refused tag ends the loop. A repeated field overwrites the earlier value.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class PairValueParser extends K3.d_2 {
   @Override
   public final Object a(K3.m_2 input, K3.B1_2 registry) {
      try {
         PairValue message = new PairValue();
         // Throws NullPointerException for a null registry before any input is read.
         registry.getClass();
         K3.x2_2 unknownFields = K3.B2_2.m();
         boolean done = false;

         while(!done) {
            try {
               try {
                  // This throw never runs, but it lets the InvalidProtocolBufferException catch
                  // below compile however input.A() is declared.
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  int tag = input.A();
                  if (tag != 0) {
                     if (tag == 8) {
                        message.bits |= 1;
                        message.first = input.o();
                        continue;
                     }
                     if (tag == 16) {
                        message.bits |= 2;
                        message.second = input.o();
                        continue;
                     }
                     if (unknownFields.p(tag, input)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (InvalidProtocolBufferException e) {
                  // Attaches the partial message as j; its bits show which fields were read before
                  // the failure.
                  e.j = message;
                  throw e;
               } catch (IOException e) {
                  InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                  wrapped.j = message;
                  throw wrapped;
               }
            } catch (Throwable e) {
               // Builds l before rethrowing, so the attached message is complete.
               message.l = unknownFields.build();
               throw e;
            }
         }

         message.l = unknownFields.build();
         return message;
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
