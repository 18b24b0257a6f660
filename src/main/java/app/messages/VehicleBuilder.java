/*
 * Collects Vehicle field values and builds a Vehicle from them in e(). code becomes id, label
 * becomes name, timestamp becomes year, payload becomes owner, duration becomes color and enabled
 * becomes active. Bits 0x1 through 0x20 of bitField mark which of these six have been set.
 * mergeFrom copies each field the source reports as present and sets the matching bit.
 * mergeFromStream parses with Vehicle.PARSER and merges even a partial result before rethrowing.
 * build() throws when the built Vehicle's l() is false, while the builder's own l() only needs
 * bits 0x1 and 0x2.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class VehicleBuilder extends K3.F1_2 {
    public K3.j_2 payload;
    public int bitField;
    public boolean enabled;
    public long timestamp;
    public long duration;
    public int code;
    /**
     * Starts as an empty String and takes whatever Serializable the source message's name holds
     * during a merge.
     */
    public Serializable label;

    public VehicleBuilder() {
        super(null);
        this.label = "";
        this.payload = K3.j_2.l;
        // Reading the default instance makes sure the message class is initialized.
        Vehicle defaultMessage = Vehicle.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFieldSet) {
        this.m = unknownFieldSet;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 projectTable = FileServiceDescriptors.uploadFields;
        projectTable.c(Vehicle.class, VehicleBuilder.class);
        return projectTable;
    }

    @Override
    public final Vehicle build() {
        Vehicle messageContainer = e();
        if (messageContainer.l()) return messageContainer;
        else throw K3.a_2.y(messageContainer);
    }

    @Override
    public final Vehicle e() {
        Vehicle messageContainer = new Vehicle(this);
        messageContainer.memoizedIsInitialized = -1;
        int bits = this.bitField;
        // count collects the presence bits for the message; example: bitField 0x05 copies id and
        // year, and count ends as 0x05.
        int count = 0;

        if ((bits & 0x00000001) != 0) {
            messageContainer.id = this.code;
            count = 1;
        }
        if ((bits & 0x00000002) != 0) {
            count |= 0x00000002;
        }
        // name is copied whether or not bit 0x2 is set, so an unset name carries the builder's
        // current label, at first the empty string.
        messageContainer.name = this.label;

        if ((bits & 0x00000004) != 0) {
            messageContainer.year = this.timestamp;
            count |= 0x00000004;
        }
        if ((bits & 0x00000008) != 0) {
            count |= 0x00000008;
        }
        // Like name, owner is copied without checking bit 0x8; its presence shows only in count.
        messageContainer.owner = this.payload;

        if ((bits & 0x00000010) != 0) {
            messageContainer.color = this.duration;
            count |= 0x00000010;
        }
        if ((bits & 0x00000020) != 0) {
            messageContainer.active = this.enabled;
            count |= 0x00000020;
        }
        // The message gets exactly the six bits this builder had set.
        messageContainer.bitField = count;
        J();
        return messageContainer;
    }

    public final void mergeFrom(Vehicle messageContainer) {
        // Merging the default instance is a no-op, including its l.
        if (messageContainer == Vehicle.DEFAULT_INSTANCE) return;
        if (messageContainer.hasId()) {
            this.bitField |= 0x00000001;
            this.code = messageContainer.id;
            K();
        }
        if (messageContainer.hasName()) {
            this.bitField |= 0x00000002;
            this.label = messageContainer.name;
            K();
        }
        if (messageContainer.hasYear()) {
            this.bitField |= 0x00000004;
            this.timestamp = messageContainer.year;
            K();
        }
        if (messageContainer.hasOwner()) {
            K3.j_2 owner = messageContainer.owner;
            // Throws NullPointerException when the source owner is null, before bit 0x8 or payload
            // change.
            owner.getClass();
            this.bitField |= 0x00000008;
            this.payload = owner;
            K();
        }
        if (messageContainer.hasColor()) {
            this.bitField |= 0x00000010;
            this.duration = messageContainer.color;
            K();
        }
        if (messageContainer.hasActive()) {
            this.bitField |= 0x00000020;
            this.enabled = messageContainer.active;
            K();
        }
        H(messageContainer.l);
        K();
    }

    public final void mergeFromStream(K3.m_2 stream, K3.B1_2 extensionContainer) {
        try {
            Vehicle messageContainer = null;
            try {
                messageContainer = (Vehicle) Vehicle.PARSER.a(stream, extensionContainer);
            } catch (InvalidProtocolBufferException containerException) {
                messageContainer = (Vehicle) containerException.j;
                throw containerException.f();
            } finally {
                // Runs on success and on failure, so fields parsed before an error are kept in
                // this builder.
                if (messageContainer != null) mergeFrom(messageContainer);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final K3.c_2 b() {
        return Vehicle.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() { return (VehicleBuilder) D(); }

    @Override
    public final K3.f2_2 h(K3.m_2 stream, K3.B1_2 extensionContainer) {
        mergeFromStream(stream, extensionContainer);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return FileServiceDescriptors.uploadType;
    }

    @Override
    public final boolean l() {
        int bits = this.bitField;
        // Only bits 0x1 (code) and 0x2 (label) are required; year, owner, color and active may
        // stay unset.
        if ((bits & 0x00000001) == 0) return false;
        if ((bits & 0x00000002) == 0) return false;
        return true;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 fieldDescriptor, Object valueContainer) {
        C(fieldDescriptor, valueContainer);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        // Unlike o(), which calls e() directly, this goes through build() and therefore throws on
        // an incomplete message.
        return build();
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 stream, K3.B1_2 extensionContainer) {
        mergeFromStream(stream, extensionContainer);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 messageContainer) {
        if (messageContainer instanceof Vehicle) {
            mergeFrom((Vehicle) messageContainer);
        } else {
            super.u(messageContainer);
        }
        return this;
    }

    @Override
    public final void u(K3.c_2 messageContainer) {
        if (messageContainer instanceof Vehicle) {
            mergeFrom((Vehicle) messageContainer);
        } else {
            super.u(messageContainer);
        }
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFieldSet) {
        H(unknownFieldSet);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 fieldDescriptor, Object valueContainer) {
        L(fieldDescriptor, valueContainer);
        return this;
    }

    public VehicleBuilder(C3.d_2 place) {
        // Sets the same label and payload defaults as the no-argument constructor.
        super(place);
        this.label = "";
        this.payload = K3.j_2.l;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
