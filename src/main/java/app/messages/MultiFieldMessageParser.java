package app.messages;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Parses Snapshot with six singular message fields, an int32 field 4, repeated Event items in
 * field 8, and repeated int32 field 9.
 */
public final class MultiFieldMessageParser extends AbstractParser {
   public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      Snapshot message = new Snapshot();
      registry.getClass();
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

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
                  // A repeated occurrence of a singular message field is merged into the earlier
                  // value, as the protobuf wire format requires; the other message cases do the
                  // same.
                  if ((message.bitField0 & 1) != 0) {
                     subBuilder = message.header.toBuilder();
                  }

                  message.header = (VehicleBatch2)input.readMessage(VehicleBatch2.parser, registry);
                  if (subBuilder != null) {
                     ((VehicleBatch2Builder)subBuilder).mergeFrom(message.header);
                     message.header = ((VehicleBatch2Builder)subBuilder).buildPartial();
                  }

                  message.bitField0 |= 1;
                  break;
               case 18:
                  if ((message.bitField0 & 2) != 0) {
                     subBuilder = message.telemetry.toBuilder();
                  }

                  message.telemetry = (Group)input.readMessage(Group.PARSER, registry);
                  if (subBuilder != null) {
                     ((TelemetryBuilder)subBuilder).mergeItems(message.telemetry);
                     message.telemetry = ((TelemetryBuilder)subBuilder).buildPartial();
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
                     message.sensor = ((RecordMessageBuilder)subBuilder).buildPartial();
                  }

                  message.bitField0 |= 4;
                  break;
               case 32:
                  // For the scalar field 4, the last value wins.
                  message.bitField0 |= 8;
                  message.flags = input.readInt32();
                  break;
               case 42:
                  if ((message.bitField0 & 16) != 0) {
                     subBuilder = message.geometry.toBuilder();
                  }

                  message.geometry = (RepeatedMessage)input.readMessage(RepeatedMessage.PARSER, registry);
                  if (subBuilder != null) {
                     ((PolygonMessageBuilder)subBuilder).mergeFrom(message.geometry);
                     message.geometry = ((PolygonMessageBuilder)subBuilder).buildPartial();
                  }

                  message.bitField0 |= 16;
                  break;
               case 50:
                  if ((message.bitField0 & 32) != 0) {
                     subBuilder = message.meta.toBuilder();
                  }

                  message.meta = (ItemSet)input.readMessage(ItemSet.PARSER, registry);
                  if (subBuilder != null) {
                     ((MapMessageBuilder)subBuilder).mergeFrom(message.meta);
                     message.meta = ((MapMessageBuilder)subBuilder).buildPartial();
                  }

                  message.bitField0 |= 32;
                  break;
               case 58:
                  if ((message.bitField0 & 64) != 0) {
                     subBuilder = message.summary.toBuilder();
                  }

                  message.summary = (MessageList)input.readMessage(MessageList.PARSER, registry);
                  if (subBuilder != null) {
                     ((ListMessageBuilder3)subBuilder).mergeFrom(message.summary);
                     message.summary = ((ListMessageBuilder3)subBuilder).buildPartial();
                  }

                  message.bitField0 |= 64;
                  break;
               case 66:
                  // mutable_bitField0_ tracks the lists this parser has made mutable, separate
                  // from the presence bits in message.bitField0.
                  if ((mutable_bitField0_ & 128) == 0) {
                     message.items = new ArrayList();
                     mutable_bitField0_ |= 128;
                  }

                  message.items.add((Event)input.readMessage(Event.PARSER, registry));
                  break;
               // Tag 72 is field 9 sent unpacked as one varint, and tag 74 is the same field
               // packed with a length prefix; both are accepted and added to one list.
               case 72: {
                  if ((mutable_bitField0_ & 256) == 0) {
                     message.extraFields = GeneratedMessageV3.emptyIntList();
                     mutable_bitField0_ |= 256;
                  }

                  Internal.IntList list = message.extraFields;
                  int value = input.readInt32();
                  ((IntArrayList)list).addInt(value);
                  break;
               }
               case 74: {
                  // packed encoding: values follow a length prefix
                  int length = input.readRawVarint32();
                  // The limit confines the reads to the packed bytes, and popLimit restores the
                  // outer limit.
                  int limit = input.pushLimit(length);
                  // An empty packed run does not create the list.
                  if ((mutable_bitField0_ & 256) == 0 && input.getBytesUntilLimit() > 0) {
                     message.extraFields = GeneratedMessageV3.emptyIntList();
                     mutable_bitField0_ |= 256;
                  }

                  while(input.getBytesUntilLimit() > 0) {
                     Internal.IntList list = message.extraFields;
                     int value = input.readInt32();
                     ((IntArrayList)list).addInt(value);
                  }

                  input.popLimit(limit);
                  break;
               }
               default:
                  if (!unknownFields.mergeFieldFrom(tag, input)) {
                     done = true;
                  }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         e.unfinishedMessage = message;
         throw e;
      } catch (IOException e) {
         InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e);
         ex.unfinishedMessage = message;
         throw ex;
      } finally {
         // The lists are frozen in finally, so even an unfinished message carried on an exception
         // holds immutable lists.
         if ((mutable_bitField0_ & 128) != 0) {
            message.items = Collections.unmodifiableList(message.items);
         }

         if ((mutable_bitField0_ & 256) != 0) {
            message.extraFields.makeImmutable();
         }

         message.unknownFields = unknownFields.build();
      }

      return message;
   }
}
