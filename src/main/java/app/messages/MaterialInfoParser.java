/*
 * Reads a MaterialInfo from protobuf wire input, tag by tag, until tag 0 or until the
 * unknown-field builder returns false. Field 1 sets id, fields 2 and 3 store name and description
 * as raw bytes, and each sets its presence bit 1, 2 or 4. The unknown fields are built into the
 * message both on a normal finish and before any exception leaves the loop. A failure surfaces as
 * an InvalidProtocolBufferException that carries the partial message.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class MaterialInfoParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 registry) {
        try {
            MaterialInfo info = new MaterialInfo();
            // getClass() throws NullPointerException for a null registry before any input is read.
            registry.getClass();
            K3.x2_2 unknownBuilder = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Lets the handlers below compile; the reader methods declare no checked exceptions.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.A();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            info.presenceBits |= 1;
                            info.id = input.o();
                        } else if (tag == 18) {
                            K3.j_2 raw = input.h();
                            info.presenceBits |= 2;
                            // The bytes are stored undecoded; MaterialInfo.getName decodes them
                            // when first asked.
                            info.name = raw;
                        } else if (tag == 26) {
                            K3.j_2 raw = input.h();
                            info.presenceBits |= 4;
                            info.description = raw;
                        } else if (!unknownBuilder.p(tag, input)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.j = info;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException invalidException = new InvalidProtocolBufferException(e);
                        invalidException.j = info;
                        throw invalidException;
                    }
                } catch (Throwable e) {
                    info.l = unknownBuilder.build();
                    throw e;
                }
            }
            // On the normal path the unknown fields are attached once, after the loop ends.
            info.l = unknownBuilder.build();
            return info;
        } catch (Throwable e) {
            // Rethrows the checked exception unchanged, without declaring it.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
