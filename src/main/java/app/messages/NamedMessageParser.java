/*
 * Decodes a NamedMessage from a coded input stream. A loop reads tags, stores field 1 as the name
 * and sets its presence bit, and passes every other tag to a separate builder. The builder's
 * result is stored on the message once reading stops, whether it stops normally or by an
 * exception.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.IOException;

public final class NamedMessageParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        int readTag;
        try {
            NamedMessage namedMessage = new NamedMessage();
            extensionRegistryLite.getClass();
            K3.x2_2 newBuilder = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        readTag = codedInputStream.readTag();
                        // Tag 10 is field number 1 shifted left three bits, combined with wire
                        // type 2 (1 << 3 | 2 = 10); reading stops on tag 0 or when mergeFieldFrom
                        // returns false.
                        if (readTag != 0) {
                            // field 1, length-delimited
                            if (readTag == 10) {
                                K3.j_2 readBytes = codedInputStream.h();
                                // Setting bit 0 marks the name as present; a repeated tag 10
                                // overwrites name_ and leaves the bit set.
                                namedMessage.bitField0_ |= 1;
                                namedMessage.name_ = readBytes;
                                continue;
                            }
                            if (newBuilder.mergeFieldFrom(readTag, codedInputStream)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // InvalidProtocolBufferException extends IOException, so it must be caught
                        // first and is rethrown as is, with namedMessage recorded on it.
                        e.j = namedMessage;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2);
                        invalidProtocolBufferException.j = namedMessage;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // This runs on every exception path, so the builder's contents read so far are
                    // still stored before the throwable propagates.
                    namedMessage.l = newBuilder.build();
                    throw th;
                }
            }
            namedMessage.l = newBuilder.build();
            return namedMessage;
        } catch (Throwable th2) {
            // T is inferred as RuntimeException and rethrowUnchecked never returns, so checked
            // exceptions pass up with no throws clause; this throw keyword only satisfies the
            // compiler.
            throw rethrowUnchecked(th2);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
