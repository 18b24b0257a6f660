/*
 * Parses a CodeRef from gate one tag at a time. Tag 8 sets bit 0x1 of flags and stores the value
 * read into code, a tag of 0 ends the loop, and any other tag goes to an unknown-field builder.
 * That builder's result is put in l both on success and on failure. A failure puts the partly
 * filled message on the exception's j field, and rethrow lets checked exceptions leave a method
 * that declares none.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class CodeRefParser extends K3.d_2 {

    @Override
    public final Object a(K3.m_2 gate, K3.B1_2 extensionContainer) {
        try {
            CodeRef messageContainer = new CodeRef();
            // Throws NullPointerException when the extension argument is null, before any input is
            // read.
            extensionContainer.getClass();
            K3.x2_2 unknownContainer = K3.B2_2.m();
            boolean isDone = false;
            while (!isDone) {
                try {
                    try {
                        int tag = gate.A();
                        // Under the protobuf wire format, 8 is field 1 with varint wire type (1 <<
                        // 3 | 0).
                        if (tag == 0) {
                            isDone = true;
                        } else if (tag == 8) {
                            messageContainer.flags |= 0x00000001;
                            messageContainer.code = gate.o();
                        } else {
                            // When p returns false the loop stops just as it does on tag 0, and
                            // the message is returned normally.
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
        // T is erased, so the cast is unchecked and the original throwable, checked or not, leaves
        // unchanged; the declared return type is never reached.
        throw (T) thrown;
    }
}
