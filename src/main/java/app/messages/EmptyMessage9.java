/*
 * Message type with no fields of its own: its wire form, size, hash and equality come only from
 * this.l, and j and k cache the hash and the size after their first computation. One shared
 * DEFAULT_INSTANCE and PARSER are created in the static block. c() hands out a builder, empty for
 * the default instance and merged from this for any other.
 */
package app.messages;


import java.io.IOException;

public final class EmptyMessage9 extends K3.T1_2
{
    public static final EmptyMessage9Parser PARSER;
    public static final EmptyMessage9 DEFAULT_INSTANCE;

    public byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new EmptyMessage9();
        PARSER = new EmptyMessage9Parser();
    }

    public EmptyMessage9(final K3.F1_2 builder) {
        super(builder);
    }

    public EmptyMessage9() {
        this.memoizedIsInitialized = -1;
    }

    @Override
    public final EmptyMessage9Builder c() {
        // The default instance carries nothing to copy, so an empty builder is returned without
        // merging.
        if (this == EmptyMessage9.DEFAULT_INSTANCE) {
            return new EmptyMessage9Builder();
        }
        final EmptyMessage9Builder settingsBuilder6 = new EmptyMessage9Builder();
        settingsBuilder6.mergeSettings(this);
        return settingsBuilder6;
    }

    @Override
    public final K3.a_2 o() {
        return EmptyMessage9.DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.c_2 b() {
        return EmptyMessage9.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final boolean l() {
        final boolean b2;
        // With no required fields the answer is fixed at true; the byte only caches it, with -1
        // meaning not yet checked.
        final boolean b = b2 = true;
        if (this.memoizedIsInitialized == 1) {
            return b;
        }
        if (this.memoizedIsInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte)(b ? 1 : 0);
        return b2;
    }

    @Override
    public final void f(final K3.n_2 codedOutputStream) throws IOException {
        this.l.f(codedOutputStream);
    }

    @Override
    public final int hashCode() {
        // A computed hash of 0 looks the same as not computed, so such a message would recompute
        // on each call.
        if (this.j != 0) {
            return this.j;
        }
        final int combined = Utils.hashCombine(StructureSchema.emptyRequestDescriptor, 779, 29);
        return this.j = this.l.hashCode() + combined;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EmptyMessage9)) {
            // Objects of other types are left to super.equals rather than answered false here.
            return super.equals(o);
        }
        final EmptyMessage9 emptyMessage9 = (EmptyMessage9)o;
        return this.l.equals(emptyMessage9.l);
    }

    @Override
    public final int a() {
        final int k = this.k;
        if (k != -1) {
            return k;
        }
        return this.k = this.l.a();
    }

    @Override
    public final K3.a_2 q() {
        return this.c();
    }

    @Override
    public final K3.S1_2 w() {
        final K3.S1_2 fieldTable = StructureSchema.emptyRequestFields;
        fieldTable.c(EmptyMessage9.class, EmptyMessage9Builder.class);
        return fieldTable;
    }

    @Override
    public final K3.a_2 y(final C3.d_2 valueHolder) {
        return new EmptyMessage9Builder(valueHolder);
    }
}
