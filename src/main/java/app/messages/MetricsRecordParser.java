/*
 * Fills a MetricsRecord from a stream using a switch over wire tags, one case for each field
 * number from 1 to 20. Scalar fields set a presence bit in bitField and overwrite the value, so
 * the last occurrence wins. The bytes fields 13, 14 and 20 store the raw K3.j_2, while fields 8
 * and 9 append each occurrence to a K3.c2_2 list created on first sight. A local set of bits
 * tracks which lists were created, so that on every exit path those lists are passed through j()
 * and the unknown fields are built into l.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import K3.x2_2;


import java.io.IOException;

public final class MetricsRecordParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            MetricsRecord metricsRecord = new MetricsRecord();
            // getClass throws NullPointerException right away if the registry is null.
            extensionRegistryLite.getClass();
            x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            // Local bits: 128 for tags and 256 for extraTags. These values reappear as presence
            // bits in bitField for other fields, but the two sets of bits live in different
            // variables.
            int i = 0;
            while (!done) {
                try {
                    try {
                        // lets the checked catch clauses below compile
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = codedInputStream.A();
                        switch (tag) {
                            // Case labels are the field number shifted left by 3, OR the wire
                            // type. For example, 8 is field 1 as a varint, 66 is field 8
                            // length-delimited (64 + 2), 128 is field 16 as a varint (16<<3) and
                            // 162 is field 20 length-delimited (160 + 2).
                            case 0:
                                done = true;
                                break;
                            case 8:
                                metricsRecord.bitField |= 1;
                                metricsRecord.id = codedInputStream.o();
                                break;
                            case 16:
                                metricsRecord.bitField |= 2;
                                metricsRecord.index = codedInputStream.o();
                                break;
                            case 24:
                                metricsRecord.bitField |= 4;
                                metricsRecord.flags = codedInputStream.o();
                                break;
                            case 32:
                                metricsRecord.bitField |= 8;
                                metricsRecord.level = codedInputStream.o();
                                break;
                            case 40:
                                metricsRecord.bitField |= 16;
                                metricsRecord.startTime = codedInputStream.p();
                                break;
                            case 48:
                                metricsRecord.bitField |= 32;
                                metricsRecord.endTime = codedInputStream.p();
                                break;
                            case 56:
                                metricsRecord.bitField |= 64;
                                metricsRecord.totalSize = codedInputStream.p();
                                break;
                            case 66:
                                // The bytes are read before the list is created, so if h() throws,
                                // the tags field is left as it was.
                                K3.j_2 bytes8 = codedInputStream.h();
                                // The first occurrence replaces the constructor's tags value with
                                // a new K3.c2_2, and later occurrences append through b.
                                if ((i & 128) == 0) {
                                    metricsRecord.tags = new K3.c2_2();
                                    i |= 128;
                                }
                                metricsRecord.tags.b(bytes8);
                                break;
                            case 74:
                                K3.j_2 bytes9 = codedInputStream.h();
                                if ((i & 256) == 0) {
                                    metricsRecord.extraTags = new K3.c2_2();
                                    i |= 256;
                                }
                                metricsRecord.extraTags.b(bytes9);
                                break;
                            case 80:
                                // Field 10 takes presence bit 128, because fields 8 and 9 use the
                                // local bits instead of bitField.
                                metricsRecord.bitField |= 128;
                                metricsRecord.rangeStart = codedInputStream.p();
                                break;
                            case 88:
                                metricsRecord.bitField |= 256;
                                metricsRecord.rangeEnd = codedInputStream.p();
                                break;
                            case 96:
                                metricsRecord.bitField |= 512;
                                metricsRecord.rank = codedInputStream.o();
                                break;
                            // Bytes fields keep the K3.j_2 as read, with no decoding.
                            case 106:
                                K3.j_2 bytes13 = codedInputStream.h();
                                metricsRecord.bitField |= 1024;
                                metricsRecord.title = bytes13;
                                break;
                            case 114:
                                K3.j_2 bytes14 = codedInputStream.h();
                                metricsRecord.bitField |= 2048;
                                metricsRecord.label = bytes14;
                                break;
                            case 120:
                                metricsRecord.bitField |= 4096;
                                metricsRecord.width = codedInputStream.o();
                                break;
                            // Field 16 is the first here whose tag needs two varint bytes on the
                            // wire, since 128 does not fit in seven bits.
                            case 128:
                                metricsRecord.bitField |= 8192;
                                metricsRecord.height = codedInputStream.o();
                                break;
                            case 136:
                                metricsRecord.bitField |= 16384;
                                metricsRecord.enabled = codedInputStream.g();
                                break;
                            case 144:
                                metricsRecord.bitField |= 32768;
                                metricsRecord.offset = codedInputStream.p();
                                break;
                            case 152:
                                metricsRecord.bitField |= 65536;
                                metricsRecord.limit = codedInputStream.p();
                                break;
                            case 162:
                                K3.j_2 bytes20 = codedInputStream.h();
                                metricsRecord.bitField |= 131072;
                                metricsRecord.note = bytes20;
                                break;
                            default:
                                // Unknown tags are kept. If p returns false, parsing ends quietly
                                // with whatever has been read.
                                if (unknownFields.p(tag, codedInputStream)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partial record to the exception's j field before
                        // rethrowing.
                        e.j = metricsRecord;
                        throw e;
                    } catch (IOException ioException) {
                        // IOExceptions are wrapped into the one exception type the caller sees,
                        // carrying the partial record.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException);
                        invalidProtocolBufferException.j = metricsRecord;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable thrown) {
                    // Even on failure, the lists created here go through j() and l is built, so
                    // the record attached to the exception is finalized.
                    if ((i & 128) != 0) {
                        metricsRecord.tags = metricsRecord.tags.j();
                    }
                    if ((i & 256) != 0) {
                        metricsRecord.extraTags = metricsRecord.extraTags.j();
                    }
                    metricsRecord.l = unknownFields.build();
                    throw thrown;
                }
            }
            // j() is applied only to lists this parse created; a list field never seen keeps the
            // constructor's value.
            if ((i & 128) != 0) {
                metricsRecord.tags = metricsRecord.tags.j();
            }
            if ((i & 256) != 0) {
                metricsRecord.extraTags = metricsRecord.extraTags.j();
            }
            metricsRecord.l = unknownFields.build();
            return metricsRecord;
        } catch (Throwable undeclared) {
            // Sends every throwable through sneakyThrow so that a declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
