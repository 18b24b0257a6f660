/*
 * Accumulates eleven optional fields (nine text values and two doubles) plus a presence bit mask,
 * then turns them into a ComplexRecord. Values arrive by merging another ComplexRecord through
 * mergeValue, which copies only the fields that record marks present, or through parseAndMerge,
 * which parses a stream with ComplexRecord.parser and merges the result. e() copies the state into
 * a new record and translates bitField0 into the record's bitField. build() and n() also check the
 * result's l(), while o() skips that check.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class ComplexRecordBuilder extends K3.F1_2 {
    /**
     * Presence mask in declaration order: firstText is bit 1, doubling per field up to ninthText
     * at bit 1024, with ratio at bit 32 and score at bit 256.
     */
    public int bitField0;
    /**
     * Text fields are typed Serializable because mergeValue assigns whatever the other record
     * stores, which need not be a String.
     */
    public Serializable firstText;
    public Serializable secondText;
    public Serializable thirdText;
    public Serializable fourthText;
    public Serializable fifthText;
    public double ratio;
    public Serializable sixthText;
    public Serializable seventhText;
    public double score;
    public Serializable eighthText;
    public Serializable ninthText;

    /**
     * All nine texts start as empty strings because e() copies text fields whether or not their
     * bit is set, so an untouched builder yields empty texts rather than null.
     */
    public ComplexRecordBuilder(C3.d_2 parent) {
        super(parent);
        firstText = "";
        secondText = "";
        thirdText = "";
        fourthText = "";
        fifthText = "";
        sixthText = "";
        seventhText = "";
        eighthText = "";
        ninthText = "";
    }

    public ComplexRecordBuilder() {
        this(null);
        ComplexRecord defaultValue = ComplexRecord.defaultInstance;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 accessorTable = StructureSchema.structureWithMaterialFields;
        accessorTable.c(ComplexRecord.class, ComplexRecordBuilder.class);
        return accessorTable;
    }

    @Override
    public final ComplexRecord e() {
        ComplexRecord result = new ComplexRecord(this);
        // -1 marks the initialization check as not yet computed, the same convention
        // LabeledCount.l() reads.
        result.memoizedIsInitialized = -1;
        int fromBits = bitField0;
        int toBits = 0;
        if ((fromBits & 1) != 0) {
            toBits |= 1;
        }
        result.label = firstText;
        if ((fromBits & 2) != 0) {
            toBits |= 2;
        }
        result.title = secondText;
        if ((fromBits & 4) != 0) {
            toBits |= 4;
        }
        result.code = thirdText;
        if ((fromBits & 8) != 0) {
            toBits |= 8;
        }
        result.summary = fourthText;
        if ((fromBits & 16) != 0) {
            toBits |= 16;
        }
        result.note = fifthText;
        if ((fromBits & 32) != 0) {
            toBits |= 32;
            result.weight = ratio;
        }
        if ((fromBits & 64) != 0) {
            toBits |= 64;
        }
        result.tag = sixthText;
        if ((fromBits & 128) != 0) {
            toBits |= 128;
        }
        result.owner = seventhText;
        if ((fromBits & 256) != 0) {
            toBits |= 256;
            result.score = score;
        }
        if ((fromBits & 512) != 0) {
            toBits |= 512;
        }
        result.region = eighthText;
        if ((fromBits & 1024) != 0) {
            toBits |= 1024;
        }
        result.source = ninthText;
        result.bitField = toBits;
        J();
        return result;
    }

    public final void mergeValue(ComplexRecord other) {
        // Merging the shared default instance is a no-op and returns before unknown fields are
        // touched.
        if (other == ComplexRecord.defaultInstance)
            return;
        // Each field present in other overwrites this builder's value and sets its bit, and absent
        // fields leave values and bits alone. Merging a record with only title into a builder
        // holding label and title keeps label and replaces title.
        if ((other.bitField & 1) != 0) {
            bitField0 |= 1;
            firstText = other.label;
            K();
        }
        if (other.hasTitle()) {
            bitField0 |= 2;
            secondText = other.title;
            K();
        }
        if (other.hasCode()) {
            bitField0 |= 4;
            thirdText = other.code;
            K();
        }
        if (other.hasSummary()) {
            bitField0 |= 8;
            fourthText = other.summary;
            K();
        }
        if (other.hasNote()) {
            bitField0 |= 16;
            fifthText = other.note;
            K();
        }
        if (other.hasWeight()) {
            double weight = other.weight;
            bitField0 |= 32;
            ratio = weight;
            K();
        }
        if (other.hasTag()) {
            bitField0 |= 64;
            sixthText = other.tag;
            K();
        }
        if (other.hasOwner()) {
            bitField0 |= 128;
            seventhText = other.owner;
            K();
        }
        if (other.hasScore()) {
            double otherScore = other.score;
            bitField0 |= 256;
            score = otherScore;
            K();
        }
        if (other.hasRegion()) {
            bitField0 |= 512;
            eighthText = other.region;
            K();
        }
        if (other.hasSource()) {
            bitField0 |= 1024;
            ninthText = other.source;
            K();
        }
        // Unknown fields of other are passed on only after all known fields have been copied.
        H(other.l);
        K();
    }

    /**
     * If parsing fails partway, the partly read record carried in the exception's j field is
     * merged first, so the fields read before the error stay in this builder, and then the error
     * is rethrown. On success, the whole parsed record is merged. unwrapIOException surfaces an
     * underlying IOException when one is wrapped.
     */
    public final void parseAndMerge(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            ComplexRecord unfinishedMessage = null;
            ComplexRecord parsedMessage;
            try {
                try {
                    // lets the checked exception be caught although the parser does not declare it
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsedMessage = (ComplexRecord) ComplexRecord.parser.a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    unfinishedMessage = (ComplexRecord) e.j;
                    throw e.unwrapIOException();
                }
            } catch (Throwable t) {
                if (unfinishedMessage != null) {
                    mergeValue(unfinishedMessage);
                }
                throw t;
            }
            mergeValue(parsedMessage);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final K3.c_2 b() {
        return ComplexRecord.defaultInstance;
    }

    @Override
    public final K3.g2_2 build() {
        ComplexRecord result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final Object clone() {
        return (ComplexRecordBuilder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return StructureSchema.structureWithMaterialDescriptor;
    }

    @Override
    public final boolean l() {
        return true;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        ComplexRecord result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof ComplexRecord) {
            mergeValue((ComplexRecord) other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof ComplexRecord) {
            mergeValue((ComplexRecord) other);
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

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th)
            throws T {
        throw (T) th;
    }
}
