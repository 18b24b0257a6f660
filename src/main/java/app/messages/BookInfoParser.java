/*
 * Reads a BookInfo message field by field from a protobuf wire stream, stopping at a zero tag or
 * at a tag that unknownFields.p rejects. Each of the four length-delimited fields keeps its raw
 * K3.j_2 bytes and sets one bit in presenceBits. Other tags go to unknownFields, which is built
 * into message.l whether parsing ends normally or by an exception. Errors carry the partly filled
 * message in their j field and leave unchecked through sneakyThrow.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class BookInfoParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 cis, K3.B1_2 registry) {
        try {
            BookInfo message = new BookInfo();
            // getClass() throws NullPointerException on a null registry, so a null registry fails
            // before any input is read.
            registry.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Keeps the checked catch below legal.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = cis.A();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                            // value; tags 18, 26 and 34 are fields 2, 3 and 4, and the four tags
                            // set bits 1, 2, 4 and 8 in turn.
                            K3.j_2 bytes = cis.h();
                            message.presenceBits = 1 | message.presenceBits;
                            message.title = bytes;
                        } else if (tag == 18) {
                            K3.j_2 bytes = cis.h();
                            message.presenceBits |= 2;
                            message.author = bytes;
                        } else if (tag == 26) {
                            K3.j_2 bytes = cis.h();
                            message.presenceBits |= 4;
                            message.category = bytes;
                        } else if (tag == 34) {
                            K3.j_2 bytes = cis.h();
                            message.presenceBits |= 8;
                            message.description = bytes;
                        } else if (!unknownFields.p(tag, cis)) {
                            // A false result from unknownFields.p ends the loop with the fields
                            // read so far.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.j = message;
                        throw e;
                    } catch (IOException e) {
                        // Other I/O failures are wrapped so callers see one exception type, still
                        // carrying the partial message.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                        invalidProtocolBufferException.j = message;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // message.l is filled before rethrowing, so the partial message attached to
                    // the exception also holds the unknown fields gathered up to the failure.
                    message.l = unknownFields.build();
                    throw th;
                }
            }
            message.l = unknownFields.build();
            return message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
