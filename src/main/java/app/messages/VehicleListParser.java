/*
 * Parses a VehicleList, reading each field-1 entry as a Label5 message into a list that is wrapped
 * unmodifiable once parsing stops. Unknown tags go to an unknown-field set, which is stored in
 * message.l on both normal and failing exit. A failure attaches the partial message to the
 * exception in j.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class VehicleListParser extends K3.d_2 {
   @Override
   public Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         // PairMessageParser for VehicleList. Tag 10 is field 1, length-delimited, holding repeated Label5
         // entries.
         VehicleList message = new VehicleList();
         // A null registry throws NullPointerException here.
         extensionRegistry.getClass();
         K3.x2_2 unknownFields = K3.B2_2.m();
         boolean done = false;
         // The ArrayList is made on the first entry, so with no entries vehicles is left as the
         // constructor set it.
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
                     if (tag == 10) {
                        if (!listCreated) {
                           message.vehicles = new ArrayList();
                           listCreated = true;
                        }
                        // Entries keep input order: three tag-10 fields give a three-element list.
                        message.vehicles.add((Label5)input.q(Label5.PARSER, extensionRegistry));
                        continue;
                     }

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
               // The list is wrapped before rethrowing too, so the partial message attached to the
               // exception holds an unmodifiable list.
               if (listCreated) {
                  message.vehicles = Collections.unmodifiableList(message.vehicles);
               }

               message.l = unknownFields.build();
               throw e;
            }
         }

         if (listCreated) {
            message.vehicles = Collections.unmodifiableList(message.vehicles);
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
