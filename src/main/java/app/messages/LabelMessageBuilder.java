/*
 * Accumulates a single value and a one-bit presence mask, and turns them into LabelMessage
 * objects. Values arrive either from another LabelMessage through mergeFromMessage, or from a
 * stream through mergeFromStream, which parses a whole message and then merges it the same way.
 * e() copies the current name and presence bit into a new message, and n() and build() wrap e()
 * with a check on the result. The builder's bitField0 and name are the state that every path reads
 * and writes.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class LabelMessageBuilder extends K3.F1_2 {
    /**
     * Bit 0 is set by mergeFromMessage when the source has a value; e() and l() read only that
     * bit.
     */
    public int bitField0;
    /**
     * Holds whatever object the source message stored, so it may be a String or another
     * Serializable; the no-argument constructor starts it as an empty string.
     */
    public Serializable name;

    public LabelMessageBuilder() {
        super(null);
        this.name = "";
        LabelMessage labelMessage = LabelMessage.defaultInstance;
    }

    @Override
    public final LabelMessage e() {
        // The value is copied even when bit 0 is clear, so an unset builder still hands over its
        // current name (the empty string after the no-argument constructor); presenceBits alone
        // tells the message whether it counts as set.
        LabelMessage labelMessage = new LabelMessage(this);
        labelMessage.initState = -1;
        // Example: bitField0 = 1 gives presenceBits 1; bitField0 = 0 gives presenceBits 0, though
        // value is still copied.
        int i = (this.bitField0 & 1) != 0 ? 1 : 0;
        labelMessage.value = this.name;
        labelMessage.presenceBits = i;
        J();
        return labelMessage;
    }

    @Override
    public final K3.i1_2 j() {
        return StructureSchema.structureListNameRequestDescriptor;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fieldAccessTable = StructureSchema.structureListNameRequestFields;
        fieldAccessTable.c(LabelMessage.class, LabelMessageBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final void u(K3.c_2 message) {
        if (message instanceof LabelMessage) {
            mergeFromMessage((LabelMessage) message);
        } else {
            super.u(message);
        }
    }

    @Override
    public final K3.a_2 t(K3.c_2 message) {
        if (message instanceof LabelMessage) {
            mergeFromMessage((LabelMessage) message);
        } else {
            super.u(message);
        }
        return this;
    }

    @Override
    public final K3.c_2 n() {
        // n() and build() share this logic: build via e(), then throw whatever K3.a_2.y returns
        // for the result when its l() check fails, so a failing message is never returned.
        LabelMessage buildPartial = e();
        if (buildPartial.l()) {
            return buildPartial;
        }
        throw K3.a_2.y(buildPartial);
    }

    @Override
    public final K3.g2_2 build() {
        LabelMessage buildPartial = e();
        if (buildPartial.l()) {
            return buildPartial;
        }
        throw K3.a_2.y(buildPartial);
    }

    public final void mergeFromMessage(LabelMessage labelMessage) {
        // An identity check against the shared default instance skips the merge entirely, so
        // merging the default never sets bit 0.
        if (labelMessage == LabelMessage.defaultInstance) {
            return;
        }
        // Only a present value overwrites name; an absent one leaves the builder's current name
        // and bit untouched. Example: a builder holding "a" with bit 0 set, merged with a message
        // lacking a value, keeps "a".
        if (labelMessage.hasValue()) {
            this.bitField0 = 1 | this.bitField0;
            this.name = labelMessage.value;
            K();
        }
        H(labelMessage.l);
        K();
    }

    @Override
    public final boolean l() {
        // True only once bit 0 has been set by a merge.
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    public final void mergeFromStream(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            LabelMessage labelMessage2 = null;
            LabelMessage labelMessage;
            try {
                try {
                    // keeps the checked catch below legal
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // Parsing happens into a separate message first; the builder is touched only
                    // by merging that result afterwards.
                    labelMessage = (LabelMessage) LabelMessage.parser.a(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // The exception's j field may carry the message read before the failure; it is
                    // remembered so the outer catch can merge it before rethrowing, and it stays
                    // null for any other throwable.
                    labelMessage2 = (LabelMessage) e.j;
                    throw e.f();
                }
            } catch (Throwable th) {
                if (labelMessage2 != null) {
                    mergeFromMessage(labelMessage2);
                }
                throw th;
            }
            mergeFromMessage(labelMessage);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final K3.a_2 z(K3.p1_2 fieldDescriptor, Object obj) {
        L(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 fieldDescriptor, Object obj) {
        C(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFieldSet) {
        // Replaces the stored set outright, unlike w(), which hands the given set to H.
        this.m = unknownFieldSet;
        K();
        return this;
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFieldSet) {
        H(unknownFieldSet);
        return this;
    }

    @Override
    public final K3.c_2 b() {
        return LabelMessage.defaultInstance;
    }

    @Override
    public final Object clone() {
        return (LabelMessageBuilder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    public LabelMessageBuilder(C3.d_2 parent) {
        super(parent);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
