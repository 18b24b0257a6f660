package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;
import proto.AbstractParser;
import proto.ByteString;
import proto.CodedInputStream;
import proto.ExtensionRegistryLite;
import proto.UnknownFieldSet;
import proto.UnknownFieldSetBuilder;

import java.io.IOException;

/**
 * Parser for Book messages. Each tag is field number shifted left by 3, ORed with the wire type.
 */
public final class TimeRecordParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            Book book = new Book();
            // This call fails fast with a null pointer exception when the registry is null.
            extensionRegistryLite.getClass();
            UnknownFieldSetBuilder builder = UnknownFieldSet.newBuilder();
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
                            book.bitField0_ |= 1;
                            book.rows = codedInputStream.readInt32();
                        } else if (readTag == 16) {
                            book.bitField0_ |= 2;
                            book.columns = codedInputStream.readInt32();
                        } else if (readTag == 26) {
                            ByteString readBytes = codedInputStream.readBytes();
                            book.bitField0_ |= 4;
                            book.title = readBytes;
                        } else if (readTag == 34) {
                            ByteString readBytes2 = codedInputStream.readBytes();
                            book.bitField0_ |= 8;
                            book.author = readBytes2;
                        } else if (readTag == 41) {
                            book.bitField0_ |= 16;
                            book.weight = codedInputStream.readDouble();
                        } else if (readTag == 50) {
                            ByteString readBytes3 = codedInputStream.readBytes();
                            book.bitField0_ |= 32;
                            book.summary = readBytes3;
                        } else if (readTag == 58) {
                            ByteString readBytes4 = codedInputStream.readBytes();
                            book.bitField0_ |= 64;
                            book.isbn = readBytes4;
                        } else if (!builder.mergeFieldFrom(readTag, codedInputStream)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly built book travels with the exception so merge callers can
                        // keep it.
                        e.unfinishedMessage = book;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2);
                        invalidProtocolBufferException.unfinishedMessage = book;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // Unknown fields are attached before rethrowing, so the partial message still
                    // holds them.
                    book.unknownFields = builder.build();
                    throw th;
                }
            }
            book.unknownFields = builder.build();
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
