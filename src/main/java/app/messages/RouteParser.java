/*
 * Decodes a Route whose only handled field is the repeated length-delimited field 1 (tag 10),
 * appending each occurrence to items in wire order. Other tags go to the unknown-field set, and
 * the partial message travels on any failure.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.IOException;

public final class RouteParser extends K3.d_2 {
   public final Object a(K3.m_2 input, K3.B1_2 registry) throws InvalidProtocolBufferException {
      Route message = new Route();
      // Throws NullPointerException at once for a null registry.
      registry.getClass();
      // Bit 1 records that this parse has replaced items with a new K3.c2_2. The list is therefore
      // made once, and j() is applied only if it was made.
      int mutable_bitField0_ = 0;
      K3.x2_2 unknownFields = K3.B2_2.m();

      try {
         boolean done = false;

         while(!done) {
            int tag = input.readTag();
            switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  K3.j_2 value = input.h();
                  if ((mutable_bitField0_ & 1) == 0) {
                     message.items = new K3.c2_2();
                     mutable_bitField0_ |= 1;
                  }

                  message.items.b(value);
                  break;
               default:
                  if (!unknownFields.mergeFieldFrom(tag, input)) {
                     done = true;
                  }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         e.j = message;
         throw e;
      } catch (IOException e) {
         InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e);
         ex.j = message;
         throw ex;
      } finally {
         if ((mutable_bitField0_ & 1) != 0) {
            message.items = message.items.j();
         }

         message.l = unknownFields.build();
      }

      return message;
   }
}
