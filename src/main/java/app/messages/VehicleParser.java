/*
 * Decodes a Vehicle from a protobuf stream by reading one tag at a time and acting on its value,
 * until a tag of 0 arrives or the unknown-field builder returns false. Six known fields set
 * presence bits 1, 2, 4, 8, 16 and 32 in vehicle.bitField, and any other tag goes to the
 * unknown-field builder. On failure, the partly filled Vehicle is attached to the exception's j
 * field. On both the normal and the failing exit, the unknown fields are stored in vehicle.l.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * PairMessageParser that reads a Vehicle field by field until end of input or an end tag.
 */
public final class VehicleParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) throws InvalidProtocolBufferException {
        Vehicle vehicle = new Vehicle();
        // A null registry is rejected before any input is read, even though the registry is not
        // used after this point.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        K3.x2_2 unknownBuilder = K3.B2_2.m();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int tag = input.A();
                    if (tag != 0) {
                        // A tag is the field number shifted left by 3 plus the wire type: 8 is
                        // field 1 as a varint, 18 and 34 are fields 2 and 4 length-delimited, and
                        // 24, 40 and 48 are fields 3, 5 and 6 as varints.
                        if (tag == 8) {
                            vehicle.bitField |= 1;
                            vehicle.id = input.o();
                        } else if (tag == 18) {
                            K3.j_2 name = input.h();
                            vehicle.bitField |= 2;
                            vehicle.name = name;
                        } else if (tag == 24) {
                            vehicle.bitField |= 4;
                            vehicle.year = input.p();
                        } else if (tag == 34) {
                            vehicle.bitField |= 8;
                            vehicle.owner = input.h();
                        } else if (tag == 40) {
                            vehicle.bitField |= 16;
                            vehicle.color = input.p();
                        } else if (tag == 48) {
                            vehicle.bitField |= 32;
                            vehicle.active = input.g();
                        } else if (!unknownBuilder.p(tag, input)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.j = vehicle;
                    throw e;
                } catch (IOException e2) {
                    // I/O errors are wrapped so callers get one exception type that carries the
                    // partial Vehicle.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2);
                    wrapped.j = vehicle;
                    throw wrapped;
                }
            } catch (Throwable th) {
                // Unknown fields read before the failure are still stored on the partial Vehicle.
                vehicle.l = unknownBuilder.build();
                throw th;
            }
        }
        vehicle.l = unknownBuilder.build();
        return vehicle;
    }
}
