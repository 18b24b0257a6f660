/*
 * Builds an EntryMessage from protobuf wire data, reading seven known fields: an enum kind, two
 * varint ints, three byte-string fields and a nested MetricsRecord. Each field sets its own bit in
 * bits. A kind number that is not a LicenseOperation is passed to unknownFields.r instead. Errors
 * attach the partial message to an InvalidProtocolBufferException, which sneakyThrow rethrows
 * unchecked.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class LicenseRequestParser extends K3.d_2 {
   @Override
   public final Object a(K3.m_2 input, K3.B1_2 registry) {
      try {
         EntryMessage message = new EntryMessage();
         // getClass() forces a NullPointerException for a null registry, which is also used for
         // the nested field 7.
         registry.getClass();
         K3.x2_2 unknownFields = K3.B2_2.m();

         boolean done = false;
         while(!done) {
            try {
               try {
                  // never taken; declares the checked exception caught below
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }

                  int tag = input.A();
                  K3.j_2 value;
                  if (tag != 0) {
                     // Tag 8 is field 1 as a varint; the switch only checks whether the number
                     // matches a LicenseOperation value from 0 to 6.
                     if (tag == 8) {
                        int rawValue = input.j();
                        Object operation = null;
                        switch (rawValue) {
                           case 0:
                              operation = LicenseOperation.GET_ALL_LICENSES;
                              break;
                           case 1:
                              operation = LicenseOperation.GET_PRODUCT_CODES;
                              break;
                           case 2:
                              operation = LicenseOperation.CHECKOUT_LICENSE;
                              break;
                           case 3:
                              operation = LicenseOperation.CHECKIN_LICENSE;
                              break;
                           case 4:
                              operation = LicenseOperation.RENEW_LICENSE;
                              break;
                           case 5:
                              operation = LicenseOperation.LOG_COMMENT;
                              break;
                           case 6:
                              operation = LicenseOperation.VERIFY_LICENSE;
                              break;
                           default:
                              {
                                 // unknown numbers leave the operation unset
                                 LicenseOperation defaultOperation = LicenseOperation.GET_ALL_LICENSES;
                                 break;
                              }
                        }

                        // An unrecognized number such as 9 is passed to unknownFields.r under
                        // field number 1 and leaves bit 1 clear. A known one is stored as its raw
                        // int in kind, not as the enum constant.
                        if (operation == null) {
                           unknownFields.r(1, rawValue);
                        } else {
                           message.bits |= 1;
                           message.kind = rawValue;
                        }
                     } else if (tag == 16) {
                        // Tags 16 and 48 are fields 2 and 6 as varints, setting bits 2 and 32.
                        message.bits |= 2;
                        message.version = input.o();
                     } else if (tag == 26) {
                        // Tags 26, 34 and 42 are fields 3, 4 and 5 with the length-delimited wire
                        // type. Each stores the K3.j_2 returned by input.h() and sets bit 4, 8 or
                        // 16.
                        value = input.h();
                        message.bits |= 4;
                        message.title = value;
                     } else if (tag == 34) {
                        value = input.h();
                        message.bits |= 8;
                        message.author = value;
                     } else if (tag == 42) {
                        value = input.h();
                        message.bits |= 16;
                        message.summary = value;
                     } else if (tag == 48) {
                        message.bits |= 32;
                        message.score = input.o();
                     } else if (tag == 58) {
                        // Tag 58 is field 7. If bit 64 is already set, a builder taken from the
                        // earlier detail receives the newly parsed one through mergeFrom, so
                        // repeated occurrences are combined rather than the last one replacing the
                        // rest.
                        MetricsRecordBuilder subBuilder = null;
                        if ((message.bits & 64) != 0) {
                           subBuilder = message.detail.c();
                        }

                        message.detail = (MetricsRecord)input.q(app.messages.MetricsRecord.PARSER, registry);
                        if (subBuilder != null) {
                           subBuilder.mergeFrom(message.detail);
                           message.detail = subBuilder.e();
                        }

                        // The bit is set after the merge, so the check above sees only occurrences
                        // from earlier iterations.
                        message.bits |= 64;
                     } else if (!unknownFields.p(tag, input)) {
                        done = true;
                     }
                  } else {
                     done = true;
                  }
               } catch (InvalidProtocolBufferException e) {
                  e.j = message;
                  throw e;
               } catch (IOException e) {
                  InvalidProtocolBufferException error = new InvalidProtocolBufferException(e);
                  error.j = message;
                  throw error;
               }
            } catch (Throwable e) {
               // The unknown fields gathered so far, including any kind number sent to
               // unknownFields.r, are attached even when parsing fails.
               message.l = unknownFields.build();
               throw e;
            }
         }

         message.l = unknownFields.build();
         return message;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
