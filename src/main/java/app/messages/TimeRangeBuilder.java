/*
 * Collects the three fields of a TimeRange (seconds, nanos and flag, with presence bits 1, 2 and
 * 4) and produces the message. Input comes from mergeFrom with another TimeRange, where each
 * present field overwrites the builder's, or from mergeFromStream, which parses a whole TimeRange
 * first and merges it afterwards. e() copies the present fields out with the same bit positions,
 * and n() and build() reject a result whose l() fails. The builder counts as complete only when
 * both seconds and nanos are set; flag is optional.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class TimeRangeBuilder extends K3.F1_2 {
    /**
     * Bit 1 is seconds, bit 2 nanos and bit 4 flag; the bits carry over one to one into the built
     * message's bitField0_.
     */
    public int bitField;
    public long nanos;
    public long seconds;
    public boolean flag;

    public TimeRangeBuilder() {
        super(null);
        final TimeRange defaultInstance = TimeRange.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(final K3.B2_2 m) {
        this.m = m;
        this.K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        final K3.S1_2 messageFields43 = ProtocolDescriptors.messageFields43;
        messageFields43.c(TimeRange.class, TimeRangeBuilder.class);
        return messageFields43;
    }

    /**
     * Fields whose bit is clear are not copied. Example: bitField 5 (seconds and flag) copies
     * seconds_ and flag_, sets bitField0_ to 5 and leaves nanos_ unassigned.
     */
    @Override
    public final TimeRange e() {
        final TimeRange result = new TimeRange(this);
        result.memoizedIsInitialized = -1;
        final int bitField = this.bitField;
        int bits;
        if ((bitField & 0x1) != 0x0) {
            result.seconds_ = this.seconds;
            bits = 1;
        } else {
            bits = 0;
        }
        if ((bitField & 0x2) != 0x0) {
            result.nanos_ = this.nanos;
            bits |= 0x2;
        }
        if ((bitField & 0x4) != 0x0) {
            result.flag_ = this.flag;
            bits |= 0x4;
        }
        result.bitField0_ = bits;
        this.J();
        return result;
    }

    @Override
    public final K3.i1_2 j() {
        return ProtocolDescriptors.messageType43;
    }

    /**
     * Example: bitField 3 or 7 is complete, while 5 lacks nanos and is not. The flag bit never
     * affects the answer.
     */
    @Override
    public final boolean l() {
        final int bitField = this.bitField;
        return (bitField & 0x1) != 0x0 && (bitField & 0x2) != 0x0;
    }

    @Override
    public final K3.a_2 m(final K3.p1_2 descriptor, final Object o) {
        this.C(descriptor, o);
        return this;
    }

    @Override
    public final K3.c_2 o() {
        return this.e();
    }

    @Override
    public final K3.a_2 s_3(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistryLite) {
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final K3.a_2 t(final K3.c_2 message) {
        if (message instanceof TimeRange) {
            this.mergeFrom((TimeRange) message);
            return this;
        }
        super.u(message);
        return this;
    }

    @Override
    public final void u(final K3.c_2 message) {
        if (message instanceof TimeRange) {
            this.mergeFrom((TimeRange) message);
            return;
        }
        super.u(message);
    }

    @Override
    public final K3.a_2 w(final K3.B2_2 unknownFieldSet) {
        this.H(unknownFieldSet);
        return this;
    }

    @Override
    public final K3.a_2 z(final K3.p1_2 fieldDescriptor, final Object o) {
        this.L(fieldDescriptor, o);
        return this;
    }

    @Override
    public final K3.c_2 b() {
        return TimeRange.DEFAULT_INSTANCE;
    }

    /**
     * n() and build() both run e() before checking, and the check is the built TimeRange's l(),
     * not the builder's l() above.
     */
    @Override
    public final K3.c_2 n() {
        final TimeRange e = this.e();
        if (!e.l()) {
            throw K3.a_2.y(e);
        }
        return e;
    }

    @Override
    public final K3.g2_2 build() {
        final TimeRange e = this.e();
        if (!e.l()) {
            throw K3.a_2.y(e);
        }
        return e;
    }

    @Override
    public final Object clone() {
        return (TimeRangeBuilder) this.D();
    }

    @Override
    public final K3.f2_2 h(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistryLite) {
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * Scalars have no combining step: a present incoming value replaces the current one, and
     * absent ones leave the builder as it was. Merging the default instance changes nothing.
     */
    public final void mergeFrom(final TimeRange timeRange) {
        if (timeRange == TimeRange.DEFAULT_INSTANCE) {
            return;
        }
        if (timeRange.hasSeconds()) {
            final long seconds = timeRange.seconds_;
            this.bitField |= 0x1;
            this.seconds = seconds;
            this.K();
        }
        if (timeRange.hasNanos()) {
            final long nanos = timeRange.nanos_;
            this.bitField |= 0x2;
            this.nanos = nanos;
            this.K();
        }
        if (timeRange.hasFlag()) {
            final boolean flag = timeRange.flag_;
            this.bitField |= 0x4;
            this.flag = flag;
            this.K();
        }
        this.H(timeRange.l);
        this.K();
    }

    /**
     * The parsed TimeRange is merged only after the parser returns. On
     * InvalidProtocolBufferException, the partial TimeRange in j, if any, is merged first, so
     * values read before the error survive, and then the exception from f() is rethrown unchecked.
     */
    public final void mergeFromStream(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistryLite) {
        try {
            TimeRange partial = null;
            TimeRange parsed;
            try {
                try {
                    // keeps the checked exception handler below legal
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (TimeRange) TimeRange.PARSER.a(codedInputStream, extensionRegistryLite);
                }
                catch (final InvalidProtocolBufferException ex) {
                    partial = (TimeRange) ex.j;
                    throw ex.f();
                }
            }
            catch (final Throwable ex) {
                if (partial != null) {
                    this.mergeFrom(partial);
                }
                throw ex;
            }
            this.mergeFrom(parsed);
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hands the parent to the superclass; all three fields and bitField start at their Java
     * defaults.
     */
    public TimeRangeBuilder(final C3.d_2 parent) {
        super(parent);
    }

    /**
     * Erasure makes the cast a no-op, so the original throwable leaves unchanged and undeclared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
