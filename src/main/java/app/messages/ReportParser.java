package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class ReportParser extends protobuf.AbstractParser {
    public ReportParser() {
    }

    @Override
    public final Object parsePartialFrom(protobuf.CodedInputStream input, protobuf.ExtensionRegistryLite registry) {
        try {
            // The result is a PageRequest, not a report type, so this parser only yields
            // PageRequest values.
            PageRequest message = new PageRequest();
            // a null registry is rejected
            registry.getClass();
            protobuf.UnknownFieldSetBuilder unknown = protobuf.UnknownFieldSet.newBuilder();

            boolean done = false;

            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if ((tag != 0)) {
                            // Tag is field number shifted left by three plus wire type: 8, 16 and
                            // 24 are fields 1 to 3 as varints, and 34 is field 4 as
                            // length-delimited bytes (4 shifted gives 32, plus type 2).
                            if ((tag == 8)) {
                                message.bitField0_ |= 1;
                                message.pageNumber = input.readInt32();
                            } else if ((tag == 16)) {
                                message.bitField0_ |= 2;
                                message.pageSize = input.readInt32();
                            } else if ((tag == 24)) {
                                message.bitField0_ |= 4;
                                message.offset = input.readInt32();
                            } else if ((tag == 34)) {
                                protobuf.ByteString raw = input.readBytes();
                                message.bitField0_ |= 8;
                                message.title = raw;
                            } else {
                                // mergeFieldFrom returns false on an end-group tag, which ends
                                // this message.
                                if (!unknown.mergeFieldFrom(tag, input)) done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching the partial message lets the caller merge what was read before
                        // the failure.
                        e.unfinishedMessage = message;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.unfinishedMessage = message;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    // Unknown fields gathered before the failure are kept on the partial message
                    // too.
                    message.unknownFields = unknown.build();
                    throw e;
                }
            }

            message.unknownFields = unknown.build();
            return message;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
