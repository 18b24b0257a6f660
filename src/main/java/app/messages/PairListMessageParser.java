/*
 * Reads a PairListMessage from the stream: firstValue (bit 1), secondValue (bit 2) and a repeated
 * list of Metadata2 items. Every other tag goes to m, whose build() result becomes l. The items
 * list is made read-only whether parsing ends normally or with an exception, and the partial
 * message rides on the exception in j.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class PairListMessageParser extends K3.d_2 {
    @Override
    public final Object a(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistryLite) {
        try {
            final PairListMessage message = new PairListMessage();
            extensionRegistryLite.getClass();
            final K3.x2_2 m = K3.B2_2.m();
            boolean done = false;
            // Bit 4 records that this parser created message.items as its own ArrayList during
            // this call.
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        // keeps the checked exception handlers below legal
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // Tags 8 and 16 are fields 1 and 2 with the varint wire type; tag 26 is
                        // field 3, length-delimited. A tag of 0, or one m.p rejects, stops the
                        // loop.
                        final int tag = codedInputStream.A();
                        if (tag != 0) {
                            if (tag == 8) {
                                message.bitField0_ |= 0x1;
                                message.firstValue = codedInputStream.o();
                                continue;
                            }
                            if (tag == 16) {
                                message.bitField0_ |= 0x2;
                                message.secondValue = codedInputStream.o();
                                continue;
                            }
                            if (tag == 26) {
                                // The list is created only on the first tag 26. Example: two item
                                // entries create one ArrayList, and each adds one Metadata2 read
                                // by q with Metadata2.PARSER.
                                if ((mutableBits & 0x4) == 0x0) {
                                    message.items = new ArrayList<>();
                                    mutableBits |= 0x4;
                                }
                                message.items.add((Metadata2) codedInputStream.q(Metadata2.PARSER, extensionRegistryLite));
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
                        // Wrapping keeps a single exception type and attaches the partial message.
                        final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
                        wrapped.j = message;
                        throw wrapped;
                    }
                }
                catch (final Throwable ex) {
                    // The list is frozen before the partial message escapes, so holders of the
                    // exception cannot append to it.
                    if ((mutableBits & 0x4) != 0x0) {
                        message.items = Collections.unmodifiableList(message.items);
                    }
                    message.l = m.build();
                    throw ex;
                }
            }
            // Same freezing on success; with no tag 26 seen, items is left as it was.
            if ((mutableBits & 0x4) != 0x0) {
                message.items = Collections.unmodifiableList(message.items);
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
