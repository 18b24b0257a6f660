/*
 * Builds a Label3 by reading tags from input until it meets a zero tag or a tag that
 * unknownFields.p does not accept. The collected unknown fields are then built and attached as the
 * message's l. On an error they are attached as well, and the partly filled message is stored in
 * the exception's j before the exception is thrown, so a caller can merge what was read.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * PairMessageParser for Label3, which reads only field 1 (tag 10, a length-delimited name) and keeps
 * everything else as unknown fields.
 */
public final class Label3Parser extends K3.d_2 {
   @Override
   public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         Label3 message = new Label3();
         // If the registry is null, this call throws NullPointerException before any input is
         // read.
         extensionRegistry.getClass();
         K3.x2_2 unknownFields = K3.B2_2.m();
         int done = 0;

         while (done == 0) {
            try {
               try {
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  // Tag 10 sets bit 1 in bits and stores the bytes in name, and a repeated tag 10
                  // overwrites the earlier value. A tag of 0, or a nonzero tag that p rejects,
                  // ends the loop.
                  int tag = input.A();
                  if (tag != 0) {
                     if (tag == 10) {
                        K3.j_2 bytes = input.h();
                        message.bits = 1 | message.bits;
                        message.name = bytes;
                        continue;
                     }

                     if (unknownFields.p(tag, input)) {
                        continue;
                     }
                  }

                  done = 1;
               } catch (InvalidProtocolBufferException parseError) {
                  // Both kinds of error carry the message built so far in j; an IOException is
                  // wrapped in an InvalidProtocolBufferException first.
                  parseError.j = message;
                  throw parseError;
               } catch (IOException ioError) {
                  InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioError);
                  wrapped.j = message;
                  throw wrapped;
               }
            } catch (Throwable error) {
               // The unknown fields gathered before the failure are attached on the error path
               // too, so the partial message stored in j includes them.
               message.l = unknownFields.build();
               throw error;
            }
         }

         message.l = unknownFields.build();
         return message;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
