/*
 * Reads one SearchQuery from a K3.m_2 stream by looping over tags. Each known tag sets its field's
 * presence bit and stores the value read, with text kept as a raw K3.j_2. Unmatched tags go to an
 * unknown-field collector that becomes the message's l in a finally block, so it is attached even
 * when parsing throws. An IOException is turned into an InvalidProtocolBufferException carrying
 * the partial message.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

public final class SearchQueryParser extends K3.d_2 {

    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            SearchQuery message = new SearchQuery();
            Objects.requireNonNull(extensionRegistry);
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            try {
                while (!done) {
                    // Tags follow the protocol buffers rule of field number shifted left three
                    // bits plus wire type: 8 is field 1 varint, 18 is field 2 length-delimited, 74
                    // is field 9 length-delimited.
                    int tag = input.A();
                    // A tag of 0 ends the loop and the message is returned as read so far.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        message.presenceBits |= 1;
                        message.pageSize = input.o();
                    } else if (tag == 18) {
                        K3.j_2 bytes = input.h();
                        message.presenceBits |= 2;
                        message.query = bytes;
                    } else if (tag == 24) {
                        message.presenceBits |= 4;
                        message.timestamp = input.p();
                    } else if (tag == 32) {
                        message.presenceBits |= 8;
                        message.pageNumber = input.o();
                    } else if (tag == 42) {
                        K3.j_2 bytes = input.h();
                        message.presenceBits |= 0x10;
                        message.language = bytes;
                    } else if (tag == 48) {
                        message.presenceBits |= 0x20;
                        message.sortOrder = input.o();
                    } else if (tag == 58) {
                        K3.j_2 bytes = input.h();
                        message.presenceBits |= 0x40;
                        message.userId = bytes;
                    } else if (tag == 66) {
                        K3.j_2 bytes = input.h();
                        message.presenceBits |= 0x80;
                        message.sessionToken = bytes;
                    } else if (tag == 74) {
                        K3.j_2 bytes = input.h();
                        message.presenceBits |= 0x100;
                        message.cursor = bytes;
                    } else if (!unknownFields.p(tag, input)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partially filled message is attached to the exception through j before
                // rethrowing.
                e.j = message;
                throw e;
            } catch (IOException e) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                wrapped.j = message;
                throw wrapped;
            } finally {
                message.l = unknownFields.build();
            }
            return message;
        } catch (Throwable thrown) {
            // Every Throwable from above, including the InvalidProtocolBufferException and a
            // NullPointerException from a null extensionRegistry, is rethrown as is.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original Throwable is thrown without a
        // checked-exception declaration on a; the caller's throw only satisfies Java's
        // reachability rules.
        throw (T) thrown;
    }
}
