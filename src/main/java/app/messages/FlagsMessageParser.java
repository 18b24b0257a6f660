/*
 * Decodes one FlagsMessage from a protobuf-encoded stream with an if-else chain over five field
 * tags. Each recognised field sets its bit in bitField, other tags go to the unknown-field set,
 * and tag 0 or a refused tag ends the loop. The unknown fields are stored in message.l both on
 * success and before any error is rethrown, and the half-built message leaves in the exception's j
 * field.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class FlagsMessageParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistry) {
        try {
            FlagsMessage message = new FlagsMessage();
            // Throws NullPointerException at once for a null registry, before any input is read.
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
                        // Tags pair the field number with the wire type: 8, 24 and 40 are fields
                        // 1, 3 and 5 as varints, and 18 and 34 are fields 2 and 4 as
                        // length-delimited values.
                        int tag = codedInputStream.A();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // Bits follow field order, so field 1 sets 1 and field 5 (tag 40 = 5
                            // << 3) sets 16. A repeated field overwrites the earlier value and
                            // keeps its bit.
                            message.bitField |= 1;
                            message.intValue = codedInputStream.o();
                        } else if (tag == 18) {
                            K3.j_2 stringValue = codedInputStream.h();
                            message.bitField |= 2;
                            message.stringValue = stringValue;
                        } else if (tag == 24) {
                            message.bitField |= 4;
                            message.boolValue = codedInputStream.g();
                        } else if (tag == 34) {
                            K3.j_2 otherString = codedInputStream.h();
                            message.bitField |= 8;
                            message.otherString = otherString;
                        } else if (tag == 40) {
                            message.bitField |= 16;
                            message.otherBool = codedInputStream.g();
                        } else if (!unknownFields.p(tag, codedInputStream)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message travels with the exception so parseAndMerge can
                        // still merge what was read.
                        e.j = message;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(e);
                        exception.j = message;
                        throw exception;
                    }
                } catch (Throwable e) {
                    // Built before rethrowing so the partial message also carries the unknown
                    // fields read so far.
                    message.l = unknownFields.build();
                    throw e;
                }
            }
            message.l = unknownFields.build();
            return message;
        } catch (Throwable undeclared$) {
            // Passes the caught exception on unchanged in type, checked or not.
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
