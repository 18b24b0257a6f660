package app.messages;

import java.io.IOException;

/**
 * The Support request of the storage protocol; no field of it is known here, so all it carries is
 * kept as unknown fields and written back unchanged.
 */
public final class Settings2 extends K3.T1_2 {
    public static final Settings2 DEFAULT_INSTANCE = new Settings2();
    public static final Settings2Parser PARSER = new Settings2Parser();
    public byte memoizedIsInitialized;

    public Settings2() {
        memoizedIsInitialized = -1;
    }

    /** Reads a message from the input; what it holds is kept as unknown fields. */
    public Settings2(K3.m_2 input, K3.B1_2 extensionRegistry) {
        this();
        this.l = ((Settings2) PARSER.a(input, extensionRegistry)).l;
    }

    public Settings2(K3.F1_2 builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    @Override
    public final Settings2Builder c() {
        if (this == DEFAULT_INSTANCE) {
            return new Settings2Builder();
        }
        Settings2Builder builder = new Settings2Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new Settings2Builder(parent);
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = Descriptors.supportFields;
        table.c(Settings2.class, Settings2Builder.class);
        return table;
    }

    @Override
    public final boolean l() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {

        l.f(output);
    }

    @Override
    public final int a() {
        int size = k;
        if (size != -1) {
            return size;
        }
        size = 0;

        size += l.a();
        k = size;
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Settings2)) {
            return super.equals(obj);
        }
        Settings2 other = (Settings2) obj;

        return l.equals(other.l);
    }

    @Override
    public final int hashCode() {
        if (j != 0) {
            return j;
        }
        int hash = Descriptors.supportDescriptor.hashCode() + 779;

        hash = hash * 29 + l.hashCode();
        j = hash;
        return hash;
    }
}
