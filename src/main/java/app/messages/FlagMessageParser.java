/*
 * Decodes a FlagMessage: tag 8 (field 1, varint) sets bit 1 of bitField and stores value, any
 * other nonzero tag goes to unknownFields, and errors leave as InvalidProtocolBufferException
 * carrying the partial message.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

// Reads a FlagMessage; only field 1 is known.
public final class FlagMessageParser extends K3.d_2 {
   @Override
   public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) throws InvalidProtocolBufferException {
      FlagMessage message = new FlagMessage();
      extensionRegistry.getClass();
      K3.x2_2 unknownFields = K3.B2_2.m();
      boolean done = false;

      try {
         while(!done) {
            int tag = input.A();
            switch(tag) {
            case 0:
               done = true;
               break;
            case 8:
               // A repeated field 1 overwrites value, so the last occurrence wins; an empty input
               // leaves bit 1 clear and value at its default.
               message.bitField |= 1;
               message.value = input.o();
               break;
            default:
               if (!unknownFields.p(tag, input)) {
                  done = true;
               }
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
         message.l = unknownFields.build();
      }

      return message;
   }
}
