/*
 * A message type with no declared fields, whose whole content is its unknown fields in l. Size,
 * serialized bytes, equality and hash all derive from those unknown fields. Size and hash are
 * cached in k and j after the first call. The initialization check always succeeds and caches 1,
 * and c() copies this instance into a new builder unless it is the default instance.
 */
package app.messages;

import java.io.IOException;

public final class PlaceholderMessage extends K3.T1_2 {

    public static final PlaceholderMessage DEFAULT_INSTANCE;
    public static final PlaceholderMessageParser PARSER;

    public byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new PlaceholderMessage();
        PARSER = new PlaceholderMessageParser();
    }

    public PlaceholderMessage() {
        this.memoizedIsInitialized = -1;
    }

    public PlaceholderMessage(K3.F1_2 builder) {
        super(builder);
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 builder = StructureSchema.emptyMaterialFields;
        builder.c(PlaceholderMessage.class, PlaceholderMessageBuilder.class);
        return builder;
    }

    @Override
    public final K3.a_2 y(C3.d_2 value) {
        return new PlaceholderMessageBuilder(value);
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final boolean l() {
        byte b = this.memoizedIsInitialized;

        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }

        // With no required fields there is nothing to check, so the first call caches 1 and later
        // calls return it.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final PlaceholderMessageBuilder c() {
        PlaceholderMessageBuilder markerBuilder2;
        if (this == DEFAULT_INSTANCE) {
            markerBuilder2 = new PlaceholderMessageBuilder();
        } else {
            markerBuilder2 = new PlaceholderMessageBuilder();
            markerBuilder2.mergeFrom(this);
        }
        return markerBuilder2;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final int a() {
        int i = k;
        if (i != -1) {
            return i;
        }

        // Any k other than -1 is a cached size; otherwise the size is the unknown fields' size
        // alone.
        int size = d().a();
        k = size;
        return size;
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        d().f(output);
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof PlaceholderMessage)) {
            return super.equals(other);
        }
        return d().equals(((PlaceholderMessage) other).d());
    }

    @Override
    public final int hashCode() {
        int i = j;
        if (i != 0) {
            return i;
        }

        // The seed comes from Utils.hashCombine over StructureSchema.emptyMaterialDescriptor with
        // 779 and 29. Only the unknown-fields hash is added, so instances that compare equal also
        // hash alike.
        int hash = Utils.hashCombine(StructureSchema.emptyMaterialDescriptor, 779, 29);
        hash = d().hashCode() + hash;
        j = hash;
        return hash;
    }
}
