package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Parses tag 1 and tag 2 varints and repeated tag 3 StructureInfo entries; other tags are kept as
 * unknown fields.
 */
public final class SettingsMessageParser extends K3.d_2 {
    @Override
    public final Object a(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistryLite) {
        try {
            final SettingsMessage message = new SettingsMessage();
            // Fails early with a NullPointerException when no extension registry is given.
            extensionRegistryLite.getClass();
            final K3.x2_2 m = K3.B2_2.m();
            boolean done = false;
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        // keeps the checked exception handlers below legal
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        final int tag = codedInputStream.A();
                        // Tag 0 means end of input; it also ends the loop when an unknown tag
                        // cannot be skipped.
                        if (tag != 0) {
                            // Tag 8 is field 1 as a varint ((1 << 3) | 0); 16 is field 2; 26 is
                            // field 3 length-delimited ((3 << 3) | 2).
                            if (tag == 8) {
                                message.bitField |= 0x1;
                                message.count = codedInputStream.o();
                                continue;
                            }
                            if (tag == 16) {
                                message.bitField |= 0x2;
                                message.offset = codedInputStream.o();
                                continue;
                            }
                            if (tag == 26) {
                                // The list is created on the first entry only, so a message
                                // without entries keeps its default list.
                                if ((mutableBits & 0x4) == 0x0) {
                                    message.entries = new ArrayList<>();
                                    mutableBits |= 0x4;
                                }
                                message.entries.add((StructureInfo) codedInputStream.q(StructureInfo.parser, extensionRegistryLite));
                                continue;
                            }
                            if (m.p(tag, codedInputStream)) {
                                continue;
                            }
                        }
                        done = true;
                    }
                    catch (final InvalidProtocolBufferException ex) {
                        // The partly filled message travels with the exception so callers can
                        // merge what was read.
                        ex.j = message;
                        throw ex;
                    }
                    catch (final IOException ex) {
                        final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
                        wrapped.j = message;
                        throw wrapped;
                    }
                }
                catch (final Throwable ex) {
                    // Even on failure the list is frozen and unknown fields are attached, so the
                    // partial message is complete in shape.
                    if ((mutableBits & 0x4) != 0x0) {
                        message.entries = Collections.unmodifiableList(message.entries);
                    }
                    message.l = m.build();
                    throw ex;
                }
            }
            if ((mutableBits & 0x4) != 0x0) {
                message.entries = Collections.unmodifiableList(message.entries);
            }
            message.l = m.build();
            return message;
        }
        catch (final Throwable thrown) {
            // Rethrows checked exceptions without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
