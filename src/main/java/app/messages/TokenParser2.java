package app.messages;

import app.protobuf.AbstractParser;
import app.protobuf.ByteString;
import app.protobuf.CodedInputStream;
import app.protobuf.ExtensionRegistryLite;
import app.protobuf.UnknownFieldSet;
import app.protobuf.UnknownFieldSetBuilder;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Parses a TextMessage2 with one string field, tag 10 (field 1, length-delimited).
 */
public final class TokenParser2 extends AbstractParser
{
    @Override
    public final Object parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        final TextMessage2 unfinishedMessage = new TextMessage2();
        if (extensionRegistryLite == null) {
            throw new NullPointerException();
        }
        final UnknownFieldSetBuilder instance = UnknownFieldSet.newBuilder();
        try {
            boolean b = false;
            while (!b) {
                try {
                    final int tag = codedInputStream.readTag();
                    if (tag == 0) {
                        b = true;
                    }
                    else if (tag == 10) {
                        // The bytes are stored without UTF-8 checking; decoding is left until the
                        // field is read.
                        final ByteString byteString = codedInputStream.readBytes();
                        // A later occurrence of the field overwrites the earlier one.
                        unfinishedMessage.bitField = (1 | unfinishedMessage.bitField);
                        unfinishedMessage.text = byteString;
                    }
                    else if (!instance.mergeFieldFrom(tag, codedInputStream)) {
                        b = true;
                    }
                }
                catch (InvalidProtocolBufferException ex) {
                    // The partial message is attached so callers can merge what was read before
                    // the error.
                    ex.unfinishedMessage = unfinishedMessage;
                    throw ex;
                }
                catch (IOException ex2) {
                    final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex2);
                    wrapped.unfinishedMessage = unfinishedMessage;
                    throw wrapped;
                }
            }
        }
        finally {
            unfinishedMessage.unknownFields = instance.build();
        }
        return unfinishedMessage;
    }
}
