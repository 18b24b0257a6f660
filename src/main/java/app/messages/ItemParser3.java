package app.messages;

import app.protobuf.AbstractParser;
import app.protobuf.CodedInputStream;
import app.protobuf.ExtensionRegistryLite;
import app.protobuf.UnknownFieldSet;
import app.protobuf.UnknownFieldSetBuilder;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Parses a RecordMessage3: tag 10 is nameRef, tag 18 is valueRef (both length-delimited messages),
 * and tag 24 is count as a varint.
 */
public final class ItemParser3 extends AbstractParser
{
    @Override
    public final Object parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        final RecordMessage3 unfinishedMessage = new RecordMessage3();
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
                        ClientReportBuilder clientReportBuilder = null;
                        // If this field appeared earlier, the new occurrence is merged into the
                        // old one rather than replacing it, following the protobuf rule for
                        // repeated singular message fields.
                        if ((unfinishedMessage.bitField & 0x1) != 0x0) {
                            clientReportBuilder = unfinishedMessage.nameRef.newBuilderForType();
                        }
                        // The raw parsed value is stored first, so an exception in the merge still
                        // leaves a usable value.
                        final Offset offset = unfinishedMessage.nameRef = (Offset)codedInputStream.readMessage(Offset.PARSER, extensionRegistryLite);
                        if (clientReportBuilder != null) {
                            clientReportBuilder.mergeMessage(offset);
                            unfinishedMessage.nameRef = clientReportBuilder.buildPartial();
                        }
                        unfinishedMessage.bitField |= 0x1;
                    }
                    else if (tag == 18) {
                        RecordBuilder10 recordBuilder10 = null;
                        if ((unfinishedMessage.bitField & 0x2) != 0x0) {
                            recordBuilder10 = unfinishedMessage.valueRef.newBuilderForType();
                        }
                        final DetailMessage detailMessage = unfinishedMessage.valueRef = (DetailMessage)codedInputStream.readMessage(DetailMessage.PARSER, extensionRegistryLite);
                        if (recordBuilder10 != null) {
                            recordBuilder10.mergeFromMessage(detailMessage);
                            unfinishedMessage.valueRef = recordBuilder10.buildPartial();
                        }
                        unfinishedMessage.bitField |= 0x2;
                    }
                    else if (tag == 24) {
                        // A repeated scalar field simply overwrites the earlier value; the last
                        // one wins.
                        unfinishedMessage.bitField |= 0x4;
                        unfinishedMessage.count = codedInputStream.readInt32();
                    }
                    else if (!instance.mergeFieldFrom(tag, codedInputStream)) {
                        b = true;
                    }
                }
                catch (InvalidProtocolBufferException ex) {
                    // The partial message is attached so callers can recover what was read.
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
            // Runs even on failure, so the unknown fields collected so far are kept.
            unfinishedMessage.unknownFields = instance.build();
        }
        return unfinishedMessage;
    }
}
