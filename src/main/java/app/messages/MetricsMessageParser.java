/*
 * Parses a MetricsMessage from a protobuf stream one tag at a time, until tag 0 appears or until
 * unknownFields.p() returns false. Each scalar field sets a bit in the message's presenceBits. The
 * two repeated int fields, labels and tags, accept both one value per tag and packed runs; their
 * lists are created lazily and tracked by the local listBits. Unrecognised fields collect in an
 * unknown-field builder that is attached to the message on both success and failure. Errors carry
 * the partly filled message in the exception's j for callers that want to keep it.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class MetricsMessageParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            MetricsMessage metricsMessage = new MetricsMessage();
            // Calling getClass() on a null registry throws NullPointerException before any input
            // is read.
            extensionRegistry.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            int done = 0;
            // Tracks which repeated lists were created while parsing.
            int listBits = 0;
            while (done == 0) {
                try {
                    try {
                        // Lets the checked catch below compile.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // Tags follow the protobuf wire format, which is the field number shifted
                        // left three bits plus the wire type: 8 is field 1 as a varint, 32 is
                        // field 4, and 80 is field 10.
                        int fieldTag = input.A();
                        switch (fieldTag) {
                            case 0:
                                // Tag 0 breaks out of the switch to done = 1, which ends the loop.
                                break;
                            case 8:
                                metricsMessage.presenceBits |= 1;
                                metricsMessage.count = input.o();
                                continue;
                            case 16:
                                metricsMessage.presenceBits |= 2;
                                metricsMessage.offset = input.o();
                                continue;
                            case 24:
                                metricsMessage.presenceBits |= 4;
                                metricsMessage.limit = input.o();
                                continue;
                            case 32:
                                metricsMessage.presenceBits |= 8;
                                metricsMessage.startTime = input.p();
                                continue;
                            case 40:
                                metricsMessage.presenceBits |= 0x10;
                                metricsMessage.endTime = input.p();
                                continue;
                            // Tag 48 is field 6 sent as a single varint. The list is created the
                            // first time the tag is seen, so repeated entries append to the same
                            // list.
                            case 48:
                                {
                                    if ((listBits & 0x20) == 0) {
                                        metricsMessage.labels = K3.T1_2.z();
                                        listBits |= 0x20;
                                    }
                                    K3.W1_2 labels = metricsMessage.labels;
                                    int value = input.o();
                                    ((K3.U1_2) labels).d(value);
                                    continue;
                                }
                            // Tag 50 is field 6 in packed form (wire type 2). The value saved from
                            // f() is passed back to e() after the loop. The list is only created
                            // if c() reports bytes left, so an empty packed run leaves labels as
                            // it was.
                            case 50:
                                {
                                    int oldLimit = input.f(input.t());
                                    if ((listBits & 0x20) == 0 && input.c() > 0) {
                                        metricsMessage.labels = K3.T1_2.z();
                                        listBits |= 0x20;
                                    }
                                    while (input.c() > 0) {
                                        K3.W1_2 labels = metricsMessage.labels;
                                        int value = input.o();
                                        ((K3.U1_2) labels).d(value);
                                    }
                                    input.e(oldLimit);
                                    continue;
                                }
                            // Tags 56 and 58 repeat the same two forms for field 7, tags, using
                            // bit 0x40 of listBits.
                            case 56:
                                {
                                    if ((listBits & 0x40) == 0) {
                                        metricsMessage.tags = K3.T1_2.z();
                                        listBits |= 0x40;
                                    }
                                    K3.W1_2 tags = metricsMessage.tags;
                                    int value = input.o();
                                    ((K3.U1_2) tags).d(value);
                                    continue;
                                }
                            case 58:
                                {
                                    int oldLimit = input.f(input.t());
                                    if ((listBits & 0x40) == 0 && input.c() > 0) {
                                        metricsMessage.tags = K3.T1_2.z();
                                        listBits |= 0x40;
                                    }
                                    while (input.c() > 0) {
                                        K3.W1_2 tags = metricsMessage.tags;
                                        int value = input.o();
                                        ((K3.U1_2) tags).d(value);
                                    }
                                    input.e(oldLimit);
                                    continue;
                                }
                            case 64:
                                // presenceBits belongs to the message and is separate from
                                // listBits, so 0x20 here marks duration, while in listBits it
                                // marks labels.
                                metricsMessage.presenceBits |= 0x20;
                                metricsMessage.duration = input.p();
                                continue;
                            case 72:
                                metricsMessage.presenceBits |= 0x40;
                                metricsMessage.priority = input.o();
                                continue;
                            case 80:
                                metricsMessage.presenceBits |= 0x80;
                                metricsMessage.weight = input.o();
                                continue;
                            default:
                                // When p() returns false, the switch is left and parsing ends as
                                // it does for tag 0.
                                if (!unknownFields.p(fieldTag, input)) {
                                    break;
                                }
                                continue;
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching the partial message lets a builder merge what was read before
                        // the error.
                        e.j = metricsMessage;
                        throw e;
                    } catch (IOException e) {
                        // Other I/O failures are wrapped so callers see one exception type, still
                        // carrying the partial message.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.j = metricsMessage;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    // On failure, each list created during this parse still gets c(), and the
                    // unknown fields are attached before rethrowing, matching the success path
                    // below.
                    if ((listBits & 0x20) != 0) {
                        ((K3.e_2) metricsMessage.labels).c();
                    }
                    if ((listBits & 0x40) != 0) {
                        ((K3.e_2) metricsMessage.tags).c();
                    }
                    metricsMessage.l = unknownFields.build();
                    throw e;
                }
            }
            // Only lists created in this call are touched; list fields never seen keep whatever
            // the MetricsMessage constructor set.
            if ((listBits & 0x20) != 0) {
                ((K3.e_2) metricsMessage.labels).c();
            }
            if ((listBits & 0x40) != 0) {
                ((K3.e_2) metricsMessage.tags).c();
            }
            metricsMessage.l = unknownFields.build();
            return metricsMessage;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
