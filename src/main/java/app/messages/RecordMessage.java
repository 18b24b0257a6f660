/*
 * Protobuf message with fifteen fields whose presence is tracked in bitField0, one bit per field
 * number. f() writes the present fields in field-number order followed by this.l, and a() computes
 * the matching byte size and caches it in this.k. The four text fields hold either a String or raw
 * K3.j_2 bytes, and their getters turn the value into a String. l() requires id, plus a valid
 * options when options is present, and caches its answer in memoizedIsInitialized. equals and
 * hashCode take each field into account only when it is present, and the hash is cached in this.j.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class RecordMessage extends K3.T1_2 {
    /**
     * Shared empty instance returned by b(); c() and o() build new builders from it.
     */
    public static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
    public static final RecordMessageParser PARSER = new RecordMessageParser();

    /**
     * Field n is present when bit 1 << (n - 1) is set: id is field 1 at bit 1, options is field 12
     * at bit 2048 and description is field 15 at bit 16384.
     */
    public int bitField0;
    public int id;
    public long timestamp;
    public long duration;
    public long elapsed;
    public int level;
    public int mode;
    public int priority;
    public long offset;
    public int version;
    public TrackerStats options;
    public int position;
    /**
     * -1 means not yet checked, 0 failed and 1 passed; l() fills it on first use.
     */
    public byte memoizedIsInitialized;
    /**
     * Each text field holds a String or a K3.j_2, and its getter may replace the bytes with the
     * String from n(); volatile makes that replacement visible across threads.
     */
    public volatile Serializable label;
    public volatile Serializable note;
    public volatile Serializable title;
    public volatile Serializable description;

    public RecordMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.label = "";
        this.note = "";
        this.title = "";
        this.description = "";
    }

    public RecordMessage(K3.F1_2 builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    @Override
    public final boolean l() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Without id the check fails; with id it passes unless options is present and its own l()
        // is false. Example: id set and options absent gives 1.
        if (!hasId()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (!hasOptions() || getOptions().l()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        // Each field is written only when its bit is set, in ascending field number from 1 to 15,
        // and this.l is written last.
        if ((this.bitField0 & 1) != 0) {
            output.T(1, this.id);
        }
        if ((this.bitField0 & 2) != 0) {
            K3.T1_2.B(output, 2, this.label);
        }
        if ((this.bitField0 & 4) != 0) {
            K3.T1_2.B(output, 3, this.note);
        }
        if ((this.bitField0 & 8) != 0) {
            output.a0(4, this.timestamp);
        }
        if ((this.bitField0 & 16) != 0) {
            output.a0(5, this.duration);
        }
        if ((this.bitField0 & 32) != 0) {
            output.a0(6, this.elapsed);
        }
        if ((this.bitField0 & 64) != 0) {
            output.T(7, this.level);
        }
        if ((this.bitField0 & 128) != 0) {
            output.T(8, this.mode);
        }
        if ((this.bitField0 & 256) != 0) {
            output.T(9, this.priority);
        }
        if ((this.bitField0 & 512) != 0) {
            output.a0(10, this.offset);
        }
        if ((this.bitField0 & 1024) != 0) {
            output.T(11, this.version);
        }
        if ((this.bitField0 & 2048) != 0) {
            output.V(12, getOptions());
        }
        if ((this.bitField0 & 4096) != 0) {
            output.T(13, this.position);
        }
        if ((this.bitField0 & 8192) != 0) {
            K3.T1_2.B(output, 14, this.title);
        }
        if ((this.bitField0 & 16384) != 0) {
            K3.T1_2.B(output, 15, this.description);
        }
        this.l.f(output);
    }

    @Override
    public final int a() {
        // this.k holds the cached size and is -1 when not yet computed; nothing in this class
        // resets it once it is set.
        int size = this.k;
        if (size != -1) {
            return size;
        }
        // Each present field adds its tagged encoded size and absent fields add nothing, so a
        // message with no bits set has just the size of this.l.
        int total = (this.bitField0 & 1) != 0 ? K3.n_2.z(1, this.id) : 0;
        if ((this.bitField0 & 2) != 0) {
            total += K3.T1_2.t(2, this.label);
        }
        if ((this.bitField0 & 4) != 0) {
            total += K3.T1_2.t(3, this.note);
        }
        if ((this.bitField0 & 8) != 0) {
            total += K3.n_2.B(4, this.timestamp);
        }
        if ((this.bitField0 & 16) != 0) {
            total += K3.n_2.B(5, this.duration);
        }
        if ((this.bitField0 & 32) != 0) {
            total += K3.n_2.B(6, this.elapsed);
        }
        if ((this.bitField0 & 64) != 0) {
            total += K3.n_2.z(7, this.level);
        }
        if ((this.bitField0 & 128) != 0) {
            total += K3.n_2.z(8, this.mode);
        }
        if ((this.bitField0 & 256) != 0) {
            total += K3.n_2.z(9, this.priority);
        }
        if ((this.bitField0 & 512) != 0) {
            total += K3.n_2.B(10, this.offset);
        }
        if ((this.bitField0 & 1024) != 0) {
            total += K3.n_2.z(11, this.version);
        }
        if ((this.bitField0 & 2048) != 0) {
            total += K3.n_2.C(12, getOptions());
        }
        if ((this.bitField0 & 4096) != 0) {
            total += K3.n_2.z(13, this.position);
        }
        if ((this.bitField0 & 8192) != 0) {
            total += K3.T1_2.t(14, this.title);
        }
        if ((this.bitField0 & 16384) != 0) {
            total += K3.T1_2.t(15, this.description);
        }
        int a = total + this.l.a();
        this.k = a;
        return a;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = TrackProto.TRACK_DETAIL_FIELD_ACCESSORS;
        table.c(RecordMessage.class, RecordMessageBuilder.class);
        return table;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        // The new builder's four string fields start as empty strings rather than null.
        RecordMessageBuilder dataBuilder = new RecordMessageBuilder(parent);
        dataBuilder.serial = "";
        dataBuilder.acknowledgement = "";
        dataBuilder.data = "";
        dataBuilder.extra = "";
        return dataBuilder;
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final K3.a_2 o() {
        // Built from DEFAULT_INSTANCE, so the result starts empty whatever this message holds.
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final RecordMessageBuilder c() {
        // The default instance yields a fresh builder with nothing to copy; any other instance is
        // copied into a new builder through mergeFrom.
        if (this == DEFAULT_INSTANCE) {
            return new RecordMessageBuilder();
        }
        RecordMessageBuilder dataBuilder = new RecordMessageBuilder();
        dataBuilder.mergeFrom(this);
        return dataBuilder;
    }

    public final String getTitle() {
        // The String from bytes.n() replaces the stored bytes only when bytes.k() is true;
        // otherwise the bytes stay and each call converts again. getNote, getDescription and
        // getLabel follow the same steps.
        Serializable value = this.title;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String s = bytes.n();
        if (bytes.k()) {
            this.title = s;
        }
        return s;
    }

    public final String getNote() {
        Serializable value = this.note;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String s = bytes.n();
        if (bytes.k()) {
            this.note = s;
        }
        return s;
    }

    public final String getDescription() {
        Serializable value = this.description;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String s = bytes.n();
        if (bytes.k()) {
            this.description = s;
        }
        return s;
    }

    public final String getLabel() {
        Serializable value = this.label;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String s = bytes.n();
        if (bytes.k()) {
            this.label = s;
        }
        return s;
    }

    public final TrackerStats getOptions() {
        // When options is missing, TrackerStats.DEFAULT_INSTANCE comes back, so callers get a
        // message object instead of null.
        TrackerStats options = this.options;
        return options == null ? TrackerStats.DEFAULT_INSTANCE : options;
    }

    /**
     * Each has* method tests one bit of bitField0; equals and hashCode rely on these methods
     * rather than on the raw bits.
     */
    public final boolean hasTitle() {
        return (this.bitField0 & 8192) != 0;
    }

    public final boolean hasNote() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasDescription() {
        return (this.bitField0 & 16384) != 0;
    }

    public final boolean hasElapsed() {
        return (this.bitField0 & 32) != 0;
    }

    public final boolean hasDuration() {
        return (this.bitField0 & 16) != 0;
    }

    public final boolean hasPosition() {
        return (this.bitField0 & 4096) != 0;
    }

    public final boolean hasPriority() {
        return (this.bitField0 & 256) != 0;
    }

    public final boolean hasId() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasOffset() {
        return (this.bitField0 & 512) != 0;
    }

    public final boolean hasMode() {
        return (this.bitField0 & 128) != 0;
    }

    public final boolean hasLevel() {
        return (this.bitField0 & 64) != 0;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasVersion() {
        return (this.bitField0 & 1024) != 0;
    }

    public final boolean hasOptions() {
        return (this.bitField0 & 2048) != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RecordMessage)) {
            return super.equals(obj);
        }
        RecordMessage other = (RecordMessage) obj;
        // Fields are compared in field order. Both sides must agree on presence, and values are
        // compared only when present, so differing values behind a clear bit are ignored. Each if
        // joins one field's value test with the next field's presence test.
        if (hasId() != other.hasId()) {
            return false;
        }
        if ((hasId() && this.id != other.id) || hasLabel() != other.hasLabel()) {
            return false;
        }
        // Text fields are compared through their getters, so a stored String and stored bytes
        // whose n() gives the same String count as equal.
        if ((hasLabel() && !getLabel().equals(other.getLabel())) || hasNote() != other.hasNote()) {
            return false;
        }
        if ((hasNote() && !getNote().equals(other.getNote())) || hasTimestamp() != other.hasTimestamp()) {
            return false;
        }
        if ((hasTimestamp() && this.timestamp != other.timestamp) || hasDuration() != other.hasDuration()) {
            return false;
        }
        if ((hasDuration() && this.duration != other.duration) || hasElapsed() != other.hasElapsed()) {
            return false;
        }
        if ((hasElapsed() && this.elapsed != other.elapsed) || hasLevel() != other.hasLevel()) {
            return false;
        }
        if ((hasLevel() && this.level != other.level) || hasMode() != other.hasMode()) {
            return false;
        }
        if ((hasMode() && this.mode != other.mode) || hasPriority() != other.hasPriority()) {
            return false;
        }
        if ((hasPriority() && this.priority != other.priority) || hasOffset() != other.hasOffset()) {
            return false;
        }
        if ((hasOffset() && this.offset != other.offset) || hasVersion() != other.hasVersion()) {
            return false;
        }
        if ((hasVersion() && this.version != other.version) || hasOptions() != other.hasOptions()) {
            return false;
        }
        if ((hasOptions() && !getOptions().equals(other.getOptions())) || hasPosition() != other.hasPosition()) {
            return false;
        }
        if ((hasPosition() && this.position != other.position) || hasTitle() != other.hasTitle()) {
            return false;
        }
        if ((hasTitle() && !getTitle().equals(other.getTitle())) || hasDescription() != other.hasDescription()) {
            return false;
        }
        // The last step checks description and then requires this.l to equal other.l.
        if ((!hasDescription() || getDescription().equals(other.getDescription())) && this.l.equals(other.l)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // this.j caches the hash, with 0 meaning not computed, so a hash that works out to 0 is
        // recomputed on each call.
        int i = this.j;
        if (i != 0) {
            return i;
        }
        // Starting from the descriptor's hash plus 779, each present field is mixed in as (h * 37
        // + fieldNumber) * 53 + valueHash. Example: with only id = 5 set and descriptor hash D, h
        // = ((D + 779) * 37 + 1) * 53 + 5, and the result is h * 29 + this.l.hashCode().
        int hashCode = TrackProto.TRACK_DETAIL_DESCRIPTOR.hashCode() + 779;
        if (hasId()) {
            hashCode = (((hashCode * 37) + 1) * 53) + this.id;
        }
        if (hasLabel()) {
            hashCode = (((hashCode * 37) + 2) * 53) + getLabel().hashCode();
        }
        if (hasNote()) {
            hashCode = (((hashCode * 37) + 3) * 53) + getNote().hashCode();
        }
        if (hasTimestamp()) {
            hashCode = (((hashCode * 37) + 4) * 53) + K3.Y1_2.b(this.timestamp);
        }
        if (hasDuration()) {
            hashCode = (((hashCode * 37) + 5) * 53) + K3.Y1_2.b(this.duration);
        }
        if (hasElapsed()) {
            hashCode = (((hashCode * 37) + 6) * 53) + K3.Y1_2.b(this.elapsed);
        }
        if (hasLevel()) {
            hashCode = (((hashCode * 37) + 7) * 53) + this.level;
        }
        if (hasMode()) {
            hashCode = (((hashCode * 37) + 8) * 53) + this.mode;
        }
        if (hasPriority()) {
            hashCode = (((hashCode * 37) + 9) * 53) + this.priority;
        }
        if (hasOffset()) {
            hashCode = (((hashCode * 37) + 10) * 53) + K3.Y1_2.b(this.offset);
        }
        if (hasVersion()) {
            hashCode = (((hashCode * 37) + 11) * 53) + this.version;
        }
        if (hasOptions()) {
            hashCode = (((hashCode * 37) + 12) * 53) + getOptions().hashCode();
        }
        if (hasPosition()) {
            hashCode = (((hashCode * 37) + 13) * 53) + this.position;
        }
        if (hasTitle()) {
            hashCode = (((hashCode * 37) + 14) * 53) + getTitle().hashCode();
        }
        if (hasDescription()) {
            hashCode = (((hashCode * 37) + 15) * 53) + getDescription().hashCode();
        }
        int hashCode2 = (hashCode * 29) + this.l.hashCode();
        this.j = hashCode2;
        return hashCode2;
    }
}
