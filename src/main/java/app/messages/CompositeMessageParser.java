/*
 * Decodes a CompositeMessage from a tagged stream in one loop that runs until tag 0 or until
 * unknownFields refuses a tag. Field 1 is an enum number checked against OperationType. Fields 2
 * through 11 are nested messages, each parsed with its own type's parser and tracked by one bit of
 * presenceBits. Tags that no case handles go to unknownFields, which the finally block builds and
 * attaches whether decoding ends normally or by an exception. Read failures leave as
 * InvalidProtocolBufferException carrying the partly filled message.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

// Reads a CompositeMessage; a sub-message seen again is merged into the one already read.
public final class CompositeMessageParser extends K3.d_2 {
   @Override
   public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) throws InvalidProtocolBufferException {
      CompositeMessage message = new CompositeMessage();
      // getClass() dereferences the registry, so a null registry fails here with
      // NullPointerException before anything is read.
      extensionRegistry.getClass();
      K3.x2_2 unknownFields = K3.B2_2.m();
      boolean done = false;

      try {
         while(!done) {
            // The builders are declared inside the loop and start null on every pass, so a builder
            // left from an earlier field can never be merged into a later one.
            EmptyMessage6Builder firstBuilder = null;
            SettingsBuilder settingsBuilder = null;
            DetailsMessageBuilder detailsBuilder = null;
            PageIndexBuilder pageIndexBuilder = null;
            PageInfo5Builder pageInfoBuilder = null;
            Int32HolderBuilder scoreBuilder = null;
            IntPairMessageBuilder intPairBuilder = null;
            IntLongMessage2Builder counterBuilder = null;
            IntMessageBuilder metadataBuilder = null;
            QuantityBuilder quantityBuilder = null;
            int tag = input.A();
            int enumValue;
            // Tags follow the protobuf rule tag = field << 3 | wire type: 8 is field 1 as a
            // varint, and 18, 26 through 90 are fields 2 to 11 as length-delimited data (for
            // example 42 = 5 << 3 | 2).
            switch(tag) {
            // Field numbers start at 1, so tag 0 cannot name a field and ends the loop.
            case 0:
               done = true;
               break;
            case 8:
               enumValue = input.j();
               // A number OperationType does not know is passed to unknownFields under field 1
               // instead of being stored; bit 1 stays as it was and count keeps its earlier value.
               if (OperationType.forNumber(enumValue) == null) {
                  unknownFields.r(1, enumValue);
               } else {
                  message.presenceBits |= 1;
                  message.count = enumValue;
               }
               break;
            case 18:
               // The old value's builder must be taken before the field is overwritten below. Each
               // nested field uses bit 1 << (field - 1), so field 2 tests 2.
               if ((message.presenceBits & 2) != 0) {
                  firstBuilder = message.first.c();
               }

               EmptyMessage6 first = (EmptyMessage6)input.q(EmptyMessage6.PARSER, extensionRegistry);
               message.first = first;
               // Only when an earlier value existed is the new one merged into that builder and
               // rebuilt; on a first occurrence the parsed value is kept as is.
               if (firstBuilder != null) {
                  firstBuilder.mergeFrom(message.first);
                  message.first = firstBuilder.e();
               }

               // The bit is set only after the nested read returns, so if that read throws, a
               // field seen for the first time stays marked absent.
               message.presenceBits |= 2;
               break;
            case 26:
               if ((message.presenceBits & 4) != 0) {
                  settingsBuilder = message.second.c();
               }

               Settings settings = (Settings)input.q(Settings.PARSER, extensionRegistry);
               message.second = settings;
               if (settingsBuilder != null) {
                  settingsBuilder.mergeFrom(message.second);
                  message.second = settingsBuilder.e();
               }

               message.presenceBits |= 4;
               break;
            case 34:
               if ((message.presenceBits & 8) != 0) {
                  detailsBuilder = message.fourth.c();
               }

               DetailsMessage details = (DetailsMessage)input.q(DetailsMessage.PARSER, extensionRegistry);
               message.fourth = details;
               if (detailsBuilder != null) {
                  detailsBuilder.mergeFrom(message.fourth);
                  message.fourth = detailsBuilder.e();
               }

               message.presenceBits |= 8;
               break;
            case 42:
               if ((message.presenceBits & 16) != 0) {
                  pageIndexBuilder = message.fifth.c();
               }

               PageIndex pageIndex = (PageIndex)input.q(PageIndex.parser, extensionRegistry);
               message.fifth = pageIndex;
               if (pageIndexBuilder != null) {
                  pageIndexBuilder.mergeFrom(message.fifth);
                  message.fifth = pageIndexBuilder.e();
               }

               message.presenceBits |= 16;
               break;
            case 50:
               if ((message.presenceBits & 32) != 0) {
                  pageInfoBuilder = message.sixth.c();
               }

               PageInfo5 pageInfo = (PageInfo5)input.q(PageInfo5.PARSER, extensionRegistry);
               message.sixth = pageInfo;
               if (pageInfoBuilder != null) {
                  pageInfoBuilder.mergeFrom(message.sixth);
                  message.sixth = pageInfoBuilder.e();
               }

               message.presenceBits |= 32;
               break;
            case 58:
               if ((message.presenceBits & 64) != 0) {
                  scoreBuilder = message.seventh.c();
               }

               Int32Holder score = (Int32Holder)input.q(Int32Holder.parser, extensionRegistry);
               message.seventh = score;
               if (scoreBuilder != null) {
                  // Int32HolderBuilder merges through mergeValue rather than mergeFrom; the order
                  // of steps is the same as in the other nested cases.
                  scoreBuilder.mergeValue(message.seventh);
                  message.seventh = scoreBuilder.e();
               }

               message.presenceBits |= 64;
               break;
            case 66:
               if ((message.presenceBits & 128) != 0) {
                  intPairBuilder = message.eighth.c();
               }

               IntPairMessage intPair = (IntPairMessage)input.q(IntPairMessage.PARSER, extensionRegistry);
               message.eighth = intPair;
               if (intPairBuilder != null) {
                  intPairBuilder.mergeFrom(message.eighth);
                  message.eighth = intPairBuilder.e();
               }

               message.presenceBits |= 128;
               break;
            case 74:
               if ((message.presenceBits & 256) != 0) {
                  counterBuilder = message.ninth.c();
               }

               IntLongMessage2 counter = (IntLongMessage2)input.q(IntLongMessage2.PARSER, extensionRegistry);
               message.ninth = counter;
               if (counterBuilder != null) {
                  counterBuilder.mergeFrom(message.ninth);
                  message.ninth = counterBuilder.e();
               }

               message.presenceBits |= 256;
               break;
            case 82:
               if ((message.presenceBits & 512) != 0) {
                  metadataBuilder = message.tenth.c();
               }

               IntMessage metadata = (IntMessage)input.q(IntMessage.PARSER, extensionRegistry);
               message.tenth = metadata;
               if (metadataBuilder != null) {
                  metadataBuilder.mergeFrom(message.tenth);
                  message.tenth = metadataBuilder.e();
               }

               message.presenceBits |= 512;
               break;
            // Worked example: 90 >> 3 = 11 and 90 & 7 = 2, so this is field 11, length-delimited,
            // tracked by bit 1 << 10 = 1024.
            case 90:
               if ((message.presenceBits & 1024) != 0) {
                  quantityBuilder = message.eleventh.c();
               }

               Quantity quantity = (Quantity)input.q(Quantity.PARSER, extensionRegistry);
               message.eleventh = quantity;
               if (quantityBuilder != null) {
                  quantityBuilder.mergeFrom(message.eleventh);
                  message.eleventh = quantityBuilder.e();
               }

               message.presenceBits |= 1024;
               break;
            default:
               // When p returns false the loop stops as if tag 0 had been read, and the message
               // built so far is returned normally.
               if (!unknownFields.p(tag, input)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // The partly decoded message is attached to the exception before it is rethrown.
         e.j = message;
         throw e;
      } catch (IOException e) {
         // Checked I/O failures are wrapped so callers see them as InvalidProtocolBufferException,
         // again carrying the partial message.
         InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
         wrapped.j = message;
         throw wrapped;
      } finally {
         // Runs on success and on both failure paths. Because finally executes before the
         // exception propagates, the message attached to the exception also has its unknown fields
         // set.
         message.l = unknownFields.build();
      }

      return message;
   }
}
