/*
 * Decodes a CostCodeRecord in one loop: each known tag sets its bit in bitField (field n uses 1 <<
 * (n - 1)) and overwrites the stored value, so a field repeated in the input keeps its last
 * occurrence. Fields 1, 3, 4 and 6 are varints; fields 2, 5 and 7 are length-delimited and stored
 * as returned by h(). Failures leave as InvalidProtocolBufferException carrying the partial
 * record, and the finally block attaches unknown fields on every path.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

// Reads a CostCodeRecord field by field; unknown tags are kept as unknown fields.
public final class CostCodeRecordParser extends K3.d_2 {
   @Override
   public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) throws InvalidProtocolBufferException {
      CostCodeRecord record = new CostCodeRecord();
      extensionRegistry.getClass();
      K3.x2_2 unknownFields = K3.B2_2.m();
      boolean done = false;

      try {
         while(!done) {
            int tag = input.A();
            K3.j_2 bytes;
            switch(tag) {
            case 0:
               done = true;
               break;
            case 8:
               record.bitField |= 1;
               record.type = input.o();
               break;
            case 18:
               bytes = input.h();
               record.bitField |= 2;
               record.name = bytes;
               break;
            case 24:
               record.bitField |= 4;
               record.level = input.o();
               break;
            case 32:
               record.bitField |= 8;
               record.rank = input.o();
               break;
            case 42:
               bytes = input.h();
               record.bitField |= 16;
               record.description = bytes;
               break;
            case 48:
               record.bitField |= 32;
               // Field 6 (tag 48 = 6 << 3 | 0) is read with p() rather than the o() used for the
               // other varints.
               record.timestamp = input.p();
               break;
            case 58:
               bytes = input.h();
               record.bitField |= 64;
               record.code = bytes;
               break;
            default:
               if (!unknownFields.p(tag, input)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         e.j = record;
         throw e;
      } catch (IOException e) {
         InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
         wrapped.j = record;
         throw wrapped;
      } finally {
         record.l = unknownFields.build();
      }

      return record;
   }
}
