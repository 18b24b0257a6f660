/*
 * Builds a TrackerRequest whose only known field is info: field 1, length-delimited (tag 10),
 * parsed with LongIntMessage.PARSER. Every other nonzero tag goes to the unknown-field builder,
 * and the loop ends at tag 0 or when p returns false. Unknown fields are stored in l on success
 * and failure alike. The partial message travels with any thrown InvalidProtocolBufferException.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class TrackerRequestParser extends K3.d_2 {

    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistryLite) {
        try {
            TrackerRequest message = new TrackerRequest();
            extensionRegistryLite.getClass();
            K3.x2_2 unknownFieldSetBuilder = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.A();
                        if (tag != 0) {
                            if (tag != 10) {
                                if (!unknownFieldSetBuilder.p(tag, input)) {
                                    done = true;
                                }
                            } else {
                                // a repeated occurrence is merged into the value read before
                                LongIntMessageBuilder toBuilder = null;
                                // Bit 1 shows an earlier info exists; c() turns it into a builder
                                // before the new value overwrites the field.
                                if ((message.bitField0 & 1) != 0) {
                                    toBuilder = message.info.c();
                                }
                                message.info = (LongIntMessage) input.q(LongIntMessage.PARSER, extensionRegistryLite);
                                if (toBuilder != null) {
                                    // The freshly parsed value is merged onto the builder that
                                    // holds the earlier one, and e() rebuilds the result into
                                    // info.
                                    toBuilder.mergeOther(message.info);
                                    message.info = toBuilder.e();
                                }
                                // The bit is set only after the read, so a failure inside input.q
                                // leaves it as it was before this tag.
                                message.bitField0 |= 1;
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
                    message.l = unknownFieldSetBuilder.build();
                    throw th;
                }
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
