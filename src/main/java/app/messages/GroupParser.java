/*
 * Builds a Group from protobuf wire data. Fields 1 and 2 are varint ints and field 3 is a repeated
 * RecordMessage, each parsed with RecordMessage.PARSER and the same registry. mutableBits tracks
 * whether this parse created the children list, so the list is wrapped unmodifiable only then,
 * both on success and on failure. Unhandled tags go to unknownFields.p.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class GroupParser extends K3.d_2 {
   @Override
   public final Object a(K3.m_2 input, K3.B1_2 registry) {
      try {
         Group group = new Group();
         // Forces a NullPointerException when registry is null; the registry is also passed on to
         // each nested child parse.
         registry.getClass();
         K3.x2_2 unknownFields = K3.B2_2.m();
         int mutableBits = 0;
         boolean done = false;

         while(!done) {
            try {
               try {
                  // never taken; declares the checked exception caught below
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }

                  int tag = input.A();
                  if (tag != 0) {
                     // Tag 8 is field 1 (priority) and tag 16 is field 2 (weight), both varints;
                     // bits 1 and 2 in bits mark each as present.
                     if (tag == 8) {
                        group.bits |= 1;
                        group.priority = input.o();
                     } else if (tag == 16) {
                        group.bits |= 2;
                        group.weight = input.o();
                     } else if (tag == 26) {
                        // A fresh ArrayList is made only on the first child of this parse, so
                        // later children append to it. If no field 3 arrives, children is left as
                        // the constructor set it.
                        if ((mutableBits & 4) == 0) {
                           group.children = new ArrayList();
                           mutableBits |= 4;
                        }

                        group.children.add((RecordMessage)input.q(RecordMessage.PARSER, registry));
                     } else if (!unknownFields.p(tag, input)) {
                        done = true;
                     }
                  } else {
                     done = true;
                  }
               } catch (InvalidProtocolBufferException e) {
                  e.j = group;
                  throw e;
               } catch (IOException e) {
                  InvalidProtocolBufferException error = new InvalidProtocolBufferException(e);
                  error.j = group;
                  throw error;
               }
            } catch (Throwable e) {
               // The list is wrapped even when parsing fails, so the partial Group attached to the
               // exception cannot be changed through children.
               if ((mutableBits & 4) != 0) {
                  group.children = Collections.unmodifiableList(group.children);
               }

               group.l = unknownFields.build();
               throw e;
            }
         }

         // Seals the list once parsing is done; the Group returned never exposes a mutable
         // children list.
         if ((mutableBits & 4) != 0) {
            group.children = Collections.unmodifiableList(group.children);
         }

         group.l = unknownFields.build();
         return group;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
