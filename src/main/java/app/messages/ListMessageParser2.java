package app.messages;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class ListMessageParser2 extends AbstractParser {
   /**
    * Parses a repeated bytes field 1 into message.items, creating the list on the first element.
    */
   public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      Route message = new Route();
      // Throws NullPointerException on a null registry before any input is read.
      registry.getClass();
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

      try {
         boolean done = false;

         while(!done) {
            int tag = input.readTag();
            switch(tag) {
               // A tag of 0 marks the end of the input or of the enclosing message.
               case 0:
                  done = true;
                  break;
               case 10:
                  ByteString value = input.readBytes();
                  if ((mutable_bitField0_ & 1) == 0) {
                     message.items = new LazyStringArrayList();
                     mutable_bitField0_ |= 1;
                  }

                  message.items.add(value);
                  break;
               default:
                  // mergeFieldFrom returns false on an end-group tag, which ends this message.
                  if (!unknownFields.mergeFieldFrom(tag, input)) {
                     done = true;
                  }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // The partly built message travels on the exception so callers can recover what was read.
         e.unfinishedMessage = message;
         throw e;
      } catch (IOException e) {
         InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e);
         ex.unfinishedMessage = message;
         throw ex;
      } finally {
         // Runs even when parsing fails, so the partial message also gets a read-only list and its
         // unknown fields.
         if ((mutable_bitField0_ & 1) != 0) {
            message.items = message.items.getUnmodifiableView();
         }

         message.unknownFields = unknownFields.build();
      }

      return message;
   }
}
