/*
 * Parses an EmptyMessage, which declares no fields: every non-zero tag is handed to the
 * unknown-field builder's p, and reading stops at tag 0 or when p returns false. The unknown
 * fields gathered so far are stored in l even when parsing fails. A failure carries the partly
 * built message in the exception's j and is then rethrown unchecked.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class EmptyMessageParser2 extends K3.d_2 {
   @Override
   public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         K3.T1_2 defaultInstance = new EmptyMessage();
         // A null registry is rejected up front, although nothing else in the parse reads it.
         if (extensionRegistry == null) {
            throw new NullPointerException();
         }
         K3.x2_2 unknownFieldsCodedBuilder = K3.B2_2.m();
         boolean done = false;

         try {
            while (!done) {
               try {
                  // lets the checked exceptions be caught although the reader calls do not declare them
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  int tag = input.A();
                  if (tag != 0 && unknownFieldsCodedBuilder.p(tag, input)) {
                     continue;
                  }

                  done = true;
               } catch (InvalidProtocolBufferException e) {
                  e.j = defaultInstance;
                  throw e;
               } catch (IOException e) {
                  InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e);
                  ex.j = defaultInstance;
                  throw ex;
               }
            }
         } finally {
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
