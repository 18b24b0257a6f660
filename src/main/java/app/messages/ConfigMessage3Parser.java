/*
 * Builds a ConfigMessage3 from a K3.m_2 stream, one tag at a time, until it reads tag 0 or the
 * unknown-field set declines a tag. Singular message fields 1, 2 and 6 merge into any value
 * already read for the same field. Field 3 is a scalar, and repeated fields 7 and 8 collect into
 * lists created on first sight. Whether parsing ends normally or by an exception, the lists are
 * wrapped as unmodifiable and the unknown fields are built into l before the method returns or
 * rethrows.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import K3.x2_2;


import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class ConfigMessage3Parser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            SettingsMessageBuilder builder;
            StructureInfoBuilder builder2;
            Settings5Builder builder3;
            // The message is filled in place, and its bitField records which singular fields have
            // arrived.
            ConfigMessage3 configMessage3 = new ConfigMessage3();
            // getClass on a null registry throws NullPointerException immediately, before any
            // input is read.
            extensionRegistryLite.getClass();
            x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            // Local bits for the repeated fields: 16 means versions now has a list created here,
            // and 32 means records does. These bits are separate from the message's bitField.
            int i = 0;
            while (!done) {
                try {
                    try {
                        // lets the checked catch clauses below compile
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = codedInputStream.A();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // If settings was already set, its builder is taken before the new
                            // value overwrites the field. The new value is then merged into that
                            // builder, so repeated occurrences combine instead of replacing each
                            // other.
                            if ((configMessage3.bitField & 1) != 0) {
                                builder = configMessage3.settings.c();
                            } else {
                                builder = null;
                            }
                            configMessage3.settings = (SettingsMessage) codedInputStream.q(SettingsMessage.PARSER, extensionRegistryLite);
                            if (builder != null) {
                                builder.mergeFromMessage(configMessage3.settings);
                                configMessage3.settings = builder.e();
                            }
                            configMessage3.bitField |= 1;
                        } else if (tag == 18) {
                            if ((configMessage3.bitField & 2) != 0) {
                                builder2 = configMessage3.structure.c();
                            } else {
                                builder2 = null;
                            }
                            configMessage3.structure = (StructureInfo) codedInputStream.q(StructureInfo.parser, extensionRegistryLite);
                            if (builder2 != null) {
                                builder2.mergeRecord(configMessage3.structure);
                                configMessage3.structure = builder2.e();
                            }
                            configMessage3.bitField |= 2;
                        } else if (tag == 24) {
                            configMessage3.bitField |= 4;
                            configMessage3.priority = codedInputStream.o();
                        } else if (tag == 50) {
                            if ((configMessage3.bitField & 8) != 0) {
                                builder3 = configMessage3.extraSettings.c();
                            } else {
                                builder3 = null;
                            }
                            configMessage3.extraSettings = (Settings5) codedInputStream.q(Settings5.PARSER, extensionRegistryLite);
                            if (builder3 != null) {
                                builder3.mergeRecord(configMessage3.extraSettings);
                                configMessage3.extraSettings = builder3.e();
                            }
                            configMessage3.bitField |= 8;
                        } else if (tag == 58) {
                            // The first element replaces the constructor's list with a fresh
                            // ArrayList, and later elements are appended to it.
                            if ((i & 16) == 0) {
                                configMessage3.versions = new ArrayList<>();
                                i |= 16;
                            }
                            configMessage3.versions.add((VersionMessage) codedInputStream.q(VersionMessage.parser, extensionRegistryLite));
                        } else if (tag == 66) {
                            if ((i & 32) == 0) {
                                configMessage3.records = new ArrayList<>();
                                i |= 32;
                            }
                            configMessage3.records.add((CostCodeRecord) codedInputStream.q(CostCodeRecord.PARSER, extensionRegistryLite));
                        } else if (!unknownFields.p(tag, codedInputStream)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message to the exception's j field before
                        // rethrowing.
                        e.j = configMessage3;
                        throw e;
                    } catch (IOException ioException) {
                        // Other IOExceptions are wrapped, so callers see a single exception type
                        // that carries the partial message the same way.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException);
                        invalidProtocolBufferException.j = configMessage3;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable thrown) {
                    // The lists and unknown fields are finalized on the failure path too, so the
                    // partial message attached to the exception has the same shape as a completed
                    // one.
                    if ((i & 16) != 0) {
                        configMessage3.versions = Collections.unmodifiableList(configMessage3.versions);
                    }
                    if ((i & 32) != 0) {
                        configMessage3.records = Collections.unmodifiableList(configMessage3.records);
                    }
                    configMessage3.l = unknownFields.build();
                    throw thrown;
                }
            }
            // The same finalization runs on the normal path. A list that was never read keeps
            // whatever the constructor gave it.
            if ((i & 16) != 0) {
                configMessage3.versions = Collections.unmodifiableList(configMessage3.versions);
            }
            if ((i & 32) != 0) {
                configMessage3.records = Collections.unmodifiableList(configMessage3.records);
            }
            configMessage3.l = unknownFields.build();
            return configMessage3;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, passes through sneakyThrow, so a needs no throws
            // clause.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
