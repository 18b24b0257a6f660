/*
 * Builds IntPair messages from two ints, width and height, each marked present by a bit in
 * bitField0 (1 and 2). e() copies the present values into IntPair's first and second and puts the
 * same bits into its bitField. build() and n() throw when that result's l() is false.
 * mergeFrom(IntPair) overwrites only the fields present in the source and passes its unknown
 * fields to H. The stream form of mergeFrom parses a whole IntPair and merges it, or merges the
 * partial message before rethrowing on failure. K() is called after each change.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class IntPairBuilder extends K3.F1_2 {
    /**
     * Presence bits: 1 for width and 2 for height, and l() needs both.
     */
    public int bitField0;
    /**
     * Builder-side name for IntPair.first, while height maps to IntPair.second.
     */
    public int width;
    public int height;

    public IntPairBuilder() {
        super(null);
        // Makes sure IntPair is initialized.
        IntPair defaultInstance = IntPair.defaultInstance;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        // Replaces m with the given unknown fields instead of combining them.
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = ProtocolDescriptors.messageFields45;
        table.c(IntPair.class, IntPairBuilder.class);
        return table;
    }

    @Override
    public final IntPair e() {
        IntPair intPair = new IntPair(this);
        intPair.memoizedIsInitialized = -1;
        int fromBits = this.bitField0;
        int toBits;
        // With bitField0 = 2, only height is copied, so toBits ends as 2 and intPair.first is not
        // taken from width.
        if ((fromBits & 1) != 0) {
            intPair.first = this.width;
            toBits = 1;
        } else {
            toBits = 0;
        }
        if ((fromBits & 2) != 0) {
            intPair.second = this.height;
            toBits |= 2;
        }
        intPair.bitField = toBits;
        J();
        return intPair;
    }

    public final void mergeFrom(IntPair intPair) {
        // The default instance is recognized by identity and skipped whole, unknown fields
        // included.
        if (intPair == IntPair.defaultInstance) {
            return;
        }
        // Merging {first=7} into a builder holding width 3 and height 4 leaves width 7, height 4
        // and bitField0 3.
        if (intPair.hasFirst()) {
            int first = intPair.first;
            this.bitField0 |= 1;
            this.width = first;
            K();
        }
        if (intPair.hasSecond()) {
            int second = intPair.second;
            this.bitField0 |= 2;
            this.height = second;
            K();
        }
        H(intPair.l);
        K();
    }

    /**
     * The outer catch lets sneakyThrow pass checked throwables on even though this method declares
     * no exceptions.
     */
    public final void mergeFrom(K3.m_2 cis, K3.B1_2 registry) {
        try {
            IntPair partial = null;
            IntPair parsed;
            try {
                try {
                    // Keeps the checked catch below legal.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (IntPair) IntPair.parser.a(cis, registry);
                } catch (InvalidProtocolBufferException e) {
                    // The message read before the failure is kept here so the Throwable handler
                    // can merge it before the error propagates.
                    partial = (IntPair) e.j;
                    throw e.f();
                }
            } catch (Throwable th) {
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw th;
            }
            // Runs only after a clean parse. It sits outside the inner handlers, so a throw from
            // this merge does not trigger a partial merge.
            mergeFrom(parsed);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, and its RuntimeException return type only lets this line
            // be written as a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final K3.c_2 b() {
        return IntPair.defaultInstance;
    }

    @Override
    public final K3.g2_2 build() {
        IntPair partial = e();
        if (!partial.l()) {
            throw K3.a_2.y(partial);
        }
        return partial;
    }

    @Override
    public final Object clone() {
        return (IntPairBuilder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 cis, K3.B1_2 registry) {
        mergeFrom(cis, registry);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return ProtocolDescriptors.messageType45;
    }

    @Override
    public final boolean l() {
        int i = this.bitField0;
        // Both bits must be set, so bitField0 = 1 gives false.
        return (i & 1) != 0 && (i & 2) != 0;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        // Same check as build(), done inline on the result of e().
        IntPair partial = e();
        if (!partial.l()) {
            throw K3.a_2.y(partial);
        }
        return partial;
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 cis, K3.B1_2 registry) {
        mergeFrom(cis, registry);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        // An IntPair is merged field by field, and anything else goes to the superclass u.
        if (other instanceof IntPair) {
            mergeFrom((IntPair) other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof IntPair) {
            mergeFrom((IntPair) other);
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

    public IntPairBuilder(C3.d_2 parent) {
        super(parent);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through without a
        // ClassCastException.
        throw (T) thrown;
    }
}
