/*
 * Builder for LabeledCount that tracks an int value and a name with presence bits 1 and 2 in
 * bitField. Fields arrive by merging another LabeledCount, by parsing a stream through
 * LabeledCount.parser, or through the generic field setters. e() copies them into a new message,
 * and build() and n() also reject that message when its own l() check fails.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class LabeledCountBuilder extends K3.F1_2 {
    public int bitField;
    public int value;
    public Serializable name;

    public LabeledCountBuilder() {
        super(null);
        // name starts as an empty string, so a message built before any label is set carries that
        // empty string as its label.
        name = "";
        LabeledCount defaultMessage = LabeledCount.defaultInstance;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFieldSet) {
        super.m = unknownFieldSet;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = ProtocolDescriptors.messageFields38;
        table.c(LabeledCount.class, LabeledCountBuilder.class);
        return table;
    }

    @Override
    public final LabeledCount e() {
        LabeledCount message = new LabeledCount(this);
        message.memoizedIsInitialized = -1;
        int i = this.bitField;
        // Presence bits are copied one to one, and value is copied only when bit 1 is set, but
        // label is taken from name unconditionally. For bitField = 2, the message gets bitField0 =
        // 2, the default value and the current name.
        int i2 = (i & 1) != 0 ? 1 : 0;
        if ((i & 1) != 0) {
            message.value = this.value;
        }
        if ((i & 2) != 0) {
            i2 |= 2;
        }
        message.label = name;
        message.bitField0 = i2;
        J();
        return message;
    }

    public final void mergeFrom(LabeledCount message) {
        // Merging the shared default instance does nothing; otherwise only fields the message
        // reports as present overwrite this builder's, so an absent field keeps its earlier value.
        if (message == LabeledCount.defaultInstance) {
            return;
        }
        if (message.hasValue()) {
            int newValue = message.value;
            this.bitField |= 1;
            this.value = newValue;
            K();
        }
        if (message.hasLabel()) {
            this.bitField |= 2;
            name = message.label;
            K();
        }
        H(message.l);
        K();
    }

    public final void mergeFromStream(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            LabeledCount partial = null;
            LabeledCount parsed;
            try {
                try {
                    // This unreachable throw lets the catch below name the checked
                    // InvalidProtocolBufferException, which Java would otherwise reject because
                    // the parser's a declares no checked exception.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (LabeledCount) LabeledCount.parser.a(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException rpe) {
                    // The parser attaches the partial message to the exception; keeping it lets
                    // the outer catch merge the fields read before the failure and then rethrow.
                    partial = (LabeledCount) rpe.j;
                    throw rpe.f();
                }
            } catch (Throwable th) {
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw th;
            }
            mergeFrom(parsed);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final K3.c_2 b() {
        return LabeledCount.defaultInstance;
    }

    @Override
    public final K3.g2_2 build() {
        LabeledCount message = e();
        if (message.l()) {
            return message;
        }
        throw K3.a_2.y(message);
    }

    @Override
    public final Object clone() {
        return (LabeledCountBuilder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return ProtocolDescriptors.messageType38;
    }

    @Override
    public final boolean l() {
        int i = this.bitField;
        // Both value (bit 1) and name (bit 2) must have been set; with only one of them, this
        // returns false.
        return (i & 1) != 0 && (i & 2) != 0;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        LabeledCount message = e();
        if (message.l()) {
            return message;
        }
        throw K3.a_2.y(message);
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    public LabeledCountBuilder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final K3.a_2 t(K3.c_2 messageLite)
    {
        if (messageLite instanceof LabeledCount)
        {
            mergeFrom((LabeledCount)messageLite);
            return this;
        }
        else
        {
            super.u(messageLite);
            return this;
        }
    }

    @Override
    public final void u(K3.c_2 messageLite)
    {
        if (messageLite instanceof LabeledCount)
        {
            mergeFrom((LabeledCount)messageLite);
            return;
        } else
        {
            super.u(messageLite);
            return;
        }
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFieldSet)
    {
        H(unknownFieldSet);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object obj)
    {
        L(field, obj);
        return this;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
