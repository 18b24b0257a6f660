/*
 * Holds a long at field 1 and an int at field 2, each marked present by its own bit in bitField (1
 * and 2). f writes the present fields in field order followed by l, and a() caches the matching
 * size in k. equals and hashCode check presence bit by bit before comparing values. c() copies the
 * message into a new builder through mergeOther.
 */
package app.messages;

import java.io.IOException;

public final class LongIntMessage extends K3.T1_2 {
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    public static final int COUNT_FIELD_NUMBER = 2;
    public static final LongIntMessage DEFAULT_INSTANCE = new LongIntMessage();
    /**
     * timestamp has no has-method, so code tests bit 1 of bitField directly, as f, a(), equals and
     * hashCode do.
     */
    public long timestamp;
    public byte memoizedIsInitialized;
    public int bitField;
    public int count;

    public LongIntMessage() {
        memoizedIsInitialized = -1;
    }

    public LongIntMessage(K3.F1_2 builder) {
        super(builder);
    }

    @Override
    public K3.S1_2 w() {
        K3.S1_2 table = ProtocolDescriptors.messageFields34;
        table.c(LongIntMessage.class, LongIntMessageBuilder.class);
        return table;
    }

    public boolean hasCount() {
        return (bitField & 2) != 0;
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
     * No field is required here, so from the -1 state l() stores 1. It reports false only when
     * memoizedIsInitialized already holds 0.
     */
    @Override
    public boolean l() {
        byte b = memoizedIsInitialized;
        if (b == 1) {
            return true;
        } else if (b == 0) {
            return false;
        } else {
            memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public void f(K3.n_2 output) throws IOException {
        if ((bitField & 1) != 0) {
            output.a0(1, timestamp);
        }
        if ((bitField & 2) != 0) {
            output.T(2, count);
        }
        l.f(output);
    }

    /**
     * A k value other than -1 is returned as is, so the cached size reflects the fields as they
     * stood at the first call.
     */
    @Override
    public int a() {
        int size = k;
        if (size != -1) return size;
        size = 0;
        if ((bitField & 1) != 0) {
            size += K3.n_2.B(1, timestamp);
        }
        if ((bitField & 2) != 0) {
            size += K3.n_2.z(2, count);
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
        if (!(obj instanceof LongIntMessage)) {
            return super.equals(obj);
        }
        final LongIntMessage other = (LongIntMessage) obj;

        // Presence must match first. A message with timestamp 0 and bit 1 set differs from one
        // with bit 1 clear, even though both fields hold 0.
        if (((bitField & 1) != 0) != ((other.bitField & 1) != 0)) return false;
        if ((bitField & 1) != 0) {
            if (timestamp
                    != other.timestamp) return false;
        }
        if (hasCount() != other.hasCount()) return false;
        if (hasCount()) {
            if (count
                    != other.count) return false;
        }
        if (!l.equals(other.l)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        if (j != 0) return j;
        int hash = 41;
        hash = (19 * hash) + ProtocolDescriptors.messageType34.hashCode();
        if ((bitField & 1) != 0) {
            hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
            hash = (53 * hash) + K3.Y1_2.b(timestamp);
        }
        // count uses the hasCount helper for the same bit-2 test, then adds its field number and
        // the raw int.
        if (hasCount()) {
            hash = (37 * hash) + COUNT_FIELD_NUMBER;
            hash = (53 * hash) + count;
        }
        hash = (29 * hash) + l.hashCode();
        j = hash;
        return hash;
    }

    @Override
    public K3.a_2 y(C3.d_2 parent) {
        final LongIntMessageBuilder builder = new LongIntMessageBuilder(parent);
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
    public LongIntMessageBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new LongIntMessageBuilder();
        }
        LongIntMessageBuilder builder = new LongIntMessageBuilder();
        builder.mergeOther(this);
        return builder;
    }

    public static final LongIntMessageParser PARSER =
            new LongIntMessageParser();

}
