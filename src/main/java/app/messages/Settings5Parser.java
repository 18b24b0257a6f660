/*
 * Reads a Settings5 message from an input tag by tag until end of input or an unreadable field,
 * setting a presence bit in bits for each field it fills. Unrecognised tags are handed to an
 * unknown field set that is attached to the message whether parsing succeeds or fails. If one of
 * the two embedded message fields appears more than once, the later value is merged into the
 * earlier one. IO failures come back as InvalidProtocolBufferException carrying the partly filled
 * message in j.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Objects;

public final class Settings5Parser extends K3.d_2 {

    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        Settings5 message = new Settings5();
        // A null registry fails here before any input is read.
        Objects.requireNonNull(extensionRegistry);
        K3.x2_2 unknownFields = K3.B2_2.m();

        try {
            // Nonzero once reading should stop: on tag 0 or when the unknown field set declines a
            // tag.
            int done = 0;

            while(true) {
                while(true) {
                    if (done != 0) {
                        return message;
                    }

                    int tag = input.A();
                    switch (tag) {
                        // Tag 0 is never a valid field key in the protobuf wire format, so it is
                        // taken as the end of the message.
                        case 0:
                            done = 1;
                            break;
                        // In the protobuf wire format a tag is the field number times 8 plus the
                        // wire type. So 8, 16 and 24 are fields 1, 2 and 3 with wire type 0.
                        case 8:
                            message.bits |= 1;
                            message.start_ = input.p();
                            break;
                        case 16:
                            message.bits |= 2;
                            message.end_ = input.p();
                            break;
                        case 24:
                            message.bits |= 4;
                            message.enabled_ = input.g();
                            break;
                        // Tag 34 is field 4 (4 × 8 + 2, length-delimited). If window_ was already
                        // read (bit 8), the new entry is merged into a builder of the old one
                        // instead of replacing it.
                        case 34:
                            HistoryEntryBuilder entryBuilder = null;
                            if ((message.bits & 8) != 0) {
                                entryBuilder = message.window_.c();
                            }

                            message.window_ = (HistoryEntry) input.q(HistoryEntry.PARSER, extensionRegistry);
                            if (entryBuilder != null) {
                                entryBuilder.mergeFrom(message.window_);
                                message.window_ = entryBuilder.e();
                            }

                            message.bits |= 8;
                            break;
                        // Tag 42 is field 5, which repeats the same merge pattern for extra_ under
                        // bit 16.
                        case 42:
                            StructureInfoBuilder extraBuilder = null;
                            if ((message.bits & 16) != 0) {
                                extraBuilder = message.extra_.c();
                            }

                            message.extra_ = (StructureInfo) input.q(StructureInfo.parser, extensionRegistry);
                            if (extraBuilder != null) {
                                extraBuilder.mergeRecord(message.extra_);
                                message.extra_ = extraBuilder.e();
                            }

                            message.bits |= 16;
                            break;
                        default:
                            // When the unknown field set returns false for a tag, the loop ends
                            // and the fields read so far are returned.
                            if (!unknownFields.p(tag, input)) {
                                done = 1;
                            }
                    }
                }
            }
        } catch (Exception failure) {
            if (failure instanceof InvalidProtocolBufferException) {
                ((InvalidProtocolBufferException) failure).j = message;
                throw sneakyThrow(failure);
            }
            // A plain IOException is wrapped so every IO failure reaches the caller with the
            // partial message attached.
            if (failure instanceof IOException) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException((IOException) failure);
                wrapped.j = message;
                throw sneakyThrow(wrapped);
            }
            throw sneakyThrow(failure);
        } finally {
            // Runs on success and on failure, so the returned or attached message always holds the
            // unknown fields collected so far.
            message.l = unknownFields.build();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
