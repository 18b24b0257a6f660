/*
 * Decodes a StringMessage by reading tags in a loop until tag 0 or a rejected unknown tag, keeping
 * field 1 and collecting every other tag as an unknown field.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * PairMessageParser for StringMessage with one length-delimited field, field 1.
 */
public final class StringMessageParser extends K3.d_2 {
    public StringMessageParser() {}

    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) throws InvalidProtocolBufferException {
        StringMessage response = new StringMessage();
        // Throws NullPointerException at once if the registry is null, though the registry is not
        // otherwise used.
        extensionRegistry.getClass();

        K3.x2_2 unknownFields = K3.B2_2.m();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.A();

                switch (tag) {
                case 0:
                    done = true;
                    break;
                // Tag 10 is field 1 with the length-delimited wire type; bit 1 records that the
                // field was set.
                case 10:
                    K3.j_2 session = input.h();
                    response.bits |= 1;
                    response.value = session;
                    break;
                default:
                    if (!unknownFields.p(tag, input)) {
                        done = true;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message travels on the exception so a caller can recover the fields read
            // before the failure.
            e.j = response;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.j = response;
            throw wrapped;
        } finally {
            // Runs on success and failure alike, so even a partial message keeps its unknown
            // fields.
            response.l = unknownFields.build();
        }

        return response;
    }
}
