package app.messages;

import java.io.IOException;

/**
 * A header with no known fields: all it carries is kept as unknown fields and written back
 * unchanged.
 */
public final class HeaderMessage extends K3.T1_2 {
    public static final HeaderMessage DEFAULT_INSTANCE = new HeaderMessage();
    public static final HeaderMessageParser PARSER = new HeaderMessageParser();
    public byte memoizedIsInitialized;

    public HeaderMessage() {
        memoizedIsInitialized = -1;
    }

    public HeaderMessage(K3.F1_2 builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    @Override
    public final HeaderMessageBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new HeaderMessageBuilder();
        }
        HeaderMessageBuilder builder = new HeaderMessageBuilder();
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new HeaderMessageBuilder(parent);
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = MessagesProto.headerMessageFieldAccessorTable;
        table.c(HeaderMessage.class, HeaderMessageBuilder.class);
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
        if (!(obj instanceof HeaderMessage)) {
            return super.equals(obj);
        }
        HeaderMessage other = (HeaderMessage) obj;

        return l.equals(other.l);
    }

    @Override
    public final int hashCode() {
        if (j != 0) {
            return j;
        }
        int hash = MessagesProto.headerMessageDescriptor.hashCode() + 779;

        hash = hash * 29 + l.hashCode();
        j = hash;
        return hash;
    }
}
