/*
 * Reads a TaggedRecord2 from input until a zero tag or until unknownFields.p rejects a tag. The
 * name and timestamp set bits 1 and 2 of bitField0_. Each tag 26 adds one byte item to items_,
 * which is built in a list created on the first item and passed through j() in the finally block.
 * That block runs on success and on failure alike, so the partial message attached to an exception
 * gets the same treatment.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * PairMessageParser for TaggedRecord2: tag 10 is a name as bytes, tag 16 a varint timestamp, and tag 26
 * repeated byte items.
 */
public final class TaggedRecord2Parser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        TaggedRecord2 message = new TaggedRecord2();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        K3.x2_2 unknownFields = K3.B2_2.m();
        // Local flags only. Bit 4 means this call created items_ and may add to it; the flags
        // never reach the message.
        int mutableBits = 0;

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

                    // 10 = (1 << 3) | 2, which is field 1 as a length-delimited value. The bytes
                    // are stored without conversion, and the last occurrence wins.
                    case 10: {
                        K3.j_2 bs = input.h();
                        message.bitField0_ |= 1;
                        message.name_ = bs;
                        break;
                    }

                    // 16 = (2 << 3) | 0, a varint, read with input.p().
                    case 16: {
                        message.bitField0_ |= 2;
                        message.timestamp_ = input.p();
                        break;
                    }

                    // 26 = (3 << 3) | 2. The first such tag replaces items_ with a new list, so
                    // input without tag 26 leaves items_ untouched.
                    case 26: {
                        K3.j_2 item = input.h();
                        if (!((mutableBits & 0x00000004) != 0)) {
                            message.items_ = new K3.c2_2();
                            mutableBits |= 0x00000004;
                        }
                        message.items_.b(item);
                        break;
                    }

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
            // The IOException is wrapped so that every failure carries the partial message in j.
            InvalidProtocolBufferException ipbe =
                    new InvalidProtocolBufferException(e);
            ipbe.j = message;
            throw sneakyThrow(ipbe);
        } finally {
            // Only a list created in this call goes through j(), so a message with no items keeps
            // its original items_.
            if ((mutableBits & 0x00000004) != 0) {
                message.items_ = message.items_.j();
            }
            message.l = unknownFields.build();
        }

        return message;
    }

    /**
     * The unchecked cast lets checked exceptions escape; the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
