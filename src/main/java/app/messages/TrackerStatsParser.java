/*
 * Decodes a TrackerStats message from a coded input stream tag by tag, setting one presence bit
 * per known field and passing every other tag to an unknown-field builder. Reading ends at tag 0
 * or when the unknown-field builder refuses a tag. On a failure the unknown fields read so far are
 * stored and the partly filled message is attached to the InvalidProtocolBufferException, so a
 * caller such as a builder's stream merge can keep what was read.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class TrackerStatsParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            TrackerStats trackerStats = new TrackerStats();
            // getClass() throws NullPointerException for a null registry before any input is read.
            extensionRegistryLite.getClass();
            K3.x2_2 newBuilder = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // The reader does not declare the checked exception caught below.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int readTag = codedInputStream.A();
                        // Each tag is field number times 8 plus wire type: 8 through 72 are fields
                        // 1 to 9 with wire type 0, and 81 and 89 are fields 10 and 11 with wire
                        // type 1 (64-bit); field n sets bit 1 << (n - 1), so tag 64 is field 8 and
                        // sets 128.
                        switch (readTag) {
                            case 0:
                                // Tag 0 marks the end of input; breaking out of the switch reaches
                                // done = true.
                                break;
                            case 8:
                                trackerStats.bitField0 |= 1;
                                trackerStats.firstCount = codedInputStream.o();
                                continue;
                            case 16:
                                trackerStats.bitField0 |= 2;
                                trackerStats.secondCount = codedInputStream.o();
                                continue;
                            case 24:
                                trackerStats.bitField0 |= 4;
                                trackerStats.firstTotal = codedInputStream.p();
                                continue;
                            case 32:
                                trackerStats.bitField0 |= 8;
                                trackerStats.secondTotal = codedInputStream.p();
                                continue;
                            case 40:
                                trackerStats.bitField0 |= 16;
                                trackerStats.thirdTotal = codedInputStream.p();
                                continue;
                            case 48:
                                trackerStats.bitField0 |= 32;
                                trackerStats.fourthTotal = codedInputStream.p();
                                continue;
                            case 56:
                                trackerStats.bitField0 |= 64;
                                trackerStats.fifthTotal = codedInputStream.p();
                                continue;
                            case 64:
                                trackerStats.bitField0 |= 128;
                                trackerStats.thirdCount = codedInputStream.o();
                                continue;
                            case 72:
                                trackerStats.bitField0 |= 256;
                                trackerStats.enabled = codedInputStream.g();
                                continue;
                            case 81:
                                trackerStats.bitField0 |= 512;
                                trackerStats.ratio = codedInputStream.i();
                                continue;
                            case 89:
                                trackerStats.bitField0 |= 1024;
                                trackerStats.score = codedInputStream.i();
                                continue;
                            default:
                                // A tag the unknown-field builder does not accept ends parsing the
                                // same way as tag 0.
                                if (!newBuilder.p(readTag, codedInputStream)) {
                                    break;
                                }
                                continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The message read so far travels with the error so the caller can merge
                        // it.
                        e.j = trackerStats;
                        throw e;
                    } catch (IOException e) {
                        // Other I/O failures are wrapped so callers see one exception type, still
                        // carrying the partial message.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                        invalidProtocolBufferException.j = trackerStats;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // Unknown fields read before the failure are stored into the message before
                    // the error leaves, so the attached partial message includes them.
                    trackerStats.l = newBuilder.build();
                    throw th;
                }
            }
            trackerStats.l = newBuilder.build();
            return trackerStats;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
