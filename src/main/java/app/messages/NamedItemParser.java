/*
 * Decodes a NamedItem from a protobuf stream by reading tags until the end of input, storing two
 * byte fields with presence bits, and collecting every other field in an unknown-field builder.
 * Failures surface as InvalidProtocolBufferException carrying the partly filled NamedItem in its j
 * field. On both the normal and the failing path, the collected unknown fields are stored in the
 * message's l before it leaves.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.IOException;

public final class NamedItemParser extends K3.d_2 {

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            NamedItem namedItem = new NamedItem();
            // getClass on a null registry throws NullPointerException before any input is read.
            extensionRegistryLite.getClass();
            K3.x2_2 newBuilder = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        switch (readTag) {
                            // A tag of 0 means the end of input.
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // value that sets presence bit 1, and tag 18 is field 2 (2 << 3 | 2),
                            // the title, which sets bit 2.
                            case 10:
                                K3.j_2 readBytes = codedInputStream.h();
                                namedItem.bitField0_ |= 1;
                                namedItem.name = readBytes;
                                break;
                            case 18:
                                K3.j_2 readBytes2 = codedInputStream.h();
                                namedItem.bitField0_ |= 2;
                                namedItem.title = readBytes2;
                                break;
                            default:
                                // mergeFieldFrom returns false on an end-group tag, which stops
                                // the loop the same way the end of input does.
                                if (!newBuilder.mergeFieldFrom(readTag, codedInputStream)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.j = namedItem;
                        throw e;
                    } catch (IOException e) {
                        // Plain I/O failures are wrapped so callers always see the protobuf
                        // exception type with the partial message attached.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                        invalidProtocolBufferException.j = namedItem;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // Unknown fields read so far are kept on the partial message before the
                    // exception propagates.
                    namedItem.l = newBuilder.build();
                    throw th;
                }
            }
            namedItem.l = newBuilder.build();
            return namedItem;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
