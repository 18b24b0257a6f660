/*
 * Builds NestedMessage values whose single optional OptionalRecordMessage payload is kept in
 * value, with bit 1 of bitField as its presence flag. mergeFrom combines an incoming payload with
 * a stored one, or adopts it outright when nothing non-default is stored. mergeFromStream parses a
 * whole message with NestedMessage.parser before merging it. e() turns the builder state into a
 * message without checks, while build and n also require the result's l() to be true.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class NestedMessageBuilder extends K3.F1_2 {
    public int bitField;
    public OptionalRecordMessage value;

    public NestedMessageBuilder() {
        super(null);
        // Reading defaultInstance triggers NestedMessage's static initialization before the
        // builder is used.
        NestedMessage defaultMessage = NestedMessage.defaultInstance;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFieldSet) {
        // B replaces the unknown fields held in m instead of merging them, unlike w, which goes
        // through H.
        super.m = unknownFieldSet;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = ProtocolDescriptors.messageFields23;
        table.c(NestedMessage.class, NestedMessageBuilder.class);
        return table;
    }

    @Override
    public final NestedMessage e() {
        NestedMessage message = new NestedMessage(this);
        message.memoizedIsInitialized = (byte) -1;
        int i = this.bitField;
        // i2 mirrors bit 1 only; other bits of bitField are dropped.
        int i2 = (i & 1) != 0 ? 1 : 0;
        if ((i & 1) != 0) {
            // An unset payload leaves message.payload unassigned here.
            message.payload = value;
        }
        message.bitField0 = i2;
        J();
        return message;
    }

    public final void mergeFrom(NestedMessage message) {
        if (message == NestedMessage.defaultInstance) {
            return;
        }
        if (message.hasPayload()) {
            OptionalRecordMessage incoming = message.getPayload();
            if ((bitField & 1) != 0) {
                OptionalRecordMessage existing = value;
                // A null or default existing value adds nothing to a merge, so the incoming
                // reference is stored as is.
                if (existing == null || existing == OptionalRecordMessage.defaultInstance) {
                    value = incoming;
                } else {
                    // existing goes into a fresh builder first and incoming second, and e() gives
                    // the combined payload.
                    OptionalRecordMessageBuilder builder = OptionalRecordMessage.defaultInstance.c();
                    builder.mergeFrom(existing);
                    builder.mergeFrom(incoming);
                    value = builder.e();
                }
            } else {
                value = incoming;
            }
            K();
            this.bitField |= 1;
        }
        // Unknown fields are merged even when no payload came in.
        H(message.l);
        K();
    }

    public final void mergeFromStream(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            NestedMessage partial = null;
            NestedMessage parsed;
            try {
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (NestedMessage) NestedMessage.parser.a(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException rpe) {
                    // Recovers the partial message the parser attached, so its fields can be
                    // merged before the exception propagates.
                    partial = (NestedMessage) rpe.j;
                    throw rpe.f();
                }
            } catch (Throwable th) {
                // Merging the partial message here keeps data read before a parse error, and the
                // error is still thrown afterward.
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw th;
            }
            mergeFrom(parsed);
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave a method that declares none; the throw in
            // front of the call satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    @Override
    public final K3.c_2 b() {
        return NestedMessage.defaultInstance;
    }

    @Override
    public final K3.g2_2 build() {
        NestedMessage message = e();
        if (message.l()) {
            return message;
        }
        throw K3.a_2.y(message);
    }

    @Override
    public final Object clone() {
        return (NestedMessageBuilder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return ProtocolDescriptors.messageType23;
    }

    @Override
    public final boolean l() {
        if ((bitField & 1) != 0) {
            OptionalRecordMessage payload = value;
            // A null value with bit 1 set is checked as the default payload, and a clear bit gives
            // false.
            if ((payload == null ? OptionalRecordMessage.defaultInstance : payload).l()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        NestedMessage message = e();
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

    public NestedMessageBuilder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final void u(K3.c_2 messageLite)
    {
        if (messageLite instanceof NestedMessage)
        {
            mergeFrom((NestedMessage)messageLite);
            return;
        } else
        {
            // Arguments that are not NestedMessage go to super.u.
            super.u(messageLite);
            return;
        }
    }

    @Override
    public final K3.a_2 t(K3.c_2 messageLite)
    {
        if (messageLite instanceof NestedMessage)
        {
            mergeFrom((NestedMessage)messageLite);
            return this;
        } else
        {
            super.u(messageLite);
            return this;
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
        // The cast to T is erased at run time, so the original Throwable, checked or not,
        // propagates unchanged.
        throw (T) thrown;
    }
}
