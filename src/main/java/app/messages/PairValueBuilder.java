/*
 * Builds PairValue messages. bitField0 marks which of the two int fields hold a value, and e()
 * copies only the marked fields into a new PairValue whose bit mask matches. The builder can merge
 * from a PairValue or from serialized input. The input path parses a whole message with
 * PairValue.parser and then merges it, including a partial message recovered from a parse failure.
 * build() and n() reject a result whose l() is false, while o() returns it unchecked.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class PairValueBuilder extends K3.F1_2 {

    /**
     * Bit 1 means number holds a value and bit 2 means total does. l() needs both bits.
     */
    public int bitField0;
    public int number;
    public int total;

    public PairValueBuilder() {
        super(null);
        PairValue defaultInstance = PairValue.defaultInstance;
    }

    public PairValueBuilder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        L(field, value);
        return this;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFieldSet) {
        this.m = unknownFieldSet;
        K();
        return this;
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFieldSet) {
        H(unknownFieldSet);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return CommonProto.pairValueDescriptor;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fieldTable = CommonProto.pairValueFieldTable;
        fieldTable.c(PairValue.class, PairValueBuilder.class);
        return fieldTable;
    }

    @Override
    public final boolean l() {
        int bits = bitField0;
        // For example, bitField0 = 3 gives true, while 1 (only number set) gives false.
        return (bits & 1) != 0 && (bits & 2) != 0;
    }

    @Override
    public final K3.g2_2 build() {
        var result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final PairValue e() {
        var result = new PairValue(this);
        result.memoizedIsInitialized = -1;
        int fromBitField0 = bitField0;
        // The message's mask is rebuilt from the copied fields. With bitField0 = 2, only second is
        // set and result.bits becomes 2.
        int toBitField0 = 0;
        if ((fromBitField0 & 1) != 0) {
            result.first = number;
            toBitField0 |= 1;
        }
        if ((fromBitField0 & 2) != 0) {
            result.second = total;
            toBitField0 |= 2;
        }
        result.bits = toBitField0;
        J();
        return result;
    }

    @Override
    public final Object clone() {
        return (PairValueBuilder) D();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        // A PairValue takes the typed field-by-field merge. Any other message goes to the
        // superclass u.
        if (other instanceof PairValue) {
            mergeFrom((PairValue) other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof PairValue) {
            mergeFrom((PairValue) other);
            return;
        }
        super.u(other);
    }

    public final void mergeFrom(PairValue other) {
        // Merging the shared default instance would change nothing, so the method returns early.
        if (other == PairValue.defaultInstance) {
            return;
        }
        // Only fields present in other overwrite this builder. Absent ones keep their current
        // values.
        if (other.hasFirst()) {
            int first = other.first;
            bitField0 |= 1;
            number = first;
            K();
        }
        if (other.hasSecond()) {
            int second = other.second;
            bitField0 |= 2;
            total = second;
            K();
        }
        H(other.l);
        K();
    }

    public final void mergeFrom(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            PairValue parsedMessage = null;
            try {
                // Lets the checked exception be caught below
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                parsedMessage = (PairValue) PairValue.parser.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the partial message kept in e.j is recovered so that the
                // finally block still merges the fields read before the failure.
                parsedMessage = (PairValue) e.j;
                throw e.f();
            } finally {
                // parsedMessage is null when the failure provided no partial message, and then
                // nothing is merged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final K3.c_2 b() {
        return PairValue.defaultInstance;
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        var result = e();
        // This is the same check as build(): a result whose l() is false is thrown instead of
        // returned.
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final K3.c_2 o() {
        // Unlike build() and n(), this returns the message even when a field is missing.
        return e();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw ((T) th);
    }
}
