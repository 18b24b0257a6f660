/*
 * Holds two optional ints, first and second, each with a presence bit, plus the unknown-field set
 * l. a() and f() visit only the present fields, field 1 before field 2, followed by l, and equals
 * and hashCode likewise count a field only when its bit is set. l() reports the message as
 * initialized only when both fields are present, and caches the answer.
 */
package app.messages;

import java.io.IOException;

public final class IntPair extends K3.T1_2 {
    public final boolean hasFirst() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasSecond() {
        return (this.bitField & 2) != 0;
    }

    /**
     * Bit 1 marks first as present and bit 2 marks second; equals, hashCode, a() and f() ignore a
     * value whose bit is clear.
     */
    public int bitField;
    public int first;
    public int second;

    public static final IntPair defaultInstance = new IntPair();

    public static final IntPairParser parser = new IntPairParser();
    public byte memoizedIsInitialized;

    public IntPair(K3.F1_2 builder) {
        super(builder);
    }

    public IntPair() {
        this.memoizedIsInitialized = (byte) -1;
    }

    @Override
    public final IntPairBuilder c() {
        if (this == defaultInstance) {
            return new IntPairBuilder();
        }
        IntPairBuilder builder = new IntPairBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int a() {
        // k caches the result with -1 meaning not computed; each present field adds K3.n_2.z of
        // its field number and value, then l.a() is added.
        int i = this.k;
        if (i != -1) {
            return i;
        }
        int size;
        if ((this.bitField & 1) != 0) {
            size = K3.n_2.z(1, this.first);
        } else {
            size = 0;
        }
        if ((this.bitField & 2) != 0) {
            size += K3.n_2.z(2, this.second);
        }
        i = this.l.a() + size;
        this.k = i;
        return i;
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
        if (!(obj instanceof IntPair)) {
            return super.equals(obj);
        }
        IntPair intPair = (IntPair) obj;
        // Presence must match before values are compared, so an unset field and a set field
        // holding 0 differ.
        if (hasFirst() != intPair.hasFirst()) {
            return false;
        }
        if (hasFirst() && this.first != intPair.first) {
            return false;
        }
        if (hasSecond() != intPair.hasSecond()) {
            return false;
        }
        if (hasSecond() && this.second != intPair.second) {
            return false;
        }
        if (!this.l.equals(intPair.l)) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((this.bitField & 1) != 0) {
            output.T(1, this.first);
        }
        if ((this.bitField & 2) != 0) {
            output.T(2, this.second);
        }
        this.l.f(output);
    }

    @Override
    public final int hashCode() {
        int i = this.j;
        if (i != 0) {
            return i;
        }
        // Starts from 779 plus the descriptor hash, folds in each present field with its number 1
        // or 2, multiplies by 29 and adds the unknown-field hash; the result is cached in j.
        int hash = ProtocolDescriptors.messageType45.hashCode() + 779;
        if (hasFirst()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.first;
        }
        int combined = (hasSecond() ? HashCombiner.combine(hash, 37, 2, 53) + this.second : hash) * 29;
        i = this.l.hashCode() + combined;
        this.j = i;
        return i;
    }

    @Override
    public final boolean l() {
        // 1 and 0 are cached answers and -1 means unchecked; a message with only first set stores
        // 0 and returns false from then on.
        byte b = this.memoizedIsInitialized;
        if (b == (byte) 1) {
            return true;
        }
        if (b == (byte) 0) {
            return false;
        }
        if (!hasFirst()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        } else if (hasSecond()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        } else {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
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
        K3.S1_2 fieldAccessTable = ProtocolDescriptors.messageFields45;
        fieldAccessTable.c(IntPair.class, IntPairBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new IntPairBuilder(parent);
    }
}
