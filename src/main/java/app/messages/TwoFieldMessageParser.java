/*
 * Decodes one TwoFieldMessage from input. It reads tags until it meets a 0 tag or until
 * unknownFields.p returns false for a tag it was handed. On failure, the thrown exception carries
 * the partly filled message in its j field, with the unknown fields read so far already stored in
 * the message's l. A caller that reads e.j, as Label5Builder.mergeStream does, can keep that data.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.IOException;

/**
 * Reads an TwoFieldMessage field by field: tag 8 is field 1 as a varint, tag 18 is field 2 as
 * length-delimited bytes.
 */
public final class TwoFieldMessageParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 registry) {
        try {
            TwoFieldMessage message = new TwoFieldMessage();
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.A();
                        if (tag != 0) {
                            if (tag == 8) {
                                message.bitField |= 1;
                                // A repeated tag 8 overwrites number, so the last value read wins.
                                message.number = input.o();
                                continue;
                            }
                            if (tag == 18) {
                                K3.j_2 bytes = input.h();
                                message.bitField |= 2;
                                message.text = bytes;
                                continue;
                            }
                            // Tags other than 8 and 18 go to unknownFields. A false return falls
                            // through to done and ends the loop just as tag 0 does.
                            if (unknownFields.p(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.j = message;
                        throw e;
                    } catch (IOException e) {
                        // A plain IOException is wrapped so that it also carries the partial
                        // message.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.j = message;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    // The unknown fields read so far are stored before any exception leaves, so
                    // the partial message holds everything read before the failure.
                    message.l = unknownFields.build();
                    throw e;
                }
            }
            message.l = unknownFields.build();
            return message;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
