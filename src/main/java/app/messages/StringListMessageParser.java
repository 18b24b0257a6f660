/*
 * Reads a StringListMessage tag by tag until it sees tag 0 or a tag the unknown-field set
 * declines, keeping int elements in pathList and the bytes in name. On any failure the partly
 * filled message is attached to the thrown InvalidProtocolBufferException in j, and a plain
 * IOException is wrapped first. Both exit paths call c on the list and store the unknown fields
 * before leaving.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * PairMessageParser for StringListMessage. Field 1 is repeated int32, accepted both unpacked as tag 8 and
 * packed as tag 10; field 2, tag 18, is bytes.
 */
public final class StringListMessageParser extends K3.d_2 {
   @Override
   public Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         StringListMessage message = new StringListMessage();
         // Throws NullPointerException when no registry is passed.
         extensionRegistry.getClass();
         K3.x2_2 unknownFields = K3.B2_2.m();
         boolean done = false;
         // pathList is only replaced, and c only called on it, once at least one element has been
         // read.
         boolean listCreated = false;

         while(!done) {
            try {
               try {
                  // Lets the checked parse exception be caught below.
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  int tag = input.A();
                  if (tag != 0) {
                     // Tag 8 is field 1 with varint wire type, (1 << 3) | 0, and carries one
                     // element per tag.
                     if (tag == 8) {
                        if (!listCreated) {
                           message.pathList = K3.T1_2.z();
                           listCreated = true;
                        }
                        K3.W1_2 list = message.pathList;
                        int element = input.o();
                        ((K3.U1_2)list).d(element);
                        continue;
                     }

                     // Packed encoding: a length-delimited run of values.
                     if (tag == 10) {
                        // Elements are read while c reports more than zero, between the calls to f
                        // and e. An empty run reads nothing and creates no list.
                        int oldLimit = input.f(input.t());
                        if (!listCreated && input.c() > 0) {
                           message.pathList = K3.T1_2.z();
                           listCreated = true;
                        }
                        while (input.c() > 0) {
                           K3.W1_2 list = message.pathList;
                           int element = input.o();
                           ((K3.U1_2)list).d(element);
                        }
                        input.e(oldLimit);
                        continue;
                     }

                     // Tag 18 is (2 << 3) | 2, field 2 length-delimited. If the field repeats, the
                     // last bytes read are kept.
                     if (tag == 18) {
                        K3.j_2 bytes = input.h();
                        message.bitField = 1 | message.bitField;
                        message.name = bytes;
                        continue;
                     }

                     // Fields with other tags are kept as unknown fields. If p returns false, the
                     // loop ends as it does at tag 0.
                     if (unknownFields.p(tag, input)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (InvalidProtocolBufferException e) {
                  e.j = message;
                  throw e;
               } catch (IOException e) {
                  InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                  wrapped.j = message;
                  throw wrapped;
               }
            } catch (Throwable e) {
               if (listCreated) {
                  ((K3.e_2)message.pathList).c();
               }

               message.l = unknownFields.build();
               throw e;
            }
         }

         if (listCreated) {
            ((K3.e_2)message.pathList).c();
         }

         message.l = unknownFields.build();
         return message;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
