package app.messages;

import java.io.IOException;

/**
 * One optional text value.
 */
public final class TextValue extends K3.T1_2 {
    public static final TextValue defaultInstance = new TextValue();
    public static final TextValueParser parser = new TextValueParser();
    public int presenceBits;
    public byte memoizedIsInitialized;
    public java.io.Serializable value;

    public TextValue() {
        memoizedIsInitialized = -1;
        this.value = "";
    }

    public TextValue(K3.F1_2 builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    public final boolean hasValue() {
        return (presenceBits & 1) != 0;
    }

    public final String getValue() {
        Object value = this.value;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String text = bytes.n();
        // Valid UTF-8 is kept decoded; other bytes stay as read and are decoded on each call.
        if (bytes.k()) {
            this.value = text;
        }
        return text;
    }

    @Override
    public final TextValueBuilder c() {
        if (this == defaultInstance) {
            return new TextValueBuilder();
        }
        TextValueBuilder builder = new TextValueBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final K3.a_2 o() {
        return defaultInstance.c();
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new TextValueBuilder(parent);
    }

    @Override
    public final K3.c_2 b() {
        return defaultInstance;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = MaterialsProto.textValueFieldAccessorTable;
        table.c(TextValue.class, TextValueBuilder.class);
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
        if ((presenceBits & 1) != 0) {
            K3.T1_2.B(output, 1, value);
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
        if ((presenceBits & 1) != 0) {
            size += K3.T1_2.t(1, value);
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
        if (!(obj instanceof TextValue)) {
            return super.equals(obj);
        }
        TextValue other = (TextValue) obj;
        if (hasValue() != other.hasValue()) return false;
        if (hasValue() && !getValue().equals(other.getValue())) return false;
        return l.equals(other.l);
    }

    @Override
    public final int hashCode() {
        if (j != 0) {
            return j;
        }
        int hash = MaterialsProto.textValueDescriptor.hashCode() + 779;
        if (hasValue()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + getValue().hashCode();
        }
        hash = hash * 29 + l.hashCode();
        j = hash;
        return hash;
    }
}
