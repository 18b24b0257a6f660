/*
 * Holds three optional fields in an immutable message: a long timestamp (field 1), a long duration
 * (2) and a string label (3). Their presence bits in bitField0_ are 1, 2 and 4. Equality, hashing,
 * size and writing each visit only the fields whose bit is set, then include the unknown fields in
 * l; size and hash are cached in k and j. label_ holds either a String or a K3.j_2. getLabel()
 * converts the K3.j_2 and caches the String when bs.k() holds.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class LongPairMessage extends K3.T1_2 {
    public static final LongPairMessage DEFAULT_INSTANCE = new LongPairMessage();
    public int bitField0_;
    public long timestamp_;
    public long duration_;
    /**
     * Holds a String or a K3.j_2; volatile makes a String stored by getLabel() visible to other
     * threads.
     */
    public volatile Serializable label_;
    public byte memoizedIsInitialized;
    public static final LongPairMessageParser PARSER = new LongPairMessageParser();

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        LongPairMessageBuilder builder=new LongPairMessageBuilder(parent);
        // The builder's label starts as the empty string rather than null.
        builder.label = "";
        return builder;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table=ProtocolDescriptors.messageFields33;
        table.c(LongPairMessage.class,LongPairMessageBuilder.class);
        return table;
    }

    @Override
    public final K3.B2_2 d() {
        return l;
    }

    public LongPairMessage(K3.F1_2 builder) {
        super(builder);
    }

    public LongPairMessage() {
        memoizedIsInitialized = -1;
        // With the label defaulting to "", getLabel() on a fresh message returns "" without any
        // conversion.
        label_ = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof LongPairMessage)) {
            return super.equals(obj);
        } else {
            LongPairMessage other = (LongPairMessage)obj;
            // Presence is compared before value for each field, so an unset field and one set to 0
            // or "" are not equal.
            if (((bitField0_ & 1) != 0) != ((other.bitField0_ & 1) != 0)) {
                return false;
            } else if ((bitField0_ & 1) != 0 && timestamp_ != other.timestamp_) {
                return false;
            } else if (hasDuration() != other.hasDuration()) {
                return false;
            } else if (hasDuration() && duration_ != other.duration_) {
                return false;
            } else if (hasLabel() != other.hasLabel()) {
                return false;
            } else if (hasLabel() && !getLabel().equals(other.getLabel())) {
                return false;
            } else {
                if (!l.equals(other.l)) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public final int a() {
        if (k != -1) {
            return k;
        }
        int size = 0;
        if ((bitField0_ & 1) != 0) {
            size += K3.n_2.B(1, timestamp_);
        }
        if ((bitField0_ & 2) != 0) {
            // Duration's size is its tag size plus a fixed 8 bytes whatever its value, while the
            // timestamp and label sizes depend on their values.
            size += K3.n_2.E(2) + 8;
        }
        if ((bitField0_ & 4) != 0) {
            size += K3.T1_2.t(3, label_);
        }
        size += l.a();
        k = size;
        return size;
    }

    @Override
    public final int hashCode() {
        if (j != 0) {
            return j;
        }
        // Starts from the descriptor's hash. Each set field then mixes in its field number times
        // 37 and its value times 53.
        int hash = 779 + ProtocolDescriptors.messageType33.hashCode();
        if ((bitField0_ & 1) != 0) {
            hash = 37 * hash + 1;
            hash = 53 * hash + K3.Y1_2.b(timestamp_);
        }
        if (hasDuration()) {
            hash = 37 * hash + 2;
            hash = 53 * hash + K3.Y1_2.b(duration_);
        }
        if (hasLabel()) {
            hash = 37 * hash + 3;
            hash = 53 * hash + getLabel().hashCode();
        }
        hash = 29 * hash + l.hashCode();
        j = hash;
        return hash;
    }

    @Override
    public final boolean l() {
        byte b = memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // No field is required here, so the first check stores 1 and returns true without looking
        // at any field.
        memoizedIsInitialized = 1;
        return true;
    }

    public final boolean hasLabel() {
        return (bitField0_ & 4) != 0;
    }

    public final boolean hasDuration() {
        return (bitField0_ & 2) != 0;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((bitField0_ & 1) != 0) {
            output.a0(1, timestamp_);
        }
        if ((bitField0_ & 2) != 0) {
            output.R(2, duration_);
        }
        if ((bitField0_ & 4) != 0) {
            K3.T1_2.B(output, 3, label_);
        }
        l.f(output);
    }

    public final String getLabel() {
        Serializable ref = label_;
        if (ref instanceof String) {
            return (String)ref;
        }
        // A non-String label is treated as a K3.j_2. The decoded String replaces it only when
        // bs.k() is true, so later calls skip decoding.
        K3.j_2 bs = (K3.j_2)ref;
        String s = bs.n();
        if (bs.k()) {
            label_ = s;
        }
        return s;
    }

    @Override
    public final LongPairMessageBuilder c() {
        // The default instance gets a fresh builder with nothing to merge.
        if (this == DEFAULT_INSTANCE) {
            return new LongPairMessageBuilder();
        }
        LongPairMessageBuilder builder = new LongPairMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

}
