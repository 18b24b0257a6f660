/*
 * Reads an IntValueDraft from a protobuf stream tag by tag. Tag 8 sets bit 1 and fills value, tag
 * 0 ends the loop, and any other tag is offered to an unknown-field builder whose false answer
 * also ends the loop. The unknown fields are attached to the message on success and also before
 * any exception leaves, and each error carries the partly filled message in its j field for
 * callers to merge.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class IntValueDraftParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            IntValueDraft message = new IntValueDraft();
            // getClass() makes a null registry fail at once with a NullPointerException.
            extensionRegistry.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            try {
                boolean done = false;
                while (!done) {
                    try {
                        // lets the checked exception be caught although the stream does not declare it
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.A();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 8 is field number 1 with wire type 0 (varint): (1 << 3) | 0.
                            case 8:
                                message.bitField |= 1;
                                message.value = input.o();
                                break;
                            default:
                                if (!unknownFields.p(tag, input)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.j = message;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(
                                e);
                        exception.j = message;
                        throw exception;
                    }
                }
            } catch (Throwable t) {
                message.l = unknownFields.build();
                throw t;
            }
            message.l = unknownFields.build();
            return message;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th)
            throws T {
        throw (T) th;
    }
}
