/*
 * Reads a RecordMessage4 from a stream one tag at a time. Tags 8 and 16 are fields 1 and 2 as
 * varints. Tag 26 is field 3, a length-delimited InnerMessage2 that is appended to entries. Tag 0
 * ends the loop, and every other tag goes to unknownFields.p. On failure, the partly filled
 * message travels on the exception's j.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class BatchParser2 extends K3.d_2 {
  @Override
  public final Object a(
      K3.m_2 input,
      K3.B1_2 extensionRegistry)
      throws InvalidProtocolBufferException {
    RecordMessage4 message = new RecordMessage4();
    // Throws NullPointerException at once when the registry is null.
    extensionRegistry.getClass();
    K3.x2_2 unknownFields =
        K3.B2_2.m();
    boolean done = false;
    int mutable_bitField0_ = 0;
    try {
      while (!done) {
        int tag = input.A();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {
            message.bits |= 0x00000001;
            message.count = input.o();
            break;
          }
          case 16: {
            message.bits |= 0x00000002;
            message.limit = input.o();
            break;
          }
          case 26: {
            // The list is created only on the first entry, and the bit records this so that the
            // finally block wraps only a list built here.
            if ((mutable_bitField0_ & 0x00000004) == 0) {
              message.entries = new ArrayList<InnerMessage2>();
              mutable_bitField0_ |= 0x00000004;
            }
            message.entries.add(
                (InnerMessage2) input.q(InnerMessage2.parser, extensionRegistry));
            break;
          }
          default: {
            // A false result from p ends the loop, just as tag 0 does.
            if (!unknownFields.p(tag, input)) {
              done = true;
            }
            break;
          }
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
      // This runs on success and on failure, so a partial message also gets its unmodifiable list
      // and its l.
      if ((mutable_bitField0_ & 0x00000004) != 0) {
        message.entries = Collections.unmodifiableList(message.entries);
      }
      message.l = unknownFields.build();
    }
    return message;
  }

}
