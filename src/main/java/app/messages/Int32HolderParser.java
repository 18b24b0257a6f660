/*
 * Parses an Int32Holder, keeping field 1 in value and handing every other tag to an unknown-field
 * collector until the stream yields tag 0 or a tag the collector rejects.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Parses an Int32Holder with one varint field at tag 8; the same loop shape as Int32WrapperParser.
 */
public final class Int32HolderParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            Int32Holder message = new Int32Holder();
            extensionRegistryLite.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.A();
                        if (tag != 0) {
                            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0); a repeated
                            // occurrence overwrites value and leaves bit 1 set.
                            if (tag == 8) {
                                message.bitField |= 1;
                                message.value = codedInputStream.o();
                                continue;
                            }
                            if (unknownFields.p(tag, codedInputStream)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The half-built holder rides on the exception so callers can keep what
                        // was read; the outer catch stores the unknown fields on it before the
                        // exception leaves.
                        e.j = message;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException rpe = new InvalidProtocolBufferException(e2);
                        rpe.j = message;
                        throw rpe;
                    }
                } catch (Throwable th) {
                    message.l = unknownFields.build();
                    throw th;
                }
            }
            message.l = unknownFields.build();
            return message;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lets checked exceptions escape a method that declares none, because the cast to T is erased
     * at run time.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
