/*
 * Accumulates a Label3 name and its presence bit, then produces a Label3 in one of two ways. e()
 * never checks initialization, while build() and n() throw via K3.a_2.y when the result's l() is
 * false. Values arrive from another Label3 through mergeFrom, from a stream through
 * mergeFromStream, or through the generic field setters that forward to the base class. Unknown
 * fields are merged with H and replaced through B.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class Label3Builder extends K3.F1_2 {

    public int bitField0_;
    public Serializable value;

    public Label3Builder() {
        super(null);
        // An unset name builds as an empty string while bit 1 stays clear, so the built Label3
        // gets bits 0.
        this.value = "";
        // Touches the default instance so its class is initialized.
        Label3 defaultInstance = Label3.defaultInstance;
    }

    public Label3Builder(C3.d_2 value) {
        super(value);
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final Label3 e() {
        Label3 message = new Label3(this);
        message.memoizedInitialized = -1;

        int i = bitField0_;
        // Only bit 1 carries over: a builder with bitField0_ == 3 yields mask 1, and 0 yields 0.
        int mask = (i & 1) == 0 ? 0 : 1;

        message.name = value;
        message.bits = mask;

        J();
        return message;
    }

    @Override
    public final boolean l() {
        // True only once bit 1 is set, which mergeFrom does when the other message has a name.
        return (bitField0_ & 1) != 0;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 messageTable = ProtocolDescriptors.messageFields14;
        messageTable.c(Label3.class, Label3Builder.class);
        return messageTable;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable value) throws T {
        throw (T) value;
    }

    @Override
    public final K3.g2_2 build() {
        Label3 partial = e();
        if (partial.l()) {
            return partial;
        }
        throw K3.a_2.y(partial);
    }

    @Override
    public final Object clone() {
        return (Label3Builder) D();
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
    public final K3.i1_2 j() {
        K3.i1_2 descriptor = ProtocolDescriptors.messageType14;
        return descriptor;
    }

    @Override
    public final K3.c_2 n() {
        Label3 partial = e();
        if (partial.l()) {
            return partial;
        }
        throw K3.a_2.y(partial);
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.a_2 t(K3.c_2 prototype) {
        if (prototype instanceof Label3) {
            mergeFrom((Label3) prototype);
        } else {
            super.u(prototype);
        }
        return this;
    }

    @Override
    public final void u(K3.c_2 prototype) {
        if (prototype instanceof Label3) {
            mergeFrom((Label3) prototype);
        } else {
            super.u(prototype);
        }
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        H(unknownFields);
        return this;
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.c_2 b() {
        return Label3.defaultInstance;
    }

    public final void mergeFrom(Label3 other) {
        // Merging the default instance returns at once, leaving the name, the bit and the unknown
        // fields unchanged.
        if (other == Label3.defaultInstance) {
            return;
        }

        if (other.hasName()) {
            bitField0_ |= 1;
            value = other.name;
            K();
        }

        H(other.l);
        K();
    }

    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            Label3 label3 = null;
            Label3 parsedMessage;
            try {
                try {
                    // A complete Label3 is merged only after the whole parse succeeds. On
                    // InvalidProtocolBufferException, the partial message from e.j is merged in
                    // the outer catch before the exception built by e.f() propagates.
                    parsedMessage = (Label3) Label3.parser.a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was parsed before the failure
                    label3 = (Label3) e.j;
                    throw e.f();
                }
            } catch (Throwable th) {
                if (label3 != null) {
                    mergeFrom(label3);
                }
                throw th;
            }
            mergeFrom(parsedMessage);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }
}
