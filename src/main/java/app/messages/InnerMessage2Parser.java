package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Parses a InnerMessage2 from the wire format, field by field; fields it does not know are kept as
 * unknown fields, and on a failure the part read so far travels with the exception.
 */
public final class InnerMessage2Parser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            InnerMessage2 message = new InnerMessage2();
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
                        case 10: {
                            message.bitField |= 1;
                            message.label = input.h();
                            break;
                        }
                        case 18: {
                            message.bitField |= 2;
                            message.tag = input.h();
                            break;
                        }
                        case 24: {
                            message.bitField |= 4;
                            message.count = input.o();
                            break;
                        }
                        case 37: {
                            message.bitField |= 8;
                            message.height = input.k();
                            break;
                        }
                        case 41: {
                            message.bitField |= 16;
                            message.weight = input.i();
                            break;
                        }
                        case 48: {
                            message.bitField |= 32;
                            message.rank = input.o();
                            break;
                        }
                        case 58: {
                            message.bitField |= 64;
                            message.note = input.h();
                            break;
                        }
                        case 64: {
                            message.bitField |= 128;
                            message.stamp = input.p();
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
