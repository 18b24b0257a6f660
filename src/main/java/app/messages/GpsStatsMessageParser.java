package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

/**
 * Parses a GpsStatsMessage from the wire format, field by field; fields it does not know are kept as
 * unknown fields, and on a failure the part read so far travels with the exception.
 */
public final class GpsStatsMessageParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            GpsStatsMessage message = new GpsStatsMessage();
            Objects.requireNonNull(extensionRegistry);
            K3.x2_2 unknownFields = K3.B2_2.m();
            int mutableBits = 0;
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
                            message.name = input.h();
                            break;
                        }
                        case 18: {
                            message.bitField |= 2;
                            message.id = input.h();
                            break;
                        }
                        case 24: {
                            message.bitField |= 4;
                            message.count = input.o();
                            break;
                        }
                        case 32: {
                            message.bitField |= 8;
                            message.timestamp = input.p();
                            break;
                        }
                        case 40: {
                            message.bitField |= 16;
                            message.offset = input.p();
                            break;
                        }
                        case 49: {
                            message.bitField |= 32;
                            message.ratio = input.i();
                            break;
                        }
                        case 57: {
                            message.bitField |= 64;
                            message.factor = input.i();
                            break;
                        }
                        case 65: {
                            message.bitField |= 128;
                            message.weight = input.i();
                            break;
                        }
                        case 72: {
                            message.bitField |= 256;
                            message.revision = input.p();
                            break;
                        }
                        case 82: {
                            message.bitField |= 512;
                            message.group = input.h();
                            break;
                        }
                        case 88: {
                            message.bitField |= 1024;
                            message.size = input.p();
                            break;
                        }
                        case 97: {
                            message.bitField |= 2048;
                            message.score = input.i();
                            break;
                        }
                        case 106: {
                            if ((mutableBits & 1) == 0) {
                                message.items = new ArrayList();
                                mutableBits |= 1;
                            }
                            message.items.add(input.q(SettingsMessage2.PARSER, extensionRegistry));
                            break;
                        }
                        case 114: {
                            message.bitField |= 4096;
                            message.kind = input.h();
                            break;
                        }
                        case 122: {
                            message.bitField |= 8192;
                            message.note = input.h();
                            break;
                        }
                        case 130: {
                            message.bitField |= 16384;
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
                if ((mutableBits & 1) != 0) {
                    message.items = Collections.unmodifiableList(message.items);
                }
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
