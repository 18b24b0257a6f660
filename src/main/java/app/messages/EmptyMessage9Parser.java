/*
 * Parses an EmptyMessage9 by passing every tag from the input to a fresh K3.B2_2 builder, until a
 * zero tag or a false p result ends the loop. The builder's result is stored in the message's l
 * both on success and before any exception propagates. Errors surface as
 * InvalidProtocolBufferException with the message attached in j. rethrow lets checked exceptions
 * out without a throws clause.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class EmptyMessage9Parser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            K3.T1_2 emptyMessage9 = new EmptyMessage9();
            // A null registry throws NullPointerException here, before any input is read.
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
                        if (tag != 0 && newBuilder.p(tag, codedInputStream)) {
                            continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.j = emptyMessage9;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.j = emptyMessage9;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    emptyMessage9.l = newBuilder.build();
                    throw e;
                }
            }
            emptyMessage9.l = newBuilder.build();
            return emptyMessage9;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
