/*
 * Turns a stream into an EmptyMessage2 by passing each tag, with the input, to an unknown-field
 * collector until the tag is zero or p refuses it. Whether parsing ends normally or throws, the
 * collected fields are stored in the message's l field first. A failure therefore still exposes
 * the partly read message through the exception's j field.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

// Parses an EmptyMessage2, keeping every field it reads as an unknown field.
public final class GenericStreamParser extends K3.d_2 {

     @Override
     public final Object a(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
          try {
               K3.T1_2 message = new EmptyMessage2();
               // Dereferencing the registry makes a null registry fail with a NullPointerException
               // before any input is read.
               extensionRegistry.getClass();
               K3.x2_2 unknownFields = K3.B2_2.m();
               boolean done = false;
               while (!done) {
                    try {
                         try {
                              if (false) {
                                   throw (InvalidProtocolBufferException) null;
                              }
                              int tag = input.A();
                              // Tag 0 ends the input; a nonzero tag is handed to p, and a false
                              // result from p also stops the loop.
                              if (tag != 0 && unknownFields.p(tag, input)) {
                                   continue;
                              }
                              done = true;
                         } catch (InvalidProtocolBufferException e) {
                              e.j = message;
                              throw e;
                         } catch (IOException e) {
                              // Plain I/O errors are rewrapped so callers always see one exception
                              // type that carries the partial message.
                              InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                              wrapped.j = message;
                              throw wrapped;
                         }
                    } catch (Throwable e) {
                         // Building the unknown fields before rethrowing keeps what was read so
                         // far inside the message attached to the exception.
                         message.l = unknownFields.build();
                         throw e;
                    }
               }
               message.l = unknownFields.build();
               return message;
          } catch (Throwable e) {
               throw sneakyThrow(e);
          }
     }

     // Rethrows any throwable without declaring it.
     @SuppressWarnings("unchecked")
     private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
          throw (T) thrown;
     }
}
