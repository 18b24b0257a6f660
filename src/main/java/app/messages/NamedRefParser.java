/*
 * Parses a NamedRef from gate in a loop that runs until tag 0. Tag 8 fills code and sets bit 0x1
 * of flags, and tag 18 fills label and sets bit 0x2. Every other tag is offered to an
 * unknown-field builder whose result ends up in l. Errors are rethrown as
 * InvalidProtocolBufferException with the partly read message on j, after l has been filled.
 * rethrow lets checked exceptions pass through without a throws clause.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class NamedRefParser extends K3.d_2 {

    @Override
    public final Object a(K3.m_2 gate, K3.B1_2 extensionContainer) {
        try {
            NamedRef messageContainer = new NamedRef();
            // Throws NullPointerException right away if the extension argument is null.
            extensionContainer.getClass();
            K3.x2_2 unknownContainer = K3.B2_2.m();
            boolean isDone = false;
            while (!isDone) {
                try {
                    try {
                        int tag = gate.A();
                        // Tag 8 is protobuf field 1 as a varint (1 << 3 | 0); tag 18 is field 2 as
                        // length-delimited data (2 << 3 | 2).
                        if (tag == 0) {
                            isDone = true;
                        } else if (tag == 8) {
                            messageContainer.flags |= 0x00000001;
                            messageContainer.code = gate.o();
                        } else if (tag == 18) {
                            // The value is read before bit 0x2 is set, so if this read throws, the
                            // partial message does not claim a label.
                            K3.j_2 data = gate.h();
                            messageContainer.flags |= 0x00000002;
                            messageContainer.label = data;
                        } else {
                            // A false result from p stops the loop as on tag 0, and the message is
                            // returned normally.
                            if (!unknownContainer.p(tag, gate)) isDone = true;
                        }
                    } catch (InvalidProtocolBufferException containerException) {
                        containerException.j = messageContainer;
                        throw containerException;
                    } catch (IOException gateException) {
                        InvalidProtocolBufferException underlyingReason = new InvalidProtocolBufferException(gateException);
                        underlyingReason.j = messageContainer;
                        throw underlyingReason;
                    }
                } catch (Throwable thrown) {
                    // Keep the unknown fields read so far on the partial message.
                    messageContainer.l = unknownContainer.build();
                    throw thrown;
                }
            }
            messageContainer.l = unknownContainer.build();
            return messageContainer;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to an erased T lets any throwable, including checked ones, propagate
        // as it is.
        throw (T) thrown;
    }
}
