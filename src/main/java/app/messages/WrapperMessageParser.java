package app.messages;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class WrapperMessageParser extends AbstractParser {
   /**
    * Parses message field 1 into position and bytes field 2 into title.
    */
   public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      Marker2 message = new Marker2();
      registry.getClass();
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
                  // When field 1 appears more than once, later occurrences are merged into the
                  // earlier one instead of replacing it.
                  if ((message.bitField0 & 1) != 0) {
                     subBuilder = message.position.toBuilder();
                  }

                  message.position = (ListItem)input.readMessage(ListItem.PARSER, registry);
                  if (subBuilder != null) {
                     ((MessageBuilderLite)subBuilder).mergeFrom(message.position);
                     message.position = (ListItem)((MessageBuilderLite)subBuilder).buildPartial();
                  }

                  message.bitField0 |= 1;
                  break;
               case 18:
                  ByteString value = input.readBytes();
                  // For the bytes field, the last occurrence wins.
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
         e.unfinishedMessage = message;
         throw e;
      } catch (IOException e) {
         InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e);
         ex.unfinishedMessage = message;
         throw ex;
      } finally {
         // Unknown fields are attached even when parsing fails, so the unfinished message keeps
         // them.
         message.unknownFields = unknownFields.build();
      }

      return message;
   }
}
