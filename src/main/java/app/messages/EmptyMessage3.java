/*
 * Defines a message with no fields of its own, so its size, output, equality and hash all come
 * from the unknown-field set l. A shared defaultInstance and parser are created once, and c()
 * hands out a builder seeded from this message. The values cached in k and j and the memoized flag
 * avoid recomputing results.
 */
package app.messages;

import java.io.IOException;

public final class EmptyMessage3 extends K3.T1_2 {
    public static final EmptyMessage3 defaultInstance = new EmptyMessage3();

    public static final EmptyMessage3Parser parser = new EmptyMessage3Parser();
    public byte memoizedIsInitialized;

    public EmptyMessage3(K3.F1_2 builder) {
        super(builder);
    }

    public EmptyMessage3() {
        // -1 means not yet checked; l() turns it into 1 on the first call and never stores 0 here.
        this.memoizedIsInitialized = (byte) -1;
    }

    @Override
    public final EmptyMessage3Builder c() {
        // The default instance has nothing to copy, so it gets a plain new builder.
        if (this == defaultInstance) {
            return new EmptyMessage3Builder();
        }
        EmptyMessage3Builder builder = new EmptyMessage3Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int a() {
        // k holds the cached result, with -1 meaning not yet computed.
        int i = this.k;
        if (i != -1) {
            return i;
        }
        i = this.l.a();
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
        if (!(obj instanceof EmptyMessage3)) {
            return super.equals(obj);
        }
        K3.T1_2 other = (EmptyMessage3) obj;
        if (!this.l.equals(other.l)) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        this.l.f(output);
    }

    @Override
    public final int hashCode() {
        // j caches the hash with 0 meaning not computed, so a hash that really is 0 is recomputed
        // on every call.
        int i = this.j;
        if (i != 0) {
            return i;
        }
        int seed = Utils.hashCombine(ProtocolDescriptors.messageType13, 779, 29);
        i = this.l.hashCode() + seed;
        this.j = i;
        return i;
    }

    @Override
    public final boolean l() {
        byte b = this.memoizedIsInitialized;
        if (b == (byte) 1) {
            return true;
        }
        if (b == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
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
        K3.S1_2 fieldAccessTable = ProtocolDescriptors.messageFields13;
        fieldAccessTable.c(EmptyMessage3.class, EmptyMessage3Builder.class);
        return fieldAccessTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new EmptyMessage3Builder(parent);
    }
}
