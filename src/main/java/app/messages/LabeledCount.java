/*
 * Holds an int value (bit 1) and a text label (bit 2), and l() requires both before it reports the
 * message initialized. f and a() emit only fields whose bit is set, followed by unknown fields.
 * a() caches its size in k and hashCode caches in j. c() returns a LabeledCountBuilder seeded by
 * merging this message, while y(parent) returns one tied to a parent.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class LabeledCount extends K3.T1_2 {
    public static final LabeledCount defaultInstance = new LabeledCount();
    public static final LabeledCountParser parser = new LabeledCountParser();

    public int bitField0;
    public int value;
    public byte memoizedIsInitialized;
    /**
     * Holds either a String or a K3.j_2 byte form; volatile so that a String swapped in by
     * getLabel is seen by other threads.
     */
    public volatile Serializable label;

    public LabeledCount(K3.F1_2 builder) {
        super(builder);
    }

    public LabeledCount() {
        this.memoizedIsInitialized = -1;
        label = "";
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 accessorTable = ProtocolDescriptors.messageFields38;
        accessorTable.c(LabeledCount.class, LabeledCountBuilder.class);
        return accessorTable;
    }

    @Override
    public final K3.c_2 b() {
        return defaultInstance;
    }

    @Override
    public final K3.B2_2 d() {
        return l;
    }

    public final boolean hasValue() {
        return (bitField0 & 1) != 0;
    }

    public final boolean hasLabel() {
        return (bitField0 & 2) != 0;
    }

    /**
     * When bytes are stored, they are decoded with n(), and the String replaces them only if
     * bs.k() is true; otherwise every call decodes again.
     */
    public final String getLabel() {
        Serializable ref = label;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            K3.j_2 bs = (K3.j_2) ref;
            String s = bs.n();
            if (bs.k()) {
                label = s;
            }
            return s;
        }
    }

    @Override
    public final boolean l() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;
        if (!hasValue()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasLabel()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void f(K3.n_2 output)
            throws IOException {
        if ((bitField0 & 1) != 0) {
            output.T(1, value);
        }
        if ((bitField0 & 2) != 0) {
            K3.T1_2.B(output, 2, label);
        }
        l.f(output);
    }

    @Override
    public final int a() {
        // Any value other than -1 in k is returned as the cached size.
        int size = this.k;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) != 0) {
            size += K3.n_2.z(1, value);
        }
        if ((bitField0 & 2) != 0) {
            size += K3.T1_2.t(2, label);
        }
        size += l.a();
        this.k = size;
        return size;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LabeledCount)) {
            // Objects that are not LabeledCount are left to the superclass equals.
            return super.equals(obj);
        }
        LabeledCount other = (LabeledCount) obj;

        // A field is compared only when both sides have it, so two messages without a label are
        // equal whatever their stored label holds.
        if (hasValue() != other.hasValue()) {
            return false;
        }
        if (hasValue()) {
            if (value != other.value) {
                return false;
            }
        }
        if (hasLabel() != other.hasLabel()) {
            return false;
        }
        if (hasLabel()) {
            if (!getLabel().equals(other.getLabel())) {
                return false;
            }
        }
        if (!l.equals(other.l)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.j;
        if (h != 0) {
            return h;
        }
        // Seeded with the descriptor hash plus 779. Each present field then multiplies by 37 and
        // adds its number, and multiplies by 53 and adds its value's hash. Example: value 5 and no
        // label gives h = 37(d + 779) + 1, then 53h + 5, then 29h plus the unknown-field hash.
        h = ProtocolDescriptors.messageType38.hashCode() + 779;
        if (hasValue()) {
            h = (37 * h) + 1;
            h = (53 * h) + value;
        }
        if (hasLabel()) {
            h = (37 * h) + 2;
            h = (53 * h) + getLabel().hashCode();
        }
        h = (29 * h) + l.hashCode();
        this.j = h;
        return h;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        LabeledCountBuilder builder = new LabeledCountBuilder(parent);
        builder.name = "";
        return builder;
    }

    @Override
    public final LabeledCountBuilder c() {
        // The default instance gets a fresh builder with no merge, since it holds nothing to copy.
        if (this == defaultInstance) {
            return new LabeledCountBuilder();
        }
        LabeledCountBuilder builder = new LabeledCountBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final K3.a_2 o() {
        return defaultInstance.c();
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }
}
