/*
 * Parses a Settings3 message from a protobuf stream, reading tags until tag 0 appears or until the
 * unknown-field builder's p() returns false. Each known tag stores its value and sets one bit of
 * bitField. Fields 1 and 3 to 6 keep the K3.j_2 value that h() returns. Unknown fields are
 * attached to the message on both the success and failure paths, and failures carry the partial
 * message in the exception's j.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Settings3Parser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            Settings3 settings3 = new Settings3();
            // Calling getClass() on a null registry throws NullPointerException before any input
            // is read.
            extensionRegistry.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        // Lets the checked catch below compile.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int fieldTag = input.A();
                        // Tag 0 skips every branch and falls through to done = 1.
                        if (fieldTag != 0) {
                            // Tag layout: 10, 26, 34, 42 and 50 are fields 1 and 3 to 6 with wire
                            // type 2; 16 is field 2 as a varint; 57 is field 7 with wire type 1, a
                            // 64-bit value.
                            if (fieldTag == 10) {
                                K3.j_2 bytes = input.h();
                                // Same effect as the |= form used in the other branches.
                                settings3.bitField = 1 | settings3.bitField;
                                settings3.name = bytes;
                                continue;
                            }
                            if (fieldTag == 16) {
                                settings3.bitField |= 2;
                                settings3.count = input.o();
                                continue;
                            }
                            if (fieldTag == 26) {
                                K3.j_2 bytes = input.h();
                                settings3.bitField |= 4;
                                settings3.label = bytes;
                                continue;
                            }
                            if (fieldTag == 34) {
                                K3.j_2 bytes = input.h();
                                settings3.bitField |= 8;
                                settings3.hint = bytes;
                                continue;
                            }
                            if (fieldTag == 42) {
                                K3.j_2 bytes = input.h();
                                settings3.bitField |= 0x10;
                                settings3.tag = bytes;
                                continue;
                            }
                            if (fieldTag == 50) {
                                K3.j_2 bytes = input.h();
                                settings3.bitField |= 0x20;
                                settings3.note = bytes;
                                continue;
                            }
                            if (fieldTag == 57) {
                                settings3.bitField |= 0x40;
                                settings3.ratio = input.i();
                                continue;
                            }
                            // Any other tag is handed to p(), and a false return ends the loop.
                            if (unknownFields.p(fieldTag, input)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        e.j = settings3;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.j = settings3;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    // Attaching the unknown fields before rethrowing means the partial message in
                    // j also carries those read so far.
                    settings3.l = unknownFields.build();
                    throw e;
                }
            }
            settings3.l = unknownFields.build();
            return settings3;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
