package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * PairMessageParser for LongPairMessage.
 */
public final class LongPairMessageParser
    extends K3.d_2
       {

  public LongPairMessageParser() {
  }

  @Override
  public final Object a(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) {
    LongPairMessage parsedMessage = new LongPairMessage();
    // A null registry is rejected before reading.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    K3.x2_2 unknownFields =
        K3.B2_2.m();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.A();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 varint. Tag 17 is field 2 with wire type 1, a fixed 64-bit value
          // (2<<3 | 1 = 17). Tag 26 is field 3 bytes.
          case 8: {
            parsedMessage.bitField0_ |= 0x00000001;

            parsedMessage.timestamp_ = input.p();
            break;
          }
          case 17: {
            parsedMessage.bitField0_ |= 0x00000002;

            parsedMessage.duration_ = input.l();
            break;
          }
          case 26: {
            K3.j_2 value = input.h();
            parsedMessage.bitField0_ |= 0x00000004;
            parsedMessage.label_ = value;
            break;
          }
          default: {
            // Unrecognized tags are kept. A false return ends parsing.
            if (!unknownFields.p(tag, input)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partial message goes with the exception.
      e.j = parsedMessage;
      throw sneakyThrow(e);
    } catch (IOException e) {
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
      wrapped.j = parsedMessage;
      throw sneakyThrow(wrapped);
    } finally {
      // Unknown fields are attached even on failure.
      parsedMessage.l = unknownFields.build();
    }
    return parsedMessage;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
