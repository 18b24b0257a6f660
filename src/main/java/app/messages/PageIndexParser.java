/*
 * Parses a PageIndex message. A loop reads one tag at a time: field 1 is stored in index and bit 1
 * of flags is set, any other nonzero tag goes to unknownFieldSetBuilder, and tag 0 ends the loop.
 * The unknown fields built so far are attached to builder.l on a normal return and also before any
 * error leaves the loop. A parse failure carries the partly filled message in the exception's j
 * field.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class PageIndexParser extends K3.d_2 {

    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            var builder = new PageIndex();
            // Calling a method on the registry makes a null registry fail with
            // NullPointerException before any input is read.
            extensionRegistry.getClass();
            K3.x2_2 unknownFieldSetBuilder = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Lets the checked exception be caught below
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.A();
                        switch (tag) {
                            case 0 -> {
                                // Handle the end of the input stream
                                done = true;
                            }
                            // Tag 8 is field 1 with wire type 0, the protobuf varint type: 1 << 3
                            // | 0 = 8.
                            case 8 -> {
                                // Read field 1 (index)
                                builder.flags |= 1;
                                builder.index = input.o();
                            }
                            default -> {
                                // A false result from p ends the loop just as tag 0 does, so no
                                // more of the input is read.
                                if (!unknownFieldSetBuilder.p(tag, input)) {
                                    done = true;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.j = builder;
                        throw e;
                    } catch (IOException e) {
                        var invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                        invalidProtocolBufferException.j = builder;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable e) {
                    builder.l = unknownFieldSetBuilder.build();
                    throw e;
                }
            }
            // Finalize the unknown fields
            builder.l = unknownFieldSetBuilder.build();
            return builder;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * T is inferred at the call site and erased, so the original throwable leaves unchanged,
     * checked or not, and a needs no throws clause. The RuntimeException return type only lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw ((T) th);
    }
}
