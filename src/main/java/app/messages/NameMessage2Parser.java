/*
 * Reads a NameMessage2 from the input one tag at a time until tag 0 or a tag that unknownFields.p
 * does not accept. Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2 = 10); its
 * bytes go into name and set bit 1 of bitField.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class NameMessage2Parser extends K3.d_2 {
   @Override
   public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) throws InvalidProtocolBufferException {
      NameMessage2 singleField = new NameMessage2();
      K3.x2_2 unknownFields = K3.B2_2.m();
      boolean done = false;
      try {
         while (!done) {
            try {
               int tag = input.A();
               switch (tag) {
                  case 0:
                     done = true;
                     break;
                  case 10: {
                     K3.j_2 bs = input.h();
                     singleField.bitField |= 1;
                     singleField.name = bs;
                     break;
                  }
                  default: {
                     if (unknownFields.p(tag, input)) {
                        break;
                     }
                     done = true;
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // The partly filled message is attached to the exception, so callers can still use
               // the fields read before the failure.
               e.j = singleField;
               throw e;
            } catch (IOException e) {
               InvalidProtocolBufferException invalid = new InvalidProtocolBufferException(e);
               invalid.j = singleField;
               throw invalid;
            }
         }
      } finally {
         // Runs on success and on failure, so the unknown fields collected so far are always
         // stored in l.
         singleField.l = unknownFields.build();
      }
      return singleField;
   }
}
