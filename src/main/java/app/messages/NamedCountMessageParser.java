package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * PairMessageParser for NamedCountMessage.
 */
public final class NamedCountMessageParser
    extends K3.d_2
       {

  public NamedCountMessageParser() {
  }

  @Override
  public final Object a(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) {
    NamedCountMessage parsedMessage = new NamedCountMessage();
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
          // Tags are field number shifted left by 3, ORed with the wire type. Tag 8 is field 1
          // varint, 16 is field 2 varint and 26 is field 3 length-delimited.
          case 8: {
            parsedMessage.bitField0_ |= 0x00000001;

            parsedMessage.count_ = input.o();
            break;
          }
          case 16: {
            parsedMessage.bitField0_ |= 0x00000002;

            parsedMessage.level_ = input.o();
            break;
          }
          case 26: {
            K3.j_2 value = input.h();
            // The bytes are stored as read. A repeated field-3 occurrence replaces the earlier
            // one.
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
      // The partial message goes with the exception so callers can merge it.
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
