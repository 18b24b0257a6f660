/*
 * Parses a NestedMessage from coded input until tag 0 appears or the unknown-field collector's p()
 * returns false. Tag 10 is read as an OptionalRecordMessage into payload and merged with any
 * payload already present, and any other nonzero tag goes to that collector. The collected unknown
 * fields are stored in p.l on both the normal and the throwing path. A parse failure carries p in
 * the exception's j.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class NestedMessageParser extends K3.d_2 {

    @Override
    public final Object a(final K3.m_2 coded, final K3.B1_2 extensionRegistry) {
        try {
            final NestedMessage p = new NestedMessage();
            // Fails with NullPointerException on a null registry, before any input is read.
            extensionRegistry.getClass();
            final K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = coded.A();
                        if (tag == 0) {
                            done = true;
                            continue;
                        }
                        if (tag == 10) {
                            OptionalRecordMessageBuilder payload = null;
                            // Bit 1 marks a payload already read. Its builder must be taken before
                            // the next read replaces p.payload.
                            if ((p.bitField0 & 1) != 0) {
                                payload = p.payload.c();
                            }
                            p.payload = (OptionalRecordMessage) coded.q(OptionalRecordMessage.parser, extensionRegistry);
                            if (payload != null) {
                                payload.mergeFrom(p.payload);
                                p.payload = payload.e();
                            }
                            p.bitField0 |= 1;
                            continue;
                        }
                        if (!unknownFields.p(tag, coded)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.j = p;
                        throw e;
                    } catch (IOException e2) {
                        final InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e2);
                        ex.j = p;
                        throw ex;
                    }
                } catch (Throwable e) {
                    // Stores the unknown fields read so far before rethrowing, so the partial
                    // message attached to the error keeps them.
                    p.l = unknownFields.build();
                    throw e;
                }
            }
            p.l = unknownFields.build();
            return p;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type variable T erases to Throwable, so a checked exception leaves a()
     * without a throws clause. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
