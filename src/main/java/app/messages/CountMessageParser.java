/*
 * Builds a CountMessage from protobuf wire data by reading tags until tag 0 or until
 * unknownFields.p returns false. Field 1 is stored and every other tag is passed to
 * unknownFields.p. On failure the partly filled message is attached to the exception, and
 * sneakyThrow rethrows it without a checked-exception declaration.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class CountMessageParser extends K3.d_2 {
   @Override
   public final Object a(K3.m_2 input, K3.B1_2 registry) {
      try {
         CountMessage message = new CountMessage();
         // getClass() is called only so that a null registry fails here with a
         // NullPointerException.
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
                  if (tag != 0) {
                     // Tag 8 is field 1 with the varint wire type (1 << 3 | 0); bit 1 in bitField0
                     // records that the field was present.
                     if (tag == 8) {
                        message.bitField0_ |= 1;
                        message.count_ = input.o();
                     } else if (!unknownFields.p(tag, input)) {
                        done = true;
                     }
                  } else {
                     done = true;
                  }
               } catch (InvalidProtocolBufferException e) {
                  // The partly parsed message is stored in the exception's j field, so a caller
                  // can still read what was decoded before the error.
                  e.j = message;
                  throw e;
               } catch (IOException e) {
                  InvalidProtocolBufferException error = new InvalidProtocolBufferException(e);
                  error.j = message;
                  throw error;
               }
            } catch (Throwable e) {
               // The unknown fields collected so far are stored in l even on failure, before the
               // throwable propagates.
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

   /**
    * Uses erasure of T to rethrow any Throwable, checked or not, without declaring it. The
    * RuntimeException return type only lets callers write throw in front of the call.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
