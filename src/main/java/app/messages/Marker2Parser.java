/*
 * Decodes one Marker2 from protobuf wire data. A loop reads tags until tag 0 or until the
 * unknown-field set rejects a tag. It fills field 1 as an embedded MetricsRecord and field 2 as
 * bytes, and sends every other tag to the unknown-field set. On a read failure the partly filled
 * message is stored on the exception, and the unknown fields are attached to the message either
 * way.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.IOException;

public final class Marker2Parser extends K3.d_2 {
   public final Object a(K3.m_2 input, K3.B1_2 registry) throws InvalidProtocolBufferException {
      Marker2 message = new Marker2();
      // Fails fast with NullPointerException if registry is null.
      registry.getClass();
      K3.x2_2 unknownFields = K3.B2_2.m();

      try {
         boolean done = false;

         while(!done) {
            int tag = input.readTag();
            Object subBuilder = null;
            switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  // A repeated field 1 is merged into the earlier value rather than replacing it,
                  // as protobuf does for singular embedded messages.
                  if ((message.bitField0 & 1) != 0) {
                     subBuilder = message.position.toBuilder();
                  }

                  message.position = (MetricsRecord)input.q(MetricsRecord.PARSER, registry);
                  if (subBuilder != null) {
                     ((MetricsRecordBuilder)subBuilder).mergeFrom(message.position);
                     message.position = ((MetricsRecordBuilder)subBuilder).e();
                  }

                  message.bitField0 |= 1;
                  break;
               case 18:
                  K3.j_2 value = input.h();
                  message.bitField0 |= 2;
                  message.title = value;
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
         message.l = unknownFields.build();
      }

      return message;
   }
}
