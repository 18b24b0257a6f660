/*
 * Reads a NamedValue3 message from a protobuf wire stream. Tag 10 stores the name's raw bytes with
 * bit 1 and tag 16 stores value with bit 2. Any other tag goes to unknownFields until p rejects
 * one or a zero tag ends the loop. unknownFields is built into message.l on success and before
 * every rethrow, and failures carry the partial message in their j field.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class NamedValue3Parser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 cis, K3.B1_2 registry) {
        try {
            NamedValue3 message = new NamedValue3();
            // Throws NullPointerException at once if registry is null.
            registry.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Keeps the checked catch below legal.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = cis.A();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            K3.j_2 bytes = cis.h();
                            message.bits = 1 | message.bits;
                            message.name = bytes;
                        } else if (tag == 16) {
                            // Tag 16 is field 2 with wire type 0 (2 << 3 | 0), a varint.
                            message.bits |= 2;
                            message.value = cis.o();
                        } else if (!unknownFields.p(tag, cis)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message rides on the exception so a caller can still merge
                        // what was read.
                        e.j = message;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                        invalidProtocolBufferException.j = message;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    message.l = unknownFields.build();
                    throw th;
                }
            }
            message.l = unknownFields.build();
            return message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
