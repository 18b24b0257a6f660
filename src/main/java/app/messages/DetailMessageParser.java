/*
 * Decodes one DetailMessage from a protobuf-encoded stream. It reads tags in a loop, stores each
 * recognised field and flags it in presenceBits, and passes any other tag to an unknown-field set.
 * The loop stops at tag 0 or when that set refuses a tag, and the collected unknown fields are
 * then stored in message.l. On failure the half-filled message is attached to the thrown
 * InvalidProtocolBufferException as e.j, which a builder's parseAndMerge reads back and merges.
 * Exceptions leave a() with their type unchanged through rethrow$, so checked ones escape even
 * though the signature declares none.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class DetailMessageParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistry) {
        try {
            DetailMessage message = new DetailMessage();
            // Throws NullPointerException at once when the registry is null; the registry is not
            // used for anything else here.
            extensionRegistry.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Lets the checked exception be caught below.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // Each tag is field number << 3 | wire type, so 8 is field 1 as a varint
                        // and 26 is field 3 as a length-delimited value (3 << 3 | 2 = 26).
                        int tag = codedInputStream.A();
                        switch (tag) {
                            // Field numbers start at 1, so tag 0 can never name a field and is
                            // taken as the end of the message.
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // Field k sets bit 1 << (k - 1) in presenceBits. Field 1 sets 1,
                                // field 9 (tag 72 = 9 << 3) sets 256, and field 14 (tag 114 = 14
                                // << 3 | 2) sets 8192. A field seen twice keeps its bit, and the
                                // later value overwrites the earlier one.
                                message.presenceBits |= 1;
                                message.count = codedInputStream.o();
                                break;
                            case 16:
                                message.presenceBits |= 2;
                                message.offset = codedInputStream.o();
                                break;
                            case 26:
                                K3.j_2 title = codedInputStream.h();
                                message.presenceBits |= 4;
                                message.title = title;
                                break;
                            case 34:
                                K3.j_2 subtitle = codedInputStream.h();
                                message.presenceBits |= 8;
                                message.subtitle = subtitle;
                                break;
                            case 42:
                                K3.j_2 summary = codedInputStream.h();
                                message.presenceBits |= 16;
                                message.summary = summary;
                                break;
                            case 48:
                                message.presenceBits |= 32;
                                message.priority = codedInputStream.o();
                                break;
                            case 58:
                                K3.j_2 label = codedInputStream.h();
                                message.presenceBits |= 64;
                                message.label = label;
                                break;
                            case 66:
                                K3.j_2 note = codedInputStream.h();
                                message.presenceBits |= 128;
                                message.note = note;
                                break;
                            case 72:
                                message.presenceBits |= 256;
                                // Fields 9 and 12 are read with p() and not o(), unlike the other
                                // integer fields.
                                message.timestamp = codedInputStream.p();
                                break;
                            case 80:
                                message.presenceBits |= 512;
                                message.revision = codedInputStream.o();
                                break;
                            case 90:
                                K3.j_2 code = codedInputStream.h();
                                message.presenceBits |= 1024;
                                message.code = code;
                                break;
                            case 96:
                                message.presenceBits |= 2048;
                                message.duration = codedInputStream.p();
                                break;
                            case 104:
                                message.presenceBits |= 4096;
                                message.rank = codedInputStream.o();
                                break;
                            case 114:
                                K3.j_2 extra = codedInputStream.h();
                                message.presenceBits |= 8192;
                                message.extra = extra;
                                break;
                            default:
                                // Unlisted tags go to unknownFields; a false answer ends the loop
                                // the same way tag 0 does.
                                if (!unknownFields.p(tag, codedInputStream)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching the partly filled message lets the caller keep the fields read
                        // before the error.
                        e.j = message;
                        throw e;
                    } catch (IOException e) {
                        // Other I/O failures are wrapped, so every read error reaches the caller
                        // as an InvalidProtocolBufferException that carries the partial message.
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e);
                        exception.j = message;
                        throw exception;
                    }
                } catch (Throwable e) {
                    // The unknown fields gathered so far are stored before rethrowing, so the
                    // partial message attached above holds them too.
                    message.l = unknownFields.build();
                    throw e;
                }
            }
            message.l = unknownFields.build();
            return message;
        } catch (Throwable undeclared$) {
            // T is inferred as RuntimeException here, so the compiler accepts the throw, while the
            // unchecked cast inside rethrow$ lets the original exception, checked or not, pass
            // through unchanged.
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
