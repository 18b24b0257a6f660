/*
 * Decodes a Settings6 message from a protobuf stream, one field at a time, until the input ends or
 * the unknown-field set reports a stop. Each recognized tag stores its value and sets a presence
 * bit in bitField0. A sub-message field that appears twice is merged into what was already read,
 * and every other tag goes into a shared unknown-field set. The collected unknown fields are
 * attached to the message whether parsing ends normally or by exception. On failure, the partly
 * filled message rides on the thrown exception so that a caller can merge whatever was read.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.IOException;

public final class Settings6Parser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input,
                                         K3.B1_2 extensionRegistry) throws InvalidProtocolBufferException {
        Settings6 message = new Settings6();
        // Calling getClass throws NullPointerException when no registry is passed, so a null
        // registry is rejected before any input is read.
        extensionRegistry.getClass();
        K3.x2_2 unknownFields = K3.B2_2.m();

        try {
            try {
                boolean done = false;
                while (!done) {
                    // Each tag is the field number shifted left by three plus the wire type: 8 is
                    // field 1 as a varint, 82 is field 10 length-delimited, and 122, 130, 138 and
                    // 146 are fields 15 through 18.
                    int tag = input.readTag();
                    // A tag of 0 means the input is exhausted.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        int rawValue = input.readEnum();
                        VehicleOperation value = rawValue == 8 ? VehicleOperation.GET_VEHICLES
                                : rawValue == 13 ? VehicleOperation.ADD_VEHICLE
                                : rawValue == 14 ? VehicleOperation.UPDATE_VEHICLE
                                : rawValue == 15 ? VehicleOperation.DELETE_VEHICLE
                                : rawValue == 16 ? VehicleOperation.GET_VEHICLE : null;
                        // Only raw values 8, 13, 14, 15 and 16 are recognized. Any other number is
                        // kept as an unknown varint under field 1 instead of being lost, and level
                        // and its bit stay unset.
                        if (value == null) {
                            unknownFields.r(1, rawValue);
                        } else {
                            message.bitField0 |= 0x1;
                            // The raw number is stored, not the matched constant.
                            message.level = rawValue;
                        }
                    } else if (tag == 82) {
                        // When a header was already read, the new one is merged over a builder of
                        // the old one, so fields set in the later occurrence win and the rest are
                        // kept. For example, two field-10 entries yield one combined header.
                        CacheValueBuilder builder = (message.bitField0 & 0x2) != 0 ? message.header.toBuilder() : null;
                        message.header = (CacheValue) input.readMessage(CacheValue.PARSER, extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrom(message.header);
                            message.header = builder.buildPartial();
                        }
                        message.bitField0 |= 0x2;
                    } else if (tag == 122) {
                        DetailBuilder builder = (message.bitField0 & 0x4) != 0 ? message.body.toBuilder() : null;
                        message.body = (Detail) input.readMessage(Detail.PARSER, extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrom(message.body);
                            message.body = builder.buildPartial();
                        }
                        message.bitField0 |= 0x4;
                    } else if (tag == 130) {
                        WrapperBuilder builder = (message.bitField0 & 0x8) != 0 ? message.footer.toBuilder() : null;
                        message.footer = (Wrapper) input.q(Wrapper.parser, extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrom(message.footer);
                            message.footer = builder.buildPartial();
                        }
                        message.bitField0 |= 0x8;
                    } else if (tag == 138) {
                        ReportNameBuilder builder = (message.bitField0 & 0x10) != 0 ? message.trailer.toBuilder() : null;
                        message.trailer = (ReportName) input.readMessage(ReportName.PARSER, extensionRegistry);
                        if (builder != null) {
                            builder.mergeFrom(message.trailer);
                            message.trailer = builder.buildPartial();
                        }
                        message.bitField0 |= 0x10;
                    } else if (tag == 146) {
                        K3.j_2 value = input.h();
                        message.bitField0 |= 0x20;
                        message.name = value;
                    } else if (!unknownFields.mergeFieldFrom(tag, input)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so that callers such as
                // VehicleInfoBuilder.parseAndMerge can recover it.
                e.j = message;
                throw e;
            } catch (IOException e) {
                // Plain I/O errors are wrapped the same way, so callers see one exception type
                // carrying the partial message.
                InvalidProtocolBufferException invalid = new InvalidProtocolBufferException(e);
                invalid.j = message;
                throw invalid;
            }
        } catch (Throwable e) {
            // Unknown fields are attached even on failure, so the partial message carries them
            // too.
            message.l = unknownFields.build();
            throw e;
        }
        message.l = unknownFields.build();
        return message;
    }
}
