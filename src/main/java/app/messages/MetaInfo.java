/*
 * Holds one repeated field, items, written element by element as field 1 by f(). a() and
 * hashCode() cache their results in the inherited k and j. l() caches in memoizedIsInitialized
 * whether every element passes its own l(). c() returns a MetaInfoBuilder filled from this
 * message, and y(parent) returns one whose items is the empty list.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;


public final class MetaInfo extends K3.T1_2 {
    public static final MetaInfo DEFAULT_INSTANCE = new MetaInfo();
    public static final MetaInfoParser PARSER = new MetaInfoParser();
    public byte memoizedIsInitialized;
    public List items;

    public MetaInfo() {
        memoizedIsInitialized = -1;
        // Starts as the shared immutable empty list, so the default instance has no items.
        items = Collections.EMPTY_LIST;
    }

    @Override
    public final MetaInfoBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new MetaInfoBuilder();
        }
        final MetaInfoBuilder builder = new MetaInfoBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Adds K3.n_2.C(1, item) for each element plus l.a(), then caches the sum in k. An empty list
     * contributes 0, and a k of -1 means nothing is cached yet.
     */
    @Override
    public final int a() {
        final int k = this.k;
        if (k != -1) {
            return k;
        }
        int n = 0;
        for (int i = 0; i < this.items.size(); i++) {
            n += K3.n_2.C(1, (K3.g2_2) this.items.get(i));
        }
        int a = n + l.a();
        this.k = a;
        return a;
    }

    @Override
    public final K3.c_2 b() {
        return MetaInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof app.messages.MetaInfo)) {
            return super.equals(o);
        }
        // List.equals compares element by element in order, so the same items in a different order
        // are unequal.
        final MetaInfo m = (MetaInfo)o;
        if (!this.items.equals(m.items)) {
            return false;
        }
        if (!this.l.equals(m.l)) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(final K3.n_2 codedOutputStream) throws IOException {
        for (int i = 0; i < this.items.size(); ++i) {
            codedOutputStream.V(1, (K3.g2_2) this.items.get(i));
        }
        this.l.f(codedOutputStream);
    }

    @Override
    public final int hashCode() {
        final int j = this.j;
        if (j != 0) {
            return j;
        }
        int t = 779 + MaterialsProto.materialListHolderDescriptor.hashCode();
        // An empty list is skipped, so an empty items hashes like the default. The list's own
        // hashCode depends on element order, just as equals does.
        if (this.items.size() > 0) {
            t = HashCombiner.combine(t, 37, 1, 53) + this.items.hashCode();
        }
        final int hash = t * 29 + this.l.hashCode();
        this.j = hash;
        return hash;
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
        // Stops at the first element whose l() fails and caches 0. Each element is cast to Record,
        // so an element of another type throws ClassCastException.
        int i = 0;
        while (i < this.items.size()) {
            if (!((Record) this.items.get(i)).l()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
            ++i;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final K3.a_2 o() {
        return MetaInfo.DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 q() {
        return this.c();
    }

    @Override
    public final K3.S1_2 w() {
        final K3.S1_2 materialListHolderFieldAccessorTable = MaterialsProto.materialListHolderFieldAccessorTable;
        materialListHolderFieldAccessorTable.c(MetaInfo.class, MetaInfoBuilder.class);
        return materialListHolderFieldAccessorTable;
    }

    @Override
    public final K3.a_2 y(final C3.d_2 parent) {
        final MetaInfoBuilder itemListBuilder5 = new MetaInfoBuilder(parent);
        itemListBuilder5.items = Collections.EMPTY_LIST;
        return itemListBuilder5;
    }

    public MetaInfo(final K3.F1_2 builder) {
        super(builder);
    }
}
