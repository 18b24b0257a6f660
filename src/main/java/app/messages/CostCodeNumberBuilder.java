/*
 * Builds CostCodeNumber messages from two fields, an int id and a label, and records in bitField
 * which of them were set. Values arrive in one of three ways: by direct assignment to the public
 * fields, through mergeFromMessage from another message, or through mergeFromStream, which parses
 * with CostCodeNumber.PARSER and merges the result. e() copies the state into a new message
 * without any check. build() also requires the message's own l() to pass and throws otherwise. The
 * overridden short-named methods route to these paths and return the builder for chaining.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class CostCodeNumberBuilder extends K3.F1_2 {
    /**
     * Presence mask: bit 1 means id has been set and bit 2 means label has been set; e() copies it
     * across and l() tests it.
     */
    public int bitField;
    public int id;
    /**
     * Typed as Object so it can hold whatever a merged message stores in its name field, not only
     * the initial String.
     */
    public Object label;

    public CostCodeNumberBuilder() {
        super(null);
        label = "";
        // Makes sure the message class is initialized.
        CostCodeNumber defaultInstance = CostCodeNumber.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = LicenseProto.productFieldAccessorTable;
        table.c(CostCodeNumber.class, CostCodeNumberBuilder.class);
        return table;
    }

    @Override
    public final CostCodeNumber build() {
        CostCodeNumber costCodeNumber = e();
        if (!costCodeNumber.l()) {
            throw K3.a_2.y(costCodeNumber);
        }
        return costCodeNumber;
    }

    @Override
    public final CostCodeNumber e() {
        CostCodeNumber costCodeNumber = new CostCodeNumber(this);
        costCodeNumber.initialized = -1;
        int fromBits = this.bitField;
        int toBits;
        // Example: with bitField 3, id is copied into number and toBits becomes 1, then bit 2 is
        // added below, so the message gets bitField 3; with bitField 2, number keeps its default
        // and the message gets bitField 2.
        if ((fromBits & 1) != 0) {
            costCodeNumber.number = id;
            toBits = 1;
        } else {
            toBits = 0;
        }
        int resultBits = (fromBits & 2) != 0 ? toBits | 2 : toBits;
        // The label is copied whether or not bit 2 is set; only the presence bit tells readers
        // whether it counts.
        costCodeNumber.name = label;
        costCodeNumber.bitField = resultBits;
        J();
        return costCodeNumber;
    }

    public final void mergeFromMessage(CostCodeNumber costCodeNumber) {
        // Merging the shared default instance would change nothing, so it returns early.
        if (costCodeNumber == CostCodeNumber.DEFAULT_INSTANCE) {
            return;
        }
        // Only fields present in the source overwrite this builder; absent ones keep their current
        // values, and K() is called after each write.
        if (costCodeNumber.hasNumber()) {
            int number = costCodeNumber.number;
            this.bitField |= 1;
            id = number;
            K();
        }
        if (costCodeNumber.hasName()) {
            this.bitField |= 2;
            label = costCodeNumber.name;
            K();
        }
        H(costCodeNumber.l);
        K();
    }

    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        // On a parse error the exception carries the partly read message in j. That partial is
        // merged first, so fields read before the error are kept, and then the exception is
        // rethrown unchecked.
        try {
            CostCodeNumber partial = null;
            CostCodeNumber parsed;
            try {
                try {
                    // Lets the checked catch below compile.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (CostCodeNumber) CostCodeNumber.PARSER.a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    partial = (CostCodeNumber) e.j;
                    throw e.f();
                }
            } catch (Throwable e) {
                if (partial != null) {
                    mergeFromMessage(partial);
                }
                throw e;
            }
            mergeFromMessage(parsed);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final K3.c_2 b() {
        return CostCodeNumber.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return (CostCodeNumberBuilder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return LicenseProto.productDescriptor;
    }

    @Override
    public final boolean l() {
        int bits = this.bitField;
        // Example: bitField 3 gives true; 1 or 2 gives false, which makes build() throw.
        return (bits & 1) != 0 && (bits & 2) != 0;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        return build();
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        // Messages of other types fall back to the superclass's generic u() merge.
        if (other instanceof CostCodeNumber) {
            mergeFromMessage((CostCodeNumber) other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof CostCodeNumber) {
            mergeFromMessage((CostCodeNumber) other);
            return;
        }
        super.u(other);
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        H(unknownFields);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        L(field, value);
        return this;
    }

    public CostCodeNumberBuilder(C3.d_2 parent) {
        super(parent);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
