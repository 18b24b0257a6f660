/*
 * Collects one optional int, the interval, in value, with bit 1 of bitField0 marking it set, and
 * produces a Ping from it. mergeMessage copies a present interval from another Ping.
 * mergeFromStream parses with Ping.PARSER and merges, keeping any partial result on failure; t and
 * u route Ping inputs to mergeMessage. e() builds without checks, while build() and n() reject a
 * result whose l() is false.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class PingBuilder extends K3.F1_2 {
    /**
     * e(), l() and mergeMessage test this bit instead of value, so an interval of 0 still counts
     * as present once the bit is set.
     */
    public int bitField0;
    public int value;
    public PingBuilder() {
        super(null);
        // Reading the static field triggers Ping's class initialization if that has not happened
        // yet.
        Ping defaultInstance = Ping.DEFAULT_INSTANCE;
    }
    public PingBuilder(C3.d_2 parent) {
        super(parent);
    }
    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        this.K();
        return this;
    }
    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = ProjectDescriptors.costCodeRequestFieldTable;
        table.c(Ping.class, app.messages.PingBuilder.class);
        return table;
    }
    @Override
    public final Ping e() {
        int bits;
        Ping result = new Ping(this);
        result.memoizedIsInitialized = -1;
        // Example: a builder that merged interval 30 yields a Ping with interval 30 and
        // presenceBits 1; an untouched builder yields presenceBits 0.
        if((this.bitField0 & 1) != 0) {
            result.interval = this.value;
            bits = 1;
        }
        else {
            bits = 0;
        }
        result.presenceBits = bits;
        this.J();
        return result;
    }
    public final void mergeMessage(Ping other) {
        // Only the shared default object is skipped; any other Ping, even one with no interval,
        // still reaches H below.
        if(other == Ping.DEFAULT_INSTANCE) {
            return;
        }
        if(other.hasInterval()) {
            int interval = other.interval;
            this.bitField0 |= 1;
            // Last writer wins: merging interval 10 then 20 leaves value 20.
            this.value = interval;
            this.K();
        }
        this.H(other.l);
        this.K();
    }
    // Merges whatever was parsed before a failure, then rethrows.
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 registry) {
        Ping partial = null;
        Ping parsed;
        try {
            try {
                parsed = (Ping) Ping.PARSER.a(input, registry);
            }
            catch(InvalidProtocolBufferException e) {
                try {
                    partial = ((Ping)e.j);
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
            // Failures leave through sneakyThrow unchanged, so a checked exception surfaces
            // without being declared.
            throw sneakyThrow(failure);
        }
    }
    @Override
    public final K3.c_2 b() {
        return Ping.DEFAULT_INSTANCE;
    }
    @Override
    public final K3.g2_2 build() {
        app.messages.Ping result = this.e();
        if(!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }
    @Override
    public final Object clone() {
        return (PingBuilder) this.D();
    }
    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 registry) {
        this.mergeFromStream(input, registry);
        return this;
    }
    @Override
    public final K3.i1_2 j() {
        return ProjectDescriptors.costCodeRequestDescriptor;
    }
    @Override
    public final boolean l() {
        // Complete exactly when an interval has been set; no other state is consulted.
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
        Ping result = this.e();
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
        if((other instanceof Ping)) {
            this.mergeMessage(((Ping)other));
            return this;
        }
        super.u(other);
        return this;
    }
    @Override
    public final void u(K3.c_2 other) {
        if((other instanceof Ping)) {
            this.mergeMessage(((Ping)other));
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
     * Erasure makes the cast unchecked, so the throwable escapes as is; callers write throw
     * sneakyThrow(...) so the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
