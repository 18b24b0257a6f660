/*
 * Reads one Detail from the input by looping over tags. Each listed tag fills one field and sets
 * its presence bit, and any other tag is handed to unknownFields. A tag of 0, or a false result
 * from p, ends the loop. On any failure the partly filled Detail is stored on the exception and
 * the unknown fields read so far are attached before the throw leaves through sneakyThrow.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * PairMessageParser for Detail. A tag is field number times 8 plus wire type: 10 is field 1 length-delimited,
 * 16 is field 2 varint, 29 is field 3 fixed32, 33 is field 4 fixed64, 40 is field 5 varint and 50
 * is field 6 length-delimited.
 */
public final class DetailParser extends K3.d_2 {
    @Override
    public Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            Detail detail = new Detail();
            // Dereferencing the registry throws NullPointerException for a null registry before
            // any input is read.
            extensionRegistry.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.A();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            K3.j_2 bytes = input.h();
                            // Presence bits run 1, 2, 4, 8, 16 and 32 for fields 1 to 6. A
                            // repeated tag overwrites the value and leaves the bit set.
                            detail.bitField |= 1;
                            detail.name = bytes;
                        } else if (tag == 16) {
                            detail.bitField |= 2;
                            detail.size = input.o();
                        } else if (tag == 29) {
                            detail.bitField |= 4;
                            detail.count = input.k();
                        } else if (tag == 33) {
                            detail.bitField |= 8;
                            detail.ratio = input.i();
                        } else if (tag == 40) {
                            detail.bitField |= 16;
                            detail.level = input.o();
                        } else if (tag == 50) {
                            K3.j_2 bytes2 = input.h();
                            detail.bitField |= 32;
                            detail.description = bytes2;
                        } else if (!unknownFields.p(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Keeps the partial message on the exception so the fields read before the
                        // failure can still be merged by the caller.
                        e.j = detail;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2);
                        invalidProtocolBufferException.j = detail;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // Attached before rethrowing so the partial message also carries the unknown
                    // fields gathered up to the failure.
                    detail.l = unknownFields.build();
                    throw th;
                }
            }
            detail.l = unknownFields.build();
            return detail;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
