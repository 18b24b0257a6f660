/*
 * Reads a Named message from a coded input stream until tag 0, or until the unknown-field
 * collector stops the loop. It fills the major, minor and name fields and sets one presence bit in
 * message.bits for each. On failure, it attaches the partial message, with its unknown fields
 * built, to the thrown InvalidProtocolBufferException.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class NamedParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            Named message = new Named();
            extensionRegistryLite.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Declares the checked exceptions for the catch clauses below.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = codedInputStream.A();
                        if (tag != 0) {
                            // Tag 8 = 1 << 3 | 0 is field 1 as a varint, tag 16 is field 2 as a
                            // varint, and tag 26 = 3 << 3 | 2 is field 3, which is
                            // length-delimited.
                            if (tag == 8) {
                                // Bits 1, 2 and 4 mark major, minor and name as present; a
                                // repeated tag overwrites the earlier value.
                                message.bits |= 1;
                                message.major = codedInputStream.o();
                                continue;
                            }
                            if (tag == 16) {
                                message.bits |= 2;
                                message.minor = codedInputStream.o();
                                continue;
                            }
                            if (tag == 26) {
                                K3.j_2 name = codedInputStream.h();
                                message.bits |= 4;
                                message.name = name;
                                continue;
                            }
                            // When unknownFields.p returns false, control falls through to done =
                            // true and parsing stops.
                            if (unknownFields.p(tag, codedInputStream)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e10) {
                        // The partial message travels in j, so a caller can still recover the
                        // fields read before the error.
                        e10.j = message;
                        throw e10;
                    } catch (IOException e11) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e11);
                        invalidProtocolBufferException.j = message;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // l is built even on failure, so the attached partial message keeps its
                    // unknown fields.
                    message.l = unknownFields.build();
                    throw th;
                }
            }
            message.l = unknownFields.build();
            return message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
