/*
 * Builds EmptyMessage11 values. The message type has no fields of its own, so the builder keeps
 * only the state held in inherited members. Content arrives in two ways: directly through
 * mergeFromMessage, or from a stream through mergeFromStream, which parses with
 * EmptyMessage11.PARSER and merges the result even when parsing stops partway. build and n create
 * the message through e and throw whatever K3.a_2.y returns if the message's l check fails. o
 * returns e's result without that check.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class EmptyMessage11Builder 
        extends K3.F1_2 {

    public EmptyMessage11Builder(C3.d_2 parent) {
        super(parent);
    }

    public EmptyMessage11Builder() {
        super(null);
        // Touches the default instance so the message class is initialized.
        EmptyMessage11 defaultInstance = EmptyMessage11.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFieldSet) {
        // Assigns m outright and then calls K. This differs from w, which hands the set to H
        // instead.
        this.m = unknownFieldSet;
        this.K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fieldAccessTable = ProtocolDescriptors.messageFields18;
        fieldAccessTable.c(EmptyMessage11.class, EmptyMessage11Builder.class);
        return fieldAccessTable;
    }

    @Override
    public final EmptyMessage11 e() {
        EmptyMessage11 EmptyMessage11 = new EmptyMessage11(this);
        // Sets -1, the not-yet-computed marker the message classes use for their cached l check.
        // The cached check stores 1 for passed and 0 for failed.
        EmptyMessage11.memoizedIsInitialized = -1;
        this.J();
        return EmptyMessage11;
    }

    public final void mergeFromMessage(EmptyMessage11 messageItem) {
        // This is an identity comparison, so only the shared default instance is skipped. An equal
        // but distinct empty message still goes through H and K.
        if (messageItem == EmptyMessage11.DEFAULT_INSTANCE) {
            return;
        }
        this.H(messageItem.l);
        this.K();
    }

    public final void mergeFromStream(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            EmptyMessage11 EmptyMessage11 = null;
            try {
                // Parses a complete message before any of it is merged, so the builder is
                // untouched while parsing is still running.
                EmptyMessage11 = (EmptyMessage11)EmptyMessage11.PARSER.a(codedInputStream, extensionRegistryLite);
            }
            catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                // The parsers in this package place the message read so far in j before they
                // throw. The finally block therefore still merges that partial content into the
                // builder before the error leaves this method.
                EmptyMessage11 = (EmptyMessage11)invalidProtocolBufferException.j;
                throw invalidProtocolBufferException.unwrapIOException();
            }
            finally {
                if (EmptyMessage11 != null) {
                    this.mergeFromMessage(EmptyMessage11);
                }
            }
        }
        catch (Throwable throwable) {
            // rethrow uses an unchecked generic cast to throw any Throwable, including a checked
            // IOException, without this method declaring it.
            throw EmptyMessage11Builder.rethrow(throwable);
        }
    }

    @Override
    public final K3.c_2 b() {
        return EmptyMessage11.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.g2_2 build() {
        EmptyMessage11 EmptyMessage11 = this.e();
        // build and n share this check. Each call to either one builds a fresh message through e.
        if (!EmptyMessage11.l()) {
            throw K3.a_2.y(EmptyMessage11);
        }
        return EmptyMessage11;
    }

    @Override
    public final Object clone() {
        return (EmptyMessage11Builder)this.D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return ProtocolDescriptors.messageType18;
    }

    @Override
    public final boolean l() {
        // Returns true on every call, so the builder never blocks a build.
        return true;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 fieldDescriptor, Object object) {
        this.C(fieldDescriptor, object);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        EmptyMessage11 EmptyMessage11 = this.e();
        if (!EmptyMessage11.l()) {
            throw K3.a_2.y(EmptyMessage11);
        }
        return EmptyMessage11;
    }

    @Override
    public final K3.c_2 o() {
        return this.e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 abstractMessage) {
        // A message of the same class takes the field-wise merge. Any other message goes to the
        // superclass's u, as the override of u below also does.
        if (abstractMessage instanceof EmptyMessage11) {
            this.mergeFromMessage((EmptyMessage11)abstractMessage);
            return this;
        }
        super.u(abstractMessage);
        return this;
    }

    @Override
    public final void u(K3.c_2 abstractMessage) {
        if (abstractMessage instanceof EmptyMessage11) {
            this.mergeFromMessage((EmptyMessage11)abstractMessage);
            return;
        }
        super.u(abstractMessage);
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFieldSet) {
        this.H(unknownFieldSet);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 fieldDescriptor, Object object) {
        this.L(fieldDescriptor, object);
        return this;
    }

    /**
     * The type parameter T is inferred as an unchecked exception at the call site. The cast itself
     * never fails, so the original Throwable is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }

}
