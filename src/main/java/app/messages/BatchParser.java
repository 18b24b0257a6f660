/*
 * Parses one Batch from input by looping over tags until a 0 tag arrives or unknownFields.p
 * returns false. Field 1 bytes fill title, field 2 enum numbers 0 to 3 fill items whether sent
 * singly or packed, and fields 3 and 4 fill start and end. The bits in result.bits record which of
 * title, start and end were seen. On any read failure the partly filled message travels on the
 * thrown exception, and the finally block seals items and stores the unknown fields in both
 * outcomes.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class BatchParser extends K3.d_2 {
  @Override
  public final Object a(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) {
    Batch result = new Batch();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    K3.x2_2 unknownFields =
      K3.B2_2.m();
    int mutableBits = 0;
    boolean done = false;
    try {
      while (!done) {
        final int tag = input.A();
        // Each tag is the field number shifted left by three, ORed with the wire type; for example
        // 18 is field 2 with wire type 2 (length-delimited), while 16 is field 2 with wire type 0.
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
          case 10: {
            K3.j_2 bytes = input.h();
            result.bits |= 0x00000001;
            result.title = bytes;
            break;
          }
          case 16: {
            Axis value = null;
            int rawValue = input.j();
            switch (rawValue) {
              case 0: value = Axis.LATITUDE; break;
              case 1: value = Axis.LONGITUDE; break;
              case 2: value = Axis.ALTITUDE; break;
              case 3: value = Axis.COMPASS; break;
              default: {
                // Unknown numbers have no value; this only loads the enum class.
                Axis ignored = Axis.LATITUDE;
              }
            }
            // Numbers outside 0 to 3 are not added to items; they go to unknownFields.r with field
            // number 2 instead.
            if (value == null) {
              unknownFields.r(2, rawValue);
            } else {
              // The list is created on the first accepted value only, so a batch with no valid
              // enum values leaves items untouched by this method.
              if ((mutableBits & 0x00000002) == 0) {
                result.items =
                    new ArrayList<Integer>();
                mutableBits = 0x00000002;
              }
              result.items.add(rawValue);
            }
            break;
          }
          case 18: {
            // Packed encoding: several values inside one length-delimited field.
            final int length = input.f(input.t());
            // Values are consumed until input.c() reaches 0, and the length returned before the
            // loop is handed back to input.e afterwards, so the two calls stay paired around the
            // loop.
            while(input.c() > 0) {
            Axis value = null;
            int rawValue = input.j();
            switch(rawValue) {
              case 0: value = Axis.LATITUDE; break;
              case 1: value = Axis.LONGITUDE; break;
              case 2: value = Axis.ALTITUDE; break;
              case 3: value = Axis.COMPASS; break;
              default: {
                Axis ignored = Axis.LATITUDE;
              }
            }
            if (value == null) {
              unknownFields.r
                  (2, rawValue);
            } else {
              if ((mutableBits & 0x00000002) == 0) {
                result.items =
                    new ArrayList<Integer>();
                mutableBits = 0x00000002;
              }
              result.items.add(rawValue);
            }
            }
            input.e(length);
            break;
          }
          case 24: {
            result.bits |= 0x00000002;
            result.start = input.p();
            break;
          }
          case 32: {
            result.bits |= 0x00000004;
            result.end = input.p();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // result is attached before the finally block runs, but it is the same object, so the sealed
      // list and unknown fields set there still appear on the attached message.
      e.j = result;
      throw rethrow(e);
    } catch (IOException e) {
      InvalidProtocolBufferException newE = new InvalidProtocolBufferException(e);
      newE.j = result;
      throw rethrow(newE);
    } finally {
      if ((mutableBits & 0x00000002) != 0) {
        result.items =
            Collections.unmodifiableList(result.items);
      }
      result.l = unknownFields.build();
    }
    return result;
  }

  // Lets checked exceptions pass through methods that do not declare them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
