/*
 * Parses a FolderQuery field by field. The value 8 is field 1 as a varint holding a request type,
 * and 18 is field 2, a length-delimited CostCodeNumber. Any failure inside the loop attaches the
 * partly filled message to the exception before it propagates. The finally block sets message.l
 * from the unknown-field set on both success and failure.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Reads a FolderQuery from the stream one tag at a time until tag 0 or an end-group tag.
 */
public final class FolderQueryParser extends K3.d_2 {
  @java.lang.Override
  public final Object a(
      K3.m_2 input,
      K3.B1_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    FolderQuery message = new  FolderQuery();
    // A null registry is rejected before any input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    @SuppressWarnings("deprecation")
    K3.x2_2 unknownFields =
      K3.B2_2.m();
    try {
      boolean done = false;
        while (!done) {
          try {
              int tag = input.A();
              switch (tag) {
                case 0: {
                  done = true;
                  break;
                }
                case 8: {
                  final int rawValue = input.j();
                  final AnnouncementRequestType value;
                  // Only raw values 1 and 2 are accepted. Any other value, such as 0 or 3, yields
                  // null and is kept under field number 1 in unknownFields, leaving bit 0x01 and
                  // count untouched.
                  switch (rawValue) {
                    case 1:
                      value = AnnouncementRequestType.GET_ALL_ANNOUNCEMENTS;
                      break;
                    case 2:
                      value = AnnouncementRequestType.GET_FILTERED_ANNOUNCEMENTS;
                      break;
                    default:
                      value = null;
                      break;
                  }
                  if (value == null) {
                    unknownFields.r(1, rawValue);
                  } else {
                    message.presenceBits |= 0x00000001;
                    // Stores the raw number rather than the enum constant, so count ends up
                    // holding 1 or 2.
                    message.count = rawValue;
                  }
                  break;
                }
                case 18: {
                  CostCodeNumberBuilder subBuilder = null;
                  // If field 2 appeared earlier, its existing value seeds a builder and the newly
                  // read message is merged into it, so repeated occurrences are combined rather
                  // than overwritten.
                  if ((message.presenceBits & 0x00000002) != 0) {
                    subBuilder = message.target.c();
                  }
                  message.target =
                      (CostCodeNumber) input.q(CostCodeNumber.PARSER,
                      extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFromMessage(message.target);
                    message.target = subBuilder.e();
                  }
                  message.presenceBits |= 0x00000002;
                  break;
                }
                default: {
                  if (!unknownFields.p(
                      tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
          }
          catch (InvalidProtocolBufferException e) {
            e.j = message;
            throw e;
          }
          catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.j = message;
            throw wrapped;
          }
        }
    } finally {
      message.l = unknownFields.build();
    }
    return message;
  }
}
