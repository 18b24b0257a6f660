/*
 * Holds two optional int fields: first (field 1, bit 1) and second (field 2, bit 2). Sizing,
 * writing, equality and hashing each look at a field only when its bit is set. The message counts
 * as initialized only when both fields are present. Size and hash are cached on the instance after
 * they are first computed, builders are PairMessage2Builder, and the field table comes from
 * StructureSchema.
 */
package app.messages;

import java.io.IOException;


public final class PairMessage2 extends K3.T1_2 {
    public static final PairMessage2 DEFAULT_INSTANCE = new PairMessage2();
    public static final PairMessage2Parser PARSER = new PairMessage2Parser();
    /**
     * Bit 1 marks first as present and bit 2 marks second. A value whose bit is clear is ignored
     * by every method here.
     */
    public int bitField;
    public int first;
    public int second;
    /**
     * -1 means not yet checked, 0 means the check failed and 1 means it passed; see l().
     */
    public byte memoizedIsInitialized;

    public PairMessage2() {
        this.memoizedIsInitialized = -1;
    }

    public PairMessage2(K3.F1_2 builder) {
        super(builder);
    }

    public final boolean hasSecond() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasFirst() {
        return (this.bitField & 1) != 0;
    }

    @Override
    public final PairMessage2Builder c() {
        PairMessage2Builder builder;
        // The default instance has nothing to copy, so it gets an empty builder; any other
        // instance is merged into a new one.
        if (this == DEFAULT_INSTANCE) {
            builder = new PairMessage2Builder();
        } else {
            builder = new PairMessage2Builder();
            builder.mergeFromMessage(this);
        }

        return builder;
    }

    @Override
    public final int a() {
        // Any value other than -1 in k is a stored result and is returned as is. Otherwise the
        // size is summed below and stored in k for later calls.
        int size = this.k;
        if (size != -1) {
            return size;
        } else {
            if ((this.bitField & 1) != 0) {
                size = K3.n_2.z(1, this.first);
            } else {
                size = 0;
            }

            if ((this.bitField & 2) != 0) {
                size += K3.n_2.z(2, this.second);
            }

            size += this.l.a();
            this.k = size;
            return size;
        }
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
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PairMessage2)) {
            return super.equals(obj);
        } else {
            PairMessage2 other = (PairMessage2)obj;
            // A field whose presence differs makes the messages unequal. Values are compared only
            // when both messages have the field, so a leftover value behind a clear bit never
            // matters.
            if (this.hasFirst() != other.hasFirst()) {
                return false;
            } else if (this.hasFirst()) {
                if (this.first != other.first) {
                    return false;
                }
            }

            if (this.hasSecond() != other.hasSecond()) {
                return false;
            }
            if (this.hasSecond()) {
                if (this.second != other.second) {
                    return false;
                }
            }

            return this.l.equals(other.l);
        }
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
        // j caches the hash. A hash that comes out as 0 is never served from the cache and is
        // recomputed on each call.
        int h = this.j;
        if (h != 0) {
            return h;
        }
        h = 779 + StructureSchema.materialRefDescriptor.hashCode();
        if (this.hasFirst()) {
            h = HashCombiner.combine(h, 37, 1, 53) + this.first;
        }
        if (this.hasSecond()) {
            h = HashCombiner.combine(h, 37, 2, 53) + this.second;
        }
        h = h * 29 + this.l.hashCode();
        this.j = h;
        return h;
    }

    @Override
    public final boolean l() {
        byte isInit = this.memoizedIsInitialized;
        if (isInit == 1) {
            return true;
        } else if (isInit == 0) {
            return false;
        } else if (!hasFirst()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasSecond()) {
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
        return this.c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = StructureSchema.materialRefFields;
        table.c(PairMessage2.class, PairMessage2Builder.class);
        return table;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new PairMessage2Builder(parent);
    }
}
