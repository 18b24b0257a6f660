/*
 * Builds a FlagListMessage from a tagged input stream until tag 0 or until p on the unknown-field
 * builder returns false. Each tag 10 (field 1, length-delimited) adds a HistoryEntry parsed by
 * HistoryEntry.PARSER to items. Tag 16 (field 2, varint) stores input.g() in value with presence
 * bit 1. On both normal and failing exits, items is wrapped read-only and unknown fields are
 * stored in l, so the partial message attached to a thrown exception already has them.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class FlagListMessageParser extends K3.d_2 {

    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistryLite) {
        try {
            FlagListMessage message = new FlagListMessage();
            extensionRegistryLite.getClass();
            K3.x2_2 unknownFieldSetBuilder = K3.B2_2.m();
            boolean done = false;
            // Bit 1 of i marks that items was allocated by this parse; it is separate from
            // message.bits, where bit 1 marks field 2.
            int i = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.A();
                        if (tag != 0) {
                            if (tag == 10) {
                                if ((i & 1) == 0) {
                                    message.items = new ArrayList<>();
                                    i |= 1;
                                }
                                message.items.add((HistoryEntry) input.q(HistoryEntry.PARSER, extensionRegistryLite));
                            } else if (tag != 16) {
                                if (!unknownFieldSetBuilder.p(tag, input)) {
                                    done = true;
                                }
                            } else {
                                // A repeated tag 16 overwrites value, so the last occurrence wins.
                                message.bits |= 1;
                                message.value = input.g();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.j = message;
                        throw e;
                    } catch (IOException cause) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(cause);
                        invalidProtocolBufferException.j = message;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    if ((i & 1) != 0) {
                        message.items = Collections.unmodifiableList(message.items);
                    }
                    message.l = unknownFieldSetBuilder.build();
                    throw th;
                }
            }
            if ((i & 1) != 0) {
                message.items = Collections.unmodifiableList(message.items);
            }
            message.l = unknownFieldSetBuilder.build();
            return message;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
