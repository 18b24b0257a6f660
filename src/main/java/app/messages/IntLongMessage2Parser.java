/*
 * Reads an IntLongMessage2 from a tag stream, putting field 1 into count and field 2 into total.
 * Every other tag goes into an unknown-field set that is attached at the end, and any failure
 * carries the partly filled message.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class IntLongMessage2Parser
extends K3.d_2 {
  @Override public final Object a(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) throws InvalidProtocolBufferException {
    IntLongMessage2 message = new IntLongMessage2();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    K3.x2_2 unknownFields =
      K3.B2_2.m();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left three bits plus the wire type, so 8 is field 1
        // and 16 is field 2, both wire type 0; a tag of 0 ends the loop.
        int tag = input.A();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Reading also stops when p returns false for a tag.
            if (!unknownFields.p(tag, input)) {
              done = true;
            }
            break;
          }
          case 8: {
            message.bitField0_ |= 0x00000001;
            message.count = input.o();
            break;
          } // field 1, varint
          case 16: {
            message.bitField0_ |= 0x00000002;
            message.total = input.p();
            break;
          } // field 2, varint
        }
      }
    } catch (InvalidProtocolBufferException e) {
      e.j = message;
      throw e;
    } catch (IOException e) {
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
      wrapped.j = message;
      throw wrapped;
    } finally {
      // Runs on success and failure alike, so a partial message thrown in e.j also carries its
      // unknown fields.
      message.l = unknownFields.build();
    }
    return message;
  }
}
