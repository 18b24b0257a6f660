/*
 * Decodes a ContainerMessage. Fields 1, 2 and 6 are nested messages merged with any earlier
 * occurrence, field 3 is a varint version, fields 4 and 5 are repeated messages appended to lists,
 * and field 7 collects repeated values into tags. Two bit sets run side by side: message.bits
 * marks which singular fields are present, while the local mutableBits marks which repeated
 * containers this call created. Before returning, and whenever a throwable escapes a pass, the
 * created lists are wrapped unmodifiable, tags goes through its j() call, and unknown fields are
 * attached. Everything thrown goes out through sneakyThrow, so no checked exception is declared.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class ContainerMessageParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 cis, K3.B1_2 registry) {
        try {
            ContainerMessage message = new ContainerMessage();
            registry.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            // Local to this call: 8 = items list, 16 = children list, 64 = tags. These bits do not
            // clash with message.bits, where 8 means extra is present.
            int mutableBits = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Keeps the checked catch below legal.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = cis.A();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // Field 1 (tag 10 = 1 << 3 | 2): the old header's builder is taken
                            // before the field is overwritten, then the new batch is merged into
                            // it through mergeFromList.
                            VehicleBatchBuilder headerBuilder = (message.bits & 1) != 0 ? message.header.c() : null;
                            VehicleBatch vehicleBatch = (VehicleBatch) cis.q(VehicleBatch.PARSER, registry);
                            message.header = vehicleBatch;
                            if (headerBuilder != null) {
                                headerBuilder.mergeFromList(vehicleBatch);
                                message.header = headerBuilder.e();
                            }
                            message.bits |= 1;
                        } else if (tag == 18) {
                            SettingsMessage2Builder footerBuilder = (message.bits & 2) != 0 ? message.footer.c() : null;
                            SettingsMessage2 settingsMessage2 = (SettingsMessage2) cis.q(SettingsMessage2.PARSER, registry);
                            message.footer = settingsMessage2;
                            if (footerBuilder != null) {
                                footerBuilder.mergeFrom(settingsMessage2);
                                message.footer = footerBuilder.e();
                            }
                            message.bits |= 2;
                        } else if (tag == 24) {
                            // Field 3 (tag 24 = 3 << 3 | 0); a later occurrence overwrites
                            // version.
                            message.bits |= 4;
                            message.version = cis.o();
                        } else if (tag == 34) {
                            // The first element read in this call replaces whatever list the new
                            // message held with a fresh ArrayList; later elements append to it,
                            // keeping arrival order.
                            if ((mutableBits & 8) == 0) {
                                message.items = new ArrayList<>();
                                mutableBits |= 8;
                            }
                            message.items.add((SearchQuery) cis.q(SearchQuery.PARSER, registry));
                        } else if (tag == 42) {
                            if ((mutableBits & 16) == 0) {
                                message.children = new ArrayList<>();
                                mutableBits |= 16;
                            }
                            message.children.add((MetricsRecord) cis.q(MetricsRecord.PARSER, registry));
                        } else if (tag == 50) {
                            ListMessageBuilder extraBuilder = (message.bits & 8) != 0 ? message.extra.c() : null;
                            ListMessage listMessage = (ListMessage) cis.q(ListMessage.PARSER, registry);
                            message.extra = listMessage;
                            if (extraBuilder != null) {
                                extraBuilder.mergeFromMessage(listMessage);
                                message.extra = extraBuilder.e();
                            }
                            message.bits |= 8;
                        } else if (tag == 58) {
                            // The value is read before the container exists, so a failed read
                            // never leaves an empty tags container behind.
                            K3.j_2 bytes = cis.h();
                            if ((mutableBits & 64) == 0) {
                                message.tags = new K3.c2_2();
                                mutableBits |= 64;
                            }
                            message.tags.b(bytes);
                        } else if (!unknownFields.p(tag, cis)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.j = message;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e);
                        invalidProtocolBufferException.j = message;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // This catch also sees the rethrown InvalidProtocolBufferException, so the
                    // partial message attached to it is finished the same way as a complete one.
                    if ((mutableBits & 8) != 0) {
                        message.items = Collections.unmodifiableList(message.items);
                    }
                    if ((mutableBits & 16) != 0) {
                        message.children = Collections.unmodifiableList(message.children);
                    }
                    if ((mutableBits & 64) != 0) {
                        message.tags = message.tags.j();
                    }
                    message.l = unknownFields.build();
                    throw th;
                }
            }
            // Only containers created in this call are wrapped; a list never touched keeps
            // whatever the ContainerMessage constructor put there.
            if ((mutableBits & 8) != 0) {
                message.items = Collections.unmodifiableList(message.items);
            }
            if ((mutableBits & 16) != 0) {
                message.children = Collections.unmodifiableList(message.children);
            }
            if ((mutableBits & 64) != 0) {
                message.tags = message.tags.j();
            }
            message.l = unknownFields.build();
            return message;
        } catch (Throwable thrown) {
            // The call itself throws the original throwable, unchanged and unwrapped; the return
            // type only lets it be written as a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
