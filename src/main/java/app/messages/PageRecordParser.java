package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Parses a PageRecord; the case labels are wire tags, (field number << 3) | wire type, so 8 is
 * field 1 varint and 18 is field 2 length-delimited.
 */
public final class PageRecordParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            PageRecord record = new PageRecord();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            K3.x2_2 unknownFields = K3.B2_2.m();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // lets the checked exception be caught below
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int tag = input.A();
                        switch (tag) {
                            case 0: {
                                break;
                            }
                            // Enum field 1: a number that CostCodeMethod does not know is kept as
                            // an unknown varint instead of being dropped, so it survives
                            // reserialization.
                            case 8: {
                                int value = input.j();
                                if (CostCodeMethod.forNumber(value) == null) {
                                    unknownFields.r(1, value);
                                    continue;
                                }
                                // The presence bit is set only for a recognized value, so an
                                // unknown number leaves version unset.
                                record.bitField0 = 1 | record.bitField0;
                                record.version = value;
                                continue;
                            }
                            case 18: {
                                IntValueMessage2Builder builder = null;
                                // When the same sub-message field occurs twice, the later copy is
                                // merged into the earlier one rather than replacing it, following
                                // protobuf rules for repeated singular message fields; every
                                // length-delimited sub-message case below follows the same
                                // pattern.
                                if ((record.bitField0 & 2) != 0) {
                                    builder = record.header.c();
                                }
                                // parsed is stored at once so the field is set even if the merge
                                // that follows throws.
                                IntValueMessage2 parsed = (IntValueMessage2) input.q(IntValueMessage2.PARSER, extensionRegistry);
                                record.header = parsed;
                                if (builder != null) {
                                    builder.mergeFrom(parsed);
                                    record.header = builder.e();
                                }
                                record.bitField0 |= 2;
                                continue;
                            }
                            case 26: {
                                EmptyMessage8Builder builder = null;
                                if ((record.bitField0 & 4) != 0) {
                                    builder = record.footer.c();
                                }
                                EmptyMessage8 parsed = (EmptyMessage8) input.q(EmptyMessage8.PARSER, extensionRegistry);
                                record.footer = parsed;
                                if (builder != null) {
                                    builder.mergeItem(parsed);
                                    record.footer = builder.e();
                                }
                                record.bitField0 |= 4;
                                continue;
                            }
                            case 34: {
                                AddressRecordBuilder builder = null;
                                if ((record.bitField0 & 8) != 0) {
                                    builder = record.meta.c();
                                }
                                AddressRecord parsed = (AddressRecord) input.q(AddressRecord.PARSER, extensionRegistry);
                                record.meta = parsed;
                                if (builder != null) {
                                    builder.mergeMessage(parsed);
                                    record.meta = builder.e();
                                }
                                record.bitField0 |= 8;
                                continue;
                            }
                            case 42: {
                                Envelope4Builder builder = null;
                                if ((record.bitField0 & 16) != 0) {
                                    builder = record.extras.c();
                                }
                                Envelope4 parsed = (Envelope4) input.q(Envelope4.PARSER, extensionRegistry);
                                record.extras = parsed;
                                if (builder != null) {
                                    builder.mergeFrom(parsed);
                                    record.extras = builder.e();
                                }
                                record.bitField0 |= 16;
                                continue;
                            }
                            case 50: {
                                IntValueMessageBuilder builder = null;
                                if ((record.bitField0 & 32) != 0) {
                                    builder = record.flags.c();
                                }
                                IntValueMessage parsed = (IntValueMessage) input.q(IntValueMessage.PARSER, extensionRegistry);
                                record.flags = parsed;
                                if (builder != null) {
                                    builder.mergeFrom(parsed);
                                    record.flags = builder.e();
                                }
                                record.bitField0 |= 32;
                                continue;
                            }
                            case 58: {
                                EmptyRecordBuilder builder = null;
                                if ((record.bitField0 & 64) != 0) {
                                    builder = record.options.c();
                                }
                                EmptyRecord parsed = (EmptyRecord) input.q(EmptyRecord.PARSER, extensionRegistry);
                                record.options = parsed;
                                if (builder != null) {
                                    builder.mergeEmpty(parsed);
                                    record.options = builder.e();
                                }
                                record.bitField0 |= 64;
                                continue;
                            }
                            case 66: {
                                CountMessageBuilder builder = null;
                                if ((record.bitField0 & 0x80) != 0) {
                                    builder = record.stats.c();
                                }
                                CountMessage parsed = (CountMessage) input.q(CountMessage.PARSER, extensionRegistry);
                                record.stats = parsed;
                                if (builder != null) {
                                    builder.mergeCount(parsed);
                                    record.stats = builder.e();
                                }
                                record.bitField0 |= 0x80;
                                continue;
                            }
                            case 74: {
                                VehicleAssetIdBuilder builder = null;
                                if ((record.bitField0 & 0x100) != 0) {
                                    builder = record.index.c();
                                }
                                VehicleAssetId parsed = (VehicleAssetId) input.q(VehicleAssetId.parser, extensionRegistry);
                                record.index = parsed;
                                if (builder != null) {
                                    builder.mergeFrom(parsed);
                                    record.index = builder.e();
                                }
                                record.bitField0 |= 0x100;
                                continue;
                            }
                            case 82: {
                                IntValueBuilder builder = null;
                                if ((record.bitField0 & 0x200) != 0) {
                                    builder = record.tags.c();
                                }
                                IntValue parsed = (IntValue) input.q(IntValue.PARSER, extensionRegistry);
                                record.tags = parsed;
                                if (builder != null) {
                                    builder.mergeFromMessage(parsed);
                                    record.tags = builder.e();
                                }
                                record.bitField0 |= 0x200;
                                continue;
                            }
                            // Scalar varint fields 11 and 12 are not merged; the last occurrence
                            // wins.
                            case 88: {
                                record.bitField0 |= 0x400;
                                record.width = input.o();
                                continue;
                            }
                            case 96: {
                                record.bitField0 |= 0x800;
                                record.height = input.o();
                                continue;
                            }
                            case 106: {
                                NameBuilder builder = null;
                                if ((record.bitField0 & 0x1000) != 0) {
                                    builder = record.cursor.c();
                                }
                                Name parsed = (Name) input.q(Name.parser, extensionRegistry);
                                record.cursor = parsed;
                                if (builder != null) {
                                    builder.mergeFrom(parsed);
                                    record.cursor = builder.e();
                                }
                                record.bitField0 |= 0x1000;
                                continue;
                            }
                            // Field 14 is kept as raw bytes and not decoded while parsing.
                            case 114: {
                                K3.j_2 bytes = input.h();
                                record.bitField0 |= 0x2000;
                                record.rawName = bytes;
                                continue;
                            }
                            default: {
                                // A false return means an end-group tag, which stops parsing this
                                // message.
                                if (!unknownFields.p(tag, input)) {
                                    break;
                                }
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled record rides on the exception so a caller can still
                        // merge what was read.
                        e.j = record;
                        throw e;
                    } catch (IOException e) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.j = record;
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    // Unknown fields are attached on both paths, so a partial record keeps what
                    // was skipped.
                    record.l = unknownFields.build();
                    throw e;
                }
            }
            record.l = unknownFields.build();
            return record;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows without a checked-exception declaration
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
