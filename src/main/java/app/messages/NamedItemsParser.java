/*
 * Reads a NamedItems message from a wire-format stream, one tag at a time. Tag 10 sets label, tag
 * 18 appends to items and tag 24 sets active. Any other tag goes to unknownFieldSetBuilder, whose
 * result becomes the message's l. On failure, the partly filled message is attached to the
 * exception before the exception propagates.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class NamedItemsParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            NamedItems defaultInstance = new NamedItems();
            // Calling getClass() on a null registry throws NullPointerException, so a null
            // registry fails before any input is read.
            extensionRegistry.getClass();
            K3.x2_2 unknownFieldSetBuilder = K3.B2_2.m();
            boolean mutable_bitField0_ = false;
            // Bit 2 marks that this parse created its own items list. It is local and separate
            // from the message's bitField0, and the boolean mutable_bitField0_ is what ends the
            // loop.
            int mutable_bitField0_2 = 0;

            while (!mutable_bitField0_) {
                try {
                    try {
                        int tag = input.A();
                        if (tag != 0) {
                            // A protobuf tag is the field number shifted left three bits plus the
                            // wire type: 10 is field 1 length-delimited, 18 is field 2
                            // length-delimited and 24 is field 3 varint.
                            if (tag == 10) {
                                K3.j_2 bs = input.h();
                                defaultInstance.bitField0 |= 1;
                                defaultInstance.label = bs;
                                continue;
                            }

                            if (tag == 18) {
                                K3.j_2 bs = input.h();
                                // The first tag 18 replaces items with a fresh list and later ones
                                // append to it, so three such tags give three entries in their
                                // order.
                                if ((mutable_bitField0_2 & 2) == 0) {
                                    defaultInstance.items = new K3.c2_2();
                                    mutable_bitField0_2 |= 2;
                                }

                                defaultInstance.items.b(bs);
                                continue;
                            }

                            if (tag == 24) {
                                defaultInstance.bitField0 |= 2;
                                defaultInstance.active = input.g();
                                continue;
                            }

                            if (unknownFieldSetBuilder.p(tag, input)) {
                                continue;
                            }
                        }

                        // Reached on tag 0 or when p() declines the tag; either one ends the loop.
                        mutable_bitField0_ = true;
                    } catch (InvalidProtocolBufferException ex) {
                        ex.j = defaultInstance;
                        throw ex;
                    } catch (IOException ex) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
                        wrapped.j = defaultInstance;
                        throw wrapped;
                    }
                } catch (Throwable ex) {
                    // The list and l are completed even on failure, so the message attached to the
                    // exception carries every field read so far.
                    if ((mutable_bitField0_2 & 2) != 0) {
                        defaultInstance.items = defaultInstance.items.j();
                    }

                    defaultInstance.l = unknownFieldSetBuilder.build();
                    throw ex;
                }
            }

            if ((mutable_bitField0_2 & 2) != 0) {
                defaultInstance.items = defaultInstance.items.j();
            }

            defaultInstance.l = unknownFieldSetBuilder.build();
            return defaultInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
