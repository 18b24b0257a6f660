/*
 * Builds a Container from a protobuf wire stream in one pass over its tags. Field 1 is an enum
 * checked against RequestType, and fields 2 to 7, 11 and 14 are embedded messages that merge with
 * an earlier copy when their tag repeats. Field 13 is a varint, and fields 10 and 12 are repeated
 * messages gathered into lists. Presence goes in message.bits, while mutable_bitField0_ separately
 * records which lists this call allocated so the finally block can freeze them. The finally block
 * also attaches unknown fields, so a failing parse still leaves a consistent partial message in
 * the exception.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class ContainerParser extends K3.d_2 {

   @Override
   public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
      try {
         Container message = new Container();
         // Throws NullPointerException at once if extensionRegistry is null, before any input is
         // consumed.
         extensionRegistry.getClass();
         K3.x2_2 unknownFields = K3.B2_2.m();
         // Local to this call: bit 0x80 marks that items was allocated here and 0x200 that entries
         // was; these bits are unrelated to the same values in message.bits, which stand for
         // trailer and limit.
         int mutable_bitField0_ = 0;
         try {
            // Lets the compiler accept the catch clauses below.
            if (false) {
               throw (InvalidProtocolBufferException) null;
            }
            boolean done = false;
            for (;;) {
               if (done) {
                  break;
               }
               int tag = input.A();
               switch (tag) {
               case 0:
                  done = true;
                  break;
               // Tag 8 is field 1 as a varint (1 << 3 | 0). A number that RequestType.forNumber
               // does not know is handed to unknownFields.r under field 1, and in that case count
               // and bit 1 stay unset.
               case 8: {
                  int value = input.j();
                  if (RequestType.forNumber(value) == null) {
                     unknownFields.r(1,
                           value);
                     break;
                  }
                  message.bits |= 1;
                  message.count = value;
                  break;
               }
               // Tag 18 is field 2 (2 << 3 | 2). If bit 2 shows options was already read, the
               // earlier value's c() builder takes in the new message through mergeFromMessage and
               // e() yields the merged result; the first time, the parsed message is stored as is.
               case 18: {
                  ItemListBuilder optionsBuilder = null;
                  if ((message.bits & 0x00000002) != 0) {
                     optionsBuilder = message.options.c();
                  }
                  message.options = (ItemList) input.q(
                        ItemList.PARSER, extensionRegistry);
                  if (optionsBuilder != null) {
                     optionsBuilder.mergeFromMessage(message.options);
                     message.options = optionsBuilder.e();
                  }
                  message.bits |= 0x00000002;
                  break;
               }
               // Tags 26, 34, 42, 50, 58, 90 and 114 (fields 3, 4, 5, 6, 7, 11 and 14) use the
               // same merge-on-repeat pattern with presence bits 0x4, 0x8, 0x10, 0x20, 0x40, 0x80
               // and 0x200; only the merge method names differ.
               case 26: {
                  PlaceBuilder headerBuilder = null;
                  if ((message.bits & 0x00000004) != 0) {
                     headerBuilder = message.header.c();
                  }
                  message.header = (Place) input.q(
                        Place.PARSER, extensionRegistry);
                  if (headerBuilder != null) {
                     headerBuilder.mergeMetrics(message.header);
                     message.header = headerBuilder.e();
                  }
                  message.bits |= 0x00000004;
                  break;
               }
               case 34: {
                  NestedMessage2Builder settingsBuilder = null;
                  if ((message.bits & 0x00000008) != 0) {
                     settingsBuilder = message.settings.c();
                  }
                  message.settings = (NestedMessage2) input.q(
                        NestedMessage2.PARSER, extensionRegistry);
                  if (settingsBuilder != null) {
                     settingsBuilder.mergeFrom(message.settings);
                     message.settings = settingsBuilder.e();
                  }
                  message.bits |= 0x00000008;
                  break;
               }
               case 42: {
                  CountMessage2Builder metaBuilder = null;
                  if ((message.bits & 0x00000010) != 0) {
                     metaBuilder = message.meta.c();
                  }
                  message.meta = (CountMessage2) input.q(
                        CountMessage2.PARSER, extensionRegistry);
                  if (metaBuilder != null) {
                     metaBuilder.mergeMessage(message.meta);
                     message.meta = metaBuilder.e();
                  }
                  message.bits |= 0x00000010;
                  break;
               }
               case 50: {
                  CounterOptionsBuilder footerBuilder = null;
                  if ((message.bits & 0x00000020) != 0) {
                     footerBuilder = message.footer.c();
                  }
                  message.footer = (CounterOptions) input.q(
                        CounterOptions.PARSER, extensionRegistry);
                  if (footerBuilder != null) {
                     footerBuilder.mergeFrom(message.footer);
                     message.footer = footerBuilder.e();
                  }
                  message.bits |= 0x00000020;
                  break;
               }
               case 58: {
                  PingBuilder extraBuilder = null;
                  if ((message.bits & 0x00000040) != 0) {
                     extraBuilder = message.extra.c();
                  }
                  message.extra = (Ping) input.q(
                        Ping.PARSER, extensionRegistry);
                  if (extraBuilder != null) {
                     extraBuilder.mergeMessage(message.extra);
                     message.extra = extraBuilder.e();
                  }
                  message.bits |= 0x00000040;
                  break;
               }
               // Tag 82 is repeated field 10. Its first occurrence in this call replaces items
               // with a new ArrayList and sets bit 0x80, so later occurrences append to that list
               // in wire order.
               case 82:
                  if ((mutable_bitField0_ & 0x00000080) == 0) {
                     message.items = new ArrayList<>();
                     mutable_bitField0_ |= 0x00000080;
                  }
                  message.items.add((VersionMessage) input
                        .q(VersionMessage.parser, extensionRegistry));
                  break;
               case 90: {
                  Settings7Builder trailerBuilder = null;
                  if ((message.bits & 0x00000080) != 0) {
                     trailerBuilder = message.trailer.c();
                  }
                  message.trailer = (Settings7) input.q(
                        Settings7.PARSER, extensionRegistry);
                  if (trailerBuilder != null) {
                     trailerBuilder.mergeFromMessage(message.trailer);
                     message.trailer = trailerBuilder.e();
                  }
                  message.bits |= 0x00000080;
                  break;
               }
               // Tag 98, field 12, fills entries the same way, tracked by bit 0x200 of
               // mutable_bitField0_.
               case 98:
                  if ((mutable_bitField0_ & 0x00000200) == 0) {
                     message.entries = new ArrayList<>();
                     mutable_bitField0_ |= 0x00000200;
                  }
                  message.entries.add((CostCodeRecord) input.q(
                        CostCodeRecord.PARSER, extensionRegistry));
                  break;
               // Tag 104 is field 13 as a varint; a repeat overwrites priority.
               case 104:
                  message.bits |= 0x00000100;
                  message.priority = input.o();
                  break;
               case 114: {
                  StringListMessageBuilder limitBuilder = null;
                  if ((message.bits & 0x00000200) != 0) {
                     limitBuilder = message.limit.c();
                  }
                  message.limit = (StringListMessage) input.q(
                        StringListMessage.parser, extensionRegistry);
                  if (limitBuilder != null) {
                     limitBuilder.mergeFrom(message.limit);
                     message.limit = limitBuilder.e();
                  }
                  message.bits |= 0x00000200;
                  break;
               }
               default:
                  // Unknown tags are handed to unknownFields.p; a false result stops parsing with
                  // what has been read.
                  if (unknownFields.p(tag,
                        input)) {
                     break;
                  }
                  done = true;
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partial message is attached through e.j so callers can still use it.
            e.j = message;
            throw e;
         } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(
                  e);
            wrapped.j = message;
            throw wrapped;
         } finally {
            // Runs on success and on failure alike, so lists allocated in this call become
            // unmodifiable and unknown fields are attached before the message is returned or
            // travels with the exception.
            if ((mutable_bitField0_ & 0x00000080) != 0) {
               message.items = Collections
                     .unmodifiableList(message.items);
            }
            if ((mutable_bitField0_ & 0x00000200) != 0) {
               message.entries = Collections
                     .unmodifiableList(message.entries);
            }
            message.l = unknownFields.build();
         }
         return message;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
