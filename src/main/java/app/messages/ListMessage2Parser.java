/*
 * Reads one list message from an input stream. A loop takes values from input.A(): 0 ends the
 * loop, 10 appends a parsed MetricsRecord to items_, and anything else is handed to the
 * unknown-field builder, which ends the loop when its p call returns false. On failure the partly
 * filled message is attached to the thrown exception, and the finally block seals the list and
 * stores the unknown fields either way.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class ListMessage2Parser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry)
            throws InvalidProtocolBufferException {
        ListMessage2 message = new ListMessage2();
        // The message already exists when this check runs, but the NullPointerException is thrown
        // with no partial message attached.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        K3.x2_2 unknownFields = K3.B2_2.m();
        boolean done = false;
        // The list is created only when the first item arrives, so a message with no items never
        // gets a list from this method.
        boolean itemsCreated = false;
        try {
            while (!done) {
                int tag = input.A();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    // field 1, length-delimited: one repeated list item
                    if (!itemsCreated) {
                        message.items_ = new ArrayList<>();
                        itemsCreated = true;
                    }
                    message.items_.add((MetricsRecord) input.q(MetricsRecord.PARSER, extensionRegistry));
                } else if (!unknownFields.p(tag, input)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message goes into the exception's j field, which
            // PageInfo6Builder.mergeFrom reads back to merge whatever was parsed.
            e.j = message;
            throw e;
        } catch (IOException e) {
            // Plain I/O errors are wrapped, so callers only ever see
            // InvalidProtocolBufferException, with the partial message attached the same way.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.j = message;
            throw wrapped;
        } finally {
            // This runs on success and on failure alike, so even a partial message carries a
            // read-only list and its unknown fields.
            if (itemsCreated) {
                message.items_ = Collections.unmodifiableList(message.items_);
            }
            message.l = unknownFields.build();
        }
        return message;
    }
}
