/*
 * Accumulates the eight fields of a Metadata2 message: two ints, five texts and a double. Each
 * field has a presence bit in bitField (1, 2, 4 and so on up to 128), and e turns the builder's
 * contents into a Metadata2. mergeFromMessage copies each field the source reports as present and
 * sets the matching bit. mergeFromStream parses a Metadata2 from a stream and merges it the same
 * way, including a partial message when parsing fails. build and n reject a message whose l check
 * fails, and the builder's own l requires bit 1.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class Metadata2Builder
        extends K3.F1_2 {
    /**
     * Holds the presence bits: 1 for intValue, 2 for secondIntValue, 4, 8, 16, 32 and 64 for the
     * five texts in declaration order, and 128 for doubleValue.
     */
    public int bitField;
    public int intValue;
    public int secondIntValue;
    public Serializable textValue;
    public Serializable secondTextValue;
    public Serializable thirdTextValue;
    public Serializable fourthTextValue;
    public Serializable fifthTextValue;
    public double doubleValue;

    public Metadata2Builder(C3.d_2 parent) {
        super(parent);
    }

    public Metadata2Builder() {
        super(null);
        // Texts start as "", so e copies a non-null text into the message even when none was set.
        this.textValue = "";
        this.secondTextValue = "";
        this.thirdTextValue = "";
        this.fourthTextValue = "";
        this.fifthTextValue = "";
        // Touches the default instance so the message class is initialized.
        Metadata2 defaultInstance = Metadata2.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFieldSet) {
        this.m = unknownFieldSet;
        this.K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fieldAccessTable = StructureSchema.structureDataFields;
        fieldAccessTable.c(Metadata2.class, Metadata2Builder.class);
        return fieldAccessTable;
    }

    @Override
    public final Metadata2 e() {
        Metadata2 metadata22 = new Metadata2(this);
        metadata22.memoizedIsInitialized = -1;
        // n is a snapshot of the builder's bits. n2 collects the bits that end up in the message's
        // presenceBits.
        int n = this.bitField;
        int n2 = 0;
        // The ints and the double are copied only when their bit is set, so an unset one keeps the
        // message's own default rather than a leftover builder value.
        if ((n & 1) != 0) {
            metadata22.primaryCode = this.intValue;
            n2 = 1;
        }
        if ((n & 2) != 0) {
            metadata22.secondaryCode = this.secondIntValue;
            n2 |= 2;
        }
        // The text fields are copied whatever their bit says, and only the bit decides presence;
        // an unset text still carries the builder's value, "" unless it was set.
        if ((n & 4) != 0) {
            n2 |= 4;
        }
        metadata22.titleText = this.textValue;
        if ((n & 8) != 0) {
            n2 |= 8;
        }
        metadata22.subtitleText = this.secondTextValue;
        if ((n & 16) != 0) {
            n2 |= 16;
        }
        metadata22.bodyText = this.thirdTextValue;
        if ((n & 32) != 0) {
            n2 |= 32;
        }
        metadata22.footerText = this.fourthTextValue;
        if ((n & 64) != 0) {
            n2 |= 64;
        }
        metadata22.labelText = this.fifthTextValue;
        if ((n & 128) != 0) {
            metadata22.weight = this.doubleValue;
            n2 |= 128;
        }
        // For every bit from 1 to 128, n2 ends up equal to bitField. For example, bitField 133
        // (128 + 4 + 1) copies intValue and doubleValue, marks the title text, and stores
        // presenceBits 133.
        metadata22.presenceBits = n2;
        this.J();
        return metadata22;
    }

    public final void mergeFromMessage(Metadata2 messageItem) {
        if (messageItem == Metadata2.DEFAULT_INSTANCE) {
            return;
        }
        // Each present field overwrites the builder's value and sets its bit. Absent fields leave
        // the builder untouched, so a merge never clears a field that is already set.
        if (messageItem.hasPrimaryCode()) {
            int n = messageItem.primaryCode;
            this.bitField |= 1;
            this.intValue = n;
            this.K();
        }
        if (messageItem.hasSecondaryCode()) {
            int n = messageItem.secondaryCode;
            this.bitField |= 2;
            this.secondIntValue = n;
            this.K();
        }
        if (messageItem.hasTitleText()) {
            this.bitField |= 4;
            this.textValue = messageItem.titleText;
            this.K();
        }
        if (messageItem.hasSubtitleText()) {
            this.bitField |= 8;
            this.secondTextValue = messageItem.subtitleText;
            this.K();
        }
        if (messageItem.hasBodyText()) {
            this.bitField |= 16;
            this.thirdTextValue = messageItem.bodyText;
            this.K();
        }
        if (messageItem.hasFooterText()) {
            this.bitField |= 32;
            this.fourthTextValue = messageItem.footerText;
            this.K();
        }
        if (messageItem.hasLabelText()) {
            this.bitField |= 64;
            this.fifthTextValue = messageItem.labelText;
            this.K();
        }
        if (messageItem.hasWeight()) {
            // A present weight replaces the builder's value even when it is 0.0 or NaN, because
            // only hasWeight is checked.
            double d = messageItem.weight;
            this.bitField |= 128;
            this.doubleValue = d;
            this.K();
        }
        // H receives the source's l only after all of the known fields have been copied.
        this.H(messageItem.l);
        this.K();
    }

    public final void mergeFromStream(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            Metadata2 metadata22 = null;
            try {
                metadata22 = (Metadata2)Metadata2.PARSER.a(codedInputStream, extensionRegistryLite);
            }
            catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                // Takes the partial message the parser stored in j, so the finally block can merge
                // it before the unwrapped error is thrown.
                metadata22 = (Metadata2)invalidProtocolBufferException.j;
                throw invalidProtocolBufferException.unwrapIOException();
            }
            finally {
                if (metadata22 != null) {
                    this.mergeFromMessage(metadata22);
                }
            }
        }
        catch (Throwable throwable) {
            // Throws the caught exception unchecked, including the IOException produced by
            // unwrapIOException.
            throw Metadata2Builder.rethrow(throwable);
        }
    }

    @Override
    public final K3.c_2 b() {
        return Metadata2.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.g2_2 build() {
        Metadata2 metadata22 = this.e();
        // The message's l check decides whether building succeeds. The shown builder l requires
        // bit 1, which e copies into presenceBits.
        if (!metadata22.l()) {
            throw K3.a_2.y(metadata22);
        }
        return metadata22;
    }

    @Override
    public final Object clone() {
        return (Metadata2Builder)this.D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return StructureSchema.structureDataDescriptor;
    }

    @Override
    public final boolean l() {
        // The builder counts as initialized once intValue is set (bit 1). All other fields are
        // optional.
        return (this.bitField & 1) != 0;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 fieldDescriptor, Object object) {
        this.C(fieldDescriptor, object);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        Metadata2 metadata22 = this.e();
        if (!metadata22.l()) {
            throw K3.a_2.y(metadata22);
        }
        return metadata22;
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
        // A Metadata2 takes the field-wise merge above. Anything else falls back to the
        // superclass's u.
        if (abstractMessage instanceof Metadata2) {
            this.mergeFromMessage((Metadata2)abstractMessage);
            return this;
        }
        super.u(abstractMessage);
        return this;
    }

    @Override
    public final void u(K3.c_2 abstractMessage) {
        if (abstractMessage instanceof Metadata2) {
            this.mergeFromMessage((Metadata2)abstractMessage);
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
     * Relies on the same unchecked-cast pattern as the other builders, so callers see no checked
     * exception declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T)throwable;
    }

}
