/*
 * Reads a Request from the stream in a loop that ends on tag 0 or when unknownFields.p returns
 * false. Field 1 (tag 10) and field 2 (tag 18) are length-delimited sub-messages, and field 3 (tag
 * 24) is an int stored in count. Each field sets its own bit in bitField0_, and the finally block
 * builds message.l whether parsing succeeded or threw.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class RequestParser extends K3.d_2
{
    @Override
    public final Object a(
        K3.m_2 input,
        K3.B1_2 extensionRegistry)
        throws InvalidProtocolBufferException {
        Request message = new Request();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        K3.x2_2 unknownFields = K3.B2_2.m();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.A();
                switch (tag) {
                    // tag 0 marks the end of the input
                    case 0:
                        done = true;
                        break;
                    // 10 = (1 << 3) | 2: field number 1 with wire type 2, the length-delimited
                    // type used for embedded messages.
                    case 10: {
                        RepeatedItemMessageBuilder subBuilder = null;
                        if ((message.bitField0_ & 1) != 0) {
                            // The builder from the existing value holds the old contents, so the
                            // newly parsed part is applied on top of them.
                            subBuilder = message.firstPart.c();
                        }
                        RepeatedItemMessage part = message.firstPart = (RepeatedItemMessage) input.q(RepeatedItemMessage.parser, extensionRegistry);
                        // an already present field is merged with the newly read one
                        if (subBuilder != null) {
                            subBuilder.mergeMessage(part);
                            message.firstPart = subBuilder.e();
                        }
                        message.bitField0_ |= 1;
                        break;
                    }
                    case 18: {
                        BookBuilder subBuilder = null;
                        if ((message.bitField0_ & 2) != 0) {
                            subBuilder = message.secondPart.c();
                        }
                        Book part = message.secondPart = (Book) input.q(Book.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeRecord(part);
                            message.secondPart = subBuilder.e();
                        }
                        message.bitField0_ |= 2;
                        break;
                    }
                    // 24 = (3 << 3) | 0, a varint. A repeated field 3 simply overwrites count,
                    // unlike the sub-message fields, which are merged.
                    case 24:
                        message.bitField0_ |= 4;
                        message.count = input.o();
                        break;
                    default:
                        if (!unknownFields.p(tag, input)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception in e.j, so callers such as
            // RequestBuilder.mergeFrom can still merge it.
            e.j = message;
            throw e;
        } catch (IOException e) {
            // Other I/O failures inside the loop are wrapped, so they also surface as
            // InvalidProtocolBufferException carrying the partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.j = message;
            throw wrapped;
        } finally {
            message.l = unknownFields.build();
        }
        return message;
    }
}
