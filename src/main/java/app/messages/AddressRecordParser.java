/*
 * Reads an AddressRecord from a protobuf stream one tag at a time. Each recognized field is stored
 * on the new message and sets its presence bit, and every other tag goes to the unknown-field set.
 * Reading stops on a tag of 0 or when unknownFields.p returns false. On failure, the partly filled
 * message, carrying the unknown fields gathered so far, is attached to the exception, which then
 * escapes undeclared.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class AddressRecordParser extends K3.d_2 {
  @Override
  public final Object a(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) {
    try {
      AddressRecord message = new AddressRecord();
      // A null registry throws NullPointerException here; the registry is not read anywhere else
      // in this method.
      extensionRegistry.getClass();
      K3.x2_2 unknownFields =
          K3.B2_2.m();
      boolean done = false;
      while (!done) {
        try {
          try {
            // lets the checked exception be caught below
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            int tag = input.A();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!unknownFields.p(tag, input)) {
                  done = true;
                }
                break;
              }
              // A tag is the field number shifted left by 3, OR'd with the wire type, so 8 = 1 <<
              // 3 | 0 is field 1 as a varint. 18, 26, 34 and 42 are fields 2 to 5 with wire type
              // 2, length-delimited.
              case 8: {      // count
                // A repeated field overwrites the earlier value and leaves its bit set; reading
                // count and zip gives bitField0_ 0x1 | 0x8 = 0x9.
                message.bitField0_ |= 0x00000001;
                message.count_ = input.o();
                break;
              }
              case 18: {     // city
                K3.j_2 bs = input.h();
                message.bitField0_ |= 0x00000002;
                message.city_ = bs;
                break;
              }
              case 26: {     // street
                K3.j_2 bs = input.h();
                message.bitField0_ |= 0x00000004;
                message.street_ = bs;
                break;
              }
              case 34: {     // zip
                K3.j_2 bs = input.h();
                message.bitField0_ |= 0x00000008;
                message.zip_ = bs;
                break;
              }
              case 42: {     // country
                K3.j_2 bs = input.h();
                message.bitField0_ |= 0x00000010;
                message.country_ = bs;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            e.j = message;
            throw e;
          } catch (IOException e) {
            InvalidProtocolBufferException err =
                new InvalidProtocolBufferException(e);
            err.j = message;
            throw err;
          }
        } catch (Throwable e) {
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

  // rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
