/*
 * Parses a NameMessage from a protobuf stream into four fields and returns it when tag 0 ends the
 * stream. It sets bit 1, 2, 4 or 8 of bitField as each field is read. Unknown fields are gathered
 * and attached in the finally block, so the message carries them even when parsing throws. Errors
 * also carry the message itself in j.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class NameMessageParser extends K3.d_2 {

    @Override
    public final Object a(K3.m_2 input,
                          K3.B1_2 extensionRegistry) throws InvalidProtocolBufferException {
        NameMessage message = new NameMessage();
        // A null registry fails before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        K3.x2_2 unknownFields =
                K3.B2_2.m();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.A();
                // Tags 10, 18 and 34 are fields 1, 2 and 4 with wire type 2, and tag 24 is field 3
                // as a varint.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        K3.j_2 bs = input.h();
                        message.bitField |= 0x00000001;
                        message.name = bs;
                        break;
                    }
                    case 18: {
                        message.bitField |= 0x00000002;
                        message.value = input.h();
                        break;
                    }
                    case 24: {
                        message.bitField |= 0x00000004;
                        message.enabled = input.g();
                        break;
                    }
                    case 34: {
                        message.bitField |= 0x00000008;
                        message.extra = input.h();
                        break;
                    }
                    default: {
                        // A false return from p() also ends parsing.
                        if (!unknownFields.p(
                                tag, input)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.j = message;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.j = message;
            throw wrapped;
        } finally {
            // Runs on both paths, so a partial message attached to an exception also has its
            // unknown fields.
            message.l = unknownFields.build();
        }
        return message;
    }

}
