/*
 * Decodes an IntPairMessage from a protobuf-encoded stream. Tag 8 (field 1) fills intValue and tag
 * 16 (field 2 << 3) fills countValue, and each sets its bit in bitField. Tag 0 or a refused
 * unknown tag ends the loop, and the gathered unknown fields go into message.l. On any error the
 * partial message leaves in the exception's j field.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class IntPairParser2 extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistry) {
        try {
            IntPairMessage message = new IntPairMessage();
            // Throws NullPointerException at once when the registry is null.
            extensionRegistry.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Lets the checked exception be caught below.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = codedInputStream.A();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Field 1 sets bit 1 and field 2 sets bit 2; a repeated field
                            // overwrites the earlier value.
                            message.bitField |= 1;
                            message.intValue = codedInputStream.o();
                        } else if (tag == 16) {
                            message.bitField |= 2;
                            message.countValue = codedInputStream.o();
                        } else if (!unknownFields.p(tag, codedInputStream)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Keeps the half-built message on the exception for the caller to merge.
                        e.j = message;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e);
                        exception.j = message;
                        throw exception;
                    }
                } catch (Throwable e) {
                    // Stores the unknown fields read so far before the partial message leaves with
                    // the exception.
                    message.l = unknownFields.build();
                    throw e;
                }
            }
            message.l = unknownFields.build();
            return message;
        } catch (Throwable undeclared$) {
            // Rethrows the original exception unchanged in type.
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
