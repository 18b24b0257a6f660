/*
 * Builds CostCodeRecord messages from seven fields, each with its own presence bit in bitField.
 * Values come from direct assignment, from mergeFrom with another record, or from mergeFromStream,
 * which parses with CostCodeRecord.PARSER and keeps a partial result if parsing fails. e() maps
 * the builder's fields onto the message's differently named fields and copies the presence bits.
 * build() and n() add a completeness check that needs text, amount, timestamp and extra to be
 * present. The short-named overrides delegate to these paths.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class CostCodeRecordBuilder extends K3.F1_2 {
    /**
     * Bits: 1 count, 2 text, 4 amount, 8 level, 0x10 tag, 0x20 timestamp, 0x40 extra; any setter
     * or merge must set the matching bit for e() and l() to see the field.
     */
    public int bitField;
    public int count;
    public int amount;
    public int level;
    public long timestamp;
    /**
     * The three Serializable fields start as empty strings and may later hold whatever mergeFrom
     * copies from a record.
     */
    public Serializable text;
    public Serializable tag;
    public Serializable extra;

    public CostCodeRecordBuilder() {
        super(null);
        text = "";
        tag = "";
        extra = "";
        // Makes sure the message class is initialized.
        CostCodeRecord defaultInstance = CostCodeRecord.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = ProjectDescriptors.journalEntryFieldTable;
        table.c(CostCodeRecord.class, CostCodeRecordBuilder.class);
        return table;
    }

    @Override
    public final CostCodeRecord e() {
        CostCodeRecord costCodeRecord = new CostCodeRecord(this);
        costCodeRecord.memoizedIsInitialized = -1;
        int fromBits = this.bitField;
        int toBits;
        if ((fromBits & 1) != 0) {
            costCodeRecord.type = count;
            toBits = 1;
        } else {
            toBits = 0;
        }
        if ((fromBits & 2) != 0) {
            toBits |= 2;
        }
        costCodeRecord.name = text;
        if ((fromBits & 4) != 0) {
            costCodeRecord.level = amount;
            toBits |= 4;
        }
        if ((fromBits & 8) != 0) {
            costCodeRecord.rank = level;
            toBits |= 8;
        }
        if ((fromBits & 0x10) != 0) {
            toBits |= 0x10;
        }
        costCodeRecord.description = tag;
        if ((fromBits & 0x20) != 0) {
            costCodeRecord.timestamp = timestamp;
            toBits |= 0x20;
        }
        // Example: bitField 0x66 yields a message bitField of 0x66, with level and timestamp
        // copied and with type and rank left at their defaults.
        int resultBits = (fromBits & 0x40) != 0 ? toBits | 0x40 : toBits;
        costCodeRecord.code = extra;
        costCodeRecord.bitField = resultBits;
        J();
        return costCodeRecord;
    }

    public final void mergeFrom(CostCodeRecord costCodeRecord) {
        if (costCodeRecord == CostCodeRecord.DEFAULT_INSTANCE) {
            return;
        }
        // Each block copies a field only when the source marks it present, so merging a sparse
        // record leaves the other builder fields unchanged.
        if ((costCodeRecord.bitField & 1) != 0) {
            int type = costCodeRecord.type;
            this.bitField |= 1;
            count = type;
            K();
        }
        if (costCodeRecord.hasName()) {
            this.bitField |= 2;
            this.text = costCodeRecord.name;
            K();
        }
        if (costCodeRecord.hasLevel()) {
            int recordLevel = costCodeRecord.level;
            this.bitField |= 4;
            this.amount = recordLevel;
            K();
        }
        if (costCodeRecord.hasRank()) {
            int rank = costCodeRecord.rank;
            this.bitField |= 8;
            this.level = rank;
            K();
        }
        if (costCodeRecord.hasDescription()) {
            this.bitField |= 0x10;
            this.tag = costCodeRecord.description;
            K();
        }
        if (costCodeRecord.hasTimestamp()) {
            long recordTimestamp = costCodeRecord.timestamp;
            this.bitField |= 0x20;
            timestamp = recordTimestamp;
            K();
        }
        if (costCodeRecord.hasCode()) {
            this.bitField |= 0x40;
            extra = costCodeRecord.code;
            K();
        }
        // Unknown fields from the source are merged through H() after the known fields.
        H(costCodeRecord.l);
        K();
    }

    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        // If PARSER fails, the partial record held in the exception's j is merged before the
        // exception is rethrown unchecked, so fields decoded before the failure stay in the
        // builder.
        try {
            CostCodeRecord partial = null;
            CostCodeRecord parsed;
            try {
                try {
                    // Lets the checked catch below compile.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (CostCodeRecord) CostCodeRecord.PARSER.a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    partial = (CostCodeRecord) e.j;
                    throw e.f();
                }
            } catch (Throwable e) {
                if (partial != null) {
                    mergeFrom(partial);
                }
                throw e;
            }
            mergeFrom(parsed);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final K3.c_2 b() {
        return CostCodeRecord.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.g2_2 build() {
        CostCodeRecord costCodeRecord = e();
        if (!costCodeRecord.l()) {
            throw K3.a_2.y(costCodeRecord);
        }
        return costCodeRecord;
    }

    @Override
    public final Object clone() {
        return (CostCodeRecordBuilder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return ProjectDescriptors.journalEntryDescriptor;
    }

    @Override
    public final boolean l() {
        int bits = this.bitField;
        // Example: 0x66 passes; 0x26 fails because bit 0x40 for extra is missing. The bits for
        // count (1), level (8) and tag (0x10) are not required.
        return (bits & 2) != 0 && (bits & 4) != 0 && (bits & 0x20) != 0 && (bits & 0x40) != 0;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        CostCodeRecord costCodeRecord = e();
        if (!costCodeRecord.l()) {
            throw K3.a_2.y(costCodeRecord);
        }
        return costCodeRecord;
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof CostCodeRecord) {
            mergeFrom((CostCodeRecord) other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof CostCodeRecord) {
            mergeFrom((CostCodeRecord) other);
            return;
        }
        super.u(other);
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        H(unknownFields);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        L(field, value);
        return this;
    }

    public CostCodeRecordBuilder(C3.d_2 parent) {
        super(parent);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
