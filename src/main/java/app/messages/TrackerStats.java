/*
 * Holds eleven optional statistics fields: three int counts, five long totals, a boolean and two
 * doubles. Presence is tracked in bitField0, one bit per field in field-number order from 0x1 to
 * 0x400. Serialized size, output, equality and hashing all walk the same bits, and l() requires
 * all eleven to be present. Size, hash and the initialization result are memoized in k, j and
 * memoizedIsInitialized. Builders come from c(), q(), o() and y(), and parsing goes through
 * PARSER.
 */
package app.messages;

import java.io.IOException;


public final class TrackerStats extends K3.T1_2 {

    /**
     * PARSER is assigned only in the static block below, so it is still null while
     * DEFAULT_INSTANCE is constructed on the next line.
     */
    public static final TrackerStatsParser PARSER;
    public static final TrackerStats DEFAULT_INSTANCE = new TrackerStats();

    static {
        PARSER = new TrackerStatsParser();
    }

    /**
     * Bits by field number: 0x1 firstCount, 0x2 secondCount, 0x4 firstTotal, 0x8 secondTotal, 0x10
     * thirdTotal, 0x20 fourthTotal, 0x40 fifthTotal, 0x80 thirdCount, 0x100 enabled, 0x200 ratio,
     * 0x400 score.
     */
    public int bitField0;
    public int firstCount;
    public int secondCount;
    public long firstTotal;
    public long secondTotal;
    public long thirdTotal;
    public long fourthTotal;
    public long fifthTotal;
    public int thirdCount;
    public boolean enabled;
    public double ratio;
    public double score;
    /**
     * 1 means initialized, 0 means not initialized, and -1 means not yet checked.
     */
    public byte memoizedIsInitialized;

    public TrackerStats() {
        memoizedIsInitialized = -1;
    }

    /**
     * Unlike the no-argument constructor, this leaves memoizedIsInitialized at Java's default 0,
     * which l() returns as false without checking unless the caller sets it to -1.
     */
    public TrackerStats(K3.F1_2 builder) {
        super(builder);
    }

    public final boolean hasRatio() {
        return (bitField0 & 0x200) != 0;
    }

    public final boolean hasFifthTotal() {
        return (bitField0 & 0x40) != 0;
    }

    public final boolean hasScore() {
        return (bitField0 & 0x400) != 0;
    }

    public final boolean hasThirdCount() {
        return (bitField0 & 0x80) != 0;
    }

    public final boolean hasThirdTotal() {
        return (bitField0 & 0x10) != 0;
    }

    public final boolean hasFirstCount() {
        return (bitField0 & 1) != 0;
    }

    public final boolean hasFourthTotal() {
        return (bitField0 & 0x20) != 0;
    }

    public final boolean hasEnabled() {
        return (bitField0 & 0x100) != 0;
    }

    public final boolean hasFirstTotal() {
        return (bitField0 & 4) != 0;
    }

    public final boolean hasSecondTotal() {
        return (bitField0 & 8) != 0;
    }

    public final boolean hasSecondCount() {
        return (bitField0 & 2) != 0;
    }

    @Override
    public final TrackerStatsBuilder c() {
        // The default instance has nothing to copy, so an empty builder is returned without a
        // merge.
        if (this == DEFAULT_INSTANCE) {
            return new TrackerStatsBuilder();
        }
        TrackerStatsBuilder builder = new TrackerStatsBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int a() {
        // -1 means the size has not been computed. Once stored in k, the size is returned as is,
        // so changing a field after the first call does not change the result.
        int memoizedSize = this.k;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size;
        // The first field sets size directly, so the sum starts at 0 when field 1 is absent.
        if ((bitField0 & 1) != 0) {
            size = K3.n_2.z(1, firstCount);
        } else {
            size = 0;
        }
        if ((bitField0 & 2) != 0) {
            size += K3.n_2.z(2, secondCount);
        }
        if ((bitField0 & 4) != 0) {
            size += K3.n_2.B(3, firstTotal);
        }
        if ((bitField0 & 8) != 0) {
            size += K3.n_2.B(4, secondTotal);
        }
        if ((bitField0 & 0x10) != 0) {
            size += K3.n_2.B(5, thirdTotal);
        }
        if ((bitField0 & 0x20) != 0) {
            size += K3.n_2.B(6, fourthTotal);
        }
        if ((bitField0 & 0x40) != 0) {
            size += K3.n_2.B(7, fifthTotal);
        }
        if ((bitField0 & 0x80) != 0) {
            size += K3.n_2.z(8, thirdCount);
        }
        if ((bitField0 & 0x100) != 0) {
            // Fields 9 to 11 pass only the field number, so their size does not depend on their
            // value.
            size += K3.n_2.v(9);
        }
        if ((bitField0 & 0x200) != 0) {
            size += K3.n_2.x(10);
        }
        if ((bitField0 & 0x400) != 0) {
            size += K3.n_2.x(11);
        }
        // The size of the unknown fields in l is added to the total.
        return this.k = l.a() + size;
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.B2_2 d() {
        return l;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TrackerStats)) {
            // An object of another type falls back to the superclass comparison.
            return super.equals(o);
        }
        TrackerStats other = (TrackerStats) o;
        if (hasFirstCount() != other.hasFirstCount()) {
            return false;
        }
        // Values are compared only when present, so two messages that both lack a field still
        // match even if the leftover values differ.
        if (hasFirstCount() && firstCount != other.firstCount) {
            return false;
        }
        if (hasSecondCount() != other.hasSecondCount()) {
            return false;
        }
        if (hasSecondCount() && secondCount != other.secondCount) {
            return false;
        }
        if (hasFirstTotal() != other.hasFirstTotal()) {
            return false;
        }
        if (hasFirstTotal() && firstTotal != other.firstTotal) {
            return false;
        }
        if (hasSecondTotal() != other.hasSecondTotal()) {
            return false;
        }
        if (hasSecondTotal() && secondTotal != other.secondTotal) {
            return false;
        }
        if (hasThirdTotal() != other.hasThirdTotal()) {
            return false;
        }
        if (hasThirdTotal() && thirdTotal != other.thirdTotal) {
            return false;
        }
        if (hasFourthTotal() != other.hasFourthTotal()) {
            return false;
        }
        if (hasFourthTotal() && fourthTotal != other.fourthTotal) {
            return false;
        }
        if (hasFifthTotal() != other.hasFifthTotal()) {
            return false;
        }
        if (hasFifthTotal() && fifthTotal != other.fifthTotal) {
            return false;
        }
        if (hasThirdCount() != other.hasThirdCount()) {
            return false;
        }
        if (hasThirdCount() && thirdCount != other.thirdCount) {
            return false;
        }
        if (hasEnabled() != other.hasEnabled()) {
            return false;
        }
        if (hasEnabled() && enabled != other.enabled) {
            return false;
        }
        if (hasRatio() != other.hasRatio()) {
            return false;
        }
        // doubleToLongBits makes NaN equal to NaN and tells 0.0 from -0.0, which == does not.
        if (hasRatio() && Double.doubleToLongBits(ratio) != Double.doubleToLongBits(other.ratio)) {
            return false;
        }
        if (hasScore() != other.hasScore()) {
            return false;
        }
        if (hasScore() && Double.doubleToLongBits(score) != Double.doubleToLongBits(other.score)) {
            return false;
        }
        // The unknown fields must match too.
        if (!l.equals(other.l)) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        // Fields are written in field-number order 1 to 11, each only when its bit is set, and the
        // unknown fields come last.
        if ((bitField0 & 1) != 0) {
            output.T(1, firstCount);
        }
        if ((bitField0 & 2) != 0) {
            output.T(2, secondCount);
        }
        if ((bitField0 & 4) != 0) {
            output.a0(3, firstTotal);
        }
        if ((bitField0 & 8) != 0) {
            output.a0(4, secondTotal);
        }
        if ((bitField0 & 0x10) != 0) {
            output.a0(5, thirdTotal);
        }
        if ((bitField0 & 0x20) != 0) {
            output.a0(6, fourthTotal);
        }
        if ((bitField0 & 0x40) != 0) {
            output.a0(7, fifthTotal);
        }
        if ((bitField0 & 0x80) != 0) {
            output.T(8, thirdCount);
        }
        if ((bitField0 & 0x100) != 0) {
            output.L(9, enabled);
        }
        if ((bitField0 & 0x200) != 0) {
            output.O(ratio, 10);
        }
        if ((bitField0 & 0x400) != 0) {
            output.O(score, 11);
        }
        l.f(output);
    }

    @Override
    public final int hashCode() {
        // 0 means not computed, so a hash that really comes out as 0 is recomputed on every call.
        int memoizedHash = this.j;
        if (memoizedHash != 0) {
            return memoizedHash;
        }
        // 779 is 19 × 41. It is added to the descriptor's hash as the starting value.
        int hash = StatsProto.trackerStatsDescriptor.hashCode() + 779;
        if (hasFirstCount()) {
            // Each present field mixes in its field number through HashCombiner.combine with 37
            // and 53 and then adds its value. Long and boolean values go through K3.Y1_2 first.
            hash = HashCombiner.combine(hash, 37, 1, 53) + firstCount;
        }
        if (hasSecondCount()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + secondCount;
        }
        if (hasFirstTotal()) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + K3.Y1_2.b(firstTotal);
        }
        if (hasSecondTotal()) {
            hash = HashCombiner.combine(hash, 37, 4, 53) + K3.Y1_2.b(secondTotal);
        }
        if (hasThirdTotal()) {
            hash = HashCombiner.combine(hash, 37, 5, 53) + K3.Y1_2.b(thirdTotal);
        }
        if (hasFourthTotal()) {
            hash = HashCombiner.combine(hash, 37, 6, 53) + K3.Y1_2.b(fourthTotal);
        }
        if (hasFifthTotal()) {
            hash = HashCombiner.combine(hash, 37, 7, 53) + K3.Y1_2.b(fifthTotal);
        }
        if (hasThirdCount()) {
            hash = HashCombiner.combine(hash, 37, 8, 53) + thirdCount;
        }
        if (hasEnabled()) {
            hash = HashCombiner.combine(hash, 37, 9, 53) + K3.Y1_2.a(enabled);
        }
        if (hasRatio()) {
            // Doubles are not added directly. Utils.hashDouble takes the combined seed and returns
            // the new hash.
            int seed = HashCombiner.combine(hash, 37, 10, 53);
            hash = Utils.hashDouble(ratio, seed);
        }
        if (hasScore()) {
            int seed = HashCombiner.combine(hash, 37, 11, 53);
            hash = Utils.hashDouble(score, seed);
        }
        // The field hash is scaled by 29, the unknown fields' hash is added, and the sum is stored
        // in j.
        int scaled = hash * 29;
        return this.j = l.hashCode() + scaled;
    }

    @Override
    public final boolean l() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // Any single missing field stores 0 and returns false. For example, bitField0 = 0x3FF has
        // every bit but score's and fails at the last check.
        if (!hasFirstCount()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasSecondCount()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasFirstTotal()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasSecondTotal()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasThirdTotal()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasFourthTotal()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasFifthTotal()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasThirdCount()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasEnabled()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasRatio()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasScore()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // This is reached only when all eleven bits are set, that is when bitField0 & 0x7FF equals
        // 0x7FF.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final K3.a_2 o() {
        // This returns a new empty builder, since c() on the default instance skips the merge.
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 q() {
        // This returns a builder preloaded with this message's fields.
        return c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 fieldTable = StatsProto.trackerStatsFieldTable;
        // c is called with both classes each time, before the shared table is returned.
        fieldTable.c(TrackerStats.class, TrackerStatsBuilder.class);
        return fieldTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new TrackerStatsBuilder(parent);
    }
}
