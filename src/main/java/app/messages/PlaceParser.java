/*
 * Reads a Place from a protobuf-encoded stream one tag at a time. Each known field is stored and
 * its presence bit set in message.bitField, and every other tag goes into an unknown-field set.
 * Reading stops at tag 0 or when the unknown-field set declines a tag. On a read error the partly
 * filled Place is attached to the thrown InvalidProtocolBufferException (field j), so a caller can
 * keep what was read. The unknown fields are stored on the message whether or not the read
 * succeeds.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class PlaceParser extends K3.d_2 {
    public PlaceParser() {
    }

    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            Place message = new Place();
            // Throws NullPointerException when no registry is given; the registry is not used
            // otherwise.
            extensionRegistry.getClass();
            K3.x2_2 unknownFields = K3.B2_2.m();
            byte done = 0;

            try {
                // Lets the catch below name the checked parse exception.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                while(done == 0) {
                    int tag = input.A();
                    // Each case value is (field number << 3) | wire type: 10 is field 1 with wire
                    // type 2 (length-delimited), 21 is field 2 with type 5 (32-bit), 33 is field 4
                    // with type 1 (64-bit), and 64 is field 8 with type 0 (varint). A field that
                    // repeats overwrites its earlier value.
                    switch (tag) {
                        case 0:
                            done = 1;
                            break;
                        case 10:
                            // Stored as the K3.j_2 value that was read, not as a String.
                            K3.j_2 name = input.h();
                            message.bitField |= 1;
                            message.name = name;
                            break;
                        case 21:
                            message.bitField |= 2;
                            message.id = input.k();
                            break;
                        case 26:
                            K3.j_2 address = input.h();
                            message.bitField |= 4;
                            message.address = address;
                            break;
                        case 33:
                            message.bitField |= 8;
                            message.latitude = input.i();
                            break;
                        case 41:
                            message.bitField |= 16;
                            message.longitude = input.i();
                            break;
                        case 49:
                            message.bitField |= 0x20;
                            message.altitude = input.i();
                            break;
                        case 57:
                            message.bitField |= 0x40;
                            message.accuracy = input.i();
                            break;
                        case 64:
                            message.bitField |= 0x80;
                            message.timestamp = input.p();
                            break;
                        case 72:
                            message.bitField |= 0x100;
                            message.rank = input.o();
                            break;
                        case 82:
                            K3.j_2 notes = input.h();
                            message.bitField |= 0x200;
                            message.notes = notes;
                            break;
                        default:
                            // A known field number with an unexpected wire type also lands here,
                            // for example 16 (field 2 as a varint).
                            if (!unknownFields.p(tag, input)) {
                                done = 1;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial message so that the caller can merge the fields read before
                // the error.
                e.j = message;
                throw e;
            } catch (IOException e) {
                // Other IOExceptions are wrapped, so callers always see one exception type
                // carrying the partial message.
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                wrapped.j = message;
                throw wrapped;
            } finally {
                // Runs on success and on failure alike, so a partial message still carries the
                // unknown fields gathered so far.
                message.l = unknownFields.build();
            }

            return message;
        } catch (Throwable thrown) {
            // Lets the checked exception leave without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
