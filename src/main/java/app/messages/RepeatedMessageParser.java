/*
 * Parses a RepeatedMessage whose field 1 repeats as length-delimited values. Each value is
 * appended to a K3.c2_2 list created on first use. Every other tag goes to an unknown-field
 * builder, until tag 0 or a tag for which that builder's p returns false. Any Throwable leaves
 * through sneakyThrow without a checked declaration.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class RepeatedMessageParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            RepeatedMessage message = new RepeatedMessage();
            // A null registry fails with NullPointerException before any input is read. The outer
            // catch rethrows it unchanged.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            boolean itemsCreated = false;
            while (!done) {
                try {
                    try {
                        // lets the checked exception be caught below
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.A();
                        // Tag 0, and any tag the unknown-field builder returns false for, both
                        // fall through to done = true. Handled tags continue the loop instead.
                        if (tag != 0) {
                            if (tag == 10) {
                                K3.j_2 bytes = input.h();
                                if (!itemsCreated) {
                                    message.items = new K3.c2_2();
                                    itemsCreated = true;
                                }
                                message.items.b(bytes);
                                continue;
                            }
                            if (unknownFields.p(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partial message is attached before rethrowing so a caller can merge
                        // what was read.
                        e.j = message;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.j = message;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    // These finishing steps repeat the ones after the loop, so a message handed
                    // out through the exception is completed the same way as a returned one.
                    if (itemsCreated) {
                        message.items = message.items.j();
                    }
                    message.l = unknownFields.build();
                    throw e;
                }
            }
            if (itemsCreated) {
                message.items = message.items.j();
            }
            message.l = unknownFields.build();
            return message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows without a checked-exception declaration
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
