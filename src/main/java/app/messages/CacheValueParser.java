/*
 * Parses a CacheValue from a coded input stream by handing every tag to a fresh K3.B2_2 builder,
 * so no field is read into the message itself. The builder's result is stored in the message's l
 * field on success and also before any exception leaves the loop. Parse failures are raised as
 * InvalidProtocolBufferException carrying the partial message in j.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class CacheValueParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            K3.T1_2 cacheValue = new CacheValue();
            // Throws NullPointerException when no registry is passed, before any input is read.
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
                        int readTag = codedInputStream.A();
                        // A tag of 0 or a false result from p ends the loop; any other tag has
                        // been consumed by p and reading goes on.
                        if (readTag != 0 && newBuilder.p(readTag, codedInputStream)) {
                            continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.j = cacheValue;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.j = cacheValue;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    cacheValue.l = newBuilder.build();
                    throw e;
                }
            }
            cacheValue.l = newBuilder.build();
            return cacheValue;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
