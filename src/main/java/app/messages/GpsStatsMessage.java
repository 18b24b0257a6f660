package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Message with fifteen optional fields tracked in bitField (bits 0x0001 to 0x4000) plus a repeated
 * items list that has no presence bit.
 */
public final class GpsStatsMessage extends K3.T1_2 {
    public static final GpsStatsMessage DEFAULT_INSTANCE = new GpsStatsMessage();
    public static final GpsStatsMessageParser PARSER = new GpsStatsMessageParser();
    public int bitField;
    /**
     * String fields hold either a String or a byte string; getters convert lazily and may replace
     * the field with the decoded String.
     */
    public volatile Object name;
    public volatile Object id;
    public int count;

    public long timestamp;

    public long offset;

    public double ratio;

    public double factor;

    public double weight;

    public long revision;

    public volatile Object group;

    public long size;

    public double score;

    public List items;

    public volatile Object kind;

    public volatile Object note;

    public volatile Object extra;

    /**
     * -1 means not yet computed, 0 false, 1 true; see l().
     */
    public byte memoizedIsInitialized;

    public GpsStatsMessage() {
        this.memoizedIsInitialized = -1;
        this.name = "";
        this.id = "";
        this.group = "";
        // Starts with the shared empty list; items must be replaced, not mutated in place.
        this.items = Collections.EMPTY_LIST;
        this.kind = "";
        this.note = "";
        this.extra = "";
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 messageTable = TrackProto.TELEMETRY_FIELD_ACCESSORS;
        messageTable.c(GpsStatsMessage.class, GpsStatsMessageBuilder.class);
        return messageTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 builderParent) {
        GpsStatsMessageBuilder builder = new GpsStatsMessageBuilder(builderParent);
        builder.name = "";
        builder.id = "";
        builder.group = "";
        builder.items = Collections.EMPTY_LIST;
        builder.kind = "";
        builder.note = "";
        builder.extra = "";
        return builder;
    }

    public GpsStatsMessage(K3.F1_2 builder) {
        super(builder);
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final GpsStatsMessageBuilder c() {
        // The default instance gets a fresh empty builder instead of a merge, since merging it
        // would copy nothing.
        if (this == DEFAULT_INSTANCE) return new GpsStatsMessageBuilder();

        GpsStatsMessageBuilder builder = new GpsStatsMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final int a() {
        // The serialized size is cached in k; -1 means not computed. The cache is never cleared
        // here, so the message must not change after the first call.
        int cachedSize = this.k;
        if (cachedSize != -1) return cachedSize;

        int bitMask = this.bitField;
        int cursor = 0;
        // Field numbers and bits must stay in step with f() below, or the computed size will not
        // match the bytes written.
        cursor = (bitMask & 0x0001) != 0 ? cursor + K3.T1_2.t(1, this.name) : cursor;
        cursor = (bitMask & 0x0002) != 0 ? cursor + K3.T1_2.t(2, this.id) : cursor;
        cursor = (bitMask & 0x0004) != 0 ? cursor + K3.n_2.z(3, this.count) : cursor;

        cursor = (bitMask & 0x0008) != 0 ? cursor + K3.n_2.B(4, this.timestamp) : cursor;
        cursor = (bitMask & 0x0010) != 0 ? cursor + K3.n_2.B(5, this.offset) : cursor;
        // Double fields pass only the field number because their encoded size does not depend on
        // the value.
        cursor = (bitMask & 0x0020) != 0 ? cursor + K3.n_2.x(6) : cursor;
        cursor = (bitMask & 0x0040) != 0 ? cursor + K3.n_2.x(7) : cursor;

        cursor = (bitMask & 0x0080) != 0 ? cursor + K3.n_2.x(8) : cursor;
        cursor = (bitMask & 0x0100) != 0 ? cursor + K3.n_2.B(9,  this.revision) : cursor;
        cursor = (bitMask & 0x0200) != 0 ? cursor + K3.T1_2.t(10, this.group) : cursor;
        cursor = (bitMask & 0x0400) != 0 ? cursor + K3.n_2.B(11, this.size) : cursor;
        cursor = (bitMask & 0x0800) != 0 ? cursor + K3.n_2.x(12) : cursor;

        // Every list entry counts, with no presence check, so an empty list adds nothing.
        for (int i = 0; i < this.items.size(); i++) {
            cursor += K3.n_2.C(13, (K3.g2_2) this.items.get(i));
        }

        cursor = (bitMask & 0x1000) != 0 ? cursor + K3.T1_2.t(14, this.kind) : cursor;
        cursor = (bitMask & 0x2000) != 0 ? cursor + K3.T1_2.t(15, this.note) : cursor;
        cursor = (bitMask & 0x4000) != 0 ? cursor + K3.T1_2.t(16, this.extra) : cursor;

        // Unknown fields kept from parsing are part of the size and are written back out in f().
        cursor += this.l.a();
        this.k = cursor;
        return cursor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this)  return true;
        // Any other type falls through to the superclass comparison rather than returning false.
        if (!(obj instanceof GpsStatsMessage)) return super.equals(obj);
        GpsStatsMessage other = (GpsStatsMessage) obj;

        if (hasName() != other.hasName()) return false;
        if (hasName() && !getName().equals(other.getName())) return false;
        if (hasId() != other.hasId()) return false;
        if (hasId() && !getId().equals(other.getId())) return false;
        if (hasCount() != other.hasCount()) return false;
        if (hasCount() && (this.count != other.count)) return false;
        if (hasTimestamp() != other.hasTimestamp()) return false;
        if (hasTimestamp() && this.timestamp != other.timestamp) return false;
        if (hasOffset() != other.hasOffset()) return false;
        if (hasOffset() && (this.offset != other.offset)) return false;
        if (hasRatio() != other.hasRatio()) return false;
        // Doubles are compared by bit pattern, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with hashCode.
        if (hasRatio() && (Double.doubleToLongBits(this.ratio) != Double.doubleToLongBits(other.ratio))) return false;
        if (hasFactor() != other.hasFactor()) return false;
        if (hasFactor() && (Double.doubleToLongBits(this.factor) != Double.doubleToLongBits(other.factor))) return false;
        if (hasWeight() != other.hasWeight()) return false;
        if (hasWeight() && (Double.doubleToLongBits(this.weight) != Double.doubleToLongBits(other.weight))) return false;
        if (hasRevision() != other.hasRevision()) return false;
        if (hasRevision() && (this.revision != other.revision)) return false;
        if (hasGroup() != other.hasGroup()) return false;
        if (hasGroup() && !getGroup().equals(other.getGroup())) return false;
        if (hasSize() != other.hasSize()) return false;
        if (hasSize() && (this.size != other.size)) return false;
        if (hasScore() != other.hasScore()) return false;
        if (hasScore() && (Double.doubleToLongBits(this.score) != Double.doubleToLongBits(other.score))) return false;
        if (!this.items.equals(other.items)) return false;
        if (hasKind() != other.hasKind()) return false;
        if (hasKind() && !getKind().equals(other.getKind())) return false;
        if (hasNote() != other.hasNote()) return false;
        if (hasNote() && !getNote().equals(other.getNote())) return false;
        if (hasExtra() != other.hasExtra()) return false;
        if (hasExtra() && !getExtra().equals(other.getExtra())) return false;
        if (!this.l.equals(other.l)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is cached in j with 0 meaning not computed; a real hash of 0 is just recomputed
        // each call.
        int memoizedHashCode = this.j;
        if (memoizedHashCode != 0) return memoizedHashCode;

        // Mixing rule per field: hash = ((hash * 37) + fieldNumber) * 53 + valueHash, so both
        // which fields are set and their values matter.
        int hash = TrackProto.TELEMETRY_DESCRIPTOR.hashCode() + 779;
        if (hasName()) {
            hash = (((hash * 37) + 1 /* name */) * 53) + getName().hashCode();
        }
        if (hasId()) {
            hash = (((hash * 37) + 2 /* id */) * 53) + getId().hashCode();
        }
        if (hasCount()) {
            hash = (((hash * 37) + 3 /* count */) * 53) + this.count;
        }
        if (hasTimestamp()) {
            hash = (((hash * 37) + 4 /* timestamp */) * 53) + K3.Y1_2.b(this.timestamp);
        }
        if (hasOffset()) {
            hash = (((hash * 37) + 5 /* offset */) * 53) + K3.Y1_2.b(this.offset);
        }
        if (hasRatio()) {
            hash = Utils.hashDouble(this.ratio, ((hash * 37) + 6 /* ratio */) * 53);
        }
        if (hasFactor()) {
            hash = Utils.hashDouble(this.factor, ((hash * 37) + 7 /* factor */) * 53);
        }
        if (hasWeight()) {
            hash = Utils.hashDouble(this.weight, ((hash * 37) + 8 /* weight */) * 53);
        }
        if (hasRevision()) {
            hash = (((hash * 37) + 9 /* revision */) * 53) + K3.Y1_2.b(this.revision);
        }
        if (hasGroup()) {
            hash = (((hash * 37) + 10 /* group */) * 53) + getGroup().hashCode();
        }
        if (hasSize()) {
            hash = (((hash * 37) + 11 /* size */) * 53) + K3.Y1_2.b(this.size);
        }
        if (hasScore()) {
            hash = Utils.hashDouble(this.score, ((hash * 37) + 12 /* score */) * 53);
        }
        // An empty items list adds nothing, matching equals, which treats two empty lists as
        // equal.
        if (this.items.size() > 0) {
            hash = (((hash * 37) + 13 /* items */) * 53) + this.items.hashCode();
        }
        if (hasKind()) {
            hash = (((hash * 37) + 14 /* kind */) * 53) + getKind().hashCode();
        }
        if (hasNote()) {
            hash = (((hash * 37) + 15 /* note */) * 53) + getNote().hashCode();
        }
        if (hasExtra()) {
            hash = (((hash * 37) + 16 /* extra */) * 53) + getExtra().hashCode();
        }
        int hash2 = (hash * 29) + this.l.hashCode();
        this.j = hash2;
        return hash2;
    }

    @Override
    public final boolean l() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) return true;
        if (b == 0) return false;
        // The message is initialized only if name is set and every item is itself initialized; the
        // result is cached.
        if (!hasName()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        for (int i = 0; i < this.items.size(); i++) {
            if (!((SettingsMessage2) this.items.get(i)).l()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }

        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void f(K3.n_2 cos) throws IOException {
        // Writes fields in ascending field number, with items (13) between score (12) and kind
        // (14).
        if ((this.bitField & 1) !=  0) {
            K3.T1_2.B(cos, 1, this.name);
        }
        if ((this.bitField & 2) != 0) {
            K3.T1_2.B(cos, 2, this.id);
        }
        if ((this.bitField & 4) != 0) {
            cos.T(3, this.count);
        }
        if ((this.bitField & 8) != 0) {
            cos.a0(4, this.timestamp);
        }
        if ((this.bitField & 16) != 0) {
            cos.a0(5, this.offset);
        }
        if ((this.bitField & 32) != 0) {
            cos.O(this.ratio, 6);
        }
        if ((this.bitField & 64) != 0) {
            cos.O(this.factor, 7);
        }
        if ((this.bitField & 128) != 0) {
            cos.O(this.weight, 8);
        }
        if ((this.bitField & 256) != 0) {
            cos.a0(9, this.revision);
        }
        if ((this.bitField & 512) != 0) {
            K3.T1_2.B(cos, 10, this.group);
        }
        if ((this.bitField & 1024) != 0) {
            cos.a0(11, this.size);
        }
        if ((this.bitField & 2048) != 0) {
            cos.O(this.score, 12);
        }
        for (int i = 0; i < this.items.size(); i++) {
            cos.V(13, (K3.g2_2) this.items.get(i));
        }
        if ((this.bitField & 4096) != 0) {
            K3.T1_2.B(cos, 14, this.kind);
        }
        if ((this.bitField & 8192) != 0) {
            K3.T1_2.B(cos, 15, this.note);
        }
        if ((this.bitField & 16384) != 0) {
            K3.T1_2.B(cos, 16, this.extra);
        }
        this.l.f(cos);
    }

    public final boolean hasName() {
        return (this.bitField & 0x00000001) != 0;
    }

    public final String getName() {
        Object ref = this.name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // A byte string is decoded each call; the decoded String is cached only when bs.k()
            // holds, so other byte content is decoded again on every read.
            K3.j_2 bs = (K3.j_2) ref;
            String s = bs.n();
            if (bs.k()) {
                this.name = s;
            }
            return s;
        }
    }


    public final boolean hasId() {
        return (this.bitField & 2) != 0;
    }

    public final String getId() {
        Object ref = this.id;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            K3.j_2 bs = (K3.j_2) ref;
            String s = bs.n();
            if (bs.k()) {
                this.id = s;
            }
            return s;
        }
    }

    public final boolean hasCount() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasOffset() {
        return (this.bitField & 16) != 0;
    }

    public final boolean hasRatio() {
        return (this.bitField & 32) != 0;
    }

    public final boolean hasFactor() {
        return (this.bitField & 64) != 0;
    }

    public final boolean hasWeight() {
        return (this.bitField & 128) != 0;
    }

    public final boolean hasRevision() {
        return (this.bitField & 256) != 0;
    }

    public final boolean hasGroup() {
        return (this.bitField & 512) != 0;
    }

    public final String getGroup() {
        Object ref = this.group;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            K3.j_2 bs = (K3.j_2) ref;
            String s = bs.n();
            if (bs.k()) {
                this.group = s;
            }
            return s;
        }
    }

    public final boolean hasSize() {
        return (this.bitField & 1024) != 0;
    }

    public final boolean hasScore() {
        return (this.bitField & 2048) != 0;
    }

    public final boolean hasKind() {
        return (this.bitField & 4096) != 0;
    }

    public final String getKind() {
        Object ref = this.kind;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            K3.j_2 bs = (K3.j_2) ref;
            String s = bs.n();
            if (bs.k()) {
                this.kind = s;
            }
            return s;
        }
    }

    public final boolean hasNote() {
        return (this.bitField & 8192) != 0;
    }

    public final String getNote() {
        Object ref = this.note;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            K3.j_2 bs = (K3.j_2) ref;
            String s = bs.n();
            if (bs.k()) {
                this.note = s;
            }
            return s;
        }
    }

    public final boolean hasExtra() {
        return (this.bitField & 16384) != 0;
    }

    public final String getExtra() {
        Object ref = this.extra;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            K3.j_2 bs = (K3.j_2) ref;
            String s = bs.n();
            if (bs.k()) {
                this.extra = s;
            }
            return s;
        }
    }
}
