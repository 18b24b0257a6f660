package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for GpsStatsMessage: holds the fields being set, with their presence bits in bitField0, until e() or
 * build() makes the message.
 */
public final class GpsStatsMessageBuilder extends K3.F1_2 {
    public int bitField0;
    public Object name;
    public Object id;
    public int count;
    public long timestamp;
    public long offset;
    public double ratio;
    public double factor;
    public double weight;
    public long revision;
    public Object group;
    public long size;
    public double score;
    public List items;
    public Object kind;
    public Object note;
    public Object extra;

    public GpsStatsMessageBuilder() {
        super(null);
        this.name = "";
        this.id = "";
        this.group = "";
        this.items = Collections.EMPTY_LIST;
        this.kind = "";
        this.note = "";
        this.extra = "";
    }

    public GpsStatsMessageBuilder(C3.d_2 parent) {
        super(parent);
        this.name = "";
        this.id = "";
        this.group = "";
        this.items = Collections.EMPTY_LIST;
        this.kind = "";
        this.note = "";
        this.extra = "";
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = TrackProto.TELEMETRY_FIELD_ACCESSORS;
        table.c(GpsStatsMessage.class, GpsStatsMessageBuilder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return GpsStatsMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final GpsStatsMessage e() {
        GpsStatsMessage result = new GpsStatsMessage(this);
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
        result.count = this.count;
        if ((this.bitField0 & 8) != 0) {
            bits |= 8;
        }
        result.timestamp = this.timestamp;
        if ((this.bitField0 & 16) != 0) {
            bits |= 16;
        }
        result.offset = this.offset;
        if ((this.bitField0 & 32) != 0) {
            bits |= 32;
        }
        result.ratio = this.ratio;
        if ((this.bitField0 & 64) != 0) {
            bits |= 64;
        }
        result.factor = this.factor;
        if ((this.bitField0 & 128) != 0) {
            bits |= 128;
        }
        result.weight = this.weight;
        if ((this.bitField0 & 256) != 0) {
            bits |= 256;
        }
        result.revision = this.revision;
        if ((this.bitField0 & 512) != 0) {
            bits |= 512;
        }
        result.group = this.group;
        if ((this.bitField0 & 1024) != 0) {
            bits |= 1024;
        }
        result.size = this.size;
        if ((this.bitField0 & 2048) != 0) {
            bits |= 2048;
        }
        result.score = this.score;
        result.items = Collections.unmodifiableList(new ArrayList(this.items));
        if ((this.bitField0 & 4096) != 0) {
            bits |= 4096;
        }
        result.kind = this.kind;
        if ((this.bitField0 & 8192) != 0) {
            bits |= 8192;
        }
        result.note = this.note;
        if ((this.bitField0 & 16384) != 0) {
            bits |= 16384;
        }
        result.extra = this.extra;
        result.bitField = bits;
        J();
        return result;
    }

    @Override
    public final GpsStatsMessage o() {
        return e();
    }

    @Override
    public final GpsStatsMessage build() {
        GpsStatsMessage result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final GpsStatsMessage n() {
        return build();
    }

    @Override
    public final boolean l() {
        return e().l();
    }

    /** Copies the fields other has into this builder; nested messages are merged. */
    public final void mergeFrom(GpsStatsMessage other) {
        if (other == GpsStatsMessage.DEFAULT_INSTANCE) {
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
            this.count = other.count;
            this.bitField0 |= 4;
            K();
        }
        if ((other.bitField & 8) != 0) {
            this.timestamp = other.timestamp;
            this.bitField0 |= 8;
            K();
        }
        if ((other.bitField & 16) != 0) {
            this.offset = other.offset;
            this.bitField0 |= 16;
            K();
        }
        if ((other.bitField & 32) != 0) {
            this.ratio = other.ratio;
            this.bitField0 |= 32;
            K();
        }
        if ((other.bitField & 64) != 0) {
            this.factor = other.factor;
            this.bitField0 |= 64;
            K();
        }
        if ((other.bitField & 128) != 0) {
            this.weight = other.weight;
            this.bitField0 |= 128;
            K();
        }
        if ((other.bitField & 256) != 0) {
            this.revision = other.revision;
            this.bitField0 |= 256;
            K();
        }
        if ((other.bitField & 512) != 0) {
            this.group = other.group;
            this.bitField0 |= 512;
            K();
        }
        if ((other.bitField & 1024) != 0) {
            this.size = other.size;
            this.bitField0 |= 1024;
            K();
        }
        if ((other.bitField & 2048) != 0) {
            this.score = other.score;
            this.bitField0 |= 2048;
            K();
        }
        if (!other.items.isEmpty()) {
            List copy = new ArrayList(this.items);
            copy.addAll(other.items);
            this.items = copy;
            K();
        }
        if ((other.bitField & 4096) != 0) {
            this.kind = other.kind;
            this.bitField0 |= 4096;
            K();
        }
        if ((other.bitField & 8192) != 0) {
            this.note = other.note;
            this.bitField0 |= 8192;
            K();
        }
        if ((other.bitField & 16384) != 0) {
            this.extra = other.extra;
            this.bitField0 |= 16384;
            K();
        }
        H(other.l);
        K();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof GpsStatsMessage) {
            mergeFrom((GpsStatsMessage) other);
            return this;
        }
        super.u(other);
        return this;
    }

    /** Reads a message and merges it; on a failure the part read is merged before rethrowing. */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        GpsStatsMessage parsed = null;
        try {
            parsed = (GpsStatsMessage) GpsStatsMessage.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (GpsStatsMessage) e.j;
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
