/*
 * Decodes one Book from a tag stream, storing seven known fields on a new Book with a presence bit
 * each in bitField0_ and passing every other tag to an unknown-field builder. Whether the loop
 * ends normally or by exception, the unknown fields are stored in the Book's field l. On failure
 * the partly filled Book travels on the exception's j field.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.IOException;

/**
 * PairMessageParser for Book messages. Each tag is field number shifted left by 3, ORed with the wire type.
 */
public final class BookParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            Book book = new Book();
            // Calling getClass makes a null extensionRegistryLite fail at once with a
            // NullPointerException.
            extensionRegistryLite.getClass();
            K3.x2_2 builder = K3.B2_2.m();
            boolean z = false;
            while (!z) {
                try {
                    try {
                        if (false) {
                            // the stream throws this exception without declaring it
                            throw (InvalidProtocolBufferException) null;
                        }
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 8) {
                            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0). The bit is set
                            // before the read, so a read that throws still leaves it on.
                            book.bitField0_ |= 1;
                            book.rows = codedInputStream.readInt32();
                        } else if (readTag == 16) {
                            book.bitField0_ |= 2;
                            book.columns = codedInputStream.readInt32();
                        } else if (readTag == 26) {
                            K3.j_2 readBytes = codedInputStream.h();
                            book.bitField0_ |= 4;
                            book.title = readBytes;
                        } else if (readTag == 34) {
                            K3.j_2 readBytes2 = codedInputStream.h();
                            book.bitField0_ |= 8;
                            book.author = readBytes2;
                        } else if (readTag == 41) {
                            book.bitField0_ |= 16;
                            // Tag 41 is field 5 with wire type 1 (5 << 3 | 1), the 64-bit form a
                            // double needs. Tags 26, 34, 50 and 58 are fields 3, 4, 6 and 7 with
                            // wire type 2.
                            book.weight = codedInputStream.readDouble();
                        } else if (readTag == 50) {
                            K3.j_2 readBytes3 = codedInputStream.h();
                            book.bitField0_ |= 32;
                            book.summary = readBytes3;
                        } else if (readTag == 58) {
                            K3.j_2 readBytes4 = codedInputStream.h();
                            book.bitField0_ |= 64;
                            book.isbn = readBytes4;
                        } else if (!builder.mergeFieldFrom(readTag, codedInputStream)) {
                            // A false result from mergeFieldFrom ends the message at that tag
                            // without an error.
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The builders' mergeFromStream methods read this partial message back
                        // from j to keep what was parsed before the error.
                        e.j = book;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2);
                        invalidProtocolBufferException.j = book;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // The unknown fields are stored before rethrowing, so the partial Book on the
                    // exception holds them too.
                    book.l = builder.build();
                    throw th;
                }
            }
            book.l = builder.build();
            return book;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
