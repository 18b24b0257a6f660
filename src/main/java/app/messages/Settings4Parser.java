/*
 * Builds a Settings4 from a tagged input stream, setting one presence bit per known field: name
 * bit 1, level bit 2, label bit 4, ratio bit 8 and note bit 16. Reading stops at tag 0 or when p
 * on the unknown-field builder returns false. Unknown fields are stored in l on both normal and
 * failing exits. No field here is repeated, so a later occurrence of a tag replaces the earlier
 * value.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Settings4Parser extends K3.d_2 {

    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistryLite) {
        try {
            Settings4 message = new Settings4();
            extensionRegistryLite.getClass();
            K3.x2_2 unknownFieldSetBuilder = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.A();
                        if (tag != 0) {
                            if (tag == 10) {
                                // Fields 1, 3 and 5 are length-delimited (tags 10, 26 and 42) and
                                // are stored as the K3.j_2 value from input.h() without
                                // conversion.
                                K3.j_2 bytes = input.h();
                                message.bitField0_ = 1 | message.bitField0_;
                                message.name = bytes;
                            } else if (tag == 16) {
                                message.bitField0_ |= 2;
                                message.level = input.o();
                            } else if (tag == 26) {
                                K3.j_2 bytes2 = input.h();
                                message.bitField0_ |= 4;
                                message.label = bytes2;
                            } else if (tag == 33) {
                                message.bitField0_ |= 8;
                                message.ratio = input.i();
                            } else if (tag != 42) {
                                if (!unknownFieldSetBuilder.p(tag, input)) {
                                    done = true;
                                }
                            } else {
                                K3.j_2 bytes3 = input.h();
                                message.bitField0_ |= 16;
                                message.note = bytes3;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The message attached to the exception already carries the bits set so
                        // far; the outer catch then adds its unknown fields.
                        e.j = message;
                        throw e;
                    } catch (IOException cause) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(cause);
                        invalidProtocolBufferException.j = message;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    message.l = unknownFieldSetBuilder.build();
                    throw th;
                }
            }
            message.l = unknownFieldSetBuilder.build();
            return message;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
