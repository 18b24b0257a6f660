/*
 * Reads a MessageList whose repeated field 1 holds embedded TrackerStats messages, and collects
 * every other field into an unknown-field set. The list is created only when the first element
 * arrives. A finally block makes it unmodifiable and attaches the unknown fields, on success and
 * on failure alike, and any parse error carries the partial message on its exception.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class MessageListParser extends K3.d_2 {
   @Override
   public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         MessageList message = new MessageList();
         // Calling getClass on a null registry throws NullPointerException before any input is
         // read.
         extensionRegistry.getClass();
         K3.x2_2 unknownFields = K3.B2_2.m();
         boolean done = false;
         boolean listCreated = false;

         try {
            while(!done) {
               // Lets the checked exception handlers below compile.
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }

               int tag = input.A();
               if (tag != 0) {
                  // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2); each
                  // occurrence adds one element, so three such fields give a three-element list.
                  if (tag == 10) {
                     if (!listCreated) {
                        message.list = new ArrayList<>();
                        listCreated = true;
                     }

                     message.list.add((TrackerStats)input.q(TrackerStats.PARSER, extensionRegistry));
                     continue;
                  }

                  if (unknownFields.p(tag, input)) {
                     continue;
                  }
               }

               done = true;
            }
         } catch (InvalidProtocolBufferException e) {
            e.j = message;
            throw e;
         } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.j = message;
            throw wrapped;
         } finally {
            // When no element was read, the list is never touched here and keeps whatever
            // MessageList's constructor gave it.
            if (listCreated) {
               message.list = Collections.unmodifiableList(message.list);
            }

            message.l = unknownFields.build();
         }

         return message;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
