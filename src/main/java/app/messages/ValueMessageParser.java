package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * PairMessageParser for ValueMessage.
 */
public final class ValueMessageParser
    extends K3.d_2
       {

  public ValueMessageParser() {
  }

  @Override
  public final Object a(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) {
    ValueMessage parsedMessage = new ValueMessage();
    // A null registry is rejected before any input is read.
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
          // Tag 8 is field 1 as a varint.
          case 8: {
            parsedMessage.bitField0_ |= 1;

            parsedMessage.value_ = input.o();
            break;
          }
          default: {
            // Unrecognized tags are kept as unknown fields. A false return ends parsing.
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
      // Runs on both success and failure, so a partial message still carries its unknown fields.
      parsedMessage.l = unknownFields.build();
    }
    return parsedMessage;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
