/*
 * Mutable builder for CountMessage that holds count and a presence bit. It merges values in from
 * messages or from a parsed stream, and it produces a message unchecked with e() or checked with
 * build() and n(). Every merge goes through mergeCount. mergeCount copies count only when the
 * source has it set, then folds in the source's unknown fields. parseFrom parses a whole
 * CountMessage with the shared PARSER and merges it. On failure it still merges the partial
 * message carried by the exception before rethrowing.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class CountMessageBuilder
extends K3.F1_2 {
    /**
     * Bit 1 set means count was explicitly set. e() copies count into the message only when this
     * bit is set.
     */
    public int bitField0;
    public int count;

    public CountMessageBuilder() {
        super(null);
        // Reads the default instance so CountMessage's static fields are set up before this
        // builder is used.
        CountMessage defaultInstance = CountMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        // Replaces the stored unknown fields outright, unlike w(), which hands them to the
        // inherited H.
        this.m = unknownFields;
        this.K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fieldAccessTable = CostCodeDescriptors.listIdFields;
        fieldAccessTable.c(CountMessage.class, CountMessageBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        this.H(unknownFields);
        return this;
    }

    @Override
    public final CountMessage e() {
        CountMessage countMessage = new CountMessage(this);
        // -1 leaves the new message's required-field check to be computed on its first l() call.
        countMessage.memoizedIsInitialized = -1;
        int fromBits = this.bitField0;
        int toBits = 0;
        // Only a set count and its bit are carried across. For example, bitField0 = 1 and count =
        // 7 give count_ 7 and bitField0_ 1, while bitField0 = 0 leaves count_ at 0 and bitField0_
        // at 0.
        if ((fromBits & 1) != 0) {
            countMessage.count_ = this.count;
            toBits = 0 | 1;
        }
        countMessage.bitField0_ = toBits;
        this.J();
        return countMessage;
    }

    @Override
    public final K3.i1_2 j() {
        return CostCodeDescriptors.listIdType;
    }

    @Override
    public final boolean l() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        this.C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        CountMessage countMessage = this.e();
        // Throws what K3.a_2.y returns when count was never set. o() returns the same message
        // without this check.
        if (!countMessage.l()) {
            throw K3.a_2.y(countMessage);
        }
        return countMessage;
    }

    @Override
    public final K3.c_2 o() {
        return this.e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        this.parseFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        // Messages of any other type fall back to the inherited generic merge.
        if (other instanceof CountMessage) {
            this.mergeCount((CountMessage)other);
            return this;
        }
        super.u(other);
        return this;
    }

    public final void mergeCount(CountMessage countMessage) {
        // Merging the default instance changes nothing, since none of its fields is set.
        if (countMessage == CountMessage.DEFAULT_INSTANCE) {
            return;
        }
        // An unset count in the source leaves this builder's count alone, so merging an empty
        // message into one with count 5 keeps 5.
        if (countMessage.hasCount()) {
            int count = countMessage.count_;
            this.bitField0 |= 1;
            this.count = count;
            this.K();
        }
        super.H(countMessage.l);
        this.K();
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof CountMessage) {
            this.mergeCount((CountMessage)other);
            return;
        }
        super.u(other);
    }

    @Override
    public final K3.c_2 b() {
        return CountMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        this.L(field, value);
        return this;
    }

    @Override
    public final K3.g2_2 build() {
        CountMessage countMessage = this.e();
        if (!countMessage.l()) {
            throw K3.a_2.y(countMessage);
        }
        return countMessage;
    }

    @Override
    public final Object clone() {
        return (CountMessageBuilder)this.D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        this.parseFrom(input, extensionRegistry);
        return this;
    }

    public final void parseFrom(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            // Stays null unless the parser's exception carries a partly filled message in its j
            // field.
            CountMessage partial = null;
            CountMessage countMessage;
            try {
                try {
                    // Makes the checked exception catchable below.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    countMessage = (CountMessage)CountMessage.PARSER.a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    // Saves the partial message before rethrowing so the outer catch can still
                    // merge the fields read before the failure.
                    partial = (CountMessage)invalidProtocolBufferException.j;
                    throw invalidProtocolBufferException.f();
                }
            } catch (Throwable throwable) {
                if (partial != null) {
                    this.mergeCount(partial);
                }
                throw throwable;
            }
            // Reached only on success; merges the fully parsed message.
            this.mergeCount(countMessage);
        } catch (Throwable thrown) {
            // Lets any checked exception reach the caller unwrapped, even though parseFrom
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    public CountMessageBuilder(C3.d_2 parent) {
        super(parent);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
