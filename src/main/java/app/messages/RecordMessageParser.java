/*
 * Decodes a RecordMessage from the input one tag at a time, storing each recognized field and
 * setting its presence bit. Other tags go to an unknown-field collector, and decoding stops at tag
 * 0 or when that collector returns false. Fields 2, 3, 14 and 15 are kept in their K3.j_2 form,
 * and field 12 is a nested TrackerStats that merges with an earlier occurrence. On failure, the
 * partly filled message is attached to the exception's j field and the unknown fields collected so
 * far to the message, before the error escapes unchecked.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * PairMessageParser for RecordMessage that reads tagged fields until end of input or an end tag and keeps
 * fields it does not recognize.
 */
public final class RecordMessageParser extends K3.d_2 {
   @Override
   public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         RecordMessage message = new RecordMessage();
         // getClass() on a null registry throws NullPointerException before any input is read.
         extensionRegistry.getClass();
         K3.x2_2 unknownFields = K3.B2_2.m();
         int done = 0;
         while(done == 0) {
            try {
               try {
                  // the reader may throw this checked exception without declaring it
                  if(false) {
                     throw (InvalidProtocolBufferException)null;
                  }
                  // Tags follow the protobuf rule field number × 8 + wire type. For example, 8 is
                  // field 1 as a varint, 18 is field 2 length-delimited, and 98 is 12 × 8 + 2.
                  int tag = input.A();
                  switch(tag) {
                  // A zero tag leaves only the switch; the done = 1 after it then ends the loop.
                  case 0:
                     break;
                  // Field n sets bit 1 << (n - 1): field 1 sets 1, field 12 sets 2048 and field 15
                  // sets 16384. id, level, mode, priority, version and position are read with o(),
                  // while timestamp, duration, elapsed and offset are read with p().
                  case 8:
                     message.bitField0 |= 1;
                     message.id = input.o();
                     continue;
                  case 18: {
                     K3.j_2 labelBytes = input.h();
                     message.bitField0 |= 2;
                     message.label = labelBytes;
                     continue;
                  }
                  case 26: {
                     K3.j_2 noteBytes = input.h();
                     message.bitField0 |= 4;
                     message.note = noteBytes;
                     continue;
                  }
                  case 32:
                     message.bitField0 |= 8;
                     message.timestamp = input.p();
                     continue;
                  case 40:
                     message.bitField0 |= 16;
                     message.duration = input.p();
                     continue;
                  case 48:
                     message.bitField0 |= 32;
                     message.elapsed = input.p();
                     continue;
                  case 56:
                     message.bitField0 |= 64;
                     message.level = input.o();
                     continue;
                  case 64:
                     message.bitField0 |= 128;
                     message.mode = input.o();
                     continue;
                  case 72:
                     message.bitField0 |= 256;
                     message.priority = input.o();
                     continue;
                  case 80:
                     message.bitField0 |= 512;
                     message.offset = input.p();
                     continue;
                  case 88:
                     message.bitField0 |= 1024;
                     message.version = input.o();
                     continue;
                  case 98: {
                     TrackerStatsBuilder statsBuilder;
                     // When field 12 was seen before, the newly parsed TrackerStats is merged into
                     // a builder taken from the earlier one, and the merged result replaces it.
                     // The first occurrence is stored as parsed.
                     if((message.bitField0 & 2048) != 0) {
                        statsBuilder = message.options.c();
                     } else {
                        statsBuilder = null;
                     }

                     TrackerStats stats = message.options = (TrackerStats)input.q(TrackerStats.PARSER, extensionRegistry);
                     if(statsBuilder != null) {
                        statsBuilder.mergeFrom(stats);
                        message.options = statsBuilder.e();
                     }

                     message.bitField0 |= 2048;
                     continue;
                  }
                  case 104:
                     message.bitField0 |= 4096;
                     message.position = input.o();
                     continue;
                  case 114: {
                     K3.j_2 titleBytes = input.h();
                     message.bitField0 |= 8192;
                     message.title = titleBytes;
                     continue;
                  }
                  case 122: {
                     K3.j_2 descriptionBytes = input.h();
                     message.bitField0 |= 16384;
                     message.description = descriptionBytes;
                     continue;
                  }
                  default:
                     // Unrecognized tags go to unknownFields.p. When it returns false the switch
                     // is left and decoding ends as it does for tag 0; otherwise the loop reads
                     // on.
                     if(!unknownFields.p(tag, input)) {
                        break;
                     }
                     continue;
                  }
                  // Reached only through break, since every handled case ends with continue.
                  done = 1;
               } catch (InvalidProtocolBufferException parseError) {
                  // The partial message travels in j, which NamedValue2Builder.mergeFromStream,
                  // for example, reads to merge what was decoded before the failure.
                  parseError.j = message;
                  throw parseError;
               } catch (IOException ioError) {
                  // A plain IOException is wrapped so that it carries the partial message the same
                  // way.
                  InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ioError);
                  wrapped.j = message;
                  throw wrapped;
               }
            } catch (Throwable error) {
               // The unknown fields collected so far are attached to the message on every failure
               // path, and again on success below.
               message.l = unknownFields.build();
               throw error;
            }
         }
         message.l = unknownFields.build();
         return message;
      } catch (Throwable thrown) {
         // Rethrowing through sneakyThrow lets a() omit a throws clause while callers still
         // receive the InvalidProtocolBufferException itself.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
