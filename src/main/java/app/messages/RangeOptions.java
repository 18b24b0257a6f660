/*
 * Immutable message with two optional nested messages and an optional int: bounds is field 1
 * (presence bit 1), range is field 2 (bit 2) and count is field 3 (bit 4). a(), f(), equals and
 * hashCode visit the fields in that order and skip absent ones. getBounds and getRange return
 * default instances for null fields, so none of these methods meets a null. l() caches whether the
 * present nested messages are themselves complete; count plays no part in it. c() and o() give a
 * RangeOptionsBuilder, either filled from this message or empty.
 */
package app.messages;


import java.io.IOException;

public final class RangeOptions extends K3.T1_2 {
    public static final RangeOptionsParser PARSER = new RangeOptionsParser();
    public static final RangeOptions DEFAULT_INSTANCE = new RangeOptions();
    public int count;
    public RecordMessage4 bounds;
    public InnerMessage2 range;
    public byte memoizedIsInitialized;
    /**
     * Each bit marks one field. For example, presenceBits = 5 means bounds and count are set and
     * range is not.
     */
    public int presenceBits;

    public RangeOptions() {
        this.memoizedIsInitialized = (byte) -1;
    }

    public final boolean hasCount() {
        return (this.presenceBits & 4) != 0;
    }

    public final boolean hasRange() {
        return (this.presenceBits & 2) != 0;
    }

    public final boolean hasBounds() {
        return (this.presenceBits & 1) != 0;
    }

    @Override
    public final RangeOptionsBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new RangeOptionsBuilder();
        }
        RangeOptionsBuilder b = new RangeOptionsBuilder();
        // Copies this message's set fields into the new builder through mergeReport.
        b.mergeReport(this);
        return b;
    }

    @Override
    public final int a() {
        // Same caching as the hash, except that -1, not 0, means the size has not been computed
        // yet.
        int size = this.k;
        if (size != -1) {
            return size;
        }
        int fieldsSize = 0;
        if ((this.presenceBits & 1) != 0) {
            // Nested messages are sized through the getters, so a set bit with a null field is
            // sized as the default instance.
            fieldsSize = 0 + K3.n_2.C(1, getBounds());
        }
        if ((this.presenceBits & 2) != 0) {
            fieldsSize += K3.n_2.C(2, getRange());
        }
        if ((this.presenceBits & 4) != 0) {
            fieldsSize += K3.n_2.z(3, this.count);
        }
        int totalSize = fieldsSize + this.l.a();
        this.k = totalSize;
        return totalSize;
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RangeOptions)) {
            return super.equals(other);
        }
        RangeOptions message = (RangeOptions) other;
        if (hasBounds() != message.hasBounds()) {
            return false;
        }
        // Nested messages are compared with their own equals only when both sides have them, so
        // two messages that both lack range match whatever their range fields hold.
        if (hasBounds() && !getBounds().equals(message.getBounds())) {
            return false;
        }
        if (hasRange() != message.hasRange()) {
            return false;
        }
        if (hasRange() && !getRange().equals(message.getRange())) {
            return false;
        }
        if (hasCount() != message.hasCount()) {
            return false;
        }
        if (hasCount() && this.count != message.count) {
            return false;
        }
        if (this.l.equals(message.l)) {
            return true;
        }
        return false;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((this.presenceBits & 1) != 0) {
            output.V(1, getBounds());
        }
        if ((this.presenceBits & 2) != 0) {
            output.V(2, getRange());
        }
        if ((this.presenceBits & 4) != 0) {
            output.T(3, this.count);
        }
        this.l.f(output);
    }

    @Override
    public final int hashCode() {
        int i = this.j;
        if (i != 0) {
            return i;
        }
        // The hash starts from the descriptor's hash and adds each present field with its field
        // number, in the order 1, 2, 3. It then adds l's hash and caches the result in j, where 0
        // means not yet computed.
        int hash = VehicleProto.vehiclesDescriptor.hashCode() + 779;
        if (hasBounds()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + getBounds().hashCode();
        }
        if (hasRange()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + getRange().hashCode();
        }
        if (hasCount()) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + this.count;
        }
        int result = this.l.hashCode() + hash * 29;
        this.j = result;
        return result;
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
        // Only present nested messages are checked. For example, a bounds that is present but
        // incomplete gives false and caches 0, while a message with no fields set passes.
        if (hasBounds() && !getBounds().l()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasRange() && !getRange().l()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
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
    public final K3.S1_2 w() {
        K3.S1_2 table = VehicleProto.vehiclesAccessorTable;
        table.c(RangeOptions.class, RangeOptionsBuilder.class);
        return table;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new RangeOptionsBuilder(parent);
    }

    public RangeOptions(K3.F1_2 builder) {
        super(builder);
    }

    /**
     * Never returns null: an unset range reads as InnerMessage2.defaultInstance.
     */
    public final InnerMessage2 getRange() {
        InnerMessage2 range = this.range;
        if (range == null) {
            return InnerMessage2.defaultInstance;
        }
        return range;
    }

    public final RecordMessage4 getBounds() {
        RecordMessage4 bounds = this.bounds;
        if (bounds == null) {
            return RecordMessage4.DEFAULT_INSTANCE;
        }
        return bounds;
    }
}
