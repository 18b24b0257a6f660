package app.messages;

import app.protobuf.AbstractParser;
import app.protobuf.CodedInputStream;
import app.protobuf.ExtensionRegistryLite;
import app.protobuf.UnknownFieldSet;
import app.protobuf.UnknownFieldSetBuilder;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Parses a BundleList containing two repeated message fields: tag 10 is field 1 (items) and tag 18
 * is field 2 (extras), both length-delimited.
 */
public final class BatchParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        final BundleList unfinishedMessage = new BundleList();
        if (extensionRegistryLite == null) {
            throw new NullPointerException();
        }
        final UnknownFieldSetBuilder instance = UnknownFieldSet.newBuilder();
        // Bit 0x1 records that items was allocated and 0x2 that extras was, so each list is
        // created once, on its first element.
        int n = 0;
        try {
            boolean b = false;
            while (!b) {
                try {
                    final int tag = codedInputStream.readTag();
                    switch (tag) {
                        default: {
                            // A false return here means an end-group tag, which stops parsing just
                            // as tag 0 does.
                            if (instance.mergeFieldFrom(tag, codedInputStream)) {
                                continue;
                            }
                            b = true;
                            continue;
                        }
                        case 0: {
                            b = true;
                            continue;
                        }
                        case 10: {
                            if ((n & 0x1) == 0x0) {
                                unfinishedMessage.items = new ArrayList<>();
                                n |= 0x1;
                            }
                            unfinishedMessage.items.add((FlagsMessage)codedInputStream.readMessage(FlagsMessage.PARSER, extensionRegistryLite));
                            continue;
                        }
                        case 18: {
                            if ((n & 0x2) == 0x0) {
                                unfinishedMessage.extras = new ArrayList<>();
                                n |= 0x2;
                            }
                            unfinishedMessage.extras.add((ReportRequest2)codedInputStream.readMessage(ReportRequest2.PARSER, extensionRegistryLite));
                            continue;
                        }
                    }
                }
                catch (InvalidProtocolBufferException ex) {
                    // The partly filled message is attached to the exception so callers can still
                    // merge what was read.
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
            // This runs on error too, so even a partial message only exposes read-only lists; a
            // list that never appeared is left as is.
            if ((n & 0x1) != 0x0) {
                unfinishedMessage.items = Collections.unmodifiableList(unfinishedMessage.items);
            }
            if ((n & 0x2) != 0x0) {
                unfinishedMessage.extras = Collections.unmodifiableList(unfinishedMessage.extras);
            }
            unfinishedMessage.unknownFields = instance.build();
        }
        return unfinishedMessage;
    }
}
