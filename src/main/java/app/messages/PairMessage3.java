/*
 * A message with two optional ints, firstInt at field 1 and secondInt at field 2, present when
 * bits 1 and 2 of bitField are set. a, f, equals and hashCode each handle only the present fields
 * and then l. a caches its size in k, and hashCode caches its result in j. l passes on every call
 * because neither field is required, and it caches that result in memoizedIsInitialized. c and y
 * create PairMessage3Builder instances, and c copies this message's values through mergeValues
 * unless this is the default instance.
 */
package app.messages;

import java.io.IOException;

public final class PairMessage3 
        extends K3.T1_2 {
    /**
     * Holds the presence bits: 1 for firstInt and 2 for secondInt.
     */
    public int bitField;
    public int firstInt;
    public int secondInt;
    public static final PairMessage3 defaultInstance = new PairMessage3();
    public static final PairMessage3Parser parser = new PairMessage3Parser();
    public byte memoizedIsInitialized;

    public PairMessage3() {
        this.memoizedIsInitialized = -1;
    }

    public final boolean hasSecondInt() {
        return (this.bitField & 2) != 0;
    }

    @Override
    public final PairMessage3Builder c() {
        // The default instance has no values to copy, so it gets a blank builder.
        if (this == defaultInstance) {
            return new PairMessage3Builder();
        }
        PairMessage3Builder builder = new PairMessage3Builder();
        builder.mergeValues(this);
        return builder;
    }

    @Override
    public final int a() {
        int n = this.k;
        // -1 means the size has not been computed yet.
        if (n != -1) {
            return n;
        }
        n = 0;
        if ((this.bitField & 1) != 0) {
            n += K3.n_2.z(1, this.firstInt);
        }
        if ((this.bitField & 2) != 0) {
            n += K3.n_2.z(2, this.secondInt);
        }
        return this.k = n + this.l.a();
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
        if (!(obj instanceof PairMessage3)) {
            return super.equals(obj);
        }
        PairMessage3 message = (PairMessage3)obj;
        // True when exactly one side has firstInt, which makes the two messages unequal. This is
        // the same test the hasSecondInt comparison below makes, written out on the raw bits.
        if ((this.bitField & 1) != 0 ? (message.bitField & 1) == 0 : (message.bitField & 1) != 0) {
            return false;
        }
        if ((this.bitField & 1) != 0) {
            // Values are compared only when both sides have the field, so a value left in an unset
            // field is ignored.
            if (this.firstInt != message.firstInt) {
                return false;
            }
        }
        if (this.hasSecondInt() != message.hasSecondInt()) {
            return false;
        }
        if (this.hasSecondInt()) {
            if (this.secondInt != message.secondInt) {
                return false;
            }
        }
        return this.l.equals(message.l);
    }

    @Override
    public final void f(K3.n_2 codedOutputStream) throws IOException {
        if ((this.bitField & 1) != 0) {
            // Writes each int with its field number first.
            codedOutputStream.T(1, this.firstInt);
        }
        if ((this.bitField & 2) != 0) {
            codedOutputStream.T(2, this.secondInt);
        }
        this.l.f(codedOutputStream);
    }

    @Override
    public final int hashCode() {
        int n = this.j;
        if (n != 0) {
            return n;
        }
        // Seeds the hash from the descriptor's hash, and each present int adds its value directly.
        // For example, with only firstInt = 5 set, the result is (combine(seed, 37, 1, 53) + 5) *
        // 29 plus the hash of l.
        n = ProtoDescriptors.messageDescriptor.hashCode() + 779;
        if ((this.bitField & 1) != 0) {
            n = HashCombiner.Combiner.combine(n, 37, 1, 53);
            n += this.firstInt;
        }
        if (this.hasSecondInt()) {
            n = HashCombiner.Combiner.combine(n, 37, 2, 53);
            n += this.secondInt;
        }
        int n2 = n * 29;
        // Caches the result in j. A result of 0 is treated as not computed and recomputed on the
        // next call.
        this.j = n2 += this.l.hashCode();
        return n2;
    }

    @Override
    public final boolean l() {
        byte by = this.memoizedIsInitialized;
        if (by == 1) {
            return true;
        }
        if (by == 0) {
            return false;
        }
        // No field is required, so the first call caches 1 and every call passes.
        this.memoizedIsInitialized = (byte)1;
        return true;
    }

    @Override
    public final K3.a_2 o() {
        return defaultInstance.c();
    }

    @Override
    public final K3.a_2 q() {
        return this.c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 fieldAccessTable = ProtoDescriptors.messageAccessorTable;
        fieldAccessTable.c(PairMessage3.class, PairMessage3Builder.class);
        return fieldAccessTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        // The builder is created empty. Only c copies this message's values.
        return new PairMessage3Builder(parent);
    }

    public PairMessage3(K3.F1_2 abstractBuilder) {
        super(abstractBuilder);
    }

}
