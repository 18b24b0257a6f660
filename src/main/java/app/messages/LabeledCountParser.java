/*
 * Reads a LabeledCount from a tagged input stream until a zero tag arrives or unknownFields.p
 * returns false. Field 1 goes to value with bit 1, and field 2 goes to label with bit 2. Every
 * other tag is kept in unknownFields. On an error the partial message is attached to the
 * exception, and the unknown fields are built and stored on both the normal and the failing path.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class LabeledCountParser extends K3.d_2 {

    @Override
    public final Object a(final K3.m_2 coded, final K3.B1_2 extensionRegistry) {
        try {
            final LabeledCount p = new LabeledCount();
            extensionRegistry.getClass();
            final K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        final int tag = coded.A();
                        if (tag == 0) {
                            done = true;
                            continue;
                        }
                        // Tag 8 is field 1 as a varint: (1 << 3) | 0.
                        if (tag == 8) {
                            p.bitField0 |= 1;
                            p.value = coded.o();
                            continue;
                        }
                        // Tag 18 is field 2 with the length-delimited wire type: (2 << 3) | 2.
                        if (tag == 18) {
                            // The value is read before bit 2 is set, so if the read throws, the
                            // bit stays clear.
                            final K3.j_2 value = coded.h();
                            p.bitField0 |= 2;
                            p.label = value;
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
                    // The unknown fields are stored even when parsing fails, so the partial
                    // message attached above carries them too.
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
     * Rethrows checked exceptions unchecked through an erased cast to T. This call never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
