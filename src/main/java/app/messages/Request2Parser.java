/*
 * Builds a Request2 from protobuf wire data, with varint int fields 1, 2 and 7, varint long fields
 * 4 and 5, and byte-string fields 3 and 6. Field 7 is repeated and is accepted both one value at a
 * time and as a packed block. mutableBits records whether this parse created the extras list, so
 * the finishing call on that list runs only then, on success and on failure alike.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Request2Parser extends K3.d_2 {
   @Override
   public final Object a(K3.m_2 input, K3.B1_2 registry) {
      try {
         Request2 request = new Request2();
         // Forces a NullPointerException for a null registry.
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
                     // Tags 8 and 16 are fields 1 and 2 read with input.o(), setting bits 1 and 2.
                     if (tag == 8) {
                        request.bits |= 1;
                        request.level = input.o();
                     } else if (tag == 16) {
                        request.bits |= 2;
                        request.offset = input.o();
                     } else {
                        K3.j_2 value;
                        if (tag == 26) {
                           value = input.h();
                           request.bits |= 4;
                           request.format = value;
                        } else if (tag == 32) {
                           request.bits |= 8;
                           request.timestamp = input.p();
                        } else if (tag == 40) {
                           request.bits |= 16;
                           request.duration = input.p();
                        } else if (tag == 50) {
                           value = input.h();
                           request.bits |= 32;
                           request.label = value;
                        } else if (tag == 56) {
                           // Tag 56 is field 7 with the varint wire type (7 << 3 | 0), an unpacked
                           // item. The list is created from K3.T1_2.z() once per parse, and each
                           // item is appended to it.
                           if ((mutableBits & 64) == 0) {
                              request.extras = K3.T1_2.z();
                              mutableBits |= 64;
                           }

                           K3.W1_2 list = request.extras;
                           int item = input.o();
                           ((K3.U1_2)list).d(item);
                        } else if (tag == 58) {
                           // Tag 58 is field 7 with the length-delimited wire type (7 << 3 | 2), a
                           // packed block. Its length goes to input.f, and the returned oldLimit
                           // is handed back to input.e after the items are read.
                           int len = input.t();
                           int oldLimit = input.f(len);
                           // The list is created here only when input.c() is positive, so a
                           // zero-length block leaves extras untouched.
                           if ((mutableBits & 64) == 0 && input.c() > 0) {
                              request.extras = K3.T1_2.z();
                              mutableBits |= 64;
                           }

                           // Reads items until input.c() reaches 0. For example, a 3-byte block of
                           // three one-byte varints appends three ints.
                           while(input.c() > 0) {
                              K3.W1_2 list = request.extras;
                              int item = input.o();
                              ((K3.U1_2)list).d(item);
                           }

                           input.e(oldLimit);
                        } else if (!unknownFields.p(tag, input)) {
                           done = true;
                        }
                     }
                  } else {
                     done = true;
                  }
               } catch (InvalidProtocolBufferException e) {
                  e.j = request;
                  throw e;
               } catch (IOException e) {
                  InvalidProtocolBufferException error = new InvalidProtocolBufferException(e);
                  error.j = request;
                  throw error;
               }
            } catch (Throwable e) {
               // On failure the finishing call still runs on a list this parse created, before l
               // is set and the throwable propagates.
               if ((mutableBits & 64) != 0) {
                  ((K3.e_2)request.extras).c();
               }

               request.l = unknownFields.build();
               throw e;
            }
         }

         // Skipped when no field 7 arrived, because extras was then never replaced by this parse.
         if ((mutableBits & 64) != 0) {
            ((K3.e_2)request.extras).c();
         }

         request.l = unknownFields.build();
         return request;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
