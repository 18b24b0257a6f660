/*
 * Holds one string field, number 1, stored either as a String or as a K3.j_2 and converted on
 * demand by getValue(). Presence is bit 1 of bitField, and l() reports false without it. f and a()
 * pass the raw stored object to B and t, so serialization works from whichever form is held.
 * equals and hashCode go through getValue() and compare decoded text.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class LazyStringMessage extends K3.T1_2 {
    public static final int VALUE_FIELD_NUMBER = 1;
    public static final LazyStringMessage DEFAULT_INSTANCE = new LazyStringMessage();
    public int bitField;
    public byte memoizedIsInitialized;
    /**
     * volatile, so a String written back by getValue() on one thread is visible to readers on
     * other threads.
     */
    public volatile Serializable value;

    public LazyStringMessage() {
        memoizedIsInitialized = -1;
        value = "";
    }

    public LazyStringMessage(K3.F1_2 builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    @Override
    public K3.S1_2 w() {
        K3.S1_2 table = TrackerProto.updateTrackerFieldTable;
        table.c(LazyStringMessage.class, LazyStringMessageBuilder.class);
        return table;
    }

    /**
     * Converts with n() on each call unless k() on the stored object returns true. In that case
     * the String replaces the stored object, and later calls return it directly.
     */
    public String getValue() {
        Serializable ref = value;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            K3.j_2 bs =
                    (K3.j_2) ref;
            String s = bs.n();
            if (bs.k()) {
                value = s;
            }
            return s;
        }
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
     * Caches its answer in memoizedIsInitialized: a missing value stores 0 and reports false from
     * then on, and a present one stores 1.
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
            B(output, 1, value);
        }
        l.f(output);
    }

    @Override
    public int a() {
        int size = k;
        if (size != -1) return size;
        size = 0;
        if ((bitField & 1) != 0) {
            size += t(1, value);
        }
        size += l.a();
        k = size;
        return size;
    }

    /**
     * Compares decoded strings, so two messages holding the same text, one as a String and one in
     * encoded form, are equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LazyStringMessage)) {
            return super.equals(obj);
        }
        final LazyStringMessage other = (LazyStringMessage) obj;

        if (hasValue() != other.hasValue()) return false;
        if (hasValue()) {
            if (!getValue()
                    .equals(other.getValue())) return false;
        }
        if (!l.equals(other.l)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        if (j != 0) return j;
        int hash = 41;
        hash = (19 * hash) + TrackerProto.updateTrackerDescriptor.hashCode();
        if (hasValue()) {
            hash = (37 * hash) + VALUE_FIELD_NUMBER;
            hash = (53 * hash) + getValue().hashCode();
        }
        hash = (29 * hash) + l.hashCode();
        j = hash;
        return hash;
    }

    /**
     * Builders made with a parent get their value set to the empty string here before being
     * returned.
     */
    @Override
    public K3.a_2 y(C3.d_2 parent) {
        final LazyStringMessageBuilder builder = new LazyStringMessageBuilder(parent);
        builder.value = "";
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
    public LazyStringMessageBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new LazyStringMessageBuilder();
        }
        LazyStringMessageBuilder builder = new LazyStringMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    public static final LazyStringMessageParser PARSER =
            new LazyStringMessageParser();

}
