/*
 * Reads a Profile one tag at a time from a K3.m_2 stream. Nested message fields 1, 2, 4 and 6
 * merge into an earlier value through its builder when their bit is already set. String fields 3
 * and 5 store raw bytes for Profile's getters to decode later, and fields 7, 8 and 9 are scalars
 * where the last value wins. Unknown tags go to a K3.x2_2 builder, which is built into l on every
 * exit, and a parse failure attaches the partial profile to the exception's j field.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.IOException;

/**
 * PairMessageParser for Profile messages. It reads tags until end of input or an end-group tag, and unknown
 * fields are kept in the unknown-field set.
 */
public final class ProfileParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            Profile profile = new Profile();
            // If the registry is null, getClass throws NullPointerException before any read.
            extensionRegistryLite.getClass();
            K3.x2_2 builder = K3.B2_2.m();
            // z is the loop's done flag. Tag 0, or mergeFieldFrom returning false, sets it.
            boolean z = false;
            while (!z) {
                try {
                    try {
                        if (false) {
                            // the stream throws this exception without declaring it
                            throw (InvalidProtocolBufferException) null;
                        }
                        // Tags are the field number shifted left by 3, OR the wire type. For
                        // example, 10 is field 1 length-delimited, 56 is field 7 as a varint
                        // (7<<3) and 72 is field 9 as a varint.
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            z = true;
                        } else if (readTag == 10) {
                            // The builder is taken before the new value is read, because the next
                            // lines overwrite header_. With the bit clear, the value read is
                            // stored as it is.
                            HistoryEntryBuilder builder2 = (profile.bitField0_ & 1) != 0 ? profile.header_.toBuilder() : null;
                            HistoryEntry historyEntry = (HistoryEntry) codedInputStream.readMessage(HistoryEntry.PARSER, extensionRegistryLite);
                            profile.header_ = historyEntry;
                            if (builder2 != null) {
                                builder2.mergeFrom(historyEntry);
                                // The merged result replaces the value just read, so fields from
                                // both occurrences end up in header_.
                                profile.header_ = builder2.buildPartial();
                            }
                            profile.bitField0_ |= 1;
                        } else if (readTag == 18) {
                            FlagListMessageBuilder builder3 = (profile.bitField0_ & 2) != 0 ? profile.footer_.toBuilder() : null;
                            FlagListMessage flagListMessage = (FlagListMessage) codedInputStream.readMessage(FlagListMessage.PARSER, extensionRegistryLite);
                            profile.footer_ = flagListMessage;
                            if (builder3 != null) {
                                // footer's builder merges through mergeCostCodes, while the other
                                // nested fields use mergeFrom.
                                builder3.mergeCostCodes(flagListMessage);
                                profile.footer_ = builder3.buildPartial();
                            }
                            profile.bitField0_ |= 2;
                        } else if (readTag == 26) {
                            // In tags 26 and 42, bytes fields are stored as raw K3.j_2 and a
                            // later occurrence overwrites the earlier one.
                            K3.j_2 readBytes = codedInputStream.h();
                            profile.bitField0_ |= 4;
                            profile.name_ = readBytes;
                        } else if (readTag == 34) {
                            TimeRange2Builder builder4 = (profile.bitField0_ & 8) != 0 ? profile.subMessage_.toBuilder() : null;
                            TimeRange2 timeRange2 = (TimeRange2) codedInputStream.readMessage(TimeRange2.parser, extensionRegistryLite);
                            profile.subMessage_ = timeRange2;
                            if (builder4 != null) {
                                builder4.mergeFrom(timeRange2);
                                profile.subMessage_ = builder4.buildPartial();
                            }
                            profile.bitField0_ |= 8;
                        } else if (readTag == 42) {
                            K3.j_2 readBytes2 = codedInputStream.h();
                            profile.bitField0_ |= 16;
                            profile.label_ = readBytes2;
                        } else if (readTag == 50) {
                            NameMessageBuilder builder5 = (profile.bitField0_ & 32) != 0 ? profile.details_.toBuilder() : null;
                            // details is read with q, while the other nested fields use
                            // readMessage; both receive the target's parser and the registry.
                            NameMessage nameMessage = (NameMessage) codedInputStream.q(NameMessage.PARSER, extensionRegistryLite);
                            profile.details_ = nameMessage;
                            if (builder5 != null) {
                                builder5.mergeFrom(nameMessage);
                                profile.details_ = builder5.buildPartial();
                            }
                            profile.bitField0_ |= 32;
                        } else if (readTag == 56) {
                            profile.bitField0_ |= 64;
                            profile.timestamp_ = codedInputStream.p();
                        } else if (readTag == 66) {
                            profile.bitField0_ |= 128;
                            // key_ takes the bytes from readBytes as they are; unlike name and
                            // label, it never gets a String form.
                            profile.key_ = codedInputStream.readBytes();
                        } else if (readTag == 72) {
                            profile.bitField0_ |= 256;
                            profile.enabled_ = codedInputStream.g();
                        } else if (!builder.mergeFieldFrom(readTag, codedInputStream)) {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partial profile to the exception's j field before
                        // rethrowing.
                        e.j = profile;
                        throw e;
                    } catch (IOException e2) {
                        // Wraps any other IOException, with the partial profile attached the same
                        // way.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2);
                        invalidProtocolBufferException.j = profile;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // The unknown fields are built into l even on failure, so the profile attached
                    // to the exception has l set.
                    profile.l = builder.build();
                    throw th;
                }
            }
            profile.l = builder.build();
            return profile;
        } catch (Throwable undeclared) {
            // Every throwable leaves through rethrow, so a needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast leaves the throwable unchanged. The return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
