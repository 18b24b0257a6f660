/*
 * Reads a PageInfo4 message from a coded input stream. It fills the scalar fields pageNumber and
 * pageOffset with presence bits in message.flags, and appends each RecordOptions occurrence to the
 * entries list. A local bit tracks whether this parse created the list, so that the list is
 * wrapped as unmodifiable exactly once, on success or on failure. Failures carry the partial
 * message, as in the package's other parsers.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class PageInfo4Parser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            PageInfo4 message = new PageInfo4();
            extensionRegistryLite.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            // Bit 4 of mutableBits is local to this parse and separate from message.flags; it
            // records that entries now holds a fresh ArrayList.
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        // Declares the checked exceptions for the catch clauses below.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = codedInputStream.A();
                        if (tag != 0) {
                            // Tag 8 is field 1 as a varint and tag 16 is field 2 as a varint; for
                            // both, a repeated tag overwrites the earlier value.
                            if (tag == 8) {
                                message.flags |= 1;
                                message.pageNumber = codedInputStream.o();
                                continue;
                            }
                            if (tag == 16) {
                                message.flags |= 2;
                                message.pageOffset = codedInputStream.o();
                                continue;
                            }
                            if (tag == 26) {
                                // The first tag 26 replaces entries with a new ArrayList and later
                                // ones append, so two record occurrences give a list of two
                                // RecordOptions in stream order.
                                if ((mutableBits & 4) == 0) {
                                    message.entries = new ArrayList<>();
                                    mutableBits |= 4;
                                }
                                message.entries.add((RecordOptions) codedInputStream.q(RecordOptions.PARSER, extensionRegistryLite));
                                continue;
                            }
                            // When unknownFields.p returns false, control falls through to done =
                            // true and parsing stops.
                            if (unknownFields.p(tag, codedInputStream)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e10) {
                        e10.j = message;
                        throw e10;
                    } catch (IOException e11) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e11);
                        invalidProtocolBufferException.j = message;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // The list is wrapped as unmodifiable even on failure, so the partial message
                    // attached to the exception is not open to change through entries.
                    if ((mutableBits & 4) != 0) {
                        message.entries = Collections.unmodifiableList(message.entries);
                    }
                    message.l = unknownFields.build();
                    throw th;
                }
            }
            // If no tag 26 was seen, entries keeps whatever value the constructor gave it and is
            // not wrapped here.
            if ((mutableBits & 4) != 0) {
                message.entries = Collections.unmodifiableList(message.entries);
            }
            message.l = unknownFields.build();
            return message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
