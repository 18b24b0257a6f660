/*
 * Wraps one optional OptionalRecordMessage payload at field 1, with bit 1 marking presence.
 * getPayload substitutes the payload type's default instance for null, so f, a(), equals and
 * hashCode can call into the payload without null checks. l() reports initialized only if the
 * payload is present and itself initialized, and caches that answer. c() and y(parent) return
 * NestedMessageBuilder instances, c() seeding its builder by merging this message.
 */
package app.messages;

import java.io.IOException;

public final class NestedMessage extends K3.T1_2 {
    public static final NestedMessage defaultInstance = new NestedMessage();
    public static final NestedMessageParser parser = new NestedMessageParser();

    public int bitField0;
    public OptionalRecordMessage payload;
    public byte memoizedIsInitialized;

    public NestedMessage(K3.F1_2 builder) {
        super(builder);
    }

    public NestedMessage() {
        this.memoizedIsInitialized = -1;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 accessorTable = ProtocolDescriptors.messageFields23;
        accessorTable.c(NestedMessage.class, NestedMessageBuilder.class);
        return accessorTable;
    }

    @Override
    public final K3.c_2 b() {
        return defaultInstance;
    }

    @Override
    public final K3.B2_2 d() {
        return l;
    }

    public final boolean hasPayload() {
        return (bitField0 & 1) != 0;
    }

    public final OptionalRecordMessage getPayload() {
        // A null payload reads as OptionalRecordMessage.defaultInstance, never as null.
        OptionalRecordMessage value = payload;
        return value == null ? OptionalRecordMessage.defaultInstance : value;
    }

    @Override
    public final boolean l() {
        // The check is recursive: a missing payload, or one whose own l() is false, stores 0. Only
        // a present, initialized payload stores 1.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;
        if (!hasPayload()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!getPayload().l()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void f(K3.n_2 output)
            throws IOException {
        if ((bitField0 & 1) != 0) {
            output.V(1, getPayload());
        }
        l.f(output);
    }

    @Override
    public final int a() {
        // The size is computed once and cached in k; -1 means it has not been computed yet.
        int size = this.k;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) != 0) {
            size += K3.n_2.C(1, getPayload());
        }
        size += l.a();
        this.k = size;
        return size;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NestedMessage)) {
            return super.equals(obj);
        }
        NestedMessage other = (NestedMessage) obj;

        // Presence must match before the payloads are compared, so a present default payload
        // differs from an absent one.
        if (hasPayload() != other.hasPayload()) {
            return false;
        }
        if (hasPayload()) {
            if (!getPayload().equals(other.getPayload())) {
                return false;
            }
        }
        if (!l.equals(other.l)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.j;
        if (h != 0) {
            return h;
        }
        // Seeded with the descriptor hash plus 779. A present payload adds 37h + 1 and then 53h
        // plus the payload hash, and unknown fields are folded in last with 29h.
        h = ProtocolDescriptors.messageType23.hashCode() + 779;
        if (hasPayload()) {
            h = (37 * h) + 1;
            h = (53 * h) + getPayload().hashCode();
        }
        h = (29 * h) + l.hashCode();
        this.j = h;
        return h;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new NestedMessageBuilder(parent);
    }

    @Override
    public final NestedMessageBuilder c() {
        // The default instance yields an empty builder without a merge; any other instance is
        // copied in through mergeFrom.
        if (this == defaultInstance) {
            return new NestedMessageBuilder();
        }
        NestedMessageBuilder builder = new NestedMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final K3.a_2 o() {
        return defaultInstance.c();
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }
}
