/*
 * Reads a MaterialId from the input one tag at a time, stopping when the tag is 0 or unknown.p
 * returns false. Field 1 goes into id and sets presence bit 1, and other tags go to unknown.p. The
 * unknown-field set is built and attached to the message both on success and before any exception
 * leaves.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class MaterialIdParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 registry) {
        try {
            MaterialId message = new MaterialId();
            registry.getClass();
            K3.x2_2 unknown = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Lets the handlers below compile; the reader methods declare no checked exceptions.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.A();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            message.presenceBits |= 1;
                            message.id = input.o();
                        } else if (!unknown.p(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message rides on the exception in j, so a caller can
                        // still merge what was read; a plain IOException is wrapped so that it
                        // carries the message too.
                        e.j = message;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapper = new InvalidProtocolBufferException(e);
                        wrapper.j = message;
                        throw wrapper;
                    }
                } catch (Throwable e) {
                    // Attaches the unknown fields gathered so far before rethrowing, so the
                    // partial message holds everything read up to the failure.
                    message.l = unknown.build();
                    throw e;
                }
            }
            message.l = unknown.build();
            return message;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
