/*
 * Parses a Label2 from a coded input stream, reading field 1 as id and field 2 as text directly
 * into the message and setting presence bits 1 and 2. Any other tag goes to a K3.B2_2 builder
 * whose result becomes the message's l, both on success and before any exception escapes. Failures
 * surface as InvalidProtocolBufferException carrying the partial Label2.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Label2Parser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            Label2 label2 = new Label2();
            extensionRegistryLite.getClass();
            K3.x2_2 newBuilder = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Lets the checked parse exceptions be caught below
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = codedInputStream.A();
                        if (tag != 0) {
                            // Tag 8 is field 1 with the varint wire type (1 << 3 | 0). A repeated
                            // field 1 overwrites id, so the last value read wins.
                            if (tag == 8) {
                                label2.bitField0_ |= 1;
                                label2.id = codedInputStream.o();
                                continue;
                            }
                            // Tag 18 is field 2 with the length-delimited wire type (2 << 3 | 2).
                            // The value is kept as the K3.j_2 that was read, not as a String.
                            if (tag == 18) {
                                K3.j_2 bytes = codedInputStream.h();
                                label2.bitField0_ |= 2;
                                label2.text = bytes;
                                continue;
                            }
                            // Other tags go to the builder, and a false result ends the loop just
                            // as a zero tag does.
                            if (newBuilder.p(tag, codedInputStream)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.j = label2;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.j = label2;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    label2.l = newBuilder.build();
                    throw e;
                }
            }
            label2.l = newBuilder.build();
            return label2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
