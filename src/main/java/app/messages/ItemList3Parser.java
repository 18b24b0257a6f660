/*
 * Parses an ItemList3 from a stream. Each tag-10 entry is read as an OptionalRecordMessage and
 * appended to items, and any other tag is offered to the unknown-field set, which decides whether
 * reading goes on. On a failure the partly built message is attached to the exception as j, so a
 * builder's mergeFromStream can merge what was read.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * PairMessageParser for ItemList3: it collects repeated field 1 items and keeps every other tag as an unknown
 * field.
 */
public final class ItemList3Parser extends K3.d_2 {
   @Override
   public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         ItemList3 message = new ItemList3();
         // Throws NullPointerException when extensionRegistry is null, before anything is read.
         extensionRegistry.getClass();
         K3.x2_2 unknownFields = K3.B2_2.m();
         boolean done = false;
         boolean itemsCreated = false;
         while (!done) {
            try {
               try {
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  int tag = input.A();
                  // A tag of 0 ends reading, and so does any tag that the unknown-field set's p()
                  // rejects; both reach done = true.
                  if (tag != 0) {
                     // tag 10: field 1, one length-delimited item
                     if (tag == 10) {
                        // The list is created on the first item only, so no list is allocated when
                        // the input holds no tag 10.
                        if (!itemsCreated) {
                           message.items = new ArrayList<>();
                           itemsCreated = true;
                        }
                        message.items.add((OptionalRecordMessage) input.q(OptionalRecordMessage.parser, extensionRegistry));
                        continue;
                     }
                     if (unknownFields.p(tag, input)) {
                        continue;
                     }
                  }
                  done = true;
               } catch (InvalidProtocolBufferException e) {
                  // Attaches the partly filled message so the caller can merge fields read before
                  // the error.
                  e.j = message;
                  throw e;
               } catch (IOException e) {
                  // Any other IOException is wrapped so callers only see
                  // InvalidProtocolBufferException, again with the partial message attached.
                  InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                  wrapped.j = message;
                  throw wrapped;
               }
            } catch (Throwable e) {
               // Seals items and stores the unknown fields even on failure, so the partial message
               // attached above has the same shape as a finished one.
               if (itemsCreated) {
                  message.items = Collections.unmodifiableList(message.items);
               }
               message.l = unknownFields.build();
               throw e;
            }
         }

         if (itemsCreated) {
            message.items = Collections.unmodifiableList(message.items);
         }
         message.l = unknownFields.build();
         return message;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
