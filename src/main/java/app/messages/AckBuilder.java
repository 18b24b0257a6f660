/*
 * Accumulates one optional int, the sequence number, and turns it into an Ack. mergeMessage copies
 * from another Ack. mergeFromStream parses one with Ack.PARSER and hands it to mergeMessage. t and
 * u pass Ack inputs there too. e() copies value into a new Ack, guarded by bit 1 of bitField0;
 * build() and n() also check the result's l(), while o() returns e() unchecked.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class AckBuilder extends K3.F1_2 {
    /**
     * e(), l() and mergeMessage test bit 1 here rather than value, so a stored sequence number of
     * 0 still counts as set.
     */
    public int bitField0;
    public int value;
    public AckBuilder() {
        super(null);
        Ack defaultInstance = Ack.DEFAULT_INSTANCE;
    }
    public AckBuilder(C3.d_2 parent) {
        super(parent);
    }
    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        // Replaces m outright with the argument, whereas w passes the argument to H instead.
        this.m = unknownFields;
        this.K();
        return this;
    }
    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = StructureSchema.handleFields;
        table.c(Ack.class, app.messages.AckBuilder.class);
        return table;
    }
    @Override
    public final Ack e() {
        int bits;
        Ack result = new Ack(this);
        result.memoizedIsInitialized = -1;
        // Example: after merging an Ack with sequence number 9 the result gets sequenceNumber 9
        // and presenceBits 1; a fresh builder gives presenceBits 0 and copies nothing.
        if((this.bitField0 & 1) != 0) {
            result.sequenceNumber = this.value;
            bits = 1;
        }
        else {
            bits = 0;
        }
        result.presenceBits = bits;
        this.J();
        return result;
    }
    public final void mergeMessage(Ack other) {
        // Only an identity check against the shared default, so an empty Ack that is a different
        // object still runs the steps below.
        if(other == Ack.DEFAULT_INSTANCE) {
            return;
        }
        // A present sequence number overwrites the held one, e.g. value 5 merged with 9 gives 9;
        // an absent one leaves 5 in place.
        if(other.hasSequenceNumber()) {
            int sequenceNumber = other.sequenceNumber;
            this.bitField0 |= 1;
            this.value = sequenceNumber;
            this.K();
        }
        this.H(other.l);
        this.K();
    }
    // Merges whatever was parsed before a failure, then rethrows.
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 registry) {
        Ack partial = null;
        Ack parsed;
        try {
            try {
                parsed = (Ack) Ack.PARSER.a(input, registry);
            }
            catch(InvalidProtocolBufferException e) {
                try {
                    partial = ((Ack)e.j);
                    throw e.f();
                }
                catch(Throwable unwrapped) {
                    if(partial != null) {
                        this.mergeMessage(partial);
                    }
                    throw unwrapped;
                }
            }
            this.mergeMessage(parsed);
        }
        catch(Throwable failure) {
            // Every throwable, including one from mergeMessage, leaves through sneakyThrow
            // unchanged, so checked exceptions pass up although none are declared.
            throw sneakyThrow(failure);
        }
    }
    @Override
    public final K3.c_2 b() {
        return Ack.DEFAULT_INSTANCE;
    }
    @Override
    public final K3.g2_2 build() {
        app.messages.Ack result = this.e();
        if(!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }
    @Override
    public final Object clone() {
        return (AckBuilder) this.D();
    }
    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 registry) {
        this.mergeFromStream(input, registry);
        return this;
    }
    @Override
    public final K3.i1_2 j() {
        return StructureSchema.handleDescriptor;
    }
    @Override
    public final boolean l() {
        // The sequence number is the only requirement: the builder counts as complete exactly when
        // bit 1 is set.
        boolean initialized = (this.bitField0 & 1) != 0 ?  true : false;
        return initialized;
    }
    @Override
    public final K3.a_2 m(K3.p1_2 field, Object fieldValue) {
        this.C(field, fieldValue);
        return this;
    }
    @Override
    public final K3.c_2 n() {
        Ack result = this.e();
        if(!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }
    @Override
    public final K3.c_2 o() {
        return this.e();
    }
    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 registry) {
        this.mergeFromStream(input, registry);
        return this;
    }
    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if((other instanceof Ack)) {
            this.mergeMessage(((Ack)other));
            return this;
        }
        super.u(other);
        return this;
    }
    @Override
    public final void u(K3.c_2 other) {
        if((other instanceof Ack)) {
            this.mergeMessage(((Ack)other));
            return;
        }
        super.u(other);
    }
    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        this.H(unknownFields);
        return this;
    }
    @Override
    public final K3.a_2 z(K3.p1_2 field, Object fieldValue) {
        this.L(field, fieldValue);
        return this;
    }
    /**
     * Erasure makes the cast to T unchecked, so any Throwable is rethrown as is; the
     * RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
