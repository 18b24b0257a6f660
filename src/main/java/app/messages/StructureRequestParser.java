/*
 * Reads a message that has no known fields: every value pulled from the stream is handed to the
 * collector in unknownFields, which is then built and attached to a new EmptyMessage4 as its l
 * field. Reading stops when A() returns 0 or when the collector's p returns false.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class StructureRequestParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            EmptyMessage4 childMessageB = new EmptyMessage4();
            // Throws NullPointerException when no registry is passed, before any input is read.
            extensionRegistryLite.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // keeps the checked catch below legal
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = codedInputStream.A();
                        if (tag != 0 && unknownFields.p(tag, codedInputStream)) {
                            continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Failures attach the partially filled message to the exception's j field.
                        // IOExceptions are first wrapped in InvalidProtocolBufferException so that
                        // callers see one exception type.
                        e.j = childMessageB;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2);
                        invalidProtocolBufferException.j = childMessageB;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable e) {
                    // Building the collected set before rethrowing lets the message attached to
                    // the exception keep the values read so far.
                    childMessageB.l = unknownFields.build();
                    throw e;
                }
            }
            childMessageB.l = unknownFields.build();
            return childMessageB;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
