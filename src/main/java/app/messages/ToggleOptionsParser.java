/*
 * Reads a ToggleOptions message from a protobuf stream. Field 1 sets limit with bit 1 of
 * presenceBits, and field 2 sets enabled with bit 2. Other tags go to unknownFields, and tag 0 or
 * a false result from unknownFields.p ends the loop.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class ToggleOptionsParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        ToggleOptions message = new ToggleOptions();
        extensionRegistry.getClass();
        K3.x2_2 unknownFields = K3.B2_2.m();
        try {
            // Never runs; lets the handlers below compile.
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            boolean done = false;
            while (!done) {
                int tag = input.A();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // A tag is the field number shifted left by 3 plus the wire type: 8 is field 1
                    // and 16 is field 2 (2 << 3 | 0), both varints.
                    case 8:
                        message.presenceBits |= 1;
                        message.limit = input.o();
                        break;
                    case 16:
                        message.presenceBits |= 2;
                        message.enabled = input.g();
                        break;
                    default:
                        if (!unknownFields.p(tag, input)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.j = message;
            throw rethrow(e);
        } catch (IOException e) {
            InvalidProtocolBufferException ex = new InvalidProtocolBufferException(e);
            ex.j = message;
            throw rethrow(ex);
        } finally {
            message.l = unknownFields.build();
        }
        return message;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
