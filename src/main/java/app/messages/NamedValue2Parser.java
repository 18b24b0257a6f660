/*
 * Parses a NamedValue2 from a coded stream one tag at a time, filling its name and value and
 * routing other tags to an unknown-field builder whose result is attached on both normal and
 * failing exits.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class NamedValue2Parser
    extends K3.d_2 {
    @Override
    public Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) throws InvalidProtocolBufferException {
        NamedValue2 namedValue2 = new NamedValue2();
        // Calling getClass() makes a null registry fail at once with NullPointerException.
        extensionRegistryLite.getClass();

        K3.x2_2 unknownFieldSetBuilder =
            K3.B2_2.m();
        boolean done = false;

        while (!done) {
            try {
                try {
                    int tag = codedInputStream.A();
                    // Tag 0 ends the input. Tag 10 is field 1 length-delimited and tag 16 is field
                    // 2 varint, and each also sets its presence bit.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        K3.j_2 byteString = codedInputStream.h();
                        namedValue2.presenceBits |= 1;
                        namedValue2.name = byteString;
                    } else if (tag == 16) {
                        namedValue2.presenceBits |= 2;
                        namedValue2.value = codedInputStream.o();
                    } else if (!unknownFieldSetBuilder.p(tag, codedInputStream)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message travels on the exception so that a caller such as
                    // a builder's stream merge can keep what was read.
                    e.j = namedValue2;
                    throw e;
                } catch (IOException e) {
                    InvalidProtocolBufferException invalidProtocolBufferException =
                        new InvalidProtocolBufferException(e);
                    invalidProtocolBufferException.j =
                        namedValue2;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable throwable) {
                namedValue2.l = unknownFieldSetBuilder.build();
                throw throwable;
            }
        }
        namedValue2.l = unknownFieldSetBuilder.build();
        return namedValue2;
    }
}
