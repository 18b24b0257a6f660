/*
 * Builds an Envelope whose single field, payload, is a Metadata2 held in nested and marked by bit
 * 1 of bitField0. mergeMessage receives input directly, from t and u, or from mergeFromStream
 * after parsing with Envelope.PARSER. It either adopts an incoming payload or, when one is already
 * held, combines the two through a Metadata2Builder. e() copies nested into a new Envelope;
 * build() and n() also check the result's l(), while o() does not.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class NestedOptionBuilder extends K3.F1_2 {
    public int bitField0;
    /**
     * Public and assignable from outside, so mergeMessage and l() both allow for it being null or
     * the default instance.
     */
    public Metadata2 nested;
    public NestedOptionBuilder() {
        super(null);
        Envelope defaultInstance = Envelope.DEFAULT_INSTANCE;
    }
    public NestedOptionBuilder(C3.d_2 parent) {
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
        K3.S1_2 table = StructureSchema.structureWrapperFields;
        table.c(Envelope.class, NestedOptionBuilder.class);
        return table;
    }
    @Override
    public final Envelope e() {
        int bits;
        Envelope result = new Envelope(this);
        result.memoizedIsInitialized = -1;
        if((this.bitField0 & 1) != 0) {
            // Only the reference is copied, so the Envelope and this builder hold the same
            // Metadata2 object until a later merge replaces nested.
            result.payload = this.nested;
            bits = 1;
        }
        else {
            bits = 0;
        }
        result.presenceBits = bits;
        this.J();
        return result;
    }
    public final void mergeMessage(Envelope other) {
        if(other == Envelope.DEFAULT_INSTANCE) {
            return;
        }
        if(other.hasPayload()) {
            Metadata2 payload = other.getPayload();
            // Combining happens only when bit 1 is set and nested is neither null nor the default;
            // in every other case the incoming payload simply replaces nested.
            if((this.bitField0 & 1) != 0) {
                Metadata2 current = this.nested;
                if(current != null) {
                    Metadata2 defaultDetail = Metadata2.DEFAULT_INSTANCE;
                    if(current != defaultDetail) {
                        // Merge the incoming payload into the one already set.
                        Metadata2Builder merged = defaultDetail.c();
                        // merged starts from the default and takes current, then payload; e.g.
                        // with A held and B arriving, the result of A then B replaces nested.
                        merged.mergeFromMessage(current);
                        merged.mergeFromMessage(payload);
                        this.nested = merged.e();
                    }
                    else {
                        this.nested = payload;
                    }
                }
                else {
                    this.nested = payload;
                }
            }
            else {
                this.nested = payload;
            }
            this.K();
            // The bit is set on every path that assigns nested, including the plain-replacement
            // ones.
            this.bitField0 |= 1;
        }
        this.H(other.l);
        this.K();
    }
    // Merges whatever was parsed before a failure, then rethrows.
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 registry) {
        Envelope partial = null;
        Envelope parsed;
        try {
            try {
                parsed = (Envelope) Envelope.PARSER.a(input, registry);
            }
            catch(InvalidProtocolBufferException e) {
                try {
                    partial = ((Envelope)e.j);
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
            // Any failure, including one from mergeMessage, is rethrown unchanged through
            // sneakyThrow although no checked exceptions are declared.
            throw sneakyThrow(failure);
        }
    }
    @Override
    public final K3.c_2 b() {
        return Envelope.DEFAULT_INSTANCE;
    }
    @Override
    public final K3.g2_2 build() {
        Envelope result = this.e();
        if(!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }
    @Override
    public final Object clone() {
        return (NestedOptionBuilder) this.D();
    }
    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 registry) {
        this.mergeFromStream(input, registry);
        return this;
    }
    @Override
    public final K3.i1_2 j() {
        return StructureSchema.structureWrapperDescriptor;
    }
    @Override
    public final boolean l() {
        if((this.bitField0 & 1) != 0) {
            Metadata2 current = this.nested;
            // A null nested is judged as Metadata2.DEFAULT_INSTANCE; e.g. bit 1 set with nested
            // null returns that default's l() result, and bit 1 clear always returns false.
            if((current == null ? Metadata2.DEFAULT_INSTANCE : current).l()) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final K3.a_2 m(K3.p1_2 field, Object fieldValue) {
        this.C(field, fieldValue);
        return this;
    }
    @Override
    public final K3.c_2 n() {
        Envelope result = this.e();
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
        if((other instanceof Envelope)) {
            this.mergeMessage(((Envelope)other));
            return this;
        }
        // Other message types fall back to the superclass's u.
        super.u(other);
        return this;
    }
    @Override
    public final void u(K3.c_2 other) {
        if((other instanceof Envelope)) {
            this.mergeMessage(((Envelope)other));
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
     * The unchecked cast to T lets any Throwable, checked or not, propagate; the RuntimeException
     * return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
