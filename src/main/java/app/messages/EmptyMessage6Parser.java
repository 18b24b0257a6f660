/*
 * Builds an EmptyMessage6 from protobuf wire data. The message has no fields of its own, so every
 * nonzero tag goes to unknownFields.p until tag 0 or a false result ends the loop. On error the
 * partial message is attached to the thrown exception, and it still receives the collected unknown
 * fields.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class EmptyMessage6Parser extends K3.d_2 {
   @Override
   public final Object a(K3.m_2 input, K3.B1_2 registry) {
      try {
         K3.T1_2 message = new EmptyMessage6();
         // Called only for its NullPointerException when registry is null.
         registry.getClass();
         K3.x2_2 unknownFields = K3.B2_2.m();
         boolean done = false;

         while(!done) {
            try {
               try {
                  // never taken; declares the checked exception caught below
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }

                  int tag = input.A();
                  // With no known fields, tag 0 or a false result from unknownFields.p is the only
                  // way the loop ends.
                  if (tag == 0 || !unknownFields.p(tag, input)) {
                     done = true;
                  }
               } catch (InvalidProtocolBufferException e) {
                  e.j = message;
                  throw e;
               } catch (IOException e) {
                  // IOExceptions are wrapped so callers see only InvalidProtocolBufferException,
                  // carrying the partial message.
                  InvalidProtocolBufferException error = new InvalidProtocolBufferException(e);
                  error.j = message;
                  throw error;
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

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
