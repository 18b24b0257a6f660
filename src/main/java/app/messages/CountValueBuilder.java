/*
 * Builds CountValue messages that hold one optional int, count, whose presence is kept in bit 1 of
 * bitField0. Values come in through mergeFrom, which copies count only when the source has it, or
 * through mergeFromStream, which merges a parsed message taken from a coded input stream. e()
 * assembles a CountValue and carries the presence bit over. build() and n() also run the message's
 * l() check and throw when it fails, while o() returns the result of e() unchecked. Most of the
 * remaining overrides delegate to these and return the builder for chaining.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class CountValueBuilder extends K3.F1_2 {
    /**
     * Bit 1 records that count has been set; e() and l() test only that bit.
     */
    public int bitField0;
    /**
     * Meaningful only while bit 1 of bitField0 is set; e() ignores it otherwise.
     */
    public int count;

    public CountValueBuilder() {
        super(null);
        CountValue countValue = CountValue.defaultInstance;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        // Stores the given value in m directly, unlike w(), which hands it to H() instead.
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        // On every call the shared table is bound to CountValue and this builder class before it
        // is returned.
        K3.S1_2 fieldAccessTable = ProtocolDescriptors.messageFields42;
        fieldAccessTable.c(CountValue.class, CountValueBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final CountValue e() {
        CountValue countValue = new CountValue(this);
        // -1 marks the new message's initialization check as not yet computed.
        countValue.memoizedIsInitialized = -1;
        int bits = this.bitField0;
        // presentBits starts at 1 and drops to 0 when count is unset. For example, bitField0 = 1
        // with count = 5 gives a message with count 5 and bits 1, while bitField0 = 0 leaves the
        // message's count untouched and sets bits to 0.
        int presentBits = 1;
        if ((bits & 1) != 0) {
            countValue.count = this.count;
        } else {
            presentBits = 0;
        }
        countValue.bits = presentBits;
        J();
        return countValue;
    }

    public final void mergeFrom(CountValue countValue) {
        // Merging the shared default instance changes nothing, so the method returns before
        // touching the bits or calling K().
        if (countValue == CountValue.defaultInstance) {
            return;
        }
        // Only a source that has count overwrites the value here; a source without it leaves this
        // builder's count and bit as they were.
        if (countValue.hasCount()) {
            int count = countValue.count;
            this.bitField0 |= 1;
            this.count = count;
            K();
        }
        H(countValue.l);
        K();
    }

    public final void mergeFromStream(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            CountValue unfinished = null;
            CountValue countValue;
            try {
                try {
                    // Declares the checked exception for the catch clause below.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    countValue = (CountValue) CountValue.parser.a(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e10) {
                    // The parsers in this package store the partly read message in j, so a failed
                    // parse can still be merged below before the failure propagates, keeping the
                    // fields read before the error.
                    unfinished = (CountValue) e10.j;
                    throw e10.f();
                }
            } catch (Throwable th) {
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
                throw th;
            }
            // Reached only when the parse succeeds; the complete parsed message is merged into
            // this builder.
            mergeFrom(countValue);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final K3.c_2 b() {
        return CountValue.defaultInstance;
    }

    @Override
    public final K3.g2_2 build() {
        CountValue countValue = e();
        // Unlike o(), this rejects a result whose l() check fails and throws the exception built
        // by K3.a_2.y.
        if (!countValue.l()) {
            throw K3.a_2.y(countValue);
        }
        return countValue;
    }

    @Override
    public final Object clone() {
        return (CountValueBuilder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return ProtocolDescriptors.messageType42;
    }

    @Override
    public final boolean l() {
        // Checks the builder's own presence bit, not the built message.
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 fieldDescriptor, Object value) {
        C(fieldDescriptor, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        CountValue countValue = e();
        if (!countValue.l()) {
            throw K3.a_2.y(countValue);
        }
        return countValue;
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

    @Override
    public final K3.a_2 t(K3.c_2 message) {
        // A CountValue source takes the typed field-by-field merge; any other message type goes to
        // the superclass's u().
        if (message instanceof CountValue) {
            mergeFrom((CountValue) message);
            return this;
        }
        super.u(message);
        return this;
    }

    @Override
    public final void u(K3.c_2 message) {
        if (message instanceof CountValue) {
            mergeFrom((CountValue) message);
            return;
        }
        super.u(message);
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        H(unknownFields);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 fieldDescriptor, Object value) {
        L(fieldDescriptor, value);
        return this;
    }

    public CountValueBuilder(C3.d_2 parent) {
        super(parent);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
