package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;
import K3.B1_2;
import K3.B2_2;
import K3.d_2;
import K3.m_2;
import K3.x2_2;

import java.io.IOException;

/**
 * PairMessageParser for a message with no known fields. Every tag up to the end of the input is kept as an
 * unknown field.
 */
public final class EmptyRecordParser extends d_2 {
   @Override
   public final Object a(m_2 input, B1_2 extensionRegistry) throws InvalidProtocolBufferException {
      EmptyRecord result = new EmptyRecord();
      extensionRegistry.getClass();
      x2_2 unknownFields = B2_2.m();

      boolean done = false;
      while(!done) {
         try {
            try {
               int tag = input.A();
               // A zero tag marks the end of the input.
               if(tag != 0 && unknownFields.p(tag, input)) {
                  continue;
               }

               done = true;
            } catch (InvalidProtocolBufferException e) {
               // The partial result travels with the exception so callers can keep what was read.
               e.j = result;
               throw e;
            } catch (IOException e) {
               InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
               wrapped.j = result;
               throw wrapped;
            }
         } catch (Throwable e) {
            // Unknown fields are attached before rethrowing, so the partial result is complete up
            // to the failure.
            result.l = unknownFields.build();
            throw e;
         }
      }

      result.l = unknownFields.build();
      return result;
   }
}
