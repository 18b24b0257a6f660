package app.messages;

import java.io.IOException;

/**
 * Holds one optional nested message.
 */
public final class SingleMessage extends K3.T1_2 {
    public static final SingleMessage DEFAULT_INSTANCE = new SingleMessage();
    public static final SingleMessageParser PARSER = new SingleMessageParser();
    public int bitField;
    public byte memoizedIsInitialized;
    public Metadata config;

    public SingleMessage() {
        memoizedIsInitialized = -1;
    }

    public SingleMessage(K3.F1_2 builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    public final boolean hasConfig() {
        return (bitField & 1) != 0;
    }

    public final Metadata getConfig() {
        return config == null ? Metadata.defaultInstance : config;
    }

    @Override
    public final SingleMessageBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new SingleMessageBuilder();
        }
        SingleMessageBuilder builder = new SingleMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new SingleMessageBuilder(parent);
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = TrackerProto.deleteTrackerFieldTable;
        table.c(SingleMessage.class, SingleMessageBuilder.class);
        return table;
    }

    @Override
    public final boolean l() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        if ((bitField & 1) != 0 && !getConfig().l()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((bitField & 1) != 0) {
            output.V(1, getConfig());
        }
        l.f(output);
    }

    @Override
    public final int a() {
        int size = k;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField & 1) != 0) {
            size += K3.n_2.C(1, getConfig());
        }
        size += l.a();
        k = size;
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SingleMessage)) {
            return super.equals(obj);
        }
        SingleMessage other = (SingleMessage) obj;
        if (hasConfig() != other.hasConfig()) return false;
        if (hasConfig() && !getConfig().equals(other.getConfig())) return false;
        return l.equals(other.l);
    }

    @Override
    public final int hashCode() {
        if (j != 0) {
            return j;
        }
        int hash = TrackerProto.deleteTrackerDescriptor.hashCode() + 779;
        if (hasConfig()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + getConfig().hashCode();
        }
        hash = hash * 29 + l.hashCode();
        j = hash;
        return hash;
    }
}
