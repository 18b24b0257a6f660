/*
 * Reads an IntValueMessage2 from protobuf wire input. It loops over tags until tag 0 or until the
 * unknown-field builder returns false, and stores field 1 as value with presence bit 1. Unknown
 * fields are attached in a finally block, so both the returned message and one carried by an
 * exception get them.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

public final class IntValueMessage2Parser extends K3.d_2 {

    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            IntValueMessage2 message = new IntValueMessage2();
            Objects.requireNonNull(extensionRegistry);
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.A();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        // Tag 8 is field number 1 with wire type 0: (1 << 3) | 0 = 8.
                        message.presenceBits |= 1;
                        message.value = input.o();
                    } else if (!unknownFields.p(tag, input)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Putting the partial message in the exception lets a caller merge what was read
                // before the failure.
                e.j = message;
                throw e;
            } catch (IOException e) {
                // Other I/O failures are rewrapped so callers only ever see
                // InvalidProtocolBufferException, still carrying the partial message.
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                wrapped.j = message;
                throw wrapped;
            } finally {
                message.l = unknownFields.build();
            }
            return message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
