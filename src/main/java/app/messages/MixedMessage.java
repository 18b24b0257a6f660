/*
 * A message with an optional long at field 1 and four optional doubles at fields 2 to 5, each
 * tracked by a bit in bitField. Serialization, size, equality and hashing all visit only the
 * fields whose bit is set and then l. The message counts as initialized only when the long is
 * present. That answer, the size in k and the hash in j are each cached on first use. c and y hand
 * out MixedMessageBuilder instances, and c copies this message's fields through mergeMetrics.
 */
package app.messages;

import java.io.IOException;

public final class MixedMessage extends K3.T1_2 {
    /**
     * Holds the presence bits: 1 for longValue, 2 for doubleValue1, 4 for doubleValue2, 8 for
     * doubleValue3 and 16 for doubleValue4.
     */
    public int bitField;
    public long longValue;
    public double doubleValue1;
    public double doubleValue2;
    public double doubleValue3;
    public double doubleValue4;
    public static final MixedMessage defaultInstance;
    public static final MixedMessageParser parser;
    /**
     * Uses -1 for not computed, 0 for failed and 1 for passed.
     */
    public byte memoizedIsInitialized;

    public MixedMessage() {
        this.memoizedIsInitialized = -1;
    }

    public final boolean hasDoubleValue3() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasDoubleValue4() {
        return (this.bitField & 16) != 0;
    }

    public final boolean hasDoubleValue1() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasDoubleValue2() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasLongValue() {
        return (this.bitField & 1) != 0;
    }

    @Override
    public final MixedMessageBuilder c() {
        // The default instance has nothing to copy, so it gets a blank builder.
        if (this == defaultInstance) {
            return new MixedMessageBuilder();
        }
        MixedMessageBuilder builder = new MixedMessageBuilder();
        builder.mergeMetrics(this);
        return builder;
    }

    @Override
    public final int a() {
        int n = this.k;
        if (n != -1) {
            return n;
        }
        n = 0;
        if ((this.bitField & 1) != 0) {
            n += K3.n_2.B(1, this.longValue);
        }
        if ((this.bitField & 2) != 0) {
            // The size of each double entry depends only on its field number, so the value itself
            // is not passed.
            n += K3.n_2.x(2);
        }
        if ((this.bitField & 4) != 0) {
            n += K3.n_2.x(3);
        }
        if ((this.bitField & 8) != 0) {
            n += K3.n_2.x(4);
        }
        if ((this.bitField & 16) != 0) {
            n += K3.n_2.x(5);
        }
        // Caches the total in k. A later change to bitField or to the values is not reflected once
        // this has run.
        return this.k = n + this.l.a();
    }

    @Override
    public final K3.c_2 b() {
        return defaultInstance;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MixedMessage)) {
            return super.equals(obj);
        }
        MixedMessage message = (MixedMessage)obj;
        // Presence must match first. Values are compared only when both sides have the field, so
        // an unset field still equals another unset field whatever values they hold.
        if (this.hasLongValue() != message.hasLongValue()) {
            return false;
        }
        if (this.hasLongValue()) {
            if (this.longValue != message.longValue) {
                return false;
            }
        }
        if (this.hasDoubleValue1() != message.hasDoubleValue1()) {
            return false;
        }
        if (this.hasDoubleValue1()) {
            // Doubles are compared by their bit pattern, so two NaNs are equal, while 0.0 and -0.0
            // are not.
            if (Double.doubleToLongBits(this.doubleValue1) != Double.doubleToLongBits(message.doubleValue1)) {
                return false;
            }
        }
        if (this.hasDoubleValue2() != message.hasDoubleValue2()) {
            return false;
        }
        if (this.hasDoubleValue2()) {
            if (Double.doubleToLongBits(this.doubleValue2) != Double.doubleToLongBits(message.doubleValue2)) {
                return false;
            }
        }
        if (this.hasDoubleValue3() != message.hasDoubleValue3()) {
            return false;
        }
        if (this.hasDoubleValue3()) {
            if (Double.doubleToLongBits(this.doubleValue3) != Double.doubleToLongBits(message.doubleValue3)) {
                return false;
            }
        }
        if (this.hasDoubleValue4() != message.hasDoubleValue4()) {
            return false;
        }
        if (this.hasDoubleValue4()) {
            if (Double.doubleToLongBits(this.doubleValue4) != Double.doubleToLongBits(message.doubleValue4)) {
                return false;
            }
        }
        return this.l.equals(message.l);
    }

    @Override
    public final void f(K3.n_2 codedOutputStream) throws IOException {
        if ((this.bitField & 1) != 0) {
            // Writes the long with the field number first. O below takes the value first and the
            // field number second.
            codedOutputStream.a0(1, this.longValue);
        }
        if ((this.bitField & 2) != 0) {
            codedOutputStream.O(this.doubleValue1, 2);
        }
        if ((this.bitField & 4) != 0) {
            codedOutputStream.O(this.doubleValue2, 3);
        }
        if ((this.bitField & 8) != 0) {
            codedOutputStream.O(this.doubleValue3, 4);
        }
        if ((this.bitField & 16) != 0) {
            codedOutputStream.O(this.doubleValue4, 5);
        }
        this.l.f(codedOutputStream);
    }

    @Override
    public final int hashCode() {
        int n = this.j;
        if (n != 0) {
            return n;
        }
        // Seeds the hash from the descriptor's hash. Each present field then mixes its field
        // number in through combine before its value is added, so setting a field changes the hash
        // even when its value is zero.
        n = TrackProto.POSITION_DESCRIPTOR.hashCode() + 779;
        if (this.hasLongValue()) {
            n = HashCombiner.Combiner.combine(n, 37, 1, 53);
            n += K3.Y1_2.b(this.longValue);
        }
        if (this.hasDoubleValue1()) {
            n = HashCombiner.Combiner.combine(n, 37, 2, 53);
            // hashDouble folds the double into the running hash and returns the new total, which
            // replaces n.
            n = Utils.hashDouble(this.doubleValue1, n);
        }
        if (this.hasDoubleValue2()) {
            n = HashCombiner.Combiner.combine(n, 37, 3, 53);
            n = Utils.hashDouble(this.doubleValue2, n);
        }
        if (this.hasDoubleValue3()) {
            n = HashCombiner.Combiner.combine(n, 37, 4, 53);
            n = Utils.hashDouble(this.doubleValue3, n);
        }
        if (this.hasDoubleValue4()) {
            n = HashCombiner.Combiner.combine(n, 37, 5, 53);
            n = Utils.hashDouble(this.doubleValue4, n);
        }
        // Caches the total in j. A result of exactly 0 counts as not computed and is redone on the
        // next call.
        int n2 = n * 29;
        this.j = n2 += this.l.hashCode();
        return n2;
    }

    @Override
    public final boolean l() {
        byte by = this.memoizedIsInitialized;
        if (by == 1) {
            return true;
        }
        if (by == 0) {
            return false;
        }
        // The long at field 1 is the only field that must be set, and a missing long caches 0.
        if (!this.hasLongValue()) {
            this.memoizedIsInitialized = (byte)0;
            return false;
        }
        this.memoizedIsInitialized = (byte)1;
        return true;
    }

    @Override
    public final K3.a_2 o() {
        return defaultInstance.c();
    }

    @Override
    public final K3.a_2 q() {
        return this.c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 fieldAccessTable = TrackProto.POSITION_FIELD_ACCESSORS;
        fieldAccessTable.c(MixedMessage.class, MixedMessageBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        // The builder is created without any of this message's fields, unlike the one from c.
        return new MixedMessageBuilder(parent);
    }

    public MixedMessage(K3.F1_2 abstractBuilder) {
        super(abstractBuilder);
    }

    static {
        defaultInstance = new MixedMessage();
        parser = new MixedMessageParser();
    }
}
