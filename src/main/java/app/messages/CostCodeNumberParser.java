/*
 * Reads a CostCodeNumber from input tag by tag until tag 0 or an unknown field that cannot be
 * skipped. Field 1 becomes number and field 2 becomes the raw bytes of name, each setting its own
 * presence bit; every other tag goes into an unknown-field set. On any failure the partly filled
 * record, together with the unknown fields read so far, rides on the thrown exception.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class CostCodeNumberParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            CostCodeNumber record = new CostCodeNumber();
            // A null registry fails before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // lets the checked exception be caught below
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.A();
                        if (tag != 0) {
                            // Tag 8 is field 1 with varint wire type (1 << 3 | 0); tag 18 is field
                            // 2 with length-delimited wire type (2 << 3 | 2).
                            if (tag == 8) {
                                record.bitField |= 1;
                                record.number = input.o();
                                continue;
                            }
                            if (tag == 18) {
                                K3.j_2 bytes = input.h();
                                record.bitField |= 2;
                                // The bytes are stored undecoded; turning them into text is left
                                // to whoever reads name.
                                record.name = bytes;
                                continue;
                            }
                            // When p cannot consume the tag, parsing stops as if the input had
                            // ended.
                            if (unknownFields.p(tag, input)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.j = record;
                        throw e;
                    } catch (IOException e) {
                        // Plain I/O errors are wrapped so that they too carry the partial record.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.j = record;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    // Unknown fields are attached even on failure, so the partial record carries
                    // them.
                    record.l = unknownFields.build();
                    throw e;
                }
            }
            record.l = unknownFields.build();
            return record;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows without a checked-exception declaration
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
