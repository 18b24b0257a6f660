/*
 * A message type with no declared fields, so all it carries are the unknown fields in l. Its
 * serialized size, written bytes, equality and hash are each taken from those unknown fields. Size
 * and hash are cached in k and j on first computation. l() always reports initialized, and c()
 * returns a fresh builder filled from this instance unless it is the default instance.
 */
package app.messages;

import java.io.IOException;

public final class PlaceholderOptions extends K3.T1_2 {

    public static final PlaceholderOptions DEFAULT_INSTANCE;
    public static final PlaceholderOptionsParser PARSER;

    public byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new PlaceholderOptions();
        PARSER = new PlaceholderOptionsParser();
    }

    public PlaceholderOptions() {
        this.memoizedIsInitialized = -1;
    }

    public PlaceholderOptions(K3.F1_2 builder) {
        super(builder);
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 builder = ProtocolDescriptors.messageFields22;
        builder.c(PlaceholderOptions.class, PlaceholderOptionsBuilder.class);
        return builder;
    }

    @Override
    public final K3.a_2 y(C3.d_2 value) {
        return new PlaceholderOptionsBuilder(value);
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

        // No required fields exist, so the first call caches 1 and every later call returns true
        // from the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final PlaceholderOptionsBuilder c() {
        PlaceholderOptionsBuilder result;
        // The default instance skips mergeFrom since it has nothing to copy; either way the caller
        // gets a fresh builder.
        if (this == DEFAULT_INSTANCE) {
            result = new PlaceholderOptionsBuilder();
        } else {
            result = new PlaceholderOptionsBuilder();
            result.mergeFrom(this);
        }
        return result;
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
        if (!(other instanceof PlaceholderOptions)) {
            return super.equals(other);
        }
        return d().equals(((PlaceholderOptions) other).d());
    }

    @Override
    public final int hashCode() {
        int i = j;
        if (i != 0) {
            return i;
        }

        // The seed comes from Utils.hashCombine over ProtocolDescriptors.messageType22 with 779
        // and 29. Adding only the unknown-fields hash matches equals, which also compares nothing
        // else.
        int hash = Utils.hashCombine(ProtocolDescriptors.messageType22, 779, 29);
        hash = d().hashCode() + hash;
        j = hash;
        return hash;
    }
}
