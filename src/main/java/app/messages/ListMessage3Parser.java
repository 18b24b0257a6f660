/*
 * Reads a ListMessage3 from input tag by tag until a zero tag or until unknownFields.p returns
 * false. Each occurrence of tag 10, which is field 1 with wire type 2 ((1 << 3) | 2), is parsed
 * with MetricsRecord.PARSER and appended to items. The list is created on the first such tag and
 * is made read-only in the finally block. That block also runs on failure, so the partial message
 * attached to the exception has the same shape.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * PairMessageParser for ListMessage3: tag 10 is a repeated, length-delimited MetricsRecord.
 */
public final class ListMessage3Parser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        ListMessage3 message = new ListMessage3();
        // A null registry fails here, before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        K3.x2_2 unknownFields = K3.B2_2.m();
        boolean itemsMutable = false;
        try {
            // lets the catch clauses name the exceptions the reader throws undeclared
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

                    case 10:
                        // Replaces items only on the first tag 10, so input with no tag 10 leaves
                        // items as the constructor left it.
                        if (!itemsMutable) {
                            message.items = new ArrayList<>();
                            itemsMutable = true;
                        }
                        message.items.add((MetricsRecord) input.q(MetricsRecord.PARSER, extensionRegistry));
                        break;

                    default:
                        if (!unknownFields.p(tag, input)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.j = message;
            throw sneakyThrow(e);
        } catch (IOException e) {
            InvalidProtocolBufferException ipbe =
                    new InvalidProtocolBufferException(e);
            ipbe.j = message;
            throw sneakyThrow(ipbe);
        } finally {
            if (itemsMutable) {
                message.items = Collections.unmodifiableList(message.items);
            }
            message.l = unknownFields.build();
        }
        return message;
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method that declares none. The
     * method never returns normally; the RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
