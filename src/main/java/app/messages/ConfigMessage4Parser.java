/*
 * Reads a ConfigMessage4 from coded input. Tag 10 (field 1 with wire type 2, since protobuf tags
 * are field << 3 | type) is read as a Book, and every other nonzero tag goes to an unknown-field
 * collector. Any parse error carries the partial message in its j. The collected unknown fields
 * are stored on the message however the method exits.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class ConfigMessage4Parser extends K3.d_2 {
    // Field 1 is a nested Record; a repeated occurrence is merged into the one already read.
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) throws InvalidProtocolBufferException {
        ConfigMessage4 result = new ConfigMessage4();
        // Dereferences the registry so that a null one fails with NullPointerException before any
        // input is read.
        extensionRegistryLite.getClass();
        K3.x2_2 unknownFields = K3.B2_2.m();

        try {
            boolean done = false;

            while (!done) {
                int tag;
                if ((tag = codedInputStream.A()) != 0) {
                    if (tag == 10) {
                        BookBuilder subBuilder = null;
                        // Bit 0x1 marks a config already read. Its builder must be taken before
                        // the next read overwrites config, or the earlier value would be lost.
                        if ((result.bitField0 & 0x00000001) != 0) {
                            subBuilder = result.config.c();
                        }

                        result.config = (Book) codedInputStream.q(Book.PARSER, extensionRegistryLite);
                        if (subBuilder != null) {
                            subBuilder.mergeRecord(result.config);
                            result.config = subBuilder.e();
                        }

                        result.bitField0 |= 0x00000001;
                    } else if (!unknownFields.p(tag, codedInputStream)) {
                        done = true;
                    }
                } else {
                    done = true;
                }
            }

            return result;
        } catch (InvalidProtocolBufferException e) {
            e.j = result;
            throw e;
        } catch (IOException e) {
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.j = result;
            throw wrapped;
        } finally {
            result.l = unknownFields.build();
        }
    }
}
