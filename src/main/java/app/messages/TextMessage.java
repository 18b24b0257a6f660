package app.messages;

import java.io.IOException;

/**
 * One optional text field.
 */
public final class TextMessage extends K3.T1_2 {
    public static final TextMessage DEFAULT_INSTANCE = new TextMessage();
    public static final TextMessageParser PARSER = new TextMessageParser();
    public int bitField0_;
    public byte memoizedIsInitialized;
    public Object text;

    public TextMessage() {
        memoizedIsInitialized = -1;
        this.text = "";
    }

    public TextMessage(K3.F1_2 builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    public final boolean hasText() {
        return (bitField0_ & 1) != 0;
    }

    public final String getText() {
        Object value = text;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String text = bytes.n();
        // Valid UTF-8 is kept decoded; other bytes stay as read and are decoded on each call.
        if (bytes.k()) {
            text = text;
        }
        return text;
    }

    @Override
    public final TextMessageBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new TextMessageBuilder();
        }
        TextMessageBuilder builder = new TextMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new TextMessageBuilder(parent);
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = ConfigProto.clientFields;
        table.c(TextMessage.class, TextMessageBuilder.class);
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
        if ((bitField0_ & 1) != 0) {
            K3.T1_2.B(output, 1, text);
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
        if ((bitField0_ & 1) != 0) {
            size += K3.T1_2.t(1, text);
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
        if (!(obj instanceof TextMessage)) {
            return super.equals(obj);
        }
        TextMessage other = (TextMessage) obj;
        if (hasText() != other.hasText()) return false;
        if (hasText() && !getText().equals(other.getText())) return false;
        return l.equals(other.l);
    }

    @Override
    public final int hashCode() {
        if (j != 0) {
            return j;
        }
        int hash = ConfigProto.clientDescriptor.hashCode() + 779;
        if (hasText()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + getText().hashCode();
        }
        hash = hash * 29 + l.hashCode();
        j = hash;
        return hash;
    }
}
