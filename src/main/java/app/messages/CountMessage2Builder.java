/*
 * Mutable builder for CountMessage2 that holds one optional int, count, whose presence is bit 1 of
 * bitField0. Data comes in through mergeMessage, from an existing message, or through mergeFrom,
 * which parses with CountMessage2.PARSER and then merges the result. e() copies the fields into a
 * new CountMessage2, and build() and n() also run l() on that copy. The short-named overrides
 * return this so calls can be chained, and pass their work to inherited members.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class CountMessage2Builder extends K3.F1_2 {
    /**
     * Presence bits for the builder's fields; only bit 1, for count, is used here.
     */
    public int bitField0;
    public int count;

    @Override
    public final K3.a_2 B(K3.B2_2 unknown) {
        this.m = unknown;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = ProjectDescriptors.handleFieldTable;
        table.c(CountMessage2.class, CountMessage2Builder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return CountMessage2.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.g2_2 build() {
        // build() and n() follow the same path: the copy is made first, then passed to K3.a_2.y
        // and thrown if its l() is false. o() skips this check.
        CountMessage2 m = e();
        if (m.l()) {
            return m;
        }
        throw K3.a_2.y(m);
    }

    @Override
    public final Object clone() {
        return (CountMessage2Builder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensions) {
        mergeFrom(input, extensions);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return ProjectDescriptors.handleDescriptor;
    }

    @Override
    public final boolean l() {
        // Reads the builder's own bit, so a builder whose count was never set or merged reports
        // false, even though e() would still produce a message.
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        CountMessage2 m = e();
        if (m.l()) {
            return m;
        }
        throw K3.a_2.y(m);
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensions) {
        mergeFrom(input, extensions);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        // A CountMessage2 is merged field by field; any other message goes to the inherited u,
        // which bypasses this class's u override.
        if (other instanceof CountMessage2) {
            mergeMessage((CountMessage2) other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof CountMessage2) {
            mergeMessage((CountMessage2) other);
        } else {
            super.u(other);
        }
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknown) {
        H(unknown);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        L(field, value);
        return this;
    }

    public CountMessage2Builder() {
        super(null);
        CountMessage2 m = CountMessage2.DEFAULT_INSTANCE;
    }

    public CountMessage2Builder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final CountMessage2 e() {
        CountMessage2 result = new CountMessage2(this);
        int bitField0 = 0;
        // -1 marks the result's initialization check as not yet computed, so its l() works it out
        // fresh.
        result.memoizedIsInitialized = -1;
        int from_bitField0 = this.bitField0;
        // Only a set count is copied. For example, bitField0 = 1 and count = 5 give value_ = 5 and
        // bitField0_ = 1, while bitField0 = 0 leaves value_ as the constructor set it and gives
        // bitField0_ = 0.
        if ((from_bitField0 & 1) != 0) {
            result.value_ = this.count;
            bitField0 = 0 | 1;
        }
        result.bitField0_ = bitField0;
        J();
        return result;
    }

    public final void mergeMessage(CountMessage2 other) {
        // Merging the default instance is skipped entirely. Otherwise a present value overwrites
        // count and sets bit 1, and an absent value leaves the builder's count as it was.
        if (other != CountMessage2.DEFAULT_INSTANCE) {
            if (other.hasValue()) {
                int value = other.value_;
                this.bitField0 |= 1;
                this.count = value;
                K();
            }
            H(other.l);
            K();
        }
    }

    public final void mergeFrom(K3.m_2 input, K3.B1_2 extensions) {
        try {
            CountMessage2 parsed = null;
            CountMessage2 result;
            try {
                try {
                    // the parser can throw this exception without declaring it
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    result = (CountMessage2) CountMessage2.PARSER.a(input, extensions);
                } catch (InvalidProtocolBufferException wrapper) {
                    // The parser attaches the message it had built so far to the exception, so
                    // fields read before the error are kept.
                    parsed = (CountMessage2) wrapper.j;
                    throw wrapper.f();
                }
            } catch (Throwable failure) {
                // The partial fields are merged before the failure is rethrown, so the builder
                // holds everything decoded up to the error.
                if (parsed != null) {
                    mergeMessage(parsed);
                }
                throw failure;
            }
            mergeMessage(result);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any exception, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
