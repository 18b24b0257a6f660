/*
 * Reads a TextMessage3 from a protobuf stream. Field 1, a length-delimited value, is stored as
 * text with bit 1 set, and other tags go to unknownFields. Each pass of the outer loop handles one
 * tag. The loops are left only through the done check, which returns the message.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class TextMessage3Parser extends K3.d_2 {
   @Override
   public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
      TextMessage3 message = new TextMessage3();
      extensionRegistry.getClass();
      K3.x2_2 unknownFields = K3.B2_2.m();

      try {
         // Never runs; lets the handlers below compile.
         if (false) {
            throw (InvalidProtocolBufferException) null;
         }
         boolean done = false;

         while(true) {
            int tag;
            K3.j_2 text;
            while(true) {
               // This is the only normal exit. The return still runs the finally block, so the
               // unknown fields are stored on the message before it reaches the caller.
               if (done) {
                  return message;
               }

               tag = input.A();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  case 10:
                     text = input.h();
                     message.bitField |= 1;
                     message.text = text;
                     break;
                  default:
                     if (unknownFields.p(tag, input)) {
                        // continue restarts the inner loop directly. Every other path reaches the
                        // break below and goes round the outer loop, which comes straight back to
                        // the done check.
                        continue;
                     }

                     done = true;
               }
               break;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         e.j = message;
         throw rethrow(e);
      } catch (IOException ioException) {
         InvalidProtocolBufferException e = new InvalidProtocolBufferException(ioException);
         e.j = message;
         throw rethrow(e);
      } finally {
         message.l = unknownFields.build();
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
