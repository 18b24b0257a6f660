/*
 * Marker is a message type whose only content is the unknown-field set l. Its size, bytes,
 * equality and hash all come from l, with size cached in k and hash cached in j. One shared
 * default instance and one parser are created when the class loads. c() turns an instance into a
 * MarkerBuilder by merging it, or returns an empty builder for the default instance.
 */
package app.messages;

import java.io.IOException;

public final class Marker extends K3.T1_2 {
    public static final Marker DEFAULT_INSTANCE;
    public static final MarkerParser PARSER;
    public byte memoizedInit;

    public Marker() {
        this.memoizedInit = -1;
    }

    public Marker(final K3.F1_2 abstractBuilder) {
        super(abstractBuilder);
    }

    /**
     * Passes Marker and MarkerBuilder to the shared accessor table's c before returning that
     * table.
     */
    @Override
    public final K3.S1_2 w() {
        final K3.S1_2 emptyResponseFieldAccessors = TrackProto.EMPTY_RESPONSE_FIELD_ACCESSORS;
        emptyResponseFieldAccessors.c(Marker.class, MarkerBuilder.class);
        return emptyResponseFieldAccessors;
    }

    /**
     * A cached 1 or 0 is returned at once. Otherwise no field is checked, so 1 is cached and true
     * returned.
     */
    @Override
    public final boolean l() {
        final byte b = this.memoizedInit;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedInit = 1;
        return true;
    }

    /**
     * A k other than -1 is reused as the cached size. Since l is the only content, the size is
     * just l's size.
     */
    @Override
    public final int a() {
        final int k = this.k;
        if (k != -1) {
            return k;
        }
        return this.k = this.l.a();
    }

    @Override
    public final void f(final K3.n_2 output) throws IOException {
        this.l.f(output);
    }

    /**
     * Other types go to the superclass check, and two Markers are equal exactly when their
     * unknown-field sets are.
     */
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Marker)) {
            return super.equals(o);
        }
        final Marker marker = (Marker)o;
        return this.l.equals(marker.l);
    }

    /**
     * j of 0 means not yet computed. For example, a descriptor hash of 1 gives (1 + 779) * 29 =
     * 22620, and l's hash is added to that. A total of exactly 0 is recomputed on every call.
     */
    @Override
    public final int hashCode() {
        final int j = this.j;
        if (j != 0) {
            return j;
        }
        int hash = Utils.hashCombine(TrackProto.EMPTY_RESPONSE_DESCRIPTOR, 779, 29);
        return this.j = this.l.hashCode() + hash;
    }

    @Override
    public final K3.a_2 q() {
        return this.c();
    }

    /**
     * The default instance holds nothing to copy, so it gets a fresh builder with no merge.
     */
    @Override
    public final MarkerBuilder c() {
        if (this == Marker.DEFAULT_INSTANCE) {
            return new MarkerBuilder();
        }
        final MarkerBuilder builder = new MarkerBuilder();
        builder.mergeMessage(this);
        return builder;
    }

    @Override
    public final K3.a_2 o() {
        return Marker.DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 y(final C3.d_2 builderParent) {
        return new MarkerBuilder(builderParent);
    }

    @Override
    public final K3.c_2 b() {
        return Marker.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    static {
        // DEFAULT_INSTANCE is assigned before PARSER, so it exists before the parser is created.
        DEFAULT_INSTANCE = new Marker();
        PARSER = new MarkerParser();
    }
}
