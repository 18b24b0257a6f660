/*
 * Reads a CacheKey from protobuf input by passing every tag into an unknown-field set until tag 0
 * or a tag the set refuses, then stores the set in the message. Any failure attaches the partial
 * message to the exception and still stores the fields read so far, and the checked exception
 * escapes through rethrow even though a() declares none.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class CacheKeyParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            K3.T1_2 cacheKey = new CacheKey();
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
                        // Tag 0 ends the input; a false return from p also stops the loop, both
                        // leaving done true.
                        if (tag != 0 && newBuilder.p(tag, codedInputStream)) {
                            continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.j = cacheKey;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.j = cacheKey;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    // Stores the fields read so far before rethrowing, so the message attached in
                    // the inner catch is not left empty.
                    cacheKey.l = newBuilder.build();
                    throw e;
                }
            }
            cacheKey.l = newBuilder.build();
            return cacheKey;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword here only satisfies the compiler's flow
            // analysis.
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original exception, checked or not,
        // propagates unchanged.
        throw (T) thrown;
    }
}
