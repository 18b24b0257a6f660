/*
 * Builds IntValueMessage3 instances from one int held in handle, with bit 1 of bitField0_
 * recording whether it is set. mergeFromMessage copies the value from another message.
 * mergeFromStream parses a whole message from a stream and then merges it the same way. t and u
 * send same-type messages to mergeFromMessage and pass other types to the superclass. e() copies
 * the state into a new message; build() and n() wrap e() with a check that throws when the
 * result's l() is false, while o() returns e() unchecked.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class IntValueMessage3Builder extends K3.F1_2 {
    /**
     * Presence bits; only bit 1 is used, for handle, and merges only OR it in, so nothing here
     * ever clears it.
     */
    public int bitField0_;
    public int handle;

    public IntValueMessage3Builder() {
        super(null);
        IntValueMessage3 defaultInstance = IntValueMessage3.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.S1_2 G() {
        // Calls c on the same shared FileServiceDescriptors table with this message and builder
        // class on every call, then returns that table.
        K3.S1_2 table = FileServiceDescriptors.deleteRequestFields;
        table.c(IntValueMessage3.class, IntValueMessage3Builder.class);
        return table;
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        IntValueMessage3 partial = this.e();
        if (!partial.l()) {
            throw K3.a_2.y(partial);
        } else {
            return partial;
        }
    }

    @Override
    public final boolean l() {
        // True exactly when bit 1 is set, so a fresh builder reports false until a merge supplies
        // a value.
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public final K3.i1_2 j() {
        return FileServiceDescriptors.deleteRequestType;
    }

    @Override
    public final K3.c_2 b() {
        return IntValueMessage3.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        this.K();
        return this;
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        this.H(unknownFields);
        return this;
    }

    @Override
    public final Object clone() {
        return (IntValueMessage3Builder) super.D();
    }

    @Override
    public final K3.g2_2 build() {
        IntValueMessage3 partial = this.e();
        if (!partial.l()) {
            throw K3.a_2.y(partial);
        } else {
            return partial;
        }
    }

    @Override
    public final K3.c_2 o() {
        return this.e();
    }

    @Override
    public final IntValueMessage3 e() {
        IntValueMessage3 result = new IntValueMessage3(this);
        result.memoizedIsInitialized = -1;
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        // handle reaches result.value only when bit 1 is set; otherwise value is left as the
        // constructor set it and the result's bit stays 0.
        if ((from_bitField0_ & 1) != 0) {
            result.value = this.handle;
            to_bitField0_ = 1;
        }

        result.bitField0_ = to_bitField0_;
        this.J();
        return result;
    }

    @Override
    public final K3.a_2 t(K3.c_2 message) {
        if (message instanceof IntValueMessage3) {
            this.mergeFromMessage((IntValueMessage3) message);
            return this;
        }
        super.u(message);
        return this;
    }

    @Override
    public final void u(K3.c_2 message) {
        if (message instanceof IntValueMessage3) {
            this.mergeFromMessage((IntValueMessage3) message);
        } else {
            super.u(message);
        }

    }

    public final void mergeFromMessage(IntValueMessage3 other) {
        // Identity check: merging the shared default instance returns before touching bits or the
        // unknown-field merge at the end.
        if (other == IntValueMessage3.DEFAULT_INSTANCE) {
            return;
        }
        // Only a present value overwrites handle; a message without it leaves the builder's handle
        // and bit as they were.
        if (other.hasValue()) {
            int value_ = other.value;
            this.bitField0_ |= 1;
            this.handle = value_;
            this.K();
        }

        this.H(other.l);
        this.K();
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        this.C(field, value);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        this.L(field, value);
        return this;
    }

    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            IntValueMessage3 parsedMessage = null;
            try {
                // keeps the checked catch clause below legal
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // Parses a complete message first and merges it afterwards, so the builder changes
                // only after PARSER.a returns or, on failure, in the finally block.
                IntValueMessage3 e = (IntValueMessage3) IntValueMessage3.PARSER.a(input, extensionRegistry);
                this.mergeFromMessage(e);
            } catch (InvalidProtocolBufferException ex) {
                // Keeps the exception's j as the message to merge, then throws ex.f(); the finally
                // block merges that message before the exception leaves, and a null j merges
                // nothing.
                parsedMessage = (IntValueMessage3) ex.j;
                throw ex.f();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFromMessage(parsedMessage);
                }

            }
        } catch (Throwable undeclared) {
            // Any throwable, including the checked parse exception, propagates unchanged through
            // rethrowUnchecked because its cast is erased at runtime.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    public IntValueMessage3Builder(C3.d_2 parent) {
        super(parent);
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so callers can write throw
        // rethrowUnchecked(x) without declaring the checked type; the method never returns
        // normally.
        throw (T) thrown;
    }
}
