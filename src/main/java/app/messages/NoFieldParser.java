package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;
import protobuf.AbstractParser;
import protobuf.CodedInputStream;
import protobuf.ExtensionRegistryLite;
import protobuf.ProtoMessage;
import protobuf.UnknownFieldSet;
import protobuf.UnknownFieldSetBuilder;

import java.io.IOException;

/**
 * Parser for a message with no declared fields: every tag goes into the unknown-field set, so the
 * content round-trips unchanged.
 */
public final class NoFieldParser extends AbstractParser {
   @Override
   public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) {
      try {
         ProtoMessage message = new EmptyMessage();
         registry.getClass();
         UnknownFieldSetBuilder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
         boolean done = false;

         try {
            while(!done) {
               int tag = input.readTag();
               if (tag == 0) {
                  done = true;
               } else if (!unknownFieldsBuilder.mergeFieldFrom(tag, input)) {
                  done = true;
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partial message goes with the exception, so a builder can still merge whatever
            // was read.
            e.unfinishedMessage = message;
            throw e;
         } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.unfinishedMessage = message;
            throw wrapped;
         } finally {
            // Set in finally so the partial message is complete even when the read fails.
            message.unknownFields = unknownFieldsBuilder.build();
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
