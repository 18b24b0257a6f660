/*
 * Gathers a text value and an int count, each with a presence bit, into a NamedValue3 built by
 * e(), or by build() and n(), which also require the result's l() to pass. mergeFrom copies each
 * field the source message has, and mergeFromStream parses input into a NamedValue3 and merges it,
 * including whatever was read before a parse error. The builder's own l() requires the text to be
 * set.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class NamedValue3Builder extends K3.F1_2 {
    /**
     * Bit 1 marks text as set and bit 2 marks count; e() keeps the same positions in the message's
     * bits.
     */
    public int bitField;
    public int count;
    public Serializable text;

    public NamedValue3Builder() {
        super(null);
        this.text = "";
        // Makes sure the message class is initialized.
        NamedValue3 defaultInstance = NamedValue3.DEFAULT_INSTANCE;
    }

    public NamedValue3Builder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFieldSet) {
        this.m = unknownFieldSet;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fieldAccessTable = TrackerProto.useTrkrAlternateFieldTable;
        fieldAccessTable.c(NamedValue3.class, NamedValue3Builder.class);
        return fieldAccessTable;
    }

    @Override
    public final NamedValue3 e() {
        NamedValue3 namedValue3 = new NamedValue3(this);
        namedValue3.memoizedIsInitialized = -1;
        int i = this.bitField;
        int i2 = 0;
        if ((i & 1) != 0) {
            i2 = 1;
        }
        // text is copied whether or not bit 1 is set, so an unset name carries the builder's
        // current text, the empty string after the no-arg constructor; count is copied only when
        // bit 2 is set.
        namedValue3.name = this.text;
        if ((i & 2) != 0) {
            namedValue3.value = this.count;
            i2 |= 2;
        }
        namedValue3.bits = i2;
        J();
        return namedValue3;
    }

    public final void mergeFrom(NamedValue3 namedValue3) {
        // The default instance holds nothing to merge.
        if (namedValue3 == NamedValue3.DEFAULT_INSTANCE) {
            return;
        }
        // A present source field overwrites the builder's value and sets its bit; absent fields
        // are left as they are.
        if (namedValue3.hasName()) {
            this.bitField |= 1;
            this.text = namedValue3.name;
            K();
        }
        if (namedValue3.hasValue()) {
            int i = namedValue3.value;
            this.bitField |= 2;
            this.count = i;
            K();
        }
        H(namedValue3.l);
        K();
    }

    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            NamedValue3 unfinished = null;
            NamedValue3 parsed;
            try {
                try {
                    // The parser does not declare the checked exception caught below.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (NamedValue3) NamedValue3.PARSER.a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // A parse error carries the partly read message, which the handler below
                    // merges before the error goes on; unwrapIOException rethrows the underlying
                    // IOException when there is one.
                    unfinished = (NamedValue3) e.j;
                    throw e.unwrapIOException();
                }
            } catch (Throwable e) {
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
                throw e;
            }
            mergeFrom(parsed);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final K3.c_2 b() {
        return NamedValue3.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.g2_2 build() {
        NamedValue3 buildPartial = e();
        if (!buildPartial.l()) {
            throw K3.a_2.y(buildPartial);
        }
        return buildPartial;
    }

    @Override
    public final Object clone() {
        return (NamedValue3Builder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return TrackerProto.useTrkrAlternateDescriptor;
    }

    @Override
    public final boolean l() {
        // Only the text bit counts: bitField 2 (count alone) gives false, while 1 or 3 gives true.
        return (this.bitField & 1) != 0;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 fieldDescriptor, Object obj) {
        C(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        // Same check as build(), returned under the wider K3.c_2 type.
        NamedValue3 buildPartial = e();
        if (!buildPartial.l()) {
            throw K3.a_2.y(buildPartial);
        }
        return buildPartial;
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
    public final K3.a_2 t(K3.c_2 message) {
        if (message instanceof NamedValue3) {
            mergeFrom((NamedValue3) message);
            return this;
        }
        super.u(message);
        return this;
    }

    @Override
    public final void u(K3.c_2 message) {
        if (message instanceof NamedValue3) {
            mergeFrom((NamedValue3) message);
            return;
        }
        super.u(message);
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFieldSet) {
        H(unknownFieldSet);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 fieldDescriptor, Object obj) {
        L(fieldDescriptor, obj);
        return this;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the same exception object, and T inferred as RuntimeException
        // means no throws clause is needed.
        throw (T) thrown;
    }
}
