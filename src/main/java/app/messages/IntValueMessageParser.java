/*
 * Reads an IntValueMessage from a tagged input stream, one tag per loop pass, until a zero tag
 * arrives or unknownFields.p returns false. Field 1 is stored in value and marked with presence
 * bit 1. Every other tag goes to unknownFields, and those fields are built and stored on the
 * message whether parsing ends normally or by an exception.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class IntValueMessageParser extends K3.d_2 {

    @Override
    public final Object a(final K3.m_2 coded, final K3.B1_2 extensionRegistry) {
        try {
            final IntValueMessage p = new IntValueMessage();
            // getClass throws NullPointerException on a null registry, and the registry is not
            // used anywhere else.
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
                        // Tag 8 is field 1 with the varint wire type: (1 << 3) | 0.
                        if (tag == 8) {
                            p.bitField0_ |= 1;
                            p.value = coded.o();
                            continue;
                        }
                        // A false return from unknownFields.p ends the loop, just as a zero tag
                        // does.
                        if (!unknownFields.p(tag, coded)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached to the exception before it is
                        // rethrown.
                        e.j = p;
                        throw e;
                    } catch (IOException e2) {
                        final InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e2);
                        ex.j = p;
                        throw ex;
                    }
                } catch (Throwable e) {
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
     * Rethrows any Throwable without declaring it, since the unchecked cast to T is not checked at
     * run time. It never returns normally. The return type only lets callers write "throw
     * sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
