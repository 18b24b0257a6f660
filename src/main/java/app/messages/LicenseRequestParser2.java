/*
 * Reads a ValueMessage2 from a tagged input stream, filling value and flag and collecting every
 * other field into an unknown-field set. The loop stops at a zero tag or when the unknown-field
 * builder refuses a tag. On any error it still attaches the unknown fields and hands the partly
 * filled message out on the exception.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class LicenseRequestParser2
extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            ValueMessage2 valueMessage2 = new ValueMessage2();
            // A null registry makes getClass() throw NullPointerException before any input is
            // read. The registry is not used otherwise.
            extensionRegistry.getClass();
            K3.x2_2 unknownFieldSetBuilder = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Makes the checked exception catchable below.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.A();
                        if (tag != 0) {
                            // Under protobuf wire encoding, tag 8 is field 1 with wire type 0 and
                            // tag 16 is field 2 with wire type 0. Each sets its presence bit
                            // before reading.
                            if (tag == 8) {
                                valueMessage2.bits |= 1;
                                valueMessage2.value = input.o();
                                continue;
                            }
                            if (tag == 16) {
                                valueMessage2.bits |= 2;
                                valueMessage2.flag = input.g();
                                continue;
                            }
                            // Any other tag goes to the unknown-field builder. A false result ends
                            // the loop, just as tag 0 does.
                            if (unknownFieldSetBuilder.p(tag, input)) continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        // Both error paths attach the partly parsed message to the exception, so a
                        // caller can keep the fields read before the failure.
                        invalidProtocolBufferException.j = valueMessage2;
                        throw invalidProtocolBufferException;
                    } catch (IOException iOException) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(iOException);
                        invalidProtocolBufferException.j = valueMessage2;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable throwable) {
                    valueMessage2.l = unknownFieldSetBuilder.build();
                    throw throwable;
                }
            }
            valueMessage2.l = unknownFieldSetBuilder.build();
            return valueMessage2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
