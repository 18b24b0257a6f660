package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;
import protobuf.AbstractParser;
import protobuf.ByteString;
import protobuf.CodedInputStream;
import protobuf.ExtensionRegistryLite;
import protobuf.UnknownFieldSet;
import protobuf.UnknownFieldSetBuilder;

import java.io.IOException;

public final class ProjectMessageParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        int readTag;
        try {
            NamedMessage namedMessage = new NamedMessage();
            extensionRegistryLite.getClass();
            UnknownFieldSetBuilder newBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // field 1, length-delimited
                            if (readTag == 10) {
                                ByteString readBytes = codedInputStream.readBytes();
                                namedMessage.bitField0_ |= 1;
                                namedMessage.name_ = readBytes;
                                continue;
                            }
                            if (newBuilder.mergeFieldFrom(readTag, codedInputStream)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        e.unfinishedMessage = namedMessage;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2);
                        invalidProtocolBufferException.unfinishedMessage = namedMessage;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    namedMessage.unknownFields = newBuilder.build();
                    throw th;
                }
            }
            namedMessage.unknownFields = newBuilder.build();
            return namedMessage;
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
