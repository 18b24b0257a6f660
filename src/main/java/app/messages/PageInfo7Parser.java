/*
 * Parses a PageInfo7 from gate: tag 8 stores the value read into pageIndex and sets bit 0x1 of
 * presence, tag 0 stops the loop, and other tags go to an unknown-field builder. Its result is put
 * in l on both the normal and the failing path. Failures are rethrown as
 * InvalidProtocolBufferException carrying the partial message on j.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class PageInfo7Parser extends K3.d_2 {

    @Override
    public final Object a(K3.m_2 gate, K3.B1_2 extensionContainer) {
        try {
            PageInfo7 messageContainer = new PageInfo7();
            // Throws NullPointerException for a null extension argument before any reading.
            extensionContainer.getClass();
            K3.x2_2 unknownContainer = K3.B2_2.m();
            boolean isDone = false;
            while (!isDone) {
                try {
                    try {
                        int tag = gate.A();
                        // Under the protobuf wire format, 8 means field 1 with varint encoding (1
                        // << 3 | 0).
                        if (tag == 0) {
                            isDone = true;
                        } else if (tag == 8) {
                            // The bit is set before the value is read, so if that read throws, the
                            // partial message carries bit 0x1 with pageIndex still 0.
                            messageContainer.presence |= 0x00000001;
                            messageContainer.pageIndex = gate.o();
                        } else {
                            // If p returns false, parsing stops without an error.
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
                    // Rethrows after l is set, so the caller sees the partial message together
                    // with the unknown fields it has.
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
        // Relies on erasure: the cast is unchecked, so checked exceptions leave without being
        // wrapped.
        throw (T) thrown;
    }
}
