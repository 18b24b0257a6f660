/*
 * Reads a VehicleBatch2 from a stream: tag 8 (field 1, varint) sets batch and bit 0x1, tag 16
 * (field 2, varint) sets total and bit 0x2, and each tag 26 (field 3, length-delimited) parses one
 * MixedMessage and appends it to vehicle. Reading stops at tag 0 or when the unknown-field set
 * declines a tag. Errors attach the partial message to the thrown exception.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class VehicleBatch2Parser extends K3.d_2 {
  @Override
  public Object a(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) {
    try {
      VehicleBatch2 builder =
          new VehicleBatch2();
      extensionRegistry.getClass();
      K3.x2_2 unknownFields =
          K3.B2_2.m();
      // bit 4 is set once the vehicle list has been replaced by a mutable one
      int mutableBits = 0;
      try {
        boolean done = false;
        while (!done) {
          int tag = input.A();
          switch(tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!unknownFields.p(tag, input)) {
                done = true;
              }
              break;
            }
            case 8: {
              builder.bitField0 |= 0x00000001;
              builder.batch = input.o();
              break;
            }
            case 16: {
              builder.bitField0 |= 0x00000002;
              builder.total = input.o();
              break;
            }
            case 26: {
              // The list is made on the first tag 26 only; three such tags give one ArrayList of
              // three entries, and with none, vehicle keeps whatever the constructor set.
              if ((mutableBits & 4) == 0) {
                builder.vehicle = new ArrayList<>();
                mutableBits = 4;
              }
              builder.vehicle.add(
                  (MixedMessage) input.q(MixedMessage.parser, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        e.j = builder;
        throw e;
      } catch (IOException e) {
        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
        wrapped.j = builder;
        throw wrapped;
      } finally {
        // Wraps only a list this parser created, making it read-only even when parsing fails
        // midway.
        if ((mutableBits & 4) != 0) {
          builder.vehicle = Collections.unmodifiableList(builder.vehicle);
        }
        builder.l = unknownFields.build();
      }
      return builder;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
