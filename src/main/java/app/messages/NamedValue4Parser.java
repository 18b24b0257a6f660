/*
 * Builds a NamedValue4 by reading tags until tag 0, or until an unrecognized tag for which the
 * unknown-field builder's p returns false. Field 1 is kept as the K3.j_2 value from cis.h(), and
 * field 2 is kept as an int. Each recognized field sets its own presence bit.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class NamedValue4Parser extends K3.d_2 {
    @Override
    public Object a(K3.m_2 cis, K3.B1_2 ers) {
        NamedValue4 selfReference = new NamedValue4();
        // getClass on a null registry throws NullPointerException before any input is read.
        ers.getClass();
        K3.x2_2 ufsBuilder = K3.B2_2.m();
        boolean done = false;
        int tag;
        try {
            do {
                try {
                    // lets the checked exception be caught; the reads throw it undeclared
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    tag = cis.A();
                    switch (tag) {
                        default:
                            if (!ufsBuilder.p(tag, cis)) {
                                done = true;
                            }
                            break;
                        case 0:
                            done = true;
                            break;

                        // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). The
                        // bytes are kept undecoded in name_, and a second field 1 overwrites the
                        // first.
                        case 10:
                            K3.j_2 sreadValue = cis.h();
                            selfReference.bitField0_ |= 1;
                            selfReference.name_ = sreadValue;
                            break;
                        // Tag 16 is field 2 with the varint wire type (2 << 3 | 0). A later tag 16
                        // replaces the earlier value.
                        case 16:
                            selfReference.bitField0_ |= 2;
                            int ireadValue = cis.o();
                            selfReference.value_ = ireadValue;
                            break;
                    }
                } catch (InvalidProtocolBufferException ipbe) {
                    // The partially filled message travels in ipbe.j, where the builders'
                    // mergeFromStream picks it up and merges what was read before the failure.
                    ipbe.j = selfReference;
                    throw sneakyThrow(ipbe);
                } catch (IOException ioe) {
                    InvalidProtocolBufferException ipbe =
                            new InvalidProtocolBufferException(ioe);
                    ipbe.j = selfReference;
                    throw sneakyThrow(ipbe);
                }
            } while (!done);

        } finally {

            // Unknown fields are attached here even when the loop exits by exception.
            selfReference.l = ufsBuilder.build();
        }
        return selfReference;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
