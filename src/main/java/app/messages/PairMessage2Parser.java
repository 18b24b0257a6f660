/*
 * Reads a coded input stream into a new PairMessage2 until tag 0 or a tag the unknown-field
 * builder refuses. Tag 8 fills first and tag 16 fills second, each setting its presence bit; a
 * repeated tag overwrites the earlier value. Unknown fields are stored in l even when reading
 * fails.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * PairMessageParser for PairMessage2: two varint fields, with anything else kept as unknown fields.
 */
public final class PairMessage2Parser extends K3.d_2 {
    public PairMessage2Parser() {
    }

    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            PairMessage2 pairMessage2 = new PairMessage2();
            // Throws NullPointerException for a null registry before reading anything.
            extensionRegistryLite.getClass();
            K3.x2_2 unknownFieldsBuilder = K3.B2_2.m();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = codedInputStream.A();
                        if (tag != 0) {
                            // Tag 8 is field 1 as a varint (1 << 3 | 0); tag 16 is field 2 (2 << 3
                            // | 0).
                            if (tag == 8) {
                                pairMessage2.bitField |= 1;
                                pairMessage2.first = codedInputStream.o();
                            } else if (tag != 16) {
                                // Any tag other than 0, 8 or 16 goes here; a false return ends the
                                // loop.
                                if (!unknownFieldsBuilder.p(tag, codedInputStream)) {
                                    done = true;
                                }
                            } else {
                                pairMessage2.bitField |= 2;
                                pairMessage2.second = codedInputStream.o();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e2) {
                        e2.j = pairMessage2;
                        throw e2;
                    } catch (IOException e) {
                        // I/O failures are rewrapped so callers only see
                        // InvalidProtocolBufferException.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.j = pairMessage2;
                        throw wrapped;
                    }
                }
            } finally {
                // Runs in finally, so unknown fields gathered before an error are kept.
                pairMessage2.l = unknownFieldsBuilder.build();
            }
            return pairMessage2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
