package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * PairMessageParser for NestedMessage2.
 */
public final class NestedMessage2Parser
    extends K3.d_2
       {

  public NestedMessage2Parser() {
  }

  @Override
  public final Object a(
      K3.m_2 input,
      K3.B1_2 extensionRegistry) {
    NestedMessage2 parsedMessage = new NestedMessage2();
    // A null registry is rejected before any input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    K3.x2_2 unknownFields =
        K3.B2_2.m();
    try {
      boolean done = false;
      while (!done) {
        // A tag of 0 means end of input. Tag 10 is field 1 with length-delimited wire type.
        int tag = input.A();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            StructureInfoBuilder subBuilder = null;
            // If field 1 was already read, the new occurrence is merged into the earlier one
            // rather than replacing it.
            if ((parsedMessage.bitField0_ & 0x00000001) != 0) {
              subBuilder = parsedMessage.nested_.c();
            }
            StructureInfo item = (StructureInfo) input.q(StructureInfo.parser, extensionRegistry);
            parsedMessage.nested_ = item;
            if (subBuilder != null) {
              subBuilder.mergeRecord(item);
              parsedMessage.nested_ = subBuilder.e();
            }
            parsedMessage.bitField0_ |= 0x00000001;
            break;
          }
          default: {
            // Unrecognized tags are kept as unknown fields. A false return (end of group) stops
            // parsing.
            if (!unknownFields.p(tag, input)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partial message is attached so callers can keep what was read.
      e.j = parsedMessage;
      throw sneakyThrow(e);
    } catch (IOException e) {
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
      wrapped.j = parsedMessage;
      throw sneakyThrow(wrapped);
    } finally {
      // Unknown fields are attached even when parsing fails.
      parsedMessage.l = unknownFields.build();
    }
    return parsedMessage;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
