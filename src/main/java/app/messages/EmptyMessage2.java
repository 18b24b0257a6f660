/*
 * A message type with no fields of its own. Its size and serialized bytes come only from the
 * unknown-field set l inherited from the superclass, and equality with another EmptyMessage2
 * compares just those sets. Size and hash are computed once and cached in k and j, and the
 * initialization check is cached in memoizedIsInitialized. Builders are made empty for the shared
 * default instance, or by merging this message into a new EmptyMessage2Builder.
 */
package app.messages;

import java.io.IOException;

public final class EmptyMessage2 extends K3.T1_2 {
    public static final EmptyMessage2 defaultInstance = new EmptyMessage2();
    public static final GenericStreamParser parser = new GenericStreamParser();

    public byte memoizedIsInitialized;

    public EmptyMessage2() {
        // -1 means the initialization check has not run yet; l() stores 1 on its first call so
        // later calls return at once.
        this.memoizedIsInitialized = (byte) -1;
    }

    @Override
    public final K3.a_2 o() {
        return defaultInstance.c();
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new EmptyMessage2Builder(parent);
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final EmptyMessage2Builder c() {
        // The default instance has nothing to copy, so an empty builder is returned without a
        // merge.
        if (this == defaultInstance) {
            return new EmptyMessage2Builder();
        }
        EmptyMessage2Builder builder = new EmptyMessage2Builder();
        builder.mergeMessage(this);
        return builder;
    }

    @Override
    public final int a() {
        int size = this.k;
        // -1 in k means the size is not computed yet; it is then taken from the unknown fields
        // alone and cached.
        if (size != -1) {
            return size;
        }
        this.k = l.a();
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
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof EmptyMessage2)) {
            return super.equals(object);
        }
        EmptyMessage2 emptyMessage2 = (EmptyMessage2) object;
        return this.l.equals(emptyMessage2.l);
    }

    @Override
    public final int hashCode() {
        // 0 in j means not yet computed, so a hash that comes out as exactly 0 is recomputed on
        // every call.
        if (this.j != 0) {
            return this.j;
        }
        int descriptorHash = Utils.hashCombine(MaterialsProto.materialListNameDescriptor, 779, 29);
        return this.j = this.l.hashCode() + descriptorHash;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        this.l.f(output);
    }

    @Override
    public final boolean l() {
        byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 fieldAccessTable = MaterialsProto.materialListNameFieldAccessorTable;
        fieldAccessTable.c(EmptyMessage2.class, EmptyMessage2Builder.class);
        return fieldAccessTable;
    }

    public EmptyMessage2(K3.F1_2 deleteAllMessage) {
        super(deleteAllMessage);
    }
}
