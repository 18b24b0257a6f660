/*
 * Parses a VehicleAssetId, storing field 1's bytes in assetId and setting bit 1 of bitField0 to
 * mark it present. The loop ends at tag 0 or when the unknown-field set declines a tag. On both
 * normal and failing exit the collected unknown fields are stored in message.l, and exceptions
 * carry the partly read message in j.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class VehicleAssetIdParser extends K3.d_2 {
   @Override
   public Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         // PairMessageParser for VehicleAssetId. Tag 10 is field 1, read as bytes; if the field repeats, the
         // last value wins.
         VehicleAssetId message = new VehicleAssetId();
         // A null registry throws NullPointerException here.
         extensionRegistry.getClass();
         K3.x2_2 unknownFields = K3.B2_2.m();
         boolean done = false;

         while(!done) {
            try {
               try {
                  // Lets the checked parse exception be caught below.
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  int tag = input.A();
                  if (tag != 0) {
                     if (tag == 10) {
                        K3.j_2 bytes = input.h();
                        message.bitField0 = 1 | message.bitField0;
                        message.assetId = bytes;
                        continue;
                     }

                     // Tags other than 10 are kept as unknown fields. If p returns false, parsing
                     // ends as it does at tag 0.
                     if (unknownFields.p(tag, input)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (InvalidProtocolBufferException e) {
                  e.j = message;
                  throw e;
               } catch (IOException e) {
                  // Plain I/O errors are wrapped so callers still find the partial message in j.
                  InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                  wrapped.j = message;
                  throw wrapped;
               }
            } catch (Throwable e) {
               message.l = unknownFields.build();
               throw e;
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
