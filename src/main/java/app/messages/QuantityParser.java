/*
 * Reads a Quantity from the stream: tag 8 fills amount_ and presence bit 1, other tags go to m,
 * and m's build() result is stored as l. Reading ends at tag 0 or when m.p rejects a tag. A
 * failure attaches the partially read Quantity to the exception in j.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class QuantityParser extends K3.d_2 {
    @Override
    public final Object a(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistryLite) {
        try {
            final Quantity quantity = new Quantity();
            // A null registry throws NullPointerException before the first tag is read.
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
                        // Under the protocol buffer encoding, tag 8 is field 1 with the varint
                        // wire type; a later repeat of the tag overwrites amount_.
                        final int tag = codedInputStream.A();
                        if (tag != 0) {
                            if (tag == 8) {
                                quantity.bits |= 0x1;
                                quantity.amount_ = codedInputStream.o();
                                continue;
                            }
                            if (m.p(tag, codedInputStream)) {
                                continue;
                            }
                        }
                        done = true;
                    }
                    catch (final InvalidProtocolBufferException ex) {
                        ex.j = quantity;
                        throw ex;
                    }
                    catch (final IOException ex) {
                        // IOException becomes InvalidProtocolBufferException, carrying the partial
                        // Quantity like the case above.
                        final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
                        wrapped.j = quantity;
                        throw wrapped;
                    }
                }
                catch (final Throwable ex) {
                    // l is set before rethrowing so the partial Quantity is consistent for the
                    // caller that merges it.
                    quantity.l = m.build();
                    throw ex;
                }
            }
            quantity.l = m.build();
            return quantity;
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
