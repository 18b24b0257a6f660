package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


/**
 * Builder for Profile2: holds the fields being set, with their presence bits in bitField0, until e() or
 * build() makes the message.
 */
public final class Profile2Builder extends K3.F1_2 {
    public int bitField0;
    public int id;
    public int version;
    public java.io.Serializable address;
    public java.io.Serializable city;
    public java.io.Serializable region;
    public java.io.Serializable zipCode;
    public java.io.Serializable country;
    public boolean active;
    public java.io.Serializable phone;
    public java.io.Serializable email;
    public int score;
    public boolean verified;
    public int rank;
    public java.io.Serializable notes;

    public Profile2Builder() {
        super(null);
        this.address = "";
        this.city = "";
        this.region = "";
        this.zipCode = "";
        this.country = "";
        this.phone = "";
        this.email = "";
        this.notes = "";
    }

    public Profile2Builder(C3.d_2 parent) {
        super(parent);
        this.address = "";
        this.city = "";
        this.region = "";
        this.zipCode = "";
        this.country = "";
        this.phone = "";
        this.email = "";
        this.notes = "";
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = ConfigProto.userFields;
        table.c(Profile2.class, Profile2Builder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return Profile2.DEFAULT_INSTANCE;
    }

    @Override
    public final Profile2 e() {
        Profile2 result = new Profile2(this);
        result.memoizedIsInitialized = -1;
        int bits = 0;
        if ((this.bitField0 & 1) != 0) {
            bits |= 1;
        }
        result.id = this.id;
        if ((this.bitField0 & 2) != 0) {
            bits |= 2;
        }
        result.version = this.version;
        if ((this.bitField0 & 4) != 0) {
            bits |= 4;
        }
        result.address = this.address;
        if ((this.bitField0 & 8) != 0) {
            bits |= 8;
        }
        result.city = this.city;
        if ((this.bitField0 & 16) != 0) {
            bits |= 16;
        }
        result.region = this.region;
        if ((this.bitField0 & 32) != 0) {
            bits |= 32;
        }
        result.zipCode = this.zipCode;
        if ((this.bitField0 & 64) != 0) {
            bits |= 64;
        }
        result.country = this.country;
        if ((this.bitField0 & 128) != 0) {
            bits |= 128;
        }
        result.active = this.active;
        if ((this.bitField0 & 256) != 0) {
            bits |= 256;
        }
        result.phone = this.phone;
        if ((this.bitField0 & 512) != 0) {
            bits |= 512;
        }
        result.email = this.email;
        if ((this.bitField0 & 1024) != 0) {
            bits |= 1024;
        }
        result.score = this.score;
        if ((this.bitField0 & 2048) != 0) {
            bits |= 2048;
        }
        result.verified = this.verified;
        if ((this.bitField0 & 4096) != 0) {
            bits |= 4096;
        }
        result.rank = this.rank;
        if ((this.bitField0 & 8192) != 0) {
            bits |= 8192;
        }
        result.notes = this.notes;
        result.bitField0 = bits;
        J();
        return result;
    }

    @Override
    public final Profile2 o() {
        return e();
    }

    @Override
    public final Profile2 build() {
        Profile2 result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final Profile2 n() {
        return build();
    }

    @Override
    public final boolean l() {
        return e().l();
    }

    /** Copies the fields other has into this builder; nested messages are merged. */
    public final void mergeFrom(Profile2 other) {
        if (other == Profile2.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0 & 1) != 0) {
            this.id = other.id;
            this.bitField0 |= 1;
            K();
        }
        if ((other.bitField0 & 2) != 0) {
            this.version = other.version;
            this.bitField0 |= 2;
            K();
        }
        if ((other.bitField0 & 4) != 0) {
            this.address = other.address;
            this.bitField0 |= 4;
            K();
        }
        if ((other.bitField0 & 8) != 0) {
            this.city = other.city;
            this.bitField0 |= 8;
            K();
        }
        if ((other.bitField0 & 16) != 0) {
            this.region = other.region;
            this.bitField0 |= 16;
            K();
        }
        if ((other.bitField0 & 32) != 0) {
            this.zipCode = other.zipCode;
            this.bitField0 |= 32;
            K();
        }
        if ((other.bitField0 & 64) != 0) {
            this.country = other.country;
            this.bitField0 |= 64;
            K();
        }
        if ((other.bitField0 & 128) != 0) {
            this.active = other.active;
            this.bitField0 |= 128;
            K();
        }
        if ((other.bitField0 & 256) != 0) {
            this.phone = other.phone;
            this.bitField0 |= 256;
            K();
        }
        if ((other.bitField0 & 512) != 0) {
            this.email = other.email;
            this.bitField0 |= 512;
            K();
        }
        if ((other.bitField0 & 1024) != 0) {
            this.score = other.score;
            this.bitField0 |= 1024;
            K();
        }
        if ((other.bitField0 & 2048) != 0) {
            this.verified = other.verified;
            this.bitField0 |= 2048;
            K();
        }
        if ((other.bitField0 & 4096) != 0) {
            this.rank = other.rank;
            this.bitField0 |= 4096;
            K();
        }
        if ((other.bitField0 & 8192) != 0) {
            this.notes = other.notes;
            this.bitField0 |= 8192;
            K();
        }
        H(other.l);
        K();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof Profile2) {
            mergeFrom((Profile2) other);
            return this;
        }
        super.u(other);
        return this;
    }

    /** Reads a message and merges it; on a failure the part read is merged before rethrowing. */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        Profile2 parsed = null;
        try {
            parsed = (Profile2) Profile2.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (Profile2) e.j;
            throw e;
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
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
