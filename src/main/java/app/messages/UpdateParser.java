package app.messages;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Reads an UpdateMessage field by field: tag 8 is field 1 as a varint, tag 18 is field 2 as
 * length-delimited bytes.
 */
public final class UpdateParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) {
        try {
            UpdateMessage message = new UpdateMessage();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.A();
                        // Tag 0 marks the end of input; an unknown tag that p rejects also ends
                        // the loop.
                        if (tag != 0) {
                            if (tag == 8) {
                                message.bitField |= 1;
                                message.number = input.o();
                                continue;
                            }
                            if (tag == 18) {
                                ByteString bytes = input.h();
                                message.bitField |= 2;
                                // Text is kept as raw bytes here; any conversion to a String
                                // happens later.
                                message.text = bytes;
                                continue;
                            }
                            // Unrecognized fields are kept so they can be written back unchanged.
                            if (unknownFields.p(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly read message rides on the exception so callers can merge what
                        // arrived before the error.
                        e.j = message;
                        throw e;
                    } catch (IOException e) {
                        // Other I/O errors are wrapped into the protocol exception so callers
                        // handle one exception type.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.j = message;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    // Unknown fields are attached even on failure, so the partial message keeps
                    // them too.
                    message.l = unknownFields.build();
                    throw e;
                }
            }
            message.l = unknownFields.build();
            return message;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
