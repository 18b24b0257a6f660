/*
 * Decodes a Snapshot from protobuf wire data. Six singular embedded-message fields (1, 2, 3, 5, 6,
 * 7) are merged into any earlier value, field 4 is an int32, field 8 collects Event messages, and
 * field 9 collects int32 values in unpacked or packed form. Message presence lives in
 * message.bitField0. The local mutable_bitField0_ only records which repeated lists this parse
 * created, so the finally block finishes just those.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class SnapshotParser extends K3.d_2 {
   public final Object a(K3.m_2 input, K3.B1_2 registry) throws InvalidProtocolBufferException {
      Snapshot message = new Snapshot();
      registry.getClass();
      int mutable_bitField0_ = 0;
      K3.x2_2 unknownFields = K3.B2_2.m();

      try {
         boolean done = false;

         while(!done) {
            int tag = input.readTag();
            // Reset for every tag so that a builder from an earlier field is never merged into the
            // wrong field.
            Object subBuilder = null;
            switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  // For a second field 1, the earlier header's builder absorbs the new one through
                  // mergeFrom, and the value from e() is stored. Fields 2, 3, 5, 6 and 7 below
                  // repeat this with their own bits and merge methods.
                  if ((message.bitField0 & 1) != 0) {
                     subBuilder = message.header.toBuilder();
                  }

                  message.header = (VehicleBatch2)input.readMessage(VehicleBatch2.parser, registry);
                  if (subBuilder != null) {
                     ((ItemListBuilder9)subBuilder).mergeFrom(message.header);
                     message.header = ((ItemListBuilder9)subBuilder).e();
                  }

                  message.bitField0 |= 1;
                  break;
               case 18:
                  if ((message.bitField0 & 2) != 0) {
                     subBuilder = message.telemetry.toBuilder();
                  }

                  message.telemetry = (Group)input.readMessage(Group.PARSER, registry);
                  if (subBuilder != null) {
                     ((GroupBuilder)subBuilder).mergeItems(message.telemetry);
                     message.telemetry = ((GroupBuilder)subBuilder).e();
                  }

                  message.bitField0 |= 2;
                  break;
               case 26:
                  if ((message.bitField0 & 4) != 0) {
                     subBuilder = message.sensor.toBuilder();
                  }

                  message.sensor = (RecordMessage)input.readMessage(RecordMessage.PARSER, registry);
                  if (subBuilder != null) {
                     ((RecordMessageBuilder)subBuilder).mergeFrom(message.sensor);
                     message.sensor = ((RecordMessageBuilder)subBuilder).e();
                  }

                  message.bitField0 |= 4;
                  break;
               // Tag 32 is field 4 as a varint; a later occurrence overwrites flags.
               case 32:
                  message.bitField0 |= 8;
                  message.flags = input.readInt32();
                  break;
               case 42:
                  if ((message.bitField0 & 16) != 0) {
                     subBuilder = message.geometry.toBuilder();
                  }

                  message.geometry = (RepeatedMessage)input.readMessage(RepeatedMessage.PARSER, registry);
                  if (subBuilder != null) {
                     ((RepeatedMessageBuilder)subBuilder).mergeMessage(message.geometry);
                     message.geometry = ((RepeatedMessageBuilder)subBuilder).e();
                  }

                  message.bitField0 |= 16;
                  break;
               case 50:
                  if ((message.bitField0 & 32) != 0) {
                     subBuilder = message.meta.toBuilder();
                  }

                  message.meta = (ItemSet)input.readMessage(ItemSet.PARSER, registry);
                  if (subBuilder != null) {
                     ((ItemSetBuilder)subBuilder).mergeFrom(message.meta);
                     message.meta = ((ItemSetBuilder)subBuilder).e();
                  }

                  message.bitField0 |= 32;
                  break;
               case 58:
                  if ((message.bitField0 & 64) != 0) {
                     subBuilder = message.summary.toBuilder();
                  }

                  message.summary = (MessageList)input.readMessage(MessageList.PARSER, registry);
                  if (subBuilder != null) {
                     ((MessageListBuilder)subBuilder).mergeFrom(message.summary);
                     message.summary = ((MessageListBuilder)subBuilder).e();
                  }

                  message.bitField0 |= 64;
                  break;
               // Tag 66 is field 8. The first Event replaces items with a fresh ArrayList, and
               // later ones append in wire order.
               case 66:
                  if ((mutable_bitField0_ & 128) == 0) {
                     message.items = new ArrayList();
                     mutable_bitField0_ |= 128;
                  }

                  message.items.add((Event)input.readMessage(Event.PARSER, registry));
                  break;
               // Tag 72 is field 9 in unpacked form, one value per tag; the list is created on the
               // first value.
               case 72: {
                  if ((mutable_bitField0_ & 256) == 0) {
                     message.extraFields = K3.T1_2.z();
                     mutable_bitField0_ |= 256;
                  }

                  K3.W1_2 list = message.extraFields;
                  int value = input.readInt32();
                  ((K3.U1_2)list).d(value);
                  break;
               }
               // Tag 74 is field 9 in packed form. Values are read while input.c() stays positive
               // after f is called with the length, and afterwards e is called with what f
               // returned. Unpacked and packed runs feed the same list, so mixing them appends in
               // wire order. For example, a packed run holding 1, 2, 3 calls readInt32 three
               // times.
               case 74: {
                  // packed encoding: values follow a length prefix
                  int length = input.t();
                  int limit = input.f(length);
                  // The list is created only when c() is positive, so a run for which it is
                  // already zero leaves extraFields as it was.
                  if ((mutable_bitField0_ & 256) == 0 && input.c() > 0) {
                     message.extraFields = K3.T1_2.z();
                     mutable_bitField0_ |= 256;
                  }

                  while(input.c() > 0) {
                     K3.W1_2 list = message.extraFields;
                     int value = input.readInt32();
                     ((K3.U1_2)list).d(value);
                  }

                  input.e(limit);
                  break;
               }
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
         // Only a list this parse created is wrapped, so items is read-only afterwards and an
         // untouched initial value stays as it was.
         if ((mutable_bitField0_ & 128) != 0) {
            message.items = Collections.unmodifiableList(message.items);
         }

         // extraFields goes through c() on its K3.e_2 view only when this parse created it.
         if ((mutable_bitField0_ & 256) != 0) {
            ((K3.e_2) message.extraFields).c();
         }

         message.l = unknownFields.build();
      }

      return message;
   }
}
