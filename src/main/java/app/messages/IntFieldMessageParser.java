/*
 * Reads an IntFieldMessage from a stream tag by tag until tag 0. Field 1 is stored in value and
 * sets its presence bit. Every other tag goes into an unknown-field set, which is attached to the
 * result both on success and before an exception is rethrown.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;
import K3.B1_2;
import K3.B2_2;
import K3.d_2;
import K3.m_2;
import K3.x2_2;

import java.io.IOException;

/**
 * PairMessageParser for IntFieldMessage. Tag 8 is field 1 with varint encoding; any other tag is kept as an
 * unknown field.
 */
public final class IntFieldMessageParser extends d_2 {
   @Override
   public final Object a(m_2 input, B1_2 extensionRegistry) throws InvalidProtocolBufferException {
      IntFieldMessage result = new IntFieldMessage();
      // A null registry fails here with a NullPointerException before any input is read.
      extensionRegistry.getClass();
      x2_2 unknownFields = B2_2.m();

      boolean done = false;
      while(!done) {
         try {
            try {
               int tag = input.A();
               switch (tag) {
                  case 0 :
                     // End of the input.
                     done = true;
                     continue;
                  case 8 :
                     result.bitField |= 1;
                     // A repeated field 1 overwrites value, so the last occurrence wins.
                     result.value = input.o();
                     continue;
               }

               // If p returns false, the loop stops just as it does at end of input.
               if(unknownFields.p(tag, input)) {
                  continue;
               }

               done = true;
            } catch (InvalidProtocolBufferException e) {
               // The partial result rides on the exception in j, where the builders read it back
               // to keep the fields parsed so far.
               e.j = result;
               throw e;
            } catch (IOException e) {
               InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
               wrapped.j = result;
               throw wrapped;
            }
         } catch (Throwable e) {
            // Unknown fields seen before the failure are attached to the result before it is
            // rethrown.
            result.l = unknownFields.build();
            throw e;
         }
      }

      result.l = unknownFields.build();
      return result;
   }
}
