/*
 * Parses a VersionMessage by reading tags until end of input. Fields 1 and 2 are read as 32-bit
 * ints into major and minor, and fields 3 and 4 are kept as raw bytes in label and description;
 * each sets its own presence bit. Any other tag goes to the unknown-field set, which is attached
 * to the message even when parsing fails.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.IOException;

public final class VersionMessageParser extends K3.d_2 {
   @Override
   public final Object a(K3.m_2 input, K3.B1_2 registry) {
      try {
         VersionMessage message = new VersionMessage();
         // Throws NullPointerException for a null registry before any input is read.
         registry.getClass();
         K3.x2_2 unknownFieldsBuilder = K3.B2_2.m();
         boolean done = false;

         try {
            while(!done) {
               int tag = input.readTag();
               if (tag == 0) {
                  done = true;
               } else if (tag == 8) {
                  message.bitField |= 1;
                  message.major = input.readInt32();
               } else if (tag == 16) {
                  message.bitField |= 2;
                  message.minor = input.readInt32();
               } else if (tag == 26) {
                  K3.j_2 labelBytes = input.h();
                  message.bitField |= 4;
                  message.label = labelBytes;
               } else if (tag == 34) {
                  K3.j_2 descriptionBytes = input.h();
                  message.bitField |= 8;
                  message.description = descriptionBytes;
               } else if (!unknownFieldsBuilder.mergeFieldFrom(tag, input)) {
                  done = true;
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels on the exception so that callers can merge
            // whatever was read.
            e.j = message;
            throw e;
         } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.j = message;
            throw wrapped;
         } finally {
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
