package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Reads a CompositeMessage tag by tag until the input ends or a group ends; the result may still
 * lack required fields, since l() is never called here.
 */
public final class SearchQueryParser extends K3.d_2
{
    @Override
    public final Object a(
        K3.m_2 input,
        K3.B1_2 extensionRegistry)
        throws InvalidProtocolBufferException {
        CompositeMessage message = new CompositeMessage();
        // The registry is checked after the message is built but before any input is read, so a
        // null registry fails without consuming anything.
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
                    // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2); 18 is field
                    // 2 and 24 is field 3 as a varint.
                    case 10: {
                        FirstPartBuilder subBuilder = null;
                        if ((message.presenceBits & 1) != 0) {
                            subBuilder = message.firstPart.c();
                        }
                        FirstPart part = message.firstPart = (FirstPart) input.q(FirstPart.PARSER, extensionRegistry);
                        // an already present field is merged with the newly read one
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(part);
                            message.firstPart = subBuilder.e();
                        }
                        message.presenceBits |= 1;
                        break;
                    }
                    case 18: {
                        SecondPartBuilder subBuilder = null;
                        if ((message.presenceBits & 2) != 0) {
                            subBuilder = message.secondPart.c();
                        }
                        SecondPart part = message.secondPart = (SecondPart) input.q(SecondPart.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(part);
                            message.secondPart = subBuilder.e();
                        }
                        message.presenceBits |= 2;
                        break;
                    }
                    case 24:
                        message.presenceBits |= 4;
                        message.longValue = input.o();
                        break;
                    default:
                        // Unknown tags are kept; p() returning false, such as at an end-group tag,
                        // stops the loop.
                        if (!unknownFields.p(tag, input)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached to the exception so callers can inspect what was
            // parsed before the failure.
            e.j = message;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.j = message;
            throw wrapped;
        } finally {
            // Unknown fields are attached in finally, so a partial message carried on an exception
            // still holds the ones read so far.
            message.l = unknownFields.build();
        }
        return message;
    }
}
