/*
 * Reads an Ack from protobuf wire input one tag at a time. Tag 8 stores the sequence number and
 * sets presence bit 1, tag 0 ends the read, and every other tag is handed to the unknown-field
 * builder, whose false result also ends it. On success or failure the unknown fields gathered so
 * far are stored on the message, and a failing read carries the partly filled message inside the
 * exception.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

public final class AckParser extends K3.d_2 {

    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            Ack message = new Ack();
            Objects.requireNonNull(extensionRegistry);
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.A();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        // A repeated tag 8 overwrites the earlier sequence number; the bit stays
                        // set.
                        message.presenceBits |= 1;
                        message.sequenceNumber = input.o();
                    } else if (!unknownFields.p(tag, input)) {
                        done = true;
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
                message.l = unknownFields.build();
            }
            return message;
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked InvalidProtocolBufferException escape a method that
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
