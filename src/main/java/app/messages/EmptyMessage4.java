/*
 * Models a message with no declared fields, so its size, equality, hash and serialization all
 * depend only on the inherited l value of type K3.B2_2. Size and hash are cached in the inherited
 * k and j fields after the first computation. Builders come from c(), which copies this message
 * through mergeFrom unless it is the shared default instance.
 */
package app.messages;

import java.io.IOException;

public final class EmptyMessage4 extends K3.T1_2 {
    public static final EmptyMessage4 DEFAULT_INSTANCE = new EmptyMessage4();
    public static final EmptyMessage4Parser PARSER = new EmptyMessage4Parser();
    /**
     * Starts at -1, meaning not yet computed; l() caches 1 on its first call.
     */
    public byte memoizedIsInitialized;

    public EmptyMessage4() {
        this.memoizedIsInitialized = -1;
    }

    @Override
    public final EmptyMessage4Builder c() {
        // The default instance has nothing to copy, so it gets a fresh builder without a merge.
        if (this == DEFAULT_INSTANCE) {
            return new EmptyMessage4Builder();
        }
        EmptyMessage4Builder requestBuilder2 = new EmptyMessage4Builder();
        requestBuilder2.mergeFrom(this);
        return requestBuilder2;
    }

    @Override
    public final int a() {
        // A value of -1 in k means the size has not been computed yet; any other value is returned
        // as the cached size.
        int size = this.k;
        if (size != -1) {
            return size;
        }
        // The size comes from l alone, since the message has no declared fields.
        return this.k = this.l.a();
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
        }
        if (!(obj instanceof EmptyMessage4)) {
            // Objects of other types are left to the superclass's equals.
            return super.equals(obj);
        }
        EmptyMessage4 emptyMessage4 = (EmptyMessage4) obj;
        return this.l.equals(emptyMessage4.l);
    }

    @Override
    public final void f(K3.n_2 codedOutputStream) throws IOException {
        this.l.f(codedOutputStream);
    }

    @Override
    public final int hashCode() {
        int hash = this.j;
        // A value of 0 means not computed, so a hash that happens to sum to 0 is recomputed on
        // every call.
        if (hash != 0) {
            return hash;
        }
        int seed = Utils.hashCombine(MaterialsProto.emptyDescriptor, 779, 29);
        return this.j = this.l.hashCode() + seed;
    }

    @Override
    public final boolean l() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // With no field checks to run, the first call caches 1 and returns true.
        this.memoizedIsInitialized = 1;
        return true;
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
        K3.S1_2 fieldAccessTable = MaterialsProto.emptyFieldAccessorTable;
        fieldAccessTable.c(EmptyMessage4.class, EmptyMessage4Builder.class);
        return fieldAccessTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new EmptyMessage4Builder(parent);
    }

    public EmptyMessage4(K3.F1_2 builder) {
        super(builder);
    }
}
