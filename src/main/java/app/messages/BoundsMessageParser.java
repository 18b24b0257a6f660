/*
 * Builds a BoundsMessage from a coded input stream, filling first and second from fields 1 and 2
 * and routing every other tag to an unknown-field collector. The loop runs until a tag of 0 or a
 * rejected unknown tag, and a failure rethrows an InvalidProtocolBufferException that carries the
 * partly built message.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class BoundsMessageParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            BoundsMessage message = new BoundsMessage();
            // The only use of the registry is this getClass() call, which throws
            // NullPointerException when no registry is passed.
            extensionRegistryLite.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.A();
                        if (tag != 0) {
                            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), and tag 16 is field
                            // 2 with wire type 0 (2 << 3 | 0); each sets its own presence bit, 1
                            // or 2, before the value is stored.
                            if (tag == 8) {
                                message.bitField0 |= 1;
                                message.first = codedInputStream.o();
                                continue;
                            }
                            if (tag == 16) {
                                message.bitField0 |= 2;
                                message.second = codedInputStream.o();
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
