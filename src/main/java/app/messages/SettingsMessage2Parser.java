package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Parses a SettingsMessage2 from the wire format, field by field; fields it does not know are kept as
 * unknown fields, and on a failure the part read so far travels with the exception.
 */
public final class SettingsMessage2Parser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            SettingsMessage2 message = new SettingsMessage2();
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
                            message.level = input.o();
                            break;
                        }
                        case 16: {
                            message.bitField |= 2;
                            message.limit = input.o();
                            break;
                        }
                        case 26: {
                            message.title = input.h();
                            break;
                        }
                        case 34: {
                            message.author = input.h();
                            break;
                        }
                        case 42: {
                            message.description = input.h();
                            break;
                        }
                        case 50: {
                            message.locale = input.h();
                            break;
                        }
                        case 58: {
                            message.region = input.h();
                            break;
                        }
                        case 64: {
                            message.bitField |= 128;
                            message.enabled = input.g();
                            break;
                        }
                        case 74: {
                            message.comment = input.h();
                            break;
                        }
                        case 80: {
                            message.bitField |= 512;
                            message.timestamp = input.o();
                            break;
                        }
                        case 90: {
                            message.extra = input.h();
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
