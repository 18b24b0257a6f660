/*
 * Collects one optional int and its presence bit, then builds an Int32Holder from them. mergeValue
 * copies the value from another holder only when that holder has one. parseAndMerge reads a holder
 * with Int32Holder.parser and merges it, and on a parse error it first merges any partly read
 * holder. e() copies the bit and value into a new holder, build() and n() add a check of the
 * result's l(), and o() skips it.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class Int32HolderBuilder extends K3.F1_2 {
    /**
     * Bit 1 marks value as set; until then value stays 0 and e() leaves the holder's own value.
     */
    public int bitField0;
    public int value;

    public Int32HolderBuilder(C3.d_2 parent) {
        super(parent);
    }

    public Int32HolderBuilder() {
        super(null);
        Int32Holder defaultValue = Int32Holder.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        // Replaces the unknown-field set outright, unlike w, which passes it to H.
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 accessorTable = AdminProto.keyAccessorTable;
        accessorTable.c(Int32Holder.class, Int32HolderBuilder.class);
        return accessorTable;
    }

    @Override
    public final Int32Holder e() {
        Int32Holder result = new Int32Holder(this);
        // -1 leaves the new holder's initialization check uncomputed, as LabeledCount.l() treats
        // that value.
        result.memoizedIsInitialized = -1;
        int fromBits = bitField0;
        int toBits = 0;
        // value is copied only with its bit, so a builder with bitField0 = 0 yields a holder whose
        // bitField is 0.
        if ((fromBits & 1) != 0) {
            toBits |= 1;
            result.value = value;
        }
        result.bitField = toBits;
        J();
        return result;
    }

    public final void mergeValue(Int32Holder other) {
        // The shared default instance contributes nothing, so the method returns at once.
        if (other == Int32Holder.DEFAULT_INSTANCE)
            return;
        if (other.hasValue()) {
            int otherValue = other.value;
            bitField0 |= 1;
            value = otherValue;
            K();
        }
        H(other.l);
        K();
    }

    /**
     * On a parse error, the partly read holder from e.j is merged before the error is rethrown,
     * keeping any value read before the failure; rethrowUnchecked lets checked exceptions escape
     * undeclared.
     */
    public final void parseAndMerge(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            Int32Holder unfinishedMessage = null;
            Int32Holder parsedMessage;
            try {
                try {
                    // lets the checked exception be caught although the parser does not declare it
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsedMessage = (Int32Holder) Int32Holder.parser.a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinishedMessage = (Int32Holder) e.j;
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
        return Int32Holder.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.g2_2 build() {
        Int32Holder result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final Object clone() {
        return (Int32HolderBuilder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return AdminProto.keyDescriptor;
    }

    @Override
    public final boolean l() {
        // The builder counts as initialized only once bit 1 is set, whether by merging, parsing or
        // a field setter.
        return (bitField0 & 1) != 0;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        Int32Holder result = e();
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
        if (other instanceof Int32Holder) {
            mergeValue((Int32Holder) other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof Int32Holder) {
            mergeValue((Int32Holder) other);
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
