/*
 * Reads a PageInfo from a tagged input stream until a zero tag arrives or mergeFieldFrom returns
 * false. Fields 1 to 3 are varints stored in pageNumber_, pageSize_ and offset_, with presence
 * bits 1, 2 and 4. Field 4 is stored raw in title_ with bit 8. Every other tag is kept in unknown.
 * On an error the partial message is attached to the exception, and unknown is built into the
 * message on both the normal and the failing path.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.IOException;

public final class PageInfoParser extends K3.d_2 {
    public PageInfoParser() {
    }

    @Override
    public final Object a(K3.m_2 input, K3.B1_2 registry) {
        try {
            // The result is a PageInfo, not a report type, so this parser only yields
            // PageInfo values.
            PageInfo message = new PageInfo();
            // a null registry is rejected
            registry.getClass();
            K3.x2_2 unknown = K3.B2_2.m();

            boolean done = false;

            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if ((tag != 0)) {
                            // Each tag is (field << 3) | wire type. So 8, 16 and 24 are fields 1
                            // to 3 as varints, and 34 = (4 << 3) | 2 is field 4, length-delimited.
                            if ((tag == 8)) {
                                message.bitField0_ |= 1;
                                message.pageNumber_ = input.o();
                            } else if ((tag == 16)) {
                                message.bitField0_ |= 2;
                                message.pageSize_ = input.o();
                            } else if ((tag == 24)) {
                                message.bitField0_ |= 4;
                                message.offset_ = input.o();
                            } else if ((tag == 34)) {
                                // The value is read before bit 8 is set, so a failed read leaves
                                // the bit clear.
                                K3.j_2 raw = input.h();
                                message.bitField0_ |= 8;
                                message.title_ = raw;
                            } else {
                                if (!unknown.mergeFieldFrom(tag, input)) done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.j = message;
                        throw e;
                    } catch (IOException e) {
                        // Other I/O errors are wrapped, so callers catch one exception type that
                        // still carries the partial message.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.j = message;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    message.l = unknown.build();
                    throw e;
                }
            }

            message.l = unknown.build();
            return message;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Throws t unchecked through the erased cast. It never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
