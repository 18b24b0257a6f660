/*
 * Parses an IntMessage from input. Tag 8 (field 1 as a varint) sets bit 1 and fills value, and
 * other tags go to unknownFields.p(). Tag 0, or a tag that p() refuses, ends the loop. Errors come
 * back as InvalidProtocolBufferException, carrying the partial message in j.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * PairMessageParser for IntMessage with a single varint field, field 1.
 */
public final class IntMessageParser extends K3.d_2 {


    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) throws InvalidProtocolBufferException {
        IntMessage request = new IntMessage();
        // Throws NullPointerException for a null registry before any input is read.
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
                case 8:
                    request.bits |= 1;
                    request.value = input.o();
                    break;
                default:
                    if (!unknownFields.p(tag, input)) {
                        done = true;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            e.j = request;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.j = request;
            throw wrapped;
        } finally {
            // The finally block builds l on success and on every failure, runtime exceptions
            // included, so the message attached as j is always complete.
            request.l = unknownFields.build();
        }
        return request;
    }

    public IntMessageParser() {
    }
}
