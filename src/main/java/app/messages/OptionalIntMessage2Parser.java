/*
 * Decodes an OptionalIntMessage2 from the input one tag at a time, until it reads tag 0 or
 * unknownFields.p returns false. Tag 8, which is field 1 as a varint in the protocol buffer
 * encoding, sets bit 1 and stores the value read by input.o(). Any other tag is passed to
 * unknownFields. On error, the partly filled message travels with the thrown exception in its j
 * field, with the gathered fields already in l, so callers such as the builders' mergeFrom can
 * merge it.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class OptionalIntMessage2Parser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensions) {
        try {
            OptionalIntMessage2 message = new OptionalIntMessage2();
            // Throws a NullPointerException when extensions is null, before any input is read.
            extensions.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // the input can throw this exception without declaring it
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.A();
                        // Tag 0 ends the loop normally.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            message.bitField |= 1;
                            message.value = input.o();
                        } else if (!unknownFields.p(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.j = message;
                        throw e;
                    } catch (IOException e2) {
                        // A plain IOException is wrapped in InvalidProtocolBufferException, so
                        // both kinds of failure thrown here carry the partial message in j.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2);
                        invalidProtocolBufferException.j = message;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable failure) {
                    // The fields collected so far are attached before rethrowing, so the partial
                    // message is complete up to the point of failure.
                    message.l = unknownFields.build();
                    throw failure;
                }
            }
            message.l = unknownFields.build();
            return message;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any exception, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
