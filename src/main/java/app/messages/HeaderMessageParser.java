/*
 * Parses a HeaderMessage from a coded input stream. It reads tags until A returns 0 or the
 * builder's p returns false, and passes every tag to the builder from K3.B2_2.m. Whether the loop
 * finishes or fails, the built set is stored in the message's l. On failure the partial message
 * also travels in the exception's j, so a builder can merge whatever was read before the error.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * PairMessageParser for HeaderMessage, which has no known fields, so every tag goes to the unknown-field set.
 */
public final class HeaderMessageParser
        extends K3.d_2 {
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }

    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            K3.T1_2 headerMessage = new HeaderMessage();
            // getClass is called only so that a null registry fails here with a
            // NullPointerException. The registry is not used otherwise.
            extensionRegistryLite.getClass();
            K3.x2_2 unknownFieldSetBuilder = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int n = codedInputStream.A();
                        // A tag of 0 ends the loop, and so does a false result from p. Any other
                        // tag is consumed by p and the loop continues.
                        if (n != 0 && unknownFieldSetBuilder.p(n, codedInputStream)) continue;
                        done = true;
                    }
                    catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        invalidProtocolBufferException.j = headerMessage;
                        throw invalidProtocolBufferException;
                    }
                    catch (IOException iOException) {
                        // Plain I/O errors are wrapped in an InvalidProtocolBufferException so
                        // that the partial message can be carried in j, just as it is for a parse
                        // error.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(iOException);
                        invalidProtocolBufferException.j = headerMessage;
                        throw invalidProtocolBufferException;
                    }
                }
                catch (Throwable throwable) {
                    // Attaches the fields collected so far before rethrowing, so the partial
                    // message in j holds them as well.
                    headerMessage.l = unknownFieldSetBuilder.build();
                    throw throwable;
                }
            }
            headerMessage.l = unknownFieldSetBuilder.build();
            return headerMessage;
        }
        catch (Throwable throwable) {
            // This is reached only with the exceptions thrown above. rethrow passes them on
            // unchecked, so the method needs no throws clause.
            throw HeaderMessageParser.rethrow(throwable);
        }
    }
}
