/*
 * Builds EmptyMessage7 values, which declare no fields here, so merging copies only the
 * unknown-field set. The builder's own l() always returns true. Stream input is parsed by
 * EmptyMessage7.parser, and the result is merged in; on failure, the partial message taken from
 * the exception is merged instead. e() makes the message, while build() and n() also reject a
 * result whose own l() is false.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class EmptyMessage7Builder extends K3.F1_2 {
    public EmptyMessage7Builder() {
        super(null);
        EmptyMessage7 defaultInstance = EmptyMessage7.defaultInstance;
    }

    /**
     * Checked exceptions from parsing leave through sneakyThrow unchanged, so callers meet them
     * without a throws clause.
     */
    public void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            EmptyMessage7 emptyMessage = null;
            EmptyMessage7 emptyMessage2;
            try {
                try {
                    // Lets the checked exception be caught although the parser declares none
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    emptyMessage2 = (EmptyMessage7) EmptyMessage7.parser.a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The parser stores its partly built message on the exception. It is merged
                    // below before rethrowing, so data read before a malformed byte is not lost.
                    emptyMessage = (EmptyMessage7) e.j;
                    throw e.f();
                }
            } catch (Throwable th) {
                if (emptyMessage != null) {
                    mergeFrom(emptyMessage);
                }
                throw th;
            }
            mergeFrom(emptyMessage2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public EmptyMessage7Builder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public K3.i1_2 j() {
        return TrackProto.EMPTY_REQUEST_DESCRIPTOR;
    }

    @Override
    public K3.S1_2 G() {
        K3.S1_2 table = TrackProto.EMPTY_REQUEST_FIELD_ACCESSORS;
        table.c(EmptyMessage7.class, EmptyMessage7Builder.class);
        return table;
    }

    @Override
    public Object clone() {
        return (EmptyMessage7Builder) D();
    }

    @Override
    public K3.a_2 m(K3.p1_2 fieldDescriptor, Object obj) {
        C(fieldDescriptor, obj);
        return this;
    }

    @Override
    public K3.a_2 z(K3.p1_2 fieldDescriptor, Object obj) {
        L(fieldDescriptor, obj);
        return this;
    }

    @Override
    public K3.a_2 B(K3.B2_2 unknownFieldSet) {
        // Replaces the unknown fields outright, where w instead passes the set on to H.
        this.m = unknownFieldSet;
        K();
        return this;
    }

    @Override
    public K3.a_2 w(K3.B2_2 unknownFieldSet) {
        H(unknownFieldSet);
        return this;
    }

    @Override
    public boolean l() {
        return true;
    }

    @Override
    public K3.c_2 b() {
        return EmptyMessage7.defaultInstance;
    }

    @Override
    public K3.c_2 n() {
        // Same check as build(): the message is made first and is thrown via K3.a_2.y when its own
        // l() is false.
        EmptyMessage7 result = e();
        if (result.l()) {
            return result;
        }
        throw K3.a_2.y(result);
    }

    @Override
    public K3.c_2 o() {
        return e();
    }

    @Override
    public K3.g2_2 build() {
        EmptyMessage7 result = e();
        if (result.l()) {
            return result;
        }
        throw K3.a_2.y(result);
    }

    @Override
    public EmptyMessage7 e() {
        // Each call makes a new message from the builder's current state.
        EmptyMessage7 emptyMessage = new EmptyMessage7(this);
        emptyMessage.memoizedIsInitialized = (byte) -1;
        J();
        return emptyMessage;
    }

    public void mergeFrom(EmptyMessage7 emptyMessage) {
        // The shared default instance is skipped by identity, so merging it changes nothing.
        if (emptyMessage == EmptyMessage7.defaultInstance) {
            return;
        }
        H(emptyMessage.l);
        K();
    }

    @Override
    public K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public K3.a_2 t(K3.c_2 messageLite) {
        // Only an EmptyMessage7 takes the typed merge. In both t and u, any other message goes to
        // super.u.
        if (messageLite instanceof EmptyMessage7) {
            mergeFrom((EmptyMessage7) messageLite);
            return this;
        }
        super.u(messageLite);
        return this;
    }

    @Override
    public void u(K3.c_2 messageLite) {
        if (messageLite instanceof EmptyMessage7) {
            mergeFrom((EmptyMessage7) messageLite);
            return;
        }
        super.u(messageLite);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
