package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Parses a ProfileSnapshot from the wire format, field by field; fields it does not know are kept as
 * unknown fields, and on a failure the part read so far travels with the exception.
 */
public final class ProfileSnapshotParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            ProfileSnapshot message = new ProfileSnapshot();
            Objects.requireNonNull(extensionRegistry);
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.A();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            message.bitField0 |= 1;
                            message.mode = input.o();
                            break;
                        }
                        case 16: {
                            message.bitField0 |= 2;
                            message.counter = input.p();
                            break;
                        }
                        case 26: {
                            K3.a_2 subBuilder = (message.bitField0 & 4) != 0 ? message.header.q() : null;
                            message.header = (IntStringMessage) input.q(IntStringMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // A field read twice is merged, as protobuf merges repeated occurrences of a message.
                                subBuilder.t(message.header);
                                message.header = (IntStringMessage) subBuilder.e();
                            }
                            message.bitField0 |= 4;
                            break;
                        }
                        case 34: {
                            K3.a_2 subBuilder = (message.bitField0 & 8) != 0 ? message.body.q() : null;
                            message.body = (TextMessage3) input.q(TextMessage3.parser, extensionRegistry);
                            if (subBuilder != null) {
                                // A field read twice is merged, as protobuf merges repeated occurrences of a message.
                                subBuilder.t(message.body);
                                message.body = (TextMessage3) subBuilder.e();
                            }
                            message.bitField0 |= 8;
                            break;
                        }
                        case 42: {
                            K3.a_2 subBuilder = (message.bitField0 & 16) != 0 ? message.footer.q() : null;
                            message.footer = (Query) input.q(Query.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // A field read twice is merged, as protobuf merges repeated occurrences of a message.
                                subBuilder.t(message.footer);
                                message.footer = (Query) subBuilder.e();
                            }
                            message.bitField0 |= 16;
                            break;
                        }
                        case 50: {
                            K3.a_2 subBuilder = (message.bitField0 & 32) != 0 ? message.meta.q() : null;
                            message.meta = (ContainerMessage) input.q(ContainerMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // A field read twice is merged, as protobuf merges repeated occurrences of a message.
                                subBuilder.t(message.meta);
                                message.meta = (ContainerMessage) subBuilder.e();
                            }
                            message.bitField0 |= 32;
                            break;
                        }
                        case 58: {
                            K3.a_2 subBuilder = (message.bitField0 & 64) != 0 ? message.detail.q() : null;
                            message.detail = (ConfigMessage) input.q(ConfigMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // A field read twice is merged, as protobuf merges repeated occurrences of a message.
                                subBuilder.t(message.detail);
                                message.detail = (ConfigMessage) subBuilder.e();
                            }
                            message.bitField0 |= 64;
                            break;
                        }
                        case 66: {
                            K3.a_2 subBuilder = (message.bitField0 & 128) != 0 ? message.options.q() : null;
                            message.options = (Snapshot) input.q(Snapshot.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // A field read twice is merged, as protobuf merges repeated occurrences of a message.
                                subBuilder.t(message.options);
                                message.options = (Snapshot) subBuilder.e();
                            }
                            message.bitField0 |= 128;
                            break;
                        }
                        case 74: {
                            K3.a_2 subBuilder = (message.bitField0 & 256) != 0 ? message.limits.q() : null;
                            message.limits = (ConfigMessage3) input.q(ConfigMessage3.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // A field read twice is merged, as protobuf merges repeated occurrences of a message.
                                subBuilder.t(message.limits);
                                message.limits = (ConfigMessage3) subBuilder.e();
                            }
                            message.bitField0 |= 256;
                            break;
                        }
                        case 82: {
                            K3.a_2 subBuilder = (message.bitField0 & 512) != 0 ? message.extras.q() : null;
                            message.extras = (RangeOptions) input.q(RangeOptions.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // A field read twice is merged, as protobuf merges repeated occurrences of a message.
                                subBuilder.t(message.extras);
                                message.extras = (RangeOptions) subBuilder.e();
                            }
                            message.bitField0 |= 512;
                            break;
                        }
                        case 90: {
                            K3.a_2 subBuilder = (message.bitField0 & 1024) != 0 ? message.rules.q() : null;
                            message.rules = (Profile) input.q(Profile.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // A field read twice is merged, as protobuf merges repeated occurrences of a message.
                                subBuilder.t(message.rules);
                                message.rules = (Profile) subBuilder.e();
                            }
                            message.bitField0 |= 1024;
                            break;
                        }
                        case 98: {
                            K3.a_2 subBuilder = (message.bitField0 & 2048) != 0 ? message.filter.q() : null;
                            message.filter = (ChunkList) input.q(ChunkList.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // A field read twice is merged, as protobuf merges repeated occurrences of a message.
                                subBuilder.t(message.filter);
                                message.filter = (ChunkList) subBuilder.e();
                            }
                            message.bitField0 |= 2048;
                            break;
                        }
                        case 106: {
                            K3.a_2 subBuilder = (message.bitField0 & 4096) != 0 ? message.window.q() : null;
                            message.window = (ListMessage) input.q(ListMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // A field read twice is merged, as protobuf merges repeated occurrences of a message.
                                subBuilder.t(message.window);
                                message.window = (ListMessage) subBuilder.e();
                            }
                            message.bitField0 |= 4096;
                            break;
                        }
                        case 114: {
                            K3.a_2 subBuilder = (message.bitField0 & 8192) != 0 ? message.timing.q() : null;
                            message.timing = (FolderListing) input.q(FolderListing.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // A field read twice is merged, as protobuf merges repeated occurrences of a message.
                                subBuilder.t(message.timing);
                                message.timing = (FolderListing) subBuilder.e();
                            }
                            message.bitField0 |= 8192;
                            break;
                        }
                        case 122: {
                            K3.a_2 subBuilder = (message.bitField0 & 16384) != 0 ? message.route.q() : null;
                            message.route = (BundleList) input.q(BundleList.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // A field read twice is merged, as protobuf merges repeated occurrences of a message.
                                subBuilder.t(message.route);
                                message.route = (BundleList) subBuilder.e();
                            }
                            message.bitField0 |= 16384;
                            break;
                        }
                        case 130: {
                            K3.a_2 subBuilder = (message.bitField0 & 32768) != 0 ? message.cacheKey.q() : null;
                            message.cacheKey = (PageInfo2) input.q(PageInfo2.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // A field read twice is merged, as protobuf merges repeated occurrences of a message.
                                subBuilder.t(message.cacheKey);
                                message.cacheKey = (PageInfo2) subBuilder.e();
                            }
                            message.bitField0 |= 32768;
                            break;
                        }
                        case 138: {
                            K3.a_2 subBuilder = (message.bitField0 & 65536) != 0 ? message.policy.q() : null;
                            message.policy = (PairMessage) input.q(PairMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // A field read twice is merged, as protobuf merges repeated occurrences of a message.
                                subBuilder.t(message.policy);
                                message.policy = (PairMessage) subBuilder.e();
                            }
                            message.bitField0 |= 65536;
                            break;
                        }
                        case 146: {
                            K3.a_2 subBuilder = (message.bitField0 & 131072) != 0 ? message.quota.q() : null;
                            message.quota = (Request) input.q(Request.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // A field read twice is merged, as protobuf merges repeated occurrences of a message.
                                subBuilder.t(message.quota);
                                message.quota = (Request) subBuilder.e();
                            }
                            message.bitField0 |= 131072;
                            break;
                        }
                        case 154: {
                            K3.a_2 subBuilder = (message.bitField0 & 262144) != 0 ? message.session.q() : null;
                            message.session = (Holder) input.q(Holder.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // A field read twice is merged, as protobuf merges repeated occurrences of a message.
                                subBuilder.t(message.session);
                                message.session = (Holder) subBuilder.e();
                            }
                            message.bitField0 |= 262144;
                            break;
                        }
                        case 162: {
                            K3.a_2 subBuilder = (message.bitField0 & 524288) != 0 ? message.alert.q() : null;
                            message.alert = (PathRequest) input.q(PathRequest.parser, extensionRegistry);
                            if (subBuilder != null) {
                                // A field read twice is merged, as protobuf merges repeated occurrences of a message.
                                subBuilder.t(message.alert);
                                message.alert = (PathRequest) subBuilder.e();
                            }
                            message.bitField0 |= 524288;
                            break;
                        }
                        case 170: {
                            K3.a_2 subBuilder = (message.bitField0 & 1048576) != 0 ? message.trace.q() : null;
                            message.trace = (RecordMessage3) input.q(RecordMessage3.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // A field read twice is merged, as protobuf merges repeated occurrences of a message.
                                subBuilder.t(message.trace);
                                message.trace = (RecordMessage3) subBuilder.e();
                            }
                            message.bitField0 |= 1048576;
                            break;
                        }
                        default:
                            if (!unknownFields.p(tag, input)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                e.j = message;
                throw e;
            } catch (IOException e) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                wrapped.j = message;
                throw wrapped;
            } finally {
                message.l = unknownFields.build();
            }
            return message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
