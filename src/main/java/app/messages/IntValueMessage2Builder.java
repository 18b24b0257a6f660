/*
 * Holds one int field and its presence flag, and turns them into an IntValueMessage2. Values come
 * in through mergeFrom: directly, through t and u when the argument is an IntValueMessage2, or
 * through mergeFromStream, which parses with IntValueMessage2.PARSER and merges the result. Bit 1
 * of bits records that value was set. e() copies that state into a new message, and build and n
 * also reject the result when the message's l() returns false.
 */
package app.messages;


import com.google.protobuf.InvalidProtocolBufferException;

public final class IntValueMessage2Builder extends K3.F1_2 {
    /**
     * Only bit 1 is ever read or written: when it is set, value holds a number taken from a merged
     * message.
     */
    public int bits;
    public int value;

    @Override
    public K3.a_2 B(K3.B2_2 unknownFieldSet) {
        // Replaces the stored set in m outright, whereas w hands its argument to H.
        this.m = unknownFieldSet;
        K();
        return this;
    }

    public IntValueMessage2Builder() {
        super(null);
        IntValueMessage2 intValueMessage2 = IntValueMessage2.DEFAULT_INSTANCE;
    }

    public IntValueMessage2Builder(C3.d_2 valueHolder) {
        super(valueHolder);
    }

    @Override
    public K3.S1_2 G() {
        K3.S1_2 fieldAccessTable = CostCodeDescriptors.handleFields;
        fieldAccessTable.c(IntValueMessage2.class, IntValueMessage2Builder.class);
        return fieldAccessTable;
    }

    /**
     * Copies value only when bit 1 is set, and overwrites presenceBits with exactly that bit. With
     * bits = 1 and value = 7 the message gets value 7 and presenceBits 1. With bits = 0 its value
     * stays as the constructor left it and presenceBits becomes 0.
     */
    private IntValueMessage2 buildPartial0(IntValueMessage2 intValueMessage2) {
        int toBits;
        int fromBits = this.bits;
        if ((fromBits & 1) != 0) {
            intValueMessage2.value = this.value;
            toBits = 1;
        } else {
            toBits = 0;
        }
        intValueMessage2.presenceBits = toBits;
        return intValueMessage2;
    }

    /**
     * Builds without any l() check. memoizedIsInitialized is reset to -1 before the fields are
     * copied, and J() runs only after buildPartial0 has filled the message.
     */
    @Override
    public IntValueMessage2 e() {
        IntValueMessage2 intValueMessage2 = new IntValueMessage2(this);
        intValueMessage2.memoizedIsInitialized = -1;
        buildPartial0(intValueMessage2);
        J();
        return intValueMessage2;
    }

    public void mergeFrom(IntValueMessage2 intValueMessage2) {
        // This is a reference comparison, so only the shared default instance is skipped; any
        // other message without a value still passes its l to H.
        if (intValueMessage2 == IntValueMessage2.DEFAULT_INSTANCE) {
            return;
        }
        if (intValueMessage2.hasValue()) {
            int value = intValueMessage2.value;
            this.bits |= 1;
            this.value = value;
            K();
        }
        H(intValueMessage2.l);
        K();
    }

    /**
     * If parsing fails with InvalidProtocolBufferException, the partial message carried in e.j is
     * merged before the error spreads, so fields read before the failure still reach this builder.
     * What propagates is the result of e.f(), rethrown unchecked by sneakyThrow.
     */
    public void mergeFromStream(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            IntValueMessage2 intValueMessage2 = null;
            try {
                try {
                    // Lets the compiler accept the catch clause below.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    IntValueMessage2 parsed = (IntValueMessage2) IntValueMessage2.PARSER.a(codedInputStream, extensionRegistryLite);
                    mergeFrom(parsed);
                } catch (InvalidProtocolBufferException e) {
                    intValueMessage2 = (IntValueMessage2) e.j;
                    throw e.f();
                }
            } catch (Throwable t) {
                if (intValueMessage2 != null) {
                    mergeFrom(intValueMessage2);
                }
                throw t;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public K3.c_2 b() {
        return IntValueMessage2.DEFAULT_INSTANCE;
    }

    @Override
    public K3.g2_2 build() {
        IntValueMessage2 message = e();
        if (!message.l()) {
            throw K3.a_2.y(message);
        }
        return message;
    }

    @Override
    public Object clone() {
        return (IntValueMessage2Builder) D();
    }

    @Override
    public K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public K3.i1_2 j() {
        return CostCodeDescriptors.handleType;
    }

    /**
     * True only once bit 1 is set, by mergeFrom or by the stream path.
     */
    @Override
    public boolean l() {
        return (this.bits & 1) != 0;
    }

    @Override
    public K3.a_2 m(K3.p1_2 fieldDescriptor, Object value) {
        C(fieldDescriptor, value);
        return this;
    }

    @Override
    public K3.c_2 n() {
        IntValueMessage2 message = e();
        if (!message.l()) {
            throw K3.a_2.y(message);
        }
        return message;
    }

    @Override
    public K3.c_2 o() {
        return e();
    }

    @Override
    public K3.a_2 s_3(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * Other message types go to super.u, the same path u uses, not to a superclass t.
     */
    @Override
    public K3.a_2 t(K3.c_2 messageLite) {
        if (messageLite instanceof IntValueMessage2) {
            mergeFrom((IntValueMessage2) messageLite);
            return this;
        }
        super.u(messageLite);
        return this;
    }

    @Override
    public void u(K3.c_2 messageLite) {
        if (messageLite instanceof IntValueMessage2) {
            mergeFrom((IntValueMessage2) messageLite);
        } else {
            super.u(messageLite);
        }
    }

    @Override
    public K3.a_2 w(K3.B2_2 unknownFieldSet) {
        H(unknownFieldSet);
        return this;
    }

    @Override
    public K3.a_2 z(K3.p1_2 fieldDescriptor, Object value) {
        L(fieldDescriptor, value);
        return this;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
