package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

/**
 * Parses a HistoryEntry from the wire format, field by field; fields it does not know are kept as
 * unknown fields, and on a failure the part read so far travels with the exception.
 */
public final class HistoryEntryParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            HistoryEntry message = new HistoryEntry();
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
                            message.handle = input.o();
                            break;
                        }
                        case 16: {
                            message.bitField |= 2;
                            message.type = input.o();
                            break;
                        }
                        case 24: {
                            message.bitField |= 4;
                            message.time = input.o();
                            break;
                        }
                        case 34: {
                            message.bitField |= 8;
                            message.keyId = input.h();
                            break;
                        }
                        case 42: {
                            message.bitField |= 16;
                            message.userId = input.h();
                            break;
                        }
                        case 50: {
                            message.bitField |= 32;
                            message.userHandle = input.h();
                            break;
                        }
                        case 58: {
                            message.bitField |= 64;
                            message.address = input.h();
                            break;
                        }
                        case 64: {
                            message.bitField |= 128;
                            message.comment = input.p();
                            break;
                        }
                        case 72: {
                            message.bitField |= 256;
                            message.productCode = input.p();
                            break;
                        }
                        case 82: {
                            message.bitField |= 512;
                            message.note = input.h();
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
