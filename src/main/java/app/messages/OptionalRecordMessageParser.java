/*
 * Decodes one OptionalRecordMessage from protobuf input and marks each of its five fields in
 * bitField0_ with bits 1, 2, 4, 8 and 16. Unrecognised tags go to an unknown-field set, which is
 * attached as record.l whether parsing ends normally or by exception. Failures surface as
 * InvalidProtocolBufferException carrying the partial record and are rethrown without a checked
 * declaration.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class OptionalRecordMessageParser extends K3.d_2 {

    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            OptionalRecordMessage record = new OptionalRecordMessage();
            // A null registry throws NullPointerException here, before anything is read.
            extensionRegistry.getClass();
            K3.x2_2 unknownFieldset = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // reading throws this undeclared; this lets it be caught here
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.A();
                        // Tags are the field number shifted left three bits plus the wire type: 8
                        // and 16 are varint fields 1 and 2, 26 and 42 are length-delimited fields
                        // 3 and 5, and 32 is varint field 4.
                        if (tag != 0) {
                            if (tag == 8) {
                                record.bitField0 |= 1;
                                record.count = input.o();
                            } else if (tag == 16) {
                                record.bitField0 |= 2;
                                record.offset = input.o();
                            } else if (tag == 26) {
                                K3.j_2 str = input.h();
                                record.bitField0 |= 4;
                                record.name = str;
                            } else if (tag == 32) {
                                record.bitField0 |= 8;
                                record.enabled = input.g();
                            } else if (tag != 42) {
                                // An accepted unknown tag moves on to the next tag; a refused one
                                // ends the loop without raising.
                                if (unknownFieldset.p(tag, input)) {
                                    continue;
                                }
                                done = true;
                            } else {
                                K3.j_2 str2 = input.h();
                                record.bitField0 |= 16;
                                record.label = str2;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.j = record;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2);
                        wrapped.j = record;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    // The unknown fields gathered so far are attached before the exception leaves,
                    // so the partial record on e.j carries them too.
                    record.l = unknownFieldset.build();
                    throw e;
                }
            }

            record.l = unknownFieldset.build();
            return record;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
