package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


/**
 * Builder for Place: holds the fields being set, with their presence bits in bitField0, until e() or
 * build() makes the message.
 */
public final class PlaceBuilder extends K3.F1_2 {
    public int bitField0;
    public java.io.Serializable name;
    public int id;
    public java.io.Serializable address;
    public double latitude;
    public double longitude;
    public double altitude;
    public double accuracy;
    public long timestamp;
    public int rank;
    public java.io.Serializable notes;

    public PlaceBuilder() {
        super(null);
        this.name = "";
        this.address = "";
        this.notes = "";
    }

    public PlaceBuilder(C3.d_2 parent) {
        super(parent);
        this.name = "";
        this.address = "";
        this.notes = "";
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = ProjectDescriptors.projectInfoFieldTable;
        table.c(Place.class, PlaceBuilder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return Place.DEFAULT_INSTANCE;
    }

    @Override
    public final Place e() {
        Place result = new Place(this);
        result.memoizedIsInitialized = -1;
        int bits = 0;
        if ((this.bitField0 & 1) != 0) {
            bits |= 1;
        }
        result.name = this.name;
        if ((this.bitField0 & 2) != 0) {
            bits |= 2;
        }
        result.id = this.id;
        if ((this.bitField0 & 4) != 0) {
            bits |= 4;
        }
        result.address = this.address;
        if ((this.bitField0 & 8) != 0) {
            bits |= 8;
        }
        result.latitude = this.latitude;
        if ((this.bitField0 & 16) != 0) {
            bits |= 16;
        }
        result.longitude = this.longitude;
        if ((this.bitField0 & 32) != 0) {
            bits |= 32;
        }
        result.altitude = this.altitude;
        if ((this.bitField0 & 64) != 0) {
            bits |= 64;
        }
        result.accuracy = this.accuracy;
        if ((this.bitField0 & 128) != 0) {
            bits |= 128;
        }
        result.timestamp = this.timestamp;
        if ((this.bitField0 & 256) != 0) {
            bits |= 256;
        }
        result.rank = this.rank;
        if ((this.bitField0 & 512) != 0) {
            bits |= 512;
        }
        result.notes = this.notes;
        result.bitField = bits;
        J();
        return result;
    }

    @Override
    public final Place o() {
        return e();
    }

    @Override
    public final Place build() {
        Place result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final Place n() {
        return build();
    }

    @Override
    public final boolean l() {
        return e().l();
    }

    /** Copies the fields other has into this builder; nested messages are merged. */
    public final void mergeMetrics(Place other) {
        if (other == Place.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField & 1) != 0) {
            this.name = other.name;
            this.bitField0 |= 1;
            K();
        }
        if ((other.bitField & 2) != 0) {
            this.id = other.id;
            this.bitField0 |= 2;
            K();
        }
        if ((other.bitField & 4) != 0) {
            this.address = other.address;
            this.bitField0 |= 4;
            K();
        }
        if ((other.bitField & 8) != 0) {
            this.latitude = other.latitude;
            this.bitField0 |= 8;
            K();
        }
        if ((other.bitField & 16) != 0) {
            this.longitude = other.longitude;
            this.bitField0 |= 16;
            K();
        }
        if ((other.bitField & 32) != 0) {
            this.altitude = other.altitude;
            this.bitField0 |= 32;
            K();
        }
        if ((other.bitField & 64) != 0) {
            this.accuracy = other.accuracy;
            this.bitField0 |= 64;
            K();
        }
        if ((other.bitField & 128) != 0) {
            this.timestamp = other.timestamp;
            this.bitField0 |= 128;
            K();
        }
        if ((other.bitField & 256) != 0) {
            this.rank = other.rank;
            this.bitField0 |= 256;
            K();
        }
        if ((other.bitField & 512) != 0) {
            this.notes = other.notes;
            this.bitField0 |= 512;
            K();
        }
        H(other.l);
        K();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof Place) {
            mergeMetrics((Place) other);
            return this;
        }
        super.u(other);
        return this;
    }

    /** Reads a message and merges it; on a failure the part read is merged before rethrowing. */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        Place parsed = null;
        try {
            parsed = (Place) Place.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (Place) e.j;
            throw e;
        } finally {
            if (parsed != null) {
                mergeMetrics(parsed);
            }
        }
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }
}
