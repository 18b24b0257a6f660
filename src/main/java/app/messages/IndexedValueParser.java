/*
 * Parses one IndexedValue from a K3.m_2 stream. It reads tags until it meets a zero tag or the
 * K3.x2_2 collector reports an end, stores field 1 into value, and passes every other tag to that
 * collector. The collected unknown fields are always built into the message's l field. On failure,
 * the partly filled message travels inside the InvalidProtocolBufferException's j field so that
 * builders can merge it.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * PairMessageParser for IndexedValue, reading field 1 as a varint and keeping any other tag as an unknown
 * field.
 */
public final class IndexedValueParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input,
        K3.B1_2 registry) {
        try {
            IndexedValue message = new IndexedValue();
            // A null registry fails fast with a NullPointerException before any byte is read.
            if (registry == null) {
                throw new NullPointerException();
            }
            K3.x2_2 unknownFields =
                    K3.B2_2.m();
            
            boolean done = false;
            
            while (!done) {
                try {
                    try {
                        // keeps the checked exception reachable for the handlers below
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.A();
                        
                        if (tag != 0) {
                            // Tag 8 is field 1 with the varint wire type (1 << 3 | 0); if field 1
                            // repeats, the later value overwrites the earlier one.
                            if (tag != 8) {
                                if (!unknownFields
                                      .p(tag, input)) {
                                    done = true;
                                }
                            } else {
                                message.bitField |= 1;
                                message.value = input.o();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.j = message;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.j = message;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    message.l = unknownFields.build();
                    throw e;
                }
            }
            
            message.l = unknownFields.build();
            return message;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
