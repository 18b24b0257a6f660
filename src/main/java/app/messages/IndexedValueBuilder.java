/*
 * Edits an IndexedValue with one optional int, kept here as amount plus bit 1 of flags. Values
 * arrive either by copying from another IndexedValue (mergeFromMessage, or t and u when they are
 * given one) or by parsing a stream. e() copies only the flagged value into a new message. n() and
 * build() check that result before returning it, and o() returns it unchecked.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class IndexedValueBuilder extends K3.F1_2 {
    /**
     * Bit 1 records that amount was set, so a zero that was set differs from an unset field.
     */
    public int flags;
    public int amount;

    public final void mergeFromMessage(IndexedValue other) {
        // Merging the shared default would add nothing, so the method returns early.
        if (other == IndexedValue.DEFAULT_INSTANCE) {
            return;
        } else {
            // Only a value that the source marks present overwrites amount; an absent one leaves
            // this builder's amount and flag as they were.
            if ((other.bitField & 1) != 0) {
                int int1 = other.value;
                this.flags |= 1;
                this.amount = int1;
                this.K();
            }

            this.H(other.l);
            this.K();
        }
    }

    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        IndexedValue parsedMessage = null;

        try {
            try {
                parsedMessage = (IndexedValue)IndexedValue.PARSER.a(input, extensionRegistry);
            } catch (Exception ex) {
                // Other failures are rethrown unchanged and leave parsedMessage null, so nothing
                // is merged.
                if (!(ex instanceof InvalidProtocolBufferException)) {
                    throw ex;
                }
                InvalidProtocolBufferException invalid = (InvalidProtocolBufferException)ex;
                // j holds whatever partial message the parser attached; when it is non-null, the
                // finally block merges it even though the exception still propagates.
                parsedMessage = (IndexedValue)invalid.j;
                throw invalid.f();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        } finally {
            if (parsedMessage != null) {
                this.mergeFromMessage(parsedMessage);
            }

        }
    }

    @Override
    public final Object clone() {
        return (IndexedValueBuilder)this.D();
    }

    @Override
    public final K3.c_2 b() {
        return IndexedValue.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean l() {
        // No field is required, so this check never fails.
        return true;
    }

    @Override
    public final K3.i1_2 j() {
        return ProtocolDescriptors.messageType17;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fat = ProtocolDescriptors.messageFields17;
        fat.c(IndexedValue.class, IndexedValueBuilder.class);
        return fat;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object newFieldValue) {
        this.C(field, newFieldValue);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        this.L(field, value);
        return this;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        // Replaces the stored set outright, unlike w(), which passes it to H.
        this.m = unknownFields;
        this.K();
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof IndexedValue) {
            this.mergeFromMessage((IndexedValue)other);
            return this;
        }
        // A message of any other type goes to the base merge, which is the same path that u()
        // takes for that case.
        super.u(other);
        return this;
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof IndexedValue) {
            this.mergeFromMessage((IndexedValue)other);
        } else {
            super.u(other);
        }

    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        this.H(unknownFields);
        return this;
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        IndexedValue result = this.e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        } else {
            return result;
        }
    }

    @Override
    public final K3.c_2 o() {
        return this.e();
    }

    @Override
    public final IndexedValue e() {
        IndexedValue result = new IndexedValue(this);
        // The result starts with initialized at -1, the same not-yet-checked value that CodeRef
        // and NamedRef use.
        result.initialized = (byte)-1;
        int src_bitField = this.flags;
        int read_bit = 0;
        // Example: flags 1 with amount 7 gives value 7 and bitField 1, while flags 0 leaves value
        // unset and bitField 0.
        if ((src_bitField & 1) != 0) {
            result.value = this.amount;
            read_bit = 0 | 1;
        }

        result.bitField = read_bit;
        this.J();
        return result;
    }

    @Override
    public final K3.g2_2 build() {
        IndexedValue result = this.e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        } else {
            return result;
        }
    }

    public IndexedValueBuilder() {
        super((C3.d_2)null);
        IndexedValue defaultMessage = IndexedValue.DEFAULT_INSTANCE;
    }

    public IndexedValueBuilder(C3.d_2 parent) {
        super(parent);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable leaves unchanged whether or
        // not it is checked; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
