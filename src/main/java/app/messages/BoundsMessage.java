/*
 * Holds two optional int values, first and second, whose presence is tracked by bits 0x1 and 0x2
 * of bitField0; a value counts only once its bit is set. Size, hash code and the l() result are
 * each computed on first use and cached on the instance. f writes and a sizes the set values in
 * the same order, field 1 then field 2, followed by l. c returns a BoundsMessageBuilder filled
 * through mergeFromPair, and l() is true only when both values are present.
 */
package app.messages;

import java.io.IOException;


    public final class BoundsMessage extends K3.T1_2 {
        public static final BoundsMessage DEFAULT_INSTANCE;
        public static final BoundsMessageParser PARSER;
        public int bitField0;
        public int first;
        public int second;
        /**
         * Caches the result of l(): -1 not yet computed, 0 false, 1 true.
         */
        public byte memoizedIsInitialized;

        public BoundsMessage() {
            this.memoizedIsInitialized = -1;
        }

        /**
         * Unlike the no-argument constructor, this leaves memoizedIsInitialized at Java's default
         * 0, which l() reads as a cached false until it is reset to -1.
         */
        public BoundsMessage(final K3.F1_2 builder) {
            super(builder);
        }

        public final boolean hasFirst() {
            return (this.bitField0 & 0x1) != 0x0;
        }

        public final boolean hasSecond() {
            return (this.bitField0 & 0x2) != 0x0;
        }

        @Override
        public final BoundsMessageBuilder c() {
            // The default instance has nothing set, so an empty builder is returned without a
            // merge.
            if (this == BoundsMessage.DEFAULT_INSTANCE) {
                return new BoundsMessageBuilder();
            }
            final BoundsMessageBuilder intPairBuilder = new BoundsMessageBuilder();
            intPairBuilder.mergeFromPair(this);
            return intPairBuilder;
        }

        @Override
        public final int a() {
            final int memoizedSize = this.k;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int memoizedSize2 = 0;
            // The sum starts at 0, so the first term is assigned rather than added; with only
            // second set, the total is z(2, second) plus l.a().
            if ((this.bitField0 & 0x1) != 0x0) {
                memoizedSize2 = K3.n_2.z(1, this.first);
            }
            if ((this.bitField0 & 0x2) != 0x0) {
                memoizedSize2 += K3.n_2.z(2, this.second);
            }
            return this.k = this.l.a() + memoizedSize2;
        }

        @Override
        public final K3.c_2 b() {
            return BoundsMessage.DEFAULT_INSTANCE;
        }

        @Override
        public final K3.B2_2 d() {
            return this.l;
        }

        @Override
        public final boolean equals(final Object x) {
            if (x == this) {
                return true;
            }
            if (!(x instanceof BoundsMessage)) {
                return super.equals(x);
            }
            final BoundsMessage boundsMessage = (BoundsMessage)x;
            // Values are compared only when present, so two messages with first unset but
            // different leftover first ints still compare equal.
            return this.hasFirst() == boundsMessage.hasFirst() && (!this.hasFirst() || this.first == boundsMessage.first) && this.hasSecond() == boundsMessage.hasSecond() && (!this.hasSecond() || this.second == boundsMessage.second) && this.l.equals(boundsMessage.l);
        }

        @Override
        public final void f(final K3.n_2 codedOutputStream) throws IOException {
            if ((this.bitField0 & 0x1) != 0x0) {
                codedOutputStream.T(1, this.first);
            }
            if ((this.bitField0 & 0x2) != 0x0) {
                codedOutputStream.T(2, this.second);
            }
            this.l.f(codedOutputStream);
        }

        @Override
        public final int hashCode() {
            final int memoizedHashCode = this.j;
            // Zero means not yet computed, so a hash that comes out as exactly 0 is recomputed on
            // every call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int n = ConfigProto.appDescriptor.hashCode() + 779;
            if (this.hasFirst()) {
                n = HashCombiner.combine(n, 37, 1, 53) + this.first;
            }
            // The factor 29 applies whether or not second is present, and l's hash is added after
            // it.
            final int n2 = (this.hasSecond() ? HashCombiner.combine(n, 37, 2, 53) + this.second : n) * 29;
            return this.j = this.l.hashCode() + n2;
        }

        @Override
        public final boolean l() {
            final byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            // A missing value caches 0, so later calls return false without checking again.
            if (!this.hasFirst()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            if (!this.hasSecond()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final K3.a_2 o() {
            return BoundsMessage.DEFAULT_INSTANCE.c();
        }

        @Override
        public final K3.a_2 q() {
            return this.c();
        }

        @Override
        public final K3.a_2 y(final C3.d_2 parent) {
            return new BoundsMessageBuilder(parent);
        }

        @Override
        public final K3.S1_2 w() {
            final K3.S1_2 accessors = ConfigProto.appFields;
            accessors.c(BoundsMessage.class, BoundsMessageBuilder.class);
            return accessors;
        }

        static {
            // Made by the no-argument constructor, so both values are absent and l() on it returns
            // false.
            DEFAULT_INSTANCE = new BoundsMessage();
            PARSER = new BoundsMessageParser();
        }
    }
