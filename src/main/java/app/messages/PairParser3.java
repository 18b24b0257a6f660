/*
 * Reads a LicenseInfo field by field from protobuf wire input, filling name and count and setting
 * one bitField0 bit for each. Values other than 0, 10 and 16 go to unknownFields.p, and reading
 * stops on 0 or when p returns false. On any failure the partial message is attached to the
 * exception's j, and unknownFields is built into l before rethrowing, so callers can recover what
 * was read.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class PairParser3 extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        LicenseInfo licenseInfo;
        licenseInfo = new LicenseInfo();
        // getClass() throws NullPointerException for a null registry before any input is read.
        extensionRegistryLite.getClass();
        K3.x2_2 unknownFields = K3.B2_2.m();
        boolean done = false;
        while (!done) {
            try {
                try {
                    try {
                        // Lets the compiler accept the catch clauses below.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = codedInputStream.A();
                        if (tag != 0) {
                            // In protobuf wire format, 10 is (1 << 3) | 2, field 1
                            // length-delimited, and 16 is (2 << 3) | 0, field 2 varint. A second
                            // occurrence of either field overwrites the earlier value.
                            if (tag == 10) {
                                K3.j_2 bytes = codedInputStream.h();
                                licenseInfo.bitField0 |= 1;
                                licenseInfo.name = bytes;
                                continue;
                            } else if (tag != 16) {
                                if (unknownFields.p(tag, codedInputStream)) {
                                    continue;
                                }
                            } else {
                                licenseInfo.bitField0 |= 2;
                                licenseInfo.count = codedInputStream.o();
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.j = licenseInfo;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.j = licenseInfo;
                        throw wrapped;
                    }
                } catch (Throwable t) {
                    licenseInfo.l = unknownFields.build();
                    throw t;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
        licenseInfo.l = unknownFields.build();
        return licenseInfo;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
