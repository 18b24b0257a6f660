/*
 * Reads a ListMessage from a stream, collecting each field-1 entry parsed with Book.PARSER into a
 * list created on the first such entry. The finally block runs on success and failure alike. It
 * wraps the list read-only and stores the gathered unknown fields in l before the message is
 * returned, or before it reaches the caller inside a failing exception's j.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Parses ListMessage: field 1 repeated Book entries; every other tag is kept as an unknown field.
 */
public final class ListMessageParser extends K3.d_2 {
   @Override
   public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         ListMessage defaultInstance = new ListMessage();
         if (extensionRegistry == null) {
            throw new NullPointerException();
         }
         K3.x2_2 unknownFieldsCodedBuilder = K3.B2_2.m();
         boolean done = false;
         // Tracks whether items was replaced by a fresh ArrayList; if it was not, items keeps the
         // value the new ListMessage started with and is not wrapped.
         boolean mutable_bitField0_ = false;

         try {
            while (!done) {
               try {
                  // lets the checked exceptions be caught although the reader calls do not declare them
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  int tag = input.A();
                  if (tag != 0) {
                     // field 1, length-delimited
                     if (tag == 10) {
                        if (!mutable_bitField0_) {
                           defaultInstance.items = new ArrayList<>();
                           mutable_bitField0_ = true;
                        }

                        defaultInstance.items.add((Book) input.q(Book.PARSER, extensionRegistry));
                        continue;
                     }

                     // A false return from p ends the loop, just as tag 0 does.
                     if (unknownFieldsCodedBuilder.p(tag, input)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (InvalidProtocolBufferException e) {
                  // The partly filled message rides on the exception, so a caller can still merge
                  // what was read.
                  e.j = defaultInstance;
                  throw e;
               } catch (IOException e) {
                  InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e);
                  ex.j = defaultInstance;
                  throw ex;
               }
            }
         } finally {
            if (mutable_bitField0_) {
               defaultInstance.items = Collections.unmodifiableList(defaultInstance.items);
            }

            defaultInstance.l = unknownFieldsCodedBuilder.build();
         }

         return defaultInstance;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
