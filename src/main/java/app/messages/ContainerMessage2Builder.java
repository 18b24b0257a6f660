/*
 * Builds a ContainerMessage2 with a single field, inner, a RecordOptions whose presence is bit 1
 * of bitField. Values come from mergeFrom with another ContainerMessage2, or from mergeFromStream,
 * which parses a whole message first and then merges it. e() copies inner out when present, and
 * n() and build() add the check that the built message's l() passes. The builder's own l() needs
 * inner to be set.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ContainerMessage2Builder extends K3.F1_2 {
    /**
     * Only bit 1 is used: set means a merge supplied inner.
     */
    public int bitField;
    public RecordOptions inner;

    public ContainerMessage2Builder() {
        super(null);
        final ContainerMessage2 defaultInstance = ContainerMessage2.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(final K3.B2_2 m) {
        this.m = m;
        this.K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        final K3.S1_2 messageFields9 = ProtocolDescriptors.messageFields9;
        messageFields9.c(ContainerMessage2.class, ContainerMessage2Builder.class);
        return messageFields9;
    }

    /**
     * The presence bit passes through unchanged; when bit 1 is clear, inner_ on the new message is
     * not assigned and bitField0_ is 0.
     */
    @Override
    public final ContainerMessage2 e() {
        final ContainerMessage2 result = new ContainerMessage2(this);
        result.memoizedIsInitialized = -1;
        int bitField = 0;
        if ((this.bitField & 0x1) != 0x0) {
            result.inner_ = this.inner;
            bitField = 1;
        }
        result.bitField0_ = bitField;
        this.J();
        return result;
    }

    @Override
    public final K3.c_2 b() {
        return ContainerMessage2.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.i1_2 j() {
        return ProtocolDescriptors.messageType9;
    }

    /**
     * With inner absent the builder is never complete. With inner present, a null inner is checked
     * as RecordOptions.DEFAULT_INSTANCE, and the answer is that message's own l().
     */
    @Override
    public final boolean l() {
        if ((this.bitField & 0x1) != 0x0) {
            RecordOptions recordOptions;
            if ((recordOptions = this.inner) == null) {
                recordOptions = RecordOptions.DEFAULT_INSTANCE;
            }
            return recordOptions.l();
        }
        return false;
    }

    @Override
    public final K3.a_2 m(final K3.p1_2 descriptor, final Object o) {
        this.C(descriptor, o);
        return this;
    }

    /**
     * n() and build() do the same work: e() runs first, and what K3.a_2.y returns is thrown if the
     * result's l() fails.
     */
    @Override
    public final K3.c_2 n() {
        final ContainerMessage2 e = this.e();
        if (!e.l()) {
            throw K3.a_2.y(e);
        }
        return e;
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

    /**
     * Another ContainerMessage2 is merged field by field; other message types fall back to the
     * superclass u.
     */
    @Override
    public final K3.a_2 t(final K3.c_2 message) {
        if (message instanceof ContainerMessage2) {
            this.mergeFrom((ContainerMessage2) message);
            return this;
        }
        super.u(message);
        return this;
    }

    @Override
    public final void u(final K3.c_2 message) {
        if (message instanceof ContainerMessage2) {
            this.mergeFrom((ContainerMessage2) message);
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
    public final K3.g2_2 build() {
        final ContainerMessage2 e = this.e();
        if (!e.l()) {
            throw K3.a_2.y(e);
        }
        return e;
    }

    @Override
    public final Object clone() {
        return (ContainerMessage2Builder) this.D();
    }

    @Override
    public final K3.f2_2 h(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistryLite) {
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * If inner is already present and neither null nor the default, a fresh RecordOptions builder
     * takes the current inner and then the incoming one, and its e() result becomes inner.
     * Otherwise the incoming inner is taken as is. Bit 1 ends up set either way.
     */
    public final void mergeFrom(final ContainerMessage2 containerMessage2) {
        if (containerMessage2 == ContainerMessage2.DEFAULT_INSTANCE) {
            return;
        }
        if (containerMessage2.hasInner()) {
            final RecordOptions inner = containerMessage2.getInner();
            if ((this.bitField & 0x1) != 0x0) {
                final RecordOptions inner2 = this.inner;
                if (inner2 != null && inner2 != RecordOptions.DEFAULT_INSTANCE) {
                    final RecordOptionsBuilder c = RecordOptions.DEFAULT_INSTANCE.c();
                    c.mergeFromMessage(this.inner);
                    c.mergeFromMessage(inner);
                    this.inner = c.e();
                }
                else {
                    this.inner = inner;
                }
            }
            else {
                this.inner = inner;
            }
            this.K();
            this.bitField |= 0x1;
        }
        this.H(containerMessage2.l);
        this.K();
    }

    /**
     * Nothing is merged until the parser returns. When parsing fails with
     * InvalidProtocolBufferException, the partial message in j, if there is one, is merged before
     * the exception from f() propagates, so fields read before the error are kept.
     */
    public final void mergeFromStream(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistryLite) {
        try {
            ContainerMessage2 partial = null;
            ContainerMessage2 parsed;
            try {
                try {
                    // keeps the checked exception handler below legal
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (ContainerMessage2) ContainerMessage2.PARSER.a(codedInputStream, extensionRegistryLite);
                }
                catch (final InvalidProtocolBufferException ex) {
                    partial = (ContainerMessage2) ex.j;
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
     * Hands the parent to the superclass; bitField starts at 0 and inner at null.
     */
    public ContainerMessage2Builder(final C3.d_2 parent) {
        super(parent);
    }

    /**
     * Erasure makes the cast a no-op, so checked exceptions escape without being declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
