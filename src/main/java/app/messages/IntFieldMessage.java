/*
 * Holds one int at field number 1, marked present by bit 1 of bitField, and l() reports false
 * without it. f writes the present value followed by l, a() computes and caches the matching size,
 * and equals and hashCode compare presence, value and l. c() returns a builder prefilled through
 * mergeOther, or a plain new builder for DEFAULT_INSTANCE.
 */
package app.messages;

import java.io.IOException;

public final class IntFieldMessage extends K3.T1_2 {
    public static final int VALUE_FIELD_NUMBER = 1;
    public static final IntFieldMessage DEFAULT_INSTANCE = new IntFieldMessage();
    /**
     * Cached result of l(): -1 means not yet computed, 0 means false, 1 means true.
     */
    public byte memoizedIsInitialized;
    public int bitField;
    public int value;

    public IntFieldMessage() {
        memoizedIsInitialized = -1;
    }

    public IntFieldMessage(K3.F1_2 builder) {
        super(builder);
    }

    @Override
    public K3.S1_2 w() {
        K3.S1_2 table = StructureSchema.messageFields;
        table.c(IntFieldMessage.class, IntFieldMessageBuilder.class);
        return table;
    }

    public boolean hasValue() {
        return (bitField & 1) != 0;
    }

    @Override
    public K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public K3.B2_2 d() {
        return l;
    }

    /**
     * Computes the answer once and stores it. A message without the value stores 0 and keeps
     * reporting false on later calls without rechecking bitField.
     */
    @Override
    public boolean l() {
        byte b = memoizedIsInitialized;
        if (b == 1) {
            return true;
        } else if (b == 0) {
            return false;
        } else {
            if (!hasValue()) {
                memoizedIsInitialized = (byte) 0;
                return false;
            }
            memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public void f(K3.n_2 output) throws IOException {
        if ((bitField & 1) != 0) {
            output.T(1, value);
        }
        l.f(output);
    }

    /**
     * k holds the cached size, with -1 meaning not computed. The first call sums the tagged int's
     * size and l's size, stores the total in k and returns it.
     */
    @Override
    public int a() {
        int size = k;
        if (size != -1) return size;
        size = 0;
        if ((bitField & 1) != 0) {
            size += K3.n_2.z(1, value);
        }
        size += l.a();
        k = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntFieldMessage)) {
            return super.equals(obj);
        }
        final IntFieldMessage other = (IntFieldMessage) obj;

        if (hasValue() != other.hasValue()) return false;
        if (hasValue()) {
            if (value
                    != other.value) return false;
        }
        if (!l.equals(other.l)) return false;
        return true;
    }

    /**
     * j caches the hash, with 0 meaning not yet computed, so a hash that happens to equal 0 is
     * recalculated on every call. A present value mixes in its field number first and then the
     * value itself.
     */
    @Override
    public int hashCode() {
        if (j != 0) return j;
        int hash = 41;
        hash = (19 * hash) + StructureSchema.messageType.hashCode();
        if (hasValue()) {
            hash = (37 * hash) + VALUE_FIELD_NUMBER;
            hash = (53 * hash) + value;
        }
        hash = (29 * hash) + l.hashCode();
        j = hash;
        return hash;
    }

    @Override
    public K3.a_2 y(C3.d_2 parent) {
        final IntFieldMessageBuilder builder = new IntFieldMessageBuilder(parent);
        return builder;
    }

    @Override
    public K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public K3.a_2 q() {
        return c();
    }

    @Override
    public IntFieldMessageBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new IntFieldMessageBuilder();
        }
        IntFieldMessageBuilder builder = new IntFieldMessageBuilder();
        builder.mergeOther(this);
        return builder;
    }

    public static final IntFieldMessageParser PARSER =
            new IntFieldMessageParser();

}
