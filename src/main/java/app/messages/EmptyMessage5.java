/*
 * Represents a message with no fields of its own, so every operation reduces to the l value: size
 * is l.a(), equality compares l, serialization writes only l, and the hash is a per-type seed plus
 * l's hash. Size and hash are cached on first use, and l() has no required fields to check.
 */
package app.messages;

import java.io.IOException;

    public final class EmptyMessage5 extends K3.T1_2 {
        public static final EmptyMessage5 DEFAULT_INSTANCE;
        public static final EmptyMessage5Parser PARSER;
        public byte memoizedIsInitialized;

        public EmptyMessage5() {
            this.memoizedIsInitialized = -1;
        }

        /**
         * This constructor leaves memoizedIsInitialized at 0, which l() returns as a cached false
         * until it is reset to -1.
         */
        public EmptyMessage5(final K3.F1_2 builder) {
            super(builder);
        }

        @Override
        public final EmptyMessage5Builder c() {
            // The default instance carries nothing, so a bare builder is returned instead of
            // merging.
            if (this == EmptyMessage5.DEFAULT_INSTANCE) {
                return new EmptyMessage5Builder();
            }
            final EmptyMessage5Builder emptyMessageBuilder = new EmptyMessage5Builder();
            emptyMessageBuilder.mergeFromEmpty(this);
            return emptyMessageBuilder;
        }

        @Override
        public final int a() {
            final int memoizedSize = this.k;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            // The -1 sentinel marks an uncomputed size; the first call stores l.a() for reuse.
            return this.k = this.l.a();
        }

        @Override
        public final K3.c_2 b() {
            return EmptyMessage5.DEFAULT_INSTANCE;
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
            return (x instanceof EmptyMessage5) ? this.l.equals(((EmptyMessage5)x).l) : super.equals(x);
        }

        @Override
        public final void f(final K3.n_2 codedOutputStream) throws IOException {
            this.l.f(codedOutputStream);
        }

        @Override
        public final int hashCode() {
            final int memoizedHashCode = this.j;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The seed depends only on the type, so instances differ in hash solely through l; a
            // stored 0 counts as uncomputed and is recalculated.
            final int seed = Utils.hashCombine(FileServiceDescriptors.acctInfoType, 779, 29);
            return this.j = this.l.hashCode() + seed;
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
            // With no required fields, the only way to get false is a cached 0, as left by the
            // builder constructor.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final K3.a_2 o() {
            return EmptyMessage5.DEFAULT_INSTANCE.c();
        }

        @Override
        public final K3.a_2 q() {
            return this.c();
        }

        @Override
        public final K3.a_2 y(final C3.d_2 parent) {
            return new EmptyMessage5Builder(parent);
        }

        @Override
        public final K3.S1_2 w() {
            final K3.S1_2 accessors = FileServiceDescriptors.acctInfoFields;
            accessors.c(EmptyMessage5.class, EmptyMessage5Builder.class);
            return accessors;
        }

        static {
            DEFAULT_INSTANCE = new EmptyMessage5();
            PARSER = new EmptyMessage5Parser();
        }
    }
