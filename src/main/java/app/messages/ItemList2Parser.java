package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class ItemList2Parser extends K3.d_2 {
    @Override
    public Object a(K3.m_2 cis, K3.B1_2 ers) {
        ItemList2 message = new ItemList2();
        // Fails fast with a NullPointerException if the extension registry is null.
        ers.getClass();
        K3.x2_2 ufsBuilder = K3.B2_2.m();
        boolean done = false;
        // The item list is created only when the first item arrives; a message with no items keeps
        // its existing list.
        boolean itemsMutable = false;
        int tag;
        try {
            do {
                try {
                    // lets the checked exception be caught; the reads throw it undeclared
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    tag = cis.A();
                    switch (tag) {
                        default:
                            // Unknown tags are kept as unknown fields; an end-group tag stops the
                            // loop.
                            if (!ufsBuilder.p(tag, cis)) {
                                done = true;
                            }
                            break;
                        case 0:
                            done = true;
                            break;

                        // Tag 10 is field 1 with the length-delimited wire type, and each one adds
                        // a single item.
                        case 10:
                            if (!itemsMutable) {
                                message.items = new ArrayList<>();
                                itemsMutable = true;
                            }
                            message.items.add((PageInfo6) cis.q(PageInfo6.parser, ers));
                            break;
                    }
                } catch (InvalidProtocolBufferException ipbe) {
                    // The partly filled message goes with the exception, so a caller can recover
                    // the fields read before the error.
                    ipbe.j = message;
                    throw sneakyThrow(ipbe);
                } catch (IOException ioe) {
                    InvalidProtocolBufferException ipbe =
                            new InvalidProtocolBufferException(ioe);
                    ipbe.j = message;
                    throw sneakyThrow(ipbe);
                }
            } while (!done);

        } finally {
            // Runs on success and on failure alike: the list is made read-only and the unknown
            // fields are attached.
            if (itemsMutable) {
                message.items = Collections.unmodifiableList(message.items);
            }
            message.l = ufsBuilder.build();
        }
        return message;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
