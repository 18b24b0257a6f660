/*
 * Reads one Envelope2 from the input, filling only the nested profile from tag 10 and passing
 * every other nonzero tag to unknownFields. On failure the partial envelope is stored on the
 * exception, and the unknown fields read so far are attached before rethrowing.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * PairMessageParser for Envelope2: field 1 is a nested Metadata, and every other tag is kept as an
 * unknown field.
 */
public final class Envelope2Parser extends K3.d_2 {
    @Override
    public Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            Envelope2 envelope = new Envelope2();
            // Throws NullPointerException for a null registry before any input is read.
            extensionRegistry.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.A();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (!unknownFields.p(tag, input)) {
                                done = true;
                            }
                        } else {
                            // When a profile was already read, its builder is taken first and the
                            // new profile is merged into it. Two tag-10 records that each set
                            // different Metadata fields therefore end with both set, instead of
                            // the second replacing the first.
                            MetadataBuilder builder = (envelope.bitField & 1) == 1 ? envelope.profile.c() : null;
                            Metadata inner = (Metadata) input.q(Metadata.parser, extensionRegistry);
                            envelope.profile = inner;
                            if (builder != null) {
                                builder.mergeFrom(inner);
                                envelope.profile = builder.e();
                            }
                            // The bit is set after the merge, so the check above sees only earlier
                            // profiles.
                            envelope.bitField |= 1;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.j = envelope;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2);
                        invalidProtocolBufferException.j = envelope;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    envelope.l = unknownFields.build();
                    throw th;
                }
            }
            envelope.l = unknownFields.build();
            return envelope;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
