/*
 * Holds two optional int values, first and second. Bits 1 and 2 of bitField track whether each is
 * present, and they are written as field numbers 1 and 2. a() keeps its size total in k,
 * hashCode() keeps its result in j, and l() keeps its verdict in memoizedIsInitialized, so each is
 * worked out once per instance. f() writes the present fields in field-number order and then hands
 * the output to l. c() returns an empty builder for defaultInstance and otherwise a builder filled
 * by mergeFromDimensions.
 */
package app.messages;

import java.io.IOException;

public final class IntPair2 extends K3.T1_2 {
    public static final IntPair2 defaultInstance = new IntPair2();
    public static final IntPair2Parser parser = new IntPair2Parser();
    public int bitField;
    public int first;
    public byte memoizedIsInitialized;
    public int second;

    public IntPair2() {
        // A value of -1 means the check in l() has not run yet; 1 and 0 cache true and false.
        this.memoizedIsInitialized = -1;
    }

    public final boolean hasSecond() {
        return (this.bitField & 2) == 2;
    }

    public final boolean hasFirst() {
        return (this.bitField & 1) == 1;
    }

    @Override
    public final IntPair2Builder c() {
        // The shared default instance has nothing set, so a fresh builder is enough and the merge
        // is skipped.
        if (this == defaultInstance) {
            return new IntPair2Builder();
        }
        IntPair2Builder builder = new IntPair2Builder();
        builder.mergeFromDimensions(this);
        return builder;
    }

    @Override
    public final int a() {
        int size = this.k;
        // A stored value other than -1 is returned as is, so the sum below only runs while k still
        // holds -1.
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 1) == 1) {
            size = 0 + K3.n_2.z(1, this.first);
        }
        if ((this.bitField & 2) == 2) {
            size += K3.n_2.z(2, this.second);
        }
        // The value from l.a() is added to the field sizes, so anything held in l counts toward
        // the total.
        this.k = l.a() + size;
        return this.k;
    }

    @Override
    public final K3.c_2 b() {
        return defaultInstance;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntPair2)) {
            // An argument that is not an IntPair2 is left to the superclass comparison.
            return super.equals(obj);
        }
        IntPair2 other = (IntPair2) obj;
        // Presence must match, and values are compared only for a set field, so two unset fields
        // with different stored ints still count as equal.
        boolean result = hasFirst() == other.hasFirst();
        if (hasFirst()) {
            result = result && this.first == other.first;
        }
        result = result && hasSecond() == other.hasSecond();
        if (hasSecond()) {
            result = result && this.second == other.second;
        }
        return result && this.l.equals(other.l);
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((this.bitField & 1) == 1) {
            output.T(1, this.first);
        }
        if ((this.bitField & 2) == 2) {
            output.T(2, this.second);
        }
        this.l.f(output);
    }

    @Override
    public final int hashCode() {
        int hash = this.j;
        // Zero means not yet computed, so a hash that really works out to 0 is recomputed on every
        // call.
        if (hash != 0) {
            return hash;
        }
        // Seeded from the descriptor, then each present field is mixed in with its number
        hash = FileServiceDescriptors.destinationType.hashCode() + 779;
        if (hasFirst()) {
            // With first = 5 and running hash h, this step gives ((h*37)+1)*53+5, where 1 is the
            // field number; int overflow simply wraps.
            hash = ((hash * 37) + 1) * 53;
            hash += this.first;
        }
        if (hasSecond()) {
            hash = ((hash * 37) + 2) * 53;
            hash += this.second;
        }
        hash = (hash * 29) + this.l.hashCode();
        this.j = hash;
        return hash;
    }

    @Override
    public final boolean l() {
        if (this.memoizedIsInitialized == (byte) 1) {
            return true;
        }
        if (this.memoizedIsInitialized == (byte) 0) {
            return false;
        }
        // Both fields must be present; first alone, or neither, caches 0 and returns false.
        if (hasFirst()) {
            if (hasSecond()) {
                byte b = (byte) 1;
                this.memoizedIsInitialized = b;
                return true;
            }
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }

    @Override
    public final K3.a_2 o() {
        return defaultInstance.c();
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = FileServiceDescriptors.destinationFields;
        table.c(IntPair2.class, IntPair2Builder.class);
        return table;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new IntPair2Builder(parent);
    }

    public IntPair2(K3.F1_2 builder) {
        super(builder);
    }
}
