/*
 * Decodes a ComplexRecord from a coded input stream: nine length-delimited fields are kept as the
 * bytes read for them, two 64-bit fixed fields go into weight and score, and every field sets its
 * own bit in bitField. Unrecognized tags go to an unknown-field collector. Its built result is
 * stored on the record whether parsing ends normally or by exception. Errors surface as
 * InvalidProtocolBufferException with the partly built record attached.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class ComplexRecordParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            ComplexRecord record = new ComplexRecord();
            extensionRegistryLite.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.A();
                        // Inside this switch, continue restarts the while loop to read the next
                        // tag, while break only leaves the switch and reaches done = true, so tag
                        // 0 and a rejected unknown tag both end parsing.
                        switch (tag) {
                            case 0:
                                break;
                            // Tags follow the protobuf rule tag = field << 3 | wire type: 10 is
                            // field 1 with wire type 2 (length-delimited), 18 is field 2, and so
                            // on up to 90 for field 11 (11 << 3 | 2). Each field n sets bit 1 <<
                            // (n - 1), so label sets 1 and source sets 1024.
                            case 10:
                                {
                                    K3.j_2 bytes = codedInputStream.h();
                                    record.bitField = 1 | record.bitField;
                                    record.label = bytes;
                                    continue;
                                }
                            case 18:
                                {
                                    K3.j_2 bytes = codedInputStream.h();
                                    record.bitField |= 2;
                                    record.title = bytes;
                                    continue;
                                }
                            case 26:
                                {
                                    K3.j_2 bytes = codedInputStream.h();
                                    record.bitField |= 4;
                                    record.code = bytes;
                                    continue;
                                }
                            case 34:
                                {
                                    K3.j_2 bytes = codedInputStream.h();
                                    record.bitField |= 8;
                                    record.summary = bytes;
                                    continue;
                                }
                            case 42:
                                {
                                    K3.j_2 bytes = codedInputStream.h();
                                    record.bitField |= 16;
                                    record.note = bytes;
                                    continue;
                                }
                            // 49 is field 6 with wire type 1 (6 << 3 | 1), the protobuf 64-bit
                            // fixed encoding; 73 below is field 9 in the same way, setting bit
                            // 256.
                            case 49:
                                record.bitField |= 32;
                                record.weight = codedInputStream.i();
                                continue;
                            case 58:
                                {
                                    K3.j_2 bytes = codedInputStream.h();
                                    record.bitField |= 64;
                                    record.tag = bytes;
                                    continue;
                                }
                            case 66:
                                {
                                    K3.j_2 bytes = codedInputStream.h();
                                    record.bitField |= 128;
                                    record.owner = bytes;
                                    continue;
                                }
                            case 73:
                                record.bitField |= 256;
                                record.score = codedInputStream.i();
                                continue;
                            case 82:
                                {
                                    K3.j_2 bytes = codedInputStream.h();
                                    record.bitField |= 512;
                                    record.region = bytes;
                                    continue;
                                }
                            case 90:
                                {
                                    K3.j_2 bytes = codedInputStream.h();
                                    record.bitField |= 1024;
                                    record.source = bytes;
                                    continue;
                                }
                            default:
                                // Any other tag goes to unknownFields; a false result ends parsing
                                // in the same way as tag 0.
                                if (!unknownFields.p(tag, codedInputStream)) {
                                    break;
                                }
                                continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The record is attached to the exception so a caller can recover the
                        // fields read before the failure; plain IOExceptions are wrapped in the
                        // same way below.
                        e.j = record;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException rpe = new InvalidProtocolBufferException(e2);
                        rpe.j = record;
                        throw rpe;
                    }
                } catch (Throwable th) {
                    // Because l is set before the rethrow, the record attached to the exception
                    // also carries the unknown fields collected so far.
                    record.l = unknownFields.build();
                    throw th;
                }
            }
            record.l = unknownFields.build();
            return record;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchecked: the cast to T is erased, so checked exceptions pass
     * through undeclared, and the RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
