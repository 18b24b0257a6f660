/*
 * Implements a request message with no declared fields, so its size, output, equality and hash
 * depend only on l. The size is cached in k, with -1 marking not computed, and the hash is cached
 * in j, with 0 marking not computed. A static defaultInstance and a NoFieldBodyParser are built at
 * class load. c() returns a fresh EmptyRequestBuilder that is merged from this message unless this
 * is the default. The initialization check has no field to test, so it ends true unless the flag
 * is already 0.
 */
package app.messages;

import java.io.IOException;

public final class EmptyRequest extends K3.T1_2 {
    public static final EmptyRequest defaultInstance = new EmptyRequest();
    public static final NoFieldBodyParser parser = new NoFieldBodyParser();
    /**
     * Holds -1 until l() first runs and then 1; a value of 0 makes l() return false.
     */
    public byte memoizedIsInitialized;

    public EmptyRequest() {
        this.memoizedIsInitialized = -1;
    }

    public EmptyRequest(K3.F1_2 builder) {
        super(builder);
    }

    @Override
    public final EmptyRequestBuilder c() {
        if (this == defaultInstance) {
            return new EmptyRequestBuilder();
        }
        EmptyRequestBuilder builder = new EmptyRequestBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int a() {
        // The first call stores the size of l in k, and each later call returns that cached value.
        int total = this.k;
        if (total != -1) {
            return total;
        }
        int count = 0 + this.l.a();
        this.k = count;
        return count;
    }

    @Override
    public final K3.c_2 b() {
        return defaultInstance;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final boolean equals(Object messageContainer) {
        if (messageContainer == this) return true;
        // A non-EmptyRequest argument is handed to the superclass equals rather than rejected
        // here.
        if (!(messageContainer instanceof EmptyRequest)) return super.equals(messageContainer);

        EmptyRequest other = (EmptyRequest) messageContainer;
        if (!this.l.equals(other.l)) return false;
        return true;
    }

    @Override
    public final void f(K3.n_2 gate) throws IOException {
        this.l.f(gate);
    }

    @Override
    public final int hashCode() {
        // Because 0 stands for not computed, a hash that works out to 0 is recomputed on each
        // call.
        int current = this.j;
        if (current != 0) {
            return current;
        }
        int result = Utils.hashCombine(ProtocolDescriptors.messageType4, 779, 29);
        this.j = this.l.hashCode() + result;
        return this.j;
    }

    @Override
    public final boolean l() {
        byte flag = this.memoizedIsInitialized;
        if (flag == 1) {
            return true;
        }
        if (flag == 0) {
            return false;
        }
        // No field is required, so the first check caches true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final K3.a_2 o() {
        // Always builds from defaultInstance, which gives an empty builder regardless of this
        // message's l.
        return defaultInstance.c();
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 messageTable = ProtocolDescriptors.messageFields4;
        // Calls c with this class and EmptyRequestBuilder on the shared messageFields4 table each
        // time before returning it.
        messageTable.c(EmptyRequest.class, EmptyRequestBuilder.class);
        return messageTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        // The parent is passed to the builder's constructor.
        return new EmptyRequestBuilder(parent);
    }

}
