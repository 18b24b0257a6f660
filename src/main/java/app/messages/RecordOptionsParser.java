package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Parses a RecordOptions from the wire format, field by field; fields it does not know are kept as
 * unknown fields, and on a failure the part read so far travels with the exception.
 */
public final class RecordOptionsParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            RecordOptions message = new RecordOptions();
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
                            message.bits |= 1;
                            message.count = input.o();
                            break;
                        }
                        case 18: {
                            message.bits |= 2;
                            message.label = input.h();
                            break;
                        }
                        case 26: {
                            message.bits |= 4;
                            message.title = input.h();
                            break;
                        }
                        case 34: {
                            message.bits |= 8;
                            message.summary = input.h();
                            break;
                        }
                        case 42: {
                            message.bits |= 16;
                            message.description = input.h();
                            break;
                        }
                        case 50: {
                            message.bits |= 32;
                            message.code = input.h();
                            break;
                        }
                        case 56: {
                            message.bits |= 64;
                            message.height = input.o();
                            break;
                        }
                        case 64: {
                            message.bits |= 128;
                            message.width = input.o();
                            break;
                        }
                        case 72: {
                            message.bits |= 256;
                            message.enabled = input.g();
                            break;
                        }
                        case 80: {
                            message.bits |= 512;
                            message.visible = input.g();
                            break;
                        }
                        case 88: {
                            message.bits |= 1024;
                            message.locked = input.g();
                            break;
                        }
                        case 96: {
                            message.bits |= 2048;
                            message.archived = input.g();
                            break;
                        }
                        case 104: {
                            message.bits |= 4096;
                            message.expired = input.g();
                            break;
                        }
                        case 112: {
                            message.bits |= 8192;
                            message.hidden = input.g();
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
