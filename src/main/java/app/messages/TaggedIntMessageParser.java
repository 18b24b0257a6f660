/*
 * Reads a TaggedIntMessage: tag 8 sets value and bit 1 of bitField0_, every other tag is offered
 * to m, and m's build() result is stored as l. The loop stops on tag 0 or when m.p returns false.
 * If reading fails, the message read so far is attached to the thrown exception in j.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class TaggedIntMessageParser extends K3.d_2 {
    @Override
    public final Object a(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistryLite) {
        try {
            final TaggedIntMessage message = new TaggedIntMessage();
            // A null registry throws NullPointerException before reading starts.
            extensionRegistryLite.getClass();
            final K3.x2_2 m = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // keeps the checked exception handlers below legal
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // Tag 8 is field 1 with the varint wire type; when it appears more than
                        // once, the last value read is kept.
                        final int tag = codedInputStream.A();
                        if (tag != 0) {
                            if (tag == 8) {
                                message.bitField0_ |= 0x1;
                                message.value = codedInputStream.o();
                                continue;
                            }
                            if (m.p(tag, codedInputStream)) {
                                continue;
                            }
                        }
                        done = true;
                    }
                    catch (final InvalidProtocolBufferException ex) {
                        ex.j = message;
                        throw ex;
                    }
                    catch (final IOException ex) {
                        // Stream IOExceptions are turned into InvalidProtocolBufferException with
                        // the partial message attached.
                        final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
                        wrapped.j = message;
                        throw wrapped;
                    }
                }
                catch (final Throwable ex) {
                    // Filling l before the rethrow lets a caller merge the partial message without
                    // losing what m gathered.
                    message.l = m.build();
                    throw ex;
                }
            }
            message.l = m.build();
            return message;
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
