/*
 * Reads a PairMessage3 from input until a zero tag or until unknownFields.p rejects a tag. Tag 8
 * fills firstInt and sets bit 1; tag 16 fills secondInt and sets bit 2. On any failure, the
 * message read so far is attached to an InvalidProtocolBufferException. The finally block stores
 * the unknown fields in message.l either way.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * PairMessageParser for PairMessage3: tag 8 is field 1 as a varint and tag 16 is field 2 as a varint.
 */
public final class PairMessage3Parser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        PairMessage3 message = new PairMessage3();
        // A null registry fails before any input is consumed.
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
                        // 8 = (1 << 3) | 0, which is field 1 as a varint. A repeated tag
                        // overwrites firstInt, so the last value wins.
                        message.bitField |= 1;
                        message.firstInt = input.o();
                        break;

                    // 16 = (2 << 3) | 0, which is field 2 as a varint, marked by bit 2.
                    case 16:
                        message.bitField |= 2;
                        message.secondInt = input.o();
                        break;

                    default:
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
