/*
 * Holds one int, value, marked by bit 1 of bitField and written as field 1 by f(). a() and
 * hashCode() compute their results once and cache them in the inherited k and j, and l() caches
 * its answer in memoizedIsInitialized. A message counts as complete only when value is present.
 */
package app.messages;

import java.io.IOException;


public final class IntValueDraft extends K3.T1_2 {
    public static final IntValueDraft DEFAULT_INSTANCE = new IntValueDraft();
    public static final IntValueDraftParser PARSER = new IntValueDraftParser();
    public int bitField;
    public int value;
    public byte memoizedIsInitialized;

    public IntValueDraft() {
        memoizedIsInitialized = -1;
    }

    public final boolean hasValue() {
        return (bitField & 0x1) != 0x0;
    }

    /**
     * The default instance yields an empty builder; any other instance is copied into the new
     * builder through mergeFromMessage.
     */
    @Override
    public final IntValueDraftBuilder c() {
        if (this == IntValueDraft.DEFAULT_INSTANCE) {
            return new IntValueDraftBuilder();
        }
        final IntValueDraftBuilder builder = new IntValueDraftBuilder();
        builder.mergeFromMessage(this);
        return builder;
    }

    /**
     * A k of -1 means nothing is cached yet. The result is z(1, value) when value is present, plus
     * l.a(), and it is stored in k for later calls.
     */
    @Override
    public final int a() {
        final int k = this.k;
        if (k != -1) {
            return k;
        }
        int n = 0;
        if (this.hasValue()) {
            n = K3.n_2.z(1, this.value);
        }
        final int a = n + this.l.a();
        this.k = a;
        return a;
    }

    @Override
    public final K3.c_2 b() {
        return IntValueDraft.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    /**
     * value is compared only when both sides have it, so two messages without value are equal
     * whatever int they store; l must also match. A non-IntValueDraft argument goes to the
     * superclass equals.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntValueDraft)) {
            return super.equals(o);
        }
        final IntValueDraft obj = (IntValueDraft)o;
        if (this.hasValue() != obj.hasValue()) {
            return false;
        }
        if (this.hasValue() && this.value != obj.value) {
            return false;
        }
        if (!this.l.equals(obj.l)) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(final K3.n_2 codedOutputStream) throws IOException {
        if ((this.bitField & 0x1) != 0x0) {
            codedOutputStream.T(1, this.value);
        }
        this.l.f(codedOutputStream);
    }

    /**
     * A j of 0 means nothing is cached, so a hash that happens to be 0 is recomputed on every
     * call. value is included only when present, matching equals.
     */
    @Override
    public final int hashCode() {
        final int j = this.j;
        if (j != 0) {
            return j;
        }
        int t = 779 + TrackProto.HANDLE_DESCRIPTOR.hashCode();
        if (this.hasValue()) {
            t = HashCombiner.combine(t, 37, 1, 53) + this.value;
        }
        final int hash = t * 29 + this.l.hashCode();
        this.j = hash;
        return hash;
    }

    @Override
    public final boolean l() {
        // -1 until first asked, then 1 or 0, and fixed after that.
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        if (!this.hasValue()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final K3.a_2 o() {
        return IntValueDraft.DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 q() {
        return this.c();
    }

    @Override
    public final K3.S1_2 w() {
        final K3.S1_2 handle_FIELD_ACCESSORS = TrackProto.HANDLE_FIELD_ACCESSORS;
        handle_FIELD_ACCESSORS.c(IntValueDraft.class, IntValueDraftBuilder.class);
        return handle_FIELD_ACCESSORS;
    }

    @Override
    public final K3.a_2 y(final C3.d_2 parent) {
        return new IntValueDraftBuilder(parent);
    }

    public IntValueDraft(final K3.F1_2 builder) {
        super(builder);
    }
}
