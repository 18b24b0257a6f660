/*
 * Reads a Report from a coded input stream one tag at a time, stopping at tag 0 or when the
 * unknown-field builder declines a tag. Known tags fill Report fields and set the matching bit in
 * bitField0_, and field 6 values arrive either one per tag or as a packed run. On any failure the
 * partly filled Report is attached to the thrown InvalidProtocolBufferException only after c()
 * runs on its new list and its l is set from the unknown-field builder;
 * ReportBuilder.parseMessageFrom merges that Report before rethrowing.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class ReportParser extends K3.d_2 {

    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistryLite) {
        try {
            Report message = new Report();
            // getClass throws NullPointerException at once when the registry is null.
            extensionRegistryLite.getClass();
            K3.x2_2 unknownFieldSetBuilder = K3.B2_2.m();
            boolean done = false;
            int i = 0;
            while (!done) {
                try {
                    try {
                        // Under protobuf's wire format a tag is the field number shifted left
                        // three bits plus the wire type: 8 is field 1 varint, 18 field 2
                        // length-delimited, 24 and 32 fields 3 and 4 varint, 42 field 5
                        // length-delimited, and 48 and 50 field 6 as a single varint and as a
                        // packed run.
                        int tag = input.A();
                        if (tag != 0) {
                            if (tag == 8) {
                                message.bitField0_ |= 1;
                                message.code = input.o();
                            } else if (tag == 18) {
                                K3.j_2 bytes = input.h();
                                message.bitField0_ |= 2;
                                message.format = bytes;
                            } else if (tag == 24) {
                                message.bitField0_ |= 4;
                                message.startTime = input.p();
                            } else if (tag == 32) {
                                message.bitField0_ |= 8;
                                message.endTime = input.p();
                            } else if (tag == 42) {
                                K3.j_2 bytes2 = input.h();
                                message.bitField0_ |= 16;
                                message.tag = bytes2;
                            } else if (tag == 48) {
                                // Bit 32 of the local i records that this parse replaced values
                                // with a new list from T1_2.z; only then is c() called on that
                                // list before returning or rethrowing.
                                if ((i & 32) == 0) {
                                    message.values = K3.T1_2.z();
                                    i |= 32;
                                }
                                K3.W1_2 intList = message.values;
                                int number = input.o();
                                K3.U1_2 intArrayList = (K3.U1_2) intList;
                                intArrayList.d(number);
                            } else if (tag != 50) {
                                // Any other tag goes to the unknown-field builder, and a false
                                // return from p ends the loop.
                                if (!unknownFieldSetBuilder.p(tag, input)) {
                                    done = true;
                                }
                            } else {
                                // packed values: read until the pushed limit is reached
                                int limit = input.f(input.t());
                                // The list is created only when the run has bytes left, so an
                                // empty packed run leaves values as Report() set it.
                                if ((i & 32) == 0 && input.c() > 0) {
                                    message.values = K3.T1_2.z();
                                    i |= 32;
                                }
                                while (input.c() > 0) {
                                    K3.W1_2 intList2 = message.values;
                                    int number2 = input.o();
                                    K3.U1_2 intArrayList2 = (K3.U1_2) intList2;
                                    intArrayList2.d(number2);
                                }
                                input.e(limit);
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching message lets the caller merge what was read before the
                        // failure; an IOException is wrapped so that it carries the message the
                        // same way.
                        e.j = message;
                        throw e;
                    } catch (IOException cause) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(cause);
                        invalidProtocolBufferException.j = message;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // These finishing steps run before rethrowing, so the message attached to the
                    // exception gets the same list handling and l as a successful parse.
                    if ((i & 32) != 0) {
                        K3.e_2 protoList = (K3.e_2) message.values;
                        protoList.c();
                    }
                    message.l = unknownFieldSetBuilder.build();
                    throw th;
                }
            }
            if ((i & 32) != 0) {
                K3.e_2 protoList = (K3.e_2) message.values;
                protoList.c();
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
