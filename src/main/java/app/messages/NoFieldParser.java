/*
 * Reads a whole stream into a new EmptyMessage and stores each tag in its unknown-field set. Any
 * failure surfaces as an InvalidProtocolBufferException that carries the partly built message. The
 * unknown fields read so far are attached to the message whether parsing succeeds or fails.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.IOException;

/**
 * PairMessageParser for a message with no declared fields: every tag goes into the unknown-field set, so the
 * content round-trips unchanged.
 */
public final class NoFieldParser extends K3.d_2 {
   @Override
   public final Object a(K3.m_2 input, K3.B1_2 registry) {
      try {
         K3.T1_2 message = new EmptyMessage();
         // A null registry throws NullPointerException here, before the stream is touched.
         registry.getClass();
         K3.x2_2 unknownFieldsBuilder = K3.B2_2.m();
         boolean done = false;

         try {
            while(!done) {
               int tag = input.readTag();
               // A tag of 0 means the input is exhausted.
               if (tag == 0) {
                  done = true;
               } else if (!unknownFieldsBuilder.mergeFieldFrom(tag, input)) {
                  done = true;
               }
            }
         } catch (InvalidProtocolBufferException e) {
            e.j = message;
            throw e;
         } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.j = message;
            throw wrapped;
         } finally {
            // Always runs, so the message returned or attached to the exception carries everything
            // merged so far.
            message.l = unknownFieldsBuilder.build();
         }

         return message;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
