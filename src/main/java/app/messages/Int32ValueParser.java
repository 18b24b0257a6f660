/*
 * Reads an Int32Value: tag 8 (field 1 as a varint) sets value and presence bit 1, tag 0 ends the
 * input, and any other tag goes to the unknown-field set until that set returns false. On success
 * and on every failure, the unknown fields are built into l before the method returns or rethrows.
 * A parse error carries the partial message in the exception's j field.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import K3.x2_2;


import java.io.IOException;

public final class Int32ValueParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            Int32Value int32Value = new Int32Value();
            // getClass fails fast with NullPointerException if the registry is null.
            extensionRegistryLite.getClass();
            x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // lets the checked catch clauses below compile
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = codedInputStream.A();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // A repeated field 1 overwrites the earlier value, so the last
                            // occurrence wins.
                            int32Value.bitField |= 1;
                            int32Value.value = codedInputStream.o();
                        } else if (!unknownFields.p(tag, codedInputStream)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.j = int32Value;
                        throw e;
                    } catch (IOException ioException) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException);
                        invalidProtocolBufferException.j = int32Value;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable thrown) {
                    // This also runs for the exceptions rethrown or wrapped above, so the partial
                    // message they carry has l set.
                    int32Value.l = unknownFields.build();
                    throw thrown;
                }
            }
            int32Value.l = unknownFields.build();
            return int32Value;
        } catch (Throwable undeclared) {
            // Rethrows any throwable, including checked ones, through sneakyThrow without a throws
            // clause.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
