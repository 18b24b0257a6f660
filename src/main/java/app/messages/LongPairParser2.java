/*
 * Decodes an IntPairMessage from a protobuf-encoded stream in the same way as IntPairParser2. Tag
 * 8 (field 1) fills intValue and tag 16 (field 2) fills countValue, and each sets its bit in
 * bitField. Other tags go to the unknown-field set, whose contents land in message.l. Tag 0 or a
 * refused tag ends the loop. On failure the partial message rides out in the exception's j field.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class LongPairParser2 extends K3.d_2 {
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
                        // 8 is 1 << 3 (field 1, varint) and 16 is 2 << 3 (field 2, varint).
                        int tag = codedInputStream.A();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Bits 1 and 2 mark fields 1 and 2; a later occurrence overwrites the
                            // earlier value.
                            message.bitField |= 1;
                            message.intValue = codedInputStream.o();
                        } else if (tag == 16) {
                            message.bitField |= 2;
                            message.countValue = codedInputStream.o();
                        } else if (!unknownFields.p(tag, codedInputStream)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Leaves the partial message on the exception for the caller to merge.
                        e.j = message;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e);
                        exception.j = message;
                        throw exception;
                    }
                } catch (Throwable e) {
                    // Stores the unknown fields read so far before the exception leaves.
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
