/*
 * Reads a Holder message tag by tag from a coded input stream. Each known tag fills one field and
 * sets that field's presence bit in message.bits. A sub-message that appears more than once is
 * merged with the earlier value rather than replacing it. Any other tag goes to the unknown-field
 * collector, which also decides whether parsing continues. On any failure, the partly built
 * message is finished with its unknown fields and attached to the thrown
 * InvalidProtocolBufferException.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class HolderParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            Holder message = new Holder();
            // Throws NullPointerException when the registry is null, before any input is read.
            extensionRegistryLite.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Declares the checked exceptions for the catch clauses below.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = codedInputStream.A();
                        // Tag 0 skips every field case and falls through to done = true, which
                        // ends the parse.
                        if (tag != 0) {
                            // These builders are declared inside the loop, so each one starts as
                            // null for every tag.
                            PageInfoBuilder statusBuilder = null;
                            PairListMessageBuilder listValueBuilder = null;
                            Metadata2Builder recordBuilder22 = null;
                            MetaInfoBuilder itemListBuilder5 = null;
                            PagedListMessageBuilder intListBuilder = null;
                            // Tags follow the protobuf rule field number << 3 | wire type. Tag 10
                            // = 1 << 3 | 2 is field 1 as a length-delimited sub-message, and tag
                            // 24 = 3 << 3 | 0 is field 3 as a varint.
                            if (tag == 10) {
                                // If config already arrived earlier in the stream (bit 1 set), the
                                // new occurrence is merged into a builder of the old value instead
                                // of replacing it, so two config records combine field by field.
                                if ((message.bits & 1) != 0) {
                                    listValueBuilder = message.config.c();
                                }
                                PairListMessage pairListMessage = (PairListMessage) codedInputStream.q(PairListMessage.PARSER, extensionRegistryLite);
                                message.config = pairListMessage;
                                if (listValueBuilder != null) {
                                    listValueBuilder.mergeFrom(pairListMessage);
                                    message.config = listValueBuilder.e();
                                }
                                message.bits |= 1;
                                continue;
                            }
                            if (tag == 18) {
                                if ((message.bits & 2) != 0) {
                                    recordBuilder22 = message.detail.c();
                                }
                                Metadata2 metadata2 = (Metadata2) codedInputStream.q(Metadata2.PARSER, extensionRegistryLite);
                                message.detail = metadata2;
                                if (recordBuilder22 != null) {
                                    recordBuilder22.mergeFromMessage(metadata2);
                                    message.detail = recordBuilder22.e();
                                }
                                message.bits |= 2;
                                continue;
                            }
                            // Scalar fields such as level (bit 4) and code (bit 16) simply keep
                            // the last value read.
                            if (tag == 24) {
                                message.bits |= 4;
                                message.level = codedInputStream.o();
                                continue;
                            }
                            if (tag == 34) {
                                if ((message.bits & 8) != 0) {
                                    itemListBuilder5 = message.meta.c();
                                }
                                MetaInfo positionList = (MetaInfo) codedInputStream.q(MetaInfo.PARSER, extensionRegistryLite);
                                message.meta = positionList;
                                if (itemListBuilder5 != null) {
                                    itemListBuilder5.mergeFrom(positionList);
                                    message.meta = itemListBuilder5.e();
                                }
                                message.bits |= 8;
                                continue;
                            }
                            if (tag == 40) {
                                message.bits |= 16;
                                message.code = codedInputStream.o();
                                continue;
                            }
                            // Bits 32 and 64 mark extra and option, which follow the same
                            // merge-on-repeat rule as the other sub-messages.
                            if (tag == 50) {
                                if ((message.bits & 32) != 0) {
                                    statusBuilder = message.extra.c();
                                }
                                PageInfo pageInfo = (PageInfo) codedInputStream.q(PageInfo.PARSER, extensionRegistryLite);
                                message.extra = pageInfo;
                                if (statusBuilder != null) {
                                    statusBuilder.mergeFromMessage(pageInfo);
                                    message.extra = statusBuilder.e();
                                }
                                message.bits |= 32;
                                continue;
                            }
                            if (tag == 58) {
                                if ((message.bits & 64) != 0) {
                                    intListBuilder = message.option.c();
                                }
                                PagedListMessage pagedListMessage = (PagedListMessage) codedInputStream.q(PagedListMessage.parser, extensionRegistryLite);
                                message.option = pagedListMessage;
                                if (intListBuilder != null) {
                                    intListBuilder.mergeFrom(pagedListMessage);
                                    message.option = intListBuilder.e();
                                }
                                message.bits |= 64;
                                continue;
                            }
                            // Any other tag goes to unknownFields.p. When that returns false,
                            // control falls through to done = true and parsing stops with what has
                            // been read so far.
                            if (unknownFields.p(tag, codedInputStream)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e10) {
                        // The partly filled message is attached to the exception in j, so a caller
                        // can still merge the fields read before the error.
                        e10.j = message;
                        throw e10;
                    } catch (IOException e11) {
                        // Any other IOException is wrapped in an InvalidProtocolBufferException
                        // that carries the same partial message.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e11);
                        invalidProtocolBufferException.j = message;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // The unknown fields collected so far are built into l before rethrowing, so
                    // the partial message attached above keeps them as well.
                    message.l = unknownFields.build();
                    throw th;
                }
            }
            message.l = unknownFields.build();
            return message;
        } catch (Throwable thrown) {
            // Lets the checked exceptions above leave a() unchanged even though a() declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
