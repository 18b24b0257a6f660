/*
 * Parses a LayoutInfo by reading tags in a loop until a zero tag or one the unknown-field builder
 * does not take, keeping field 1 and collecting every other tag into the unknown fields. On any
 * failure the partly filled message is attached to the exception so a caller can still merge what
 * was read.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * PairMessageParser for LayoutInfo. Tag 8 is field 1, varint; any other nonzero tag goes to the unknown
 * fields.
 */
public final class LayoutInfoParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extension) {
        try {
            LayoutInfo result = new LayoutInfo();
            // Throws NullPointerException at once when extension is null, although it is not used
            // otherwise.
            extension.getClass();
            K3.x2_2 unknownBuilder = K3.B2_2.m();
            boolean done = false;

            while (!done) {
                try {
                    try {
                        // lets the checked parse exception be caught
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // A zero tag ends the loop, as does unknownBuilder.p returning false for a
                        // tag.
                        int tag = input.A();
                        if (tag != 0) {
                            if (tag == 8) {
                                // A repeated tag 8 overwrites value, so the last occurrence wins.
                                result.bitField0 |= 1;
                                result.value = input.o();
                                continue;
                            }

                            if (unknownBuilder.p(tag, input)) {
                                continue;
                            }
                        }

                        done = true;
                    } catch (InvalidProtocolBufferException ex) {
                        ex.j = result;
                        throw ex;
                    } catch (IOException ex) {
                        // I/O errors are wrapped so callers see a single exception type that
                        // carries the partial result.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
                        wrapped.j = result;
                        throw wrapped;
                    }
                } catch (Throwable ex) {
                    // Stores the collected unknown fields before rethrowing, so the partial
                    // message attached earlier includes them.
                    result.l = unknownBuilder.build();
                    throw ex;
                }
            }

            result.l = unknownBuilder.build();
            return result;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
