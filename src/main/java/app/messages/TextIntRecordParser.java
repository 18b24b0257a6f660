package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * PairMessageParser for TextIntRecord.
 */
public final class TextIntRecordParser
    extends K3.d_2
       {

  public TextIntRecordParser() {
  }

  @Override
  public final Object a(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) {
    TextIntRecord parsedMessage = new TextIntRecord();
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
          // Tag 10 is field 1 bytes, 18 is field 2 bytes and 24 is field 3 varint. A repeated tag
          // overwrites the earlier value.
          case 10: {
            K3.j_2 value = input.h();
            parsedMessage.bitField0 |= 0x00000001;
            parsedMessage.handle_ = value;
            break;
          }
          case 18: {
            K3.j_2 value = input.h();
            parsedMessage.bitField0 |= 0x00000002;
            parsedMessage.label_ = value;
            break;
          }
          case 24: {
            parsedMessage.bitField0 |= 0x00000004;

            parsedMessage.count_ = input.o();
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
