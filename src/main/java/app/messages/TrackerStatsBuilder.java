/*
 * Collects eleven optional numeric and boolean values for a TrackerStats, each with its own bit in
 * presenceBits, and turns them into a message in e(). Values arrive by merging another
 * TrackerStats or by parsing in a(), which reuses the shared PARSER and then merges. build() and
 * n() add an initialization check on top of e(); o() does not. The builder's names differ from the
 * message's: width, height, startTime, endTime, offset, length, timestamp, flags and scale fill
 * firstCount, secondCount, firstTotal, secondTotal, thirdTotal, fourthTotal, fifthTotal,
 * thirdCount and score.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import lombok.SneakyThrows;

public final class TrackerStatsBuilder extends K3.F1_2 {
    /**
     * Bit 1 width, 2 height, 4 startTime, 8 endTime, 16 offset, 32 length, 64 timestamp, 128
     * flags, 256 enabled, 512 ratio, 1024 scale; e() copies the same bit values into the message's
     * bitField0.
     */
    public int presenceBits;
    public boolean enabled;
    public int flags;
    public long length;
    public int width;
    public int height;
    public long startTime;
    public long endTime;
    public long offset;
    public long timestamp;
    public double ratio;
    public double scale;

    public TrackerStatsBuilder() {
        super(null);
        // Reading the default instance makes sure TrackerStats is initialized first
        TrackerStats defaultInstance = TrackerStats.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.c_2 b() {
        return TrackerStats.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.g2_2 build() {
        TrackerStats result = e();
        // Throws rather than returning a message that fails its initialization check.
        if (!result.isInitialized()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final TrackerStats e() {
        TrackerStats result = new TrackerStats(this);
        // Marks the message's initialization check as not yet run.
        result.memoizedIsInitialized = -1;
        int from_bitField0_ = this.presenceBits;
        int to_bitField0_ = 0;
        // Only set values are copied and only their bits set; e.g. presenceBits 5 copies width and
        // startTime and gives bitField0 5.
        if ((from_bitField0_ & 1) != 0) {
            result.firstCount = width;
            to_bitField0_ |= 1;
        }
        if ((from_bitField0_ & 2) != 0) {
            result.secondCount = height;
            to_bitField0_ |= 2;
        }
        if ((from_bitField0_ & 4) != 0) {
            result.firstTotal = startTime;
            to_bitField0_ |= 4;
        }
        if ((from_bitField0_ & 8) != 0) {
            result.secondTotal = endTime;
            to_bitField0_ |= 8;
        }
        if ((from_bitField0_ & 16) != 0) {
            result.thirdTotal = offset;
            to_bitField0_ |= 16;
        }
        if ((from_bitField0_ & 32) != 0) {
            result.fourthTotal = length;
            to_bitField0_ |= 32;
        }
        if ((from_bitField0_ & 64) != 0) {
            result.fifthTotal = timestamp;
            to_bitField0_ |= 64;
        }
        if ((from_bitField0_ & 128) != 0) {
            result.thirdCount = flags;
            to_bitField0_ |= 128;
        }
        if ((from_bitField0_ & 256) != 0) {
            result.enabled = enabled;
            to_bitField0_ |= 256;
        }
        if ((from_bitField0_ & 512) != 0) {
            result.ratio = ratio;
            to_bitField0_ |= 512;
        }
        if ((from_bitField0_ & 1024) != 0) {
            result.score = scale;
            to_bitField0_ |= 1024;
        }
        result.bitField0 = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public final K3.i1_2 j() {
        return TrackProto.TRACK_STATS_DESCRIPTOR;
    }

    @Override
    public final Object clone() {
        return (TrackerStatsBuilder) D();
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = TrackProto.TRACK_STATS_FIELD_ACCESSORS;
        table.ensureFieldAccessorsInitialized(TrackerStats.class, TrackerStatsBuilder.class);
        return table;
    }

    @Override
    public final boolean l() {
        // True only when all eleven bits are set, i.e. presenceBits & 2047 equals 2047; with 1023
        // the scale bit 1024 is missing, so the result is false.
        return ((this.presenceBits & 1) != 0) && ((this.presenceBits & 2) != 0)
                && ((this.presenceBits & 4) != 0) && ((this.presenceBits & 8) != 0)
                && ((this.presenceBits & 16) != 0) && ((this.presenceBits & 32) != 0)
                && ((this.presenceBits & 64) != 0) && ((this.presenceBits & 128) != 0)
                && ((this.presenceBits & 256) != 0) && ((this.presenceBits & 512) != 0)
                && ((this.presenceBits & 1024) != 0);
    }

    /**
     * Both parsing entry points delegate to a() and return this builder.
     */
    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 registry) {
        a(input, registry);
        return this;
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 registry) {
        a(input, registry);
        return this;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 m) {
        // Replaces the stored K3.B2_2 value outright, whereas w() passes its argument to H as
        // mergeFrom does with other.l.
        this.m = m;
        onChanged();
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        // Another TrackerStats is merged field by field; any other message goes to the inherited
        // u.
        if (other instanceof TrackerStats) {
            mergeFrom((TrackerStats) other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof TrackerStats) {
            mergeFrom((TrackerStats) other);
            return;
        }
        super.u(other);
    }

    public final void mergeFrom(TrackerStats other) {
        // Returns at once for the default instance, without calling H or onChanged.
        if (other == TrackerStats.DEFAULT_INSTANCE) return;
        // Each value set in other overwrites this builder's value and sets its bit, and unset ones
        // leave it alone; merging a message with only firstCount 7 changes width to 7 and none of
        // the other ten values.
        if (other.hasFirstCount()) {
            this.presenceBits |= 1;
            this.width = other.firstCount;
            onChanged();
        }
        if (other.hasSecondCount()) {
            this.presenceBits |= 2;
            this.height = other.secondCount;
            onChanged();
        }
        if (other.hasFirstTotal()) {
            this.presenceBits |= 4;
            this.startTime = other.firstTotal;
            onChanged();
        }
        if (other.hasSecondTotal()) {
            this.presenceBits |= 8;
            this.endTime = other.secondTotal;
            onChanged();
        }
        if (other.hasThirdTotal()) {
            this.presenceBits |= 16;
            this.offset = other.thirdTotal;
            onChanged();
        }
        if (other.hasFourthTotal()) {
            this.presenceBits |= 32;
            this.length = other.fourthTotal;
            onChanged();
        }
        if (other.hasFifthTotal()) {
            this.presenceBits |= 64;
            this.timestamp = other.fifthTotal;
            onChanged();
        }
        if (other.hasThirdCount()) {
            this.presenceBits |= 128;
            this.flags = other.thirdCount;
            onChanged();
        }
        if (other.hasEnabled()) {
            this.presenceBits |= 256;
            this.enabled = other.enabled;
            onChanged();
        }
        if (other.hasRatio()) {
            this.presenceBits |= 512;
            this.ratio = other.ratio;
            onChanged();
        }
        if (other.hasScore()) {
            this.presenceBits |= 1024;
            this.scale = other.score;
            onChanged();
        }
        H(other.l);
        onChanged();
    }

    @Override
    public final K3.a_2 w(K3.B2_2 m) {
        H(m);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        TrackerStats result = e();
        // Same check as build(); o() below returns e() without it.
        if (!result.isInitialized()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        L(field, value);
        return this;
    }

    @SneakyThrows
    public final void a(K3.m_2 input, K3.B1_2 registry) {
        TrackerStats partial = null;
        TrackerStats parsed;
        try {
            try {
                // The input is parsed into a fresh message first and merged only when parsing
                // completes.
                parsed = (TrackerStats) TrackerStats.PARSER.a(input, registry);
            } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                // Values read before the failure are merged into this builder before rethrowing,
                // so they survive; the exception thrown is the unwrapped IOException.
                partial = (TrackerStats) invalidProtocolBufferException.j;
                throw invalidProtocolBufferException.unwrapIOException();
            }
        } catch (Throwable th) {
            if (partial != null) {
                mergeFrom(partial);
            }
            throw th;
        }
        mergeFrom(parsed);
    }

    /**
     * Builder attached to a parent, unlike the no-arg form, which passes null.
     */
    public TrackerStatsBuilder(C3.d_2 parent) {
        super(parent);
    }
}
