/*
 * A message holding a list of embedded messages, items, written under field number 1. Size,
 * serialization, equality and hash are computed over that list and then l. a caches its size in k,
 * hashCode caches its result in j, and l caches its outcome in memoizedIsInitialized, so any
 * change to items after those first calls is not reflected in them. c and y create
 * ListMessage3Builder instances. c pre-fills its builder through mergeEntries unless this is the
 * default instance.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ListMessage3 extends K3.T1_2 {
    public List items;
    public static final ListMessage3 defaultInstance;
    public static final ListMessage3Parser parser;
    public byte memoizedIsInitialized;

    public ListMessage3() {
        this.memoizedIsInitialized = -1;
        // Starts with the immutable empty list, so a fresh message has no items and its list
        // cannot be added to in place.
        this.items = Collections.emptyList();
    }

    @Override
    public final ListMessage3Builder c() {
        if (this == defaultInstance) {
            return new ListMessage3Builder();
        }
        ListMessage3Builder builder = new ListMessage3Builder();
        builder.mergeEntries(this);
        return builder;
    }

    @Override
    public final int a() {
        int n = this.k;
        // -1 means the size has not been computed yet. Any other value is returned as is.
        if (n != -1) {
            return n;
        }
        n = 0;
        int n2 = 0;
        while (n2 < this.items.size()) {
            // Adds one entry per item, so duplicate items are counted and later written once each.
            n += K3.n_2.C(1, (K3.g2_2)this.items.get(n2));
            ++n2;
        }
        // Adds the size of l and stores the total in k for later calls.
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
        if (!(obj instanceof ListMessage3)) {
            return super.equals(obj);
        }
        ListMessage3 message = (ListMessage3)obj;
        // List equality compares items pairwise and in order, so the same items in a different
        // order are not equal.
        if (!this.items.equals(message.items)) {
            return false;
        }
        return this.l.equals(message.l);
    }

    @Override
    public final void f(K3.n_2 codedOutputStream) throws IOException {
        int n = 0;
        while (n < this.items.size()) {
            codedOutputStream.V(1, (K3.g2_2)this.items.get(n));
            ++n;
        }
        this.l.f(codedOutputStream);
    }

    @Override
    public final int hashCode() {
        int n = this.j;
        // 0 doubles as the not-computed marker, so a hash that works out to exactly 0 is
        // recomputed on every call.
        if (n != 0) {
            return n;
        }
        n = ProtocolDescriptors.messageType30.hashCode() + 779;
        // An empty list contributes nothing beyond the seed.
        if (this.items.size() > 0) {
            n = HashCombiner.Combiner.combine(n, 37, 1, 53);
            n += this.items.hashCode();
        }
        int n2 = n * 29;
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
        int n = 0;
        do {
            // The message is initialized only when every item's own l check passes. An empty list
            // passes straight away, and the outcome is cached as 1 or 0.
            if (n >= this.items.size()) {
                this.memoizedIsInitialized = (byte)1;
                return true;
            }
            if (!((K3.c_2)this.items.get(n)).l()) {
                this.memoizedIsInitialized = (byte)0;
                return false;
            }
            ++n;
        } while (true);
    }

    @Override
    public final K3.a_2 o() {
        // Returns a blank builder, because the default instance takes the first branch of c.
        return defaultInstance.c();
    }

    @Override
    public final K3.a_2 q() {
        return this.c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 fieldAccessTable = ProtocolDescriptors.messageFields30;
        fieldAccessTable.c(ListMessage3.class, ListMessage3Builder.class);
        return fieldAccessTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        ListMessage3Builder builder = new ListMessage3Builder(parent);
        // The new builder starts with an empty entries list.
        builder.entries = Collections.emptyList();
        return builder;
    }

    public ListMessage3(K3.F1_2 abstractBuilder) {
        super(abstractBuilder);
    }

    static {
        defaultInstance = new ListMessage3();
        parser = new ListMessage3Parser();
    }
}
