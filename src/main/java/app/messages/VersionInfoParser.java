/*
 * Reads a VersionInfo from input tag by tag, filling its version field and passing every other tag
 * to an unknown-field collector. Whatever was parsed before a failure is attached to the thrown
 * exception, with the collected unknown fields already set on it.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class VersionInfoParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            VersionInfo message = new VersionInfo();
            // Throws NullPointerException when extensionRegistry is null, before any input is
            // read.
            extensionRegistry.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;

            while(!done) {
                try {
                    try {
                        // Keeps the catch clauses below valid when the reader declares no exceptions.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.A();
                        if (tag != 0) {
                            // Tag 8 is field 1 with varint wire type (1 << 3 | 0); it sets bit 1
                            // of bitField0 and stores the value read.
                            if (tag == 8) {
                                message.bitField0 |= 1;
                                message.version = input.o();
                                continue;
                            }

                            // When p returns false for a tag, the loop ends just as it does for
                            // tag 0.
                            if (unknownFields.p(tag, input)) {
                                continue;
                            }
                        }

                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.j = message;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.j = message;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    // Sets the unknown fields even on failure, so the partial message carried by
                    // the exception has them too.
                    message.l = unknownFields.build();
                    throw e;
                }
            }

            message.l = unknownFields.build();
            return message;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
