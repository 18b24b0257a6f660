/*
 * Immutable message with one repeated field, number 1, whose elements are written with K3.T1_2.B.
 * Its size and hash are computed once and cached, and builders come from c() or y().
 */
package app.messages;

import java.io.IOException;


/// Repeated field
public final class RepeatedMessage
    extends K3.T1_2 {

    public K3.d2_2 items;
    public byte memoizedIsInitialized;
    public static final RepeatedMessage DEFAULT_INSTANCE =
        new RepeatedMessage();

    public static final RepeatedMessageParser
        PARSER =
        new RepeatedMessageParser();

    public RepeatedMessage() {
        this.memoizedIsInitialized = (byte) -1;
        this.items = K3.c2_2.m;
    }

    public RepeatedMessage(K3.F1_2 builder) {
        super(builder);
    }

    @Override
    public int a() {
        // Return cached size if already calculated
        int n = this.k;
        // Any value other than -1 in k is a cached size.
        if (n != -1) {
            return n;
        }

        n = 0;
        int dataSize = 0;

        while (n < this.items.size()) {
            Object object = this.items.q(n);
            int elementSize = K3.T1_2.u(object);
            dataSize += elementSize;
            ++n;
        }
        // Adds one byte per element for the field-1 tag, which fits in one byte, plus the element
        // sizes and then the size of l. For example, two elements sized 3 and 5 give 2 + 8 = 10
        // before l is added.
        n = this.items.size() + dataSize + 0;
        return this.k = n + this.l.a();
    }

    @Override
    public K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public RepeatedMessageBuilder c() {
        // The default instance gets an empty builder without a merge.
        if (this == DEFAULT_INSTANCE) {
            return new RepeatedMessageBuilder();
        }
        RepeatedMessageBuilder builder = new RepeatedMessageBuilder();
        builder.mergeMessage(this);
        return builder;
    }

    @Override
    public K3.B2_2 d() {
        return this.l;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof RepeatedMessage)) {
            return super.equals(object);
        }

        RepeatedMessage repeatedMessage =
            (RepeatedMessage) object;
        if (!this.items.equals(repeatedMessage.items)) {
            return false;
        }
        if (!this.l.equals(repeatedMessage.l)) {
            return false;
        }
        return true;
    }

    @Override
    public
    void f(K3.n_2 codedOutputStream) throws IOException {
        int n = 0;
        while (n < this.items.size()) {
            K3.T1_2.B(codedOutputStream, 1, this.items.q(n));
            ++n;
        }

        this.l.f(codedOutputStream);
    }

    @Override
    public int hashCode() {
        int n = this.j;
        // A nonzero j is a cached hash.
        if (n != 0) {
            return n;
        }

        // Items add to the hash only when the list is non-empty, so an empty message hashes from
        // the descriptor hash and l alone.
        int hashCode = TrackProto.repeatedMessageDescriptor.hashCode() + 779;

        if (this.items.size() > 0) {
            hashCode = HashCombiner.combine(hashCode, 37, 1, 53);
            hashCode += this.items.hashCode();
        }

        hashCode = this.l.hashCode() +
            (29 * hashCode);
        return this.j = hashCode;
    }

    @Override
    public boolean l() {
        byte b = this.memoizedIsInitialized;

        // Already initialized - return cached result
        if (b == 1) {
            return true;
        }

        // Already determined to be not initialized
        if (b == 0) {
            return false;
        }

        // No fields are inspected. The first call stores 1 and returns true, and later calls
        // return the cached value.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public K3.a_2 q() {
        return c();
    }


    @Override
    public K3.S1_2 w() {
        var table = TrackProto.repeatedMessageAccessorTable;
        table.c(RepeatedMessage.class, RepeatedMessageBuilder.class);
        return table;
    }

    @Override
    public K3.a_2 y(C3.d_2 parent) {
        // Starts the parented builder with the empty list K3.c2_2.m, the same value the
        // no-argument constructor uses.
        var b = new RepeatedMessageBuilder(parent);
        b.items = K3.c2_2.m;
        return b;
    }
}
