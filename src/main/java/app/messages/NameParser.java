package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * PairMessageParser for Name. It reads field 1 as bytes and keeps every other tag as an unknown field.
 */
public final class NameParser extends K3.d_2 {
   @Override
   public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         Name instance = new Name();
         // This call throws a NullPointerException when no registry is given.
         extensionRegistry.getClass();
         K3.x2_2 unknownFields = K3.B2_2.m();
         boolean done = false;

         try {
            while(!done) {
               try {
                  int tag = input.A();
                  // Tag 0 means the end of input, and a false return from the unknown-field reader
                  // means an end-group tag. Either one stops the loop.
                  if (tag != 0) {
                     // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2 = 10.
                     if (tag == 10) {
                        K3.j_2 bytes = input.h();
                        instance.bitField = 1 | instance.bitField;
                        instance.label_ = bytes;
                        continue;
                     }

                     if (unknownFields.p(tag, input)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (InvalidProtocolBufferException e) {
                  // The instance read so far rides on the exception, so callers can merge the
                  // fields that were parsed before the failure.
                  e.j = instance;
                  throw e;
               } catch (IOException e) {
                  InvalidProtocolBufferException error = new InvalidProtocolBufferException(e);
                  error.j = instance;
                  throw error;
               }
            }
         } finally {
            // Unknown fields are attached even when parsing fails, so the partial instance passed
            // on by the exception still carries them.
            instance.l = unknownFields.build();
         }

         return instance;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
