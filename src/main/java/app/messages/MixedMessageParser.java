/*
 * Reads a MixedMessage from input until a zero tag or until unknownFields.p rejects a tag. Tag 8
 * fills longValue, and tags 17 to 41 fill the four double fields. Each field sets its own bit in
 * bitField, from 1 up to 0x10. Any failure is rethrown as InvalidProtocolBufferException with the
 * partly read message attached, and the finally block stores the built unknown fields in message.l
 * even then.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * PairMessageParser for MixedMessage: tag 8 is a varint, and tags 17, 25, 33 and 41 are 64-bit fields 2 to 5.
 * For example, 17 = (2 << 3) | 1.
 */
public final class MixedMessageParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        MixedMessage message = new MixedMessage();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        K3.x2_2 unknownFields = K3.B2_2.m();

        try {
            // lets the catch clauses name the exceptions the reader throws undeclared
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            boolean done = false;
            while (!done) {
                int tag = input.A();
                switch (tag) {
                    case 0:
                        done = true;
                        break;

                    case 8:
                        // The presence bit is set before the read. If input.p() throws, the
                        // attached partial message has bit 1 set while longValue keeps its earlier
                        // value.
                        message.bitField |= 1;
                        message.longValue = input.p();
                        break;

                    case 17:
                        message.bitField |= 2;
                        message.doubleValue1 = input.i();
                        break;

                    case 25:
                        message.bitField |= 4;
                        message.doubleValue2 = input.i();
                        break;

                    case 33:
                        message.bitField |= 8;
                        message.doubleValue3 = input.i();
                        break;

                    // 41 = (5 << 3) | 1, which is field 5 in the 64-bit wire type. It maps to bit
                    // 0x10, the fifth flag. A repeated tag overwrites the earlier value.
                    case 41:
                        message.bitField |= 0x10;
                        message.doubleValue4 = input.i();
                        break;

                    default:
                        // Unrecognised tags are handed to unknownFields. A false result ends the
                        // loop just as a zero tag does.
                        if (!unknownFields.p(tag, input)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.j = message;
            throw sneakyThrow(e);
        } catch (IOException e) {
            InvalidProtocolBufferException ipbe =
                    new InvalidProtocolBufferException(e);
            ipbe.j = message;
            throw sneakyThrow(ipbe);
        } finally {
            message.l = unknownFields.build();
        }

        return message;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
