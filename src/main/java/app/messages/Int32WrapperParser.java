/*
 * Reads an Int32Wrapper from a coded input stream. Field 1 fills value and sets bit 1 of bitField,
 * and other tags go to an unknown-field collector. The collector's built result is stored on the
 * message on success and on failure.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Int32WrapperParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            Int32Wrapper message = new Int32Wrapper();
            // getClass() on the registry throws NullPointerException if it is null; nothing else
            // uses the registry.
            extensionRegistryLite.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.A();
                        // A tag of 0, or an unknown tag the collector refuses, falls through to
                        // done = true and ends the loop.
                        if (tag != 0) {
                            if (tag == 8) {
                                message.bitField |= 1;
                                message.value = codedInputStream.o();
                                continue;
                            }
                            if (unknownFields.p(tag, codedInputStream)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.j = message;
                        throw e;
                    } catch (IOException e2) {
                        // IOExceptions are wrapped so that every failure reaches callers as an
                        // InvalidProtocolBufferException with the partial message attached.
                        InvalidProtocolBufferException rpe = new InvalidProtocolBufferException(e2);
                        rpe.j = message;
                        throw rpe;
                    }
                } catch (Throwable th) {
                    message.l = unknownFields.build();
                    throw th;
                }
            }
            message.l = unknownFields.build();
            return message;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
