package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Parses a OptionsMessage from the wire format, field by field; fields it does not know are kept as
 * unknown fields, and on a failure the part read so far travels with the exception.
 */
public final class OptionsMessageParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            OptionsMessage message = new OptionsMessage();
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
                            message.bitField |= 1;
                            message.count = input.o();
                            break;
                        }
                        case 18: {
                            message.bitField |= 2;
                            message.label = input.h();
                            break;
                        }
                        case 26: {
                            K3.a_2 subBuilder = (message.bitField & 4) != 0 ? message.header.q() : null;
                            message.header = (Label5) input.q(Label5.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // A field read twice is merged, as protobuf merges repeated occurrences of a message.
                                subBuilder.t(message.header);
                                message.header = (Label5) subBuilder.e();
                            }
                            message.bitField |= 4;
                            break;
                        }
                        case 34: {
                            K3.a_2 subBuilder = (message.bitField & 8) != 0 ? message.id.q() : null;
                            message.id = (TaggedRecord2) input.q(TaggedRecord2.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                // A field read twice is merged, as protobuf merges repeated occurrences of a message.
                                subBuilder.t(message.id);
                                message.id = (TaggedRecord2) subBuilder.e();
                            }
                            message.bitField |= 8;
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
