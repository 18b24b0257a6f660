/*
 * Builds Int32Value messages from a single optional int tracked by a presence bit. Input comes
 * from mergeValue, which copies the value only when the source has it, or from parseAndMerge,
 * which reads with Int32Value.parser and merges the result. A failed parse still merges the partly
 * read message before rethrowing. e() assembles the message, build() and n() reject a result whose
 * l() is false, and o() does not check.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class Int32ValueBuilder extends K3.F1_2 {
    /**
     * Bit 1 records that value was set; no other bit is used.
     */
    public int bitField0;
    public int value;

    public Int32ValueBuilder(C3.d_2 parent) {
        super(parent);
    }

    public Int32ValueBuilder() {
        super(null);
        Int32Value defaultValue = Int32Value.defaultInstance;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        // Swaps in the given unknown fields directly, where w instead passes them to H.
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 accessorTable = StructureSchema.handleWrapperFields;
        accessorTable.c(Int32Value.class, Int32ValueBuilder.class);
        return accessorTable;
    }

    @Override
    public final Int32Value e() {
        Int32Value result = new Int32Value(this);
        // Marks the new message's initialization check as not yet done (-1), the convention
        // LabeledCount.l() uses.
        result.memoizedIsInitialized = -1;
        int fromBits = bitField0;
        int toBits = 0;
        // value moves only together with its bit. Example: bitField0 = 1 and value = 7 give
        // bitField 1 and value 7, while bitField0 = 0 gives bitField 0 and the message's own
        // default value.
        if ((fromBits & 1) != 0) {
            toBits |= 1;
            result.value = value;
        }
        result.bitField = toBits;
        J();
        return result;
    }

    public final void mergeValue(Int32Value other) {
        // Merging the default instance changes nothing, not even unknown fields.
        if (other == Int32Value.defaultInstance)
            return;
        if (other.hasValue()) {
            int otherValue = other.value;
            bitField0 |= 1;
            value = otherValue;
            K();
        }
        // Unknown fields from other are handled after the known field.
        H(other.l);
        K();
    }

    /**
     * A parse failure merges the message attached to the exception (e.j) before rethrowing, so the
     * value read before the error is kept.
     */
    public final void parseAndMerge(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            Int32Value unfinishedMessage = null;
            Int32Value parsedMessage;
            try {
                try {
                    // lets the checked exception be caught although the parser does not declare it
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsedMessage = (Int32Value) Int32Value.parser.a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinishedMessage = (Int32Value) e.j;
                    throw e.unwrapIOException();
                }
            } catch (Throwable t) {
                if (unfinishedMessage != null) {
                    mergeValue(unfinishedMessage);
                }
                throw t;
            }
            mergeValue(parsedMessage);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final K3.c_2 b() {
        return Int32Value.defaultInstance;
    }

    @Override
    public final K3.g2_2 build() {
        Int32Value result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final Object clone() {
        return (Int32ValueBuilder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return StructureSchema.handleWrapperDescriptor;
    }

    @Override
    public final boolean l() {
        // Reports initialized only after bit 1 is set, so a fresh builder answers false.
        return (bitField0 & 1) != 0;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        Int32Value result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof Int32Value) {
            mergeValue((Int32Value) other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof Int32Value) {
            mergeValue((Int32Value) other);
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

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th)
            throws T {
        throw (T) th;
    }
}
