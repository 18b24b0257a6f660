/*
 * Parses a SingleMessage by reading tags until A returns 0 or p returns false. Tag 10 is field 1
 * with the length-delimited wire type (1 << 3 | 2) and is read as an embedded Metadata into
 * config. Every other tag goes to the builder from K3.B2_2.m. A repeated tag 10 is merged into the
 * config read earlier rather than replacing it. On any failure, the message read so far, with its
 * collected fields in l, is put into the exception's j and the error is rethrown unchecked.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * PairMessageParser for SingleMessage, whose only known field is the embedded message field 1.
 */
public final class SingleMessageParser extends K3.d_2 {
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }

    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            SingleMessage configMessage7 = new SingleMessage();
            // getClass is called only so that a null registry fails with a NullPointerException
            // before any input is read.
            extensionRegistryLite.getClass();
            K3.x2_2 unknownFieldSetBuilder = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int n = codedInputStream.A();
                        if (n == 0) {
                            done = true;
                            continue;
                        }
                        if (n == 10) {
                            MetadataBuilder metadata2Builder22 = null;
                            // If config is already present, its builder is taken first, so the
                            // next occurrence is merged into the earlier one instead of replacing
                            // it.
                            if ((configMessage7.bitField & 1) != 0) {
                                metadata2Builder22 = configMessage7.config.c();
                            }
                            // config briefly holds only the newest occurrence, until the merged
                            // result is stored below.
                            Metadata metadata2 = configMessage7.config = (Metadata)codedInputStream.q(Metadata.parser, extensionRegistryLite);
                            if (metadata2Builder22 != null) {
                                metadata2Builder22.mergeFrom(metadata2);
                                configMessage7.config = metadata2Builder22.e();
                            }
                            // Sets bit 1 after every occurrence, so bitField records that config
                            // is present.
                            configMessage7.bitField |= 1;
                            continue;
                        }
                        // Unknown tags are kept by p. A false result ends the loop, just as tag 0
                        // does.
                        if (unknownFieldSetBuilder.p(n, codedInputStream)) continue;
                        done = true;
                    }
                    catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        invalidProtocolBufferException.j = configMessage7;
                        throw invalidProtocolBufferException;
                    }
                    catch (IOException iOException) {
                        // Wraps plain I/O errors so the partial message can travel in j, as it
                        // does for parse errors.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(iOException);
                        invalidProtocolBufferException.j = configMessage7;
                        throw invalidProtocolBufferException;
                    }
                }
                catch (Throwable throwable) {
                    // Attaches the collected fields before rethrowing, so the partial message in j
                    // includes them.
                    configMessage7.l = unknownFieldSetBuilder.build();
                    throw throwable;
                }
            }
            configMessage7.l = unknownFieldSetBuilder.build();
            return configMessage7;
        }
        catch (Throwable throwable) {
            throw SingleMessageParser.rethrow(throwable);
        }
    }
}
