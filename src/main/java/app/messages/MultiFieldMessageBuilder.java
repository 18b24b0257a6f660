/*
 * Gathers the fields of a MultiFieldMessage, keeping a presence bit for each one in bitField.
 * mergeFrom copies every field that the incoming message reports as present: scalars and the label
 * are overwritten, while nested messages are either combined through a fresh builder or replaced.
 * e() moves the fields into a new MultiFieldMessage together with the matching presence bits, and
 * build() and n() also reject a result whose l() fails. mergeFromStream parses with
 * MultiFieldMessage.PARSER and merges the result even when parsing stops partway.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

/**
 * Builder for MultiFieldMessage. Bits 0x1 through 0x2000 of bitField mark kind, field1 to field11,
 * extraField and label, in that order.
 */
public final class MultiFieldMessageBuilder extends K3.F1_2 {
    /**
     * Stores a MaterialOperation number; the no-arg constructor starts it at 1.
     */
    public int kind;
    /**
     * Receives toMerge.name by reference and starts as the empty string in the no-arg constructor.
     */
    public Serializable label;
    public ValueMessage3 field1;
    public EmptyMessage4 field2;
    public Settings4 field3;
    public ConfigMessage4 field4;
    public CodeRef field5;
    public EmptyMessage2 field6;
    public VersionInfo field7;
    public Label4 field8;
    public LimitOptions field9;
    public int field10;
    public int field11;
    public NameMessage2 extraField;

    public int bitField;

    public MultiFieldMessageBuilder(C3.d_2 parent) {
        super(parent);
    }

    public MultiFieldMessageBuilder() {
        super((C3.d_2) null);
        // These defaults are set while their presence bits stay clear, so e() can pass them on
        // even for a builder that was never given a kind or label.
        this.kind = 1;
        this.label = "";
        MultiFieldMessage materialId = MultiFieldMessage.DEFAULT_INSTANCE;
    }

    @Override
    public K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public K3.S1_2 G() {
        K3.S1_2 fieldAccessTable = MaterialsProto.typeFieldAccessorTable;
        fieldAccessTable.c(MultiFieldMessage.class, MultiFieldMessageBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final K3.c_2 n() {
        MultiFieldMessage result = e();

        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public MultiFieldMessage e() {
        // The bits are read once, and the loop below works from this snapshot.
        int from_bitField = bitField;
        int to_bitField = 0;

        MultiFieldMessage result = new MultiFieldMessage(this);

        result.memoizedIsInitialized = (byte) -1;
        // For kind only the presence bit depends on the flag; result.version is assigned on the
        // next line in every case, so an unset kind still carries its current value, such as the
        // default 1.
        if ((from_bitField & 0x00000001) != 0) {
            to_bitField |= 0x00000001;
        }
        result.version = kind;
        if ((from_bitField & 0x00000002) != 0) {
            // Nested fields are handed over by reference when their bit is set; when it is clear,
            // the result keeps whatever the MultiFieldMessage(this) constructor gave it.
            result.header = field1;
            to_bitField |= 0x00000002;
        }
        if ((from_bitField & 0x00000004) != 0) {
            result.target = field2;
            to_bitField |= 0x00000004;
        }
        if ((from_bitField & 0x00000008) != 0) {
            result.options = field3;
            to_bitField |= 0x00000008;
        }
        if ((from_bitField & 0x00000010) != 0) {
            result.metadata = field4;
            to_bitField |= 0x00000010;
        }
        if ((from_bitField & 0x00000020) != 0) {
            result.style = field5;
            to_bitField |= 0x00000020;
        }
        if ((from_bitField & 0x00000040) != 0) {
            result.limit = field6;
            to_bitField |= 0x00000040;
        }
        if ((from_bitField & 0x00000080) != 0) {
            result.range = field7;
            to_bitField |= 0x00000080;
        }
        if ((from_bitField & 0x00000100) != 0) {
            result.filter = field8;
            to_bitField |= 0x00000100;
        }
        if ((from_bitField & 0x00000200) != 0) {
            result.sort = field9;
            to_bitField |= 0x00000200;
        }
        if ((from_bitField & 0x00000400) != 0) {
            result.pageSize = field10;
            to_bitField |= 0x00000400;
        }
        if ((from_bitField & 0x00000800) != 0) {
            result.pageNumber = field11;
            to_bitField |= 0x00000800;
        }
        if ((from_bitField & 0x00001000) != 0) {
            result.cursor = extraField;
            to_bitField |= 0x00001000;
        }
        // Label works like kind: the bit only controls presence, and result.name is always
        // assigned below.
        if ((from_bitField & 0x00002000) != 0) {
            to_bitField |= 0x00002000;
        }
        result.name = label;
        // The result's presence bits equal the builder's bits; for example, bitField 0x2003 yields
        // 0x2003, marking kind, header and label as present.
        result.presenceBits = to_bitField;

        J();
        return result;
    }

    public final void mergeFrom(MultiFieldMessage toMerge) {
        if (toMerge == MultiFieldMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (toMerge.hasVersion()) {
            // If forNumber yields null for the stored number, the number of GET_MATERIALS is
            // stored instead.
            MaterialOperation version = MaterialOperation.forNumber(toMerge.version);

            version = version == null ? MaterialOperation.GET_MATERIALS : version;
            bitField |= 0x00000001;
            kind = version.number;
            K();
        }
        if (toMerge.hasHeader()) {
            // The value is combined only when this builder already holds a non-null header that is
            // not the default instance; a fresh builder takes the old value and then the incoming
            // one. Otherwise the incoming header replaces the field by reference.
            if ((bitField & 0x00000002) != 0 && field1 != null && field1 != ValueMessage3.DEFAULT_INSTANCE) {
                ValueMessage3Builder builder = ValueMessage3.DEFAULT_INSTANCE.c();
                builder.mergeFromMessage(field1);
                builder.mergeFromMessage(toMerge.getHeader());
                field1 = builder.e();
            } else {
                field1 = toMerge.getHeader();
            }

            K();
            bitField |= 0x00000002;
        }
        if (toMerge.hasTarget()) {
            // Each nested field follows the same combine-or-replace rule as header, using the
            // merge method its own builder type offers.
            if ((bitField & 0x00000004) != 0 && field2 != null && field2 != EmptyMessage4.DEFAULT_INSTANCE) {
                EmptyMessage4Builder builder = EmptyMessage4.DEFAULT_INSTANCE.c();
                builder.mergeFrom(field2);
                builder.mergeFrom(toMerge.getTarget());
                field2 = builder.e();
            } else {
                field2 = toMerge.getTarget();
            }

            K();
            bitField |= 0x00000004;
        }
        if (toMerge.hasOptions()) {
            if ((bitField & 0x00000008) != 0 && field3 != null && field3 != Settings4.DEFAULT_INSTANCE) {
                Settings4Builder builder = Settings4.DEFAULT_INSTANCE.c();
                builder.mergeBatch(field3);
                builder.mergeBatch(toMerge.getOptions());
                field3 = builder.e();
            } else {
                field3 = toMerge.getOptions();
            }

            K();
            bitField |= 0x00000008;
        }
        if (toMerge.hasMetadata()) {
            if ((bitField & 0x00000010) != 0 && field4 != null && field4 != ConfigMessage4.DEFAULT_INSTANCE) {
                ConfigMessage4Builder builder = ConfigMessage4.DEFAULT_INSTANCE.c();
                builder.mergeFrom(field4);
                builder.mergeFrom(toMerge.getMetadata());
                field4 = builder.e();
            } else {
                field4 = toMerge.getMetadata();
            }

            K();
            bitField |= 0x00000010;
        }
        if (toMerge.hasStyle()) {
            if ((bitField & 0x00000020) != 0 && field5 != null && field5 != CodeRef.defaultInstance) {
                CodeRefBuilder builder = CodeRef.defaultInstance.c();
                builder.mergeFromItem(field5);
                builder.mergeFromItem(toMerge.getStyle());
                field5 = builder.e();
            } else {
                field5 = toMerge.getStyle();
            }

            K();
            bitField |= 0x00000020;
        }
        if (toMerge.hasLimit()) {
            if ((bitField & 0x00000040) != 0 && field6 != null && field6 != EmptyMessage2.defaultInstance) {
                EmptyMessage2Builder builder = EmptyMessage2.defaultInstance.c();
                builder.mergeMessage(field6);
                builder.mergeMessage(toMerge.getLimit());
                field6 = builder.e();
            } else {
                field6 = toMerge.getLimit();
            }

            K();
            bitField |= 0x00000040;
        }
        if (toMerge.hasRange()) {
            if ((bitField & 0x00000080) != 0 && field7 != null && field7 != VersionInfo.DEFAULT_INSTANCE) {
                VersionInfoBuilder builder = VersionInfo.DEFAULT_INSTANCE.c();
                builder.mergeFromMessage(field7);
                builder.mergeFromMessage(toMerge.getRange());
                field7 = builder.e();
            } else {
                field7 = toMerge.getRange();
            }

            K();
            bitField |= 0x00000080;
        }
        if (toMerge.hasFilter()) {
            if ((bitField & 0x00000100) != 0 && field8 != null && field8 != Label4.defaultInstance) {
                Label4Builder builder = Label4.defaultInstance.c();
                builder.mergeFrom(field8);
                builder.mergeFrom(toMerge.getFilter());
                field8 = builder.e();
            } else {
                field8 = toMerge.getFilter();
            }

            K();
            bitField |= 0x00000100;
        }
        if (toMerge.hasSort()) {
            if ((bitField & 0x00000200) != 0 && field9 != null && field9 != LimitOptions.DEFAULT_INSTANCE) {
                LimitOptionsBuilder builder = LimitOptions.DEFAULT_INSTANCE.c();
                builder.mergeMessage(field9);
                builder.mergeMessage(toMerge.getSort());
                field9 = builder.e();
            } else {
                field9 = toMerge.getSort();
            }

            K();
            bitField |= 0x00000200;
        }
        if (toMerge.hasPageSize()) {
            // Page size and page number are plain integers, so an incoming value simply overwrites
            // the current one.
            int pageSize = toMerge.pageSize;

            bitField |= 0x00000400;
            field10 = pageSize;
            K();
        }
        if (toMerge.hasPageNumber()) {
            int pageNumber = toMerge.pageNumber;

            bitField |= 0x00000800;
            field11 = pageNumber;
            K();
        }
        if (toMerge.hasCursor()) {
            if ((bitField & 0x00001000) != 0 && extraField != null && extraField != NameMessage2.defaultInstance) {
                Builder builder = NameMessage2.defaultInstance.c();
                builder.mergeFrom(extraField);
                builder.mergeFrom(toMerge.getCursor());
                extraField = builder.e();
            } else {
                extraField = toMerge.getCursor();
            }

            K();
            bitField |= 0x00001000;
        }
        // The name is copied by reference with no merging; a later merge replaces it.
        if (toMerge.hasName()) {
            bitField |= 0x00002000;
            label = toMerge.name;
            K();
        }

        H(toMerge.l);

        K();
    }

    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            MultiFieldMessage parsedMessage = null;
            try {
                parsedMessage = (MultiFieldMessage) MultiFieldMessage.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partly parsed message from the exception is merged in the finally block
                // before the error is rethrown.
                parsedMessage = ((MultiFieldMessage) e.j);
                throw e.f();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final K3.c_2 b() {
        return MultiFieldMessage.DEFAULT_INSTANCE;
    }

    @Override
    public boolean l() {
        // The builder is valid only when kind is set. Each set nested field among header,
        // metadata, style, range, filter, sort and cursor must also pass its own l(), with the
        // type's default instance standing in when the field is null. For example, kind and header
        // set with a header whose l() is false gives false.
        int from_bitField = bitField;

        if ((from_bitField & 0x00000001) != 0) {
            if ((from_bitField & 0x00000002) != 0 && !(field1 != null ? field1 : ValueMessage3.DEFAULT_INSTANCE).l()) {
                return false;
            }
            if ((from_bitField & 0x00000010) != 0 && !(field4 != null ? field4 : ConfigMessage4.DEFAULT_INSTANCE).l()) {
                return false;
            }
            if ((from_bitField & 0x00000020) != 0 && !(field5 != null ? field5 : CodeRef.defaultInstance).l()) {
                return false;
            }
            if ((from_bitField & 0x00000080) != 0 && !(field7 != null ? field7 : VersionInfo.DEFAULT_INSTANCE).l()) {
                return false;
            }
            if ((from_bitField & 0x00000100) != 0 && !(field8 != null ? field8 : Label4.defaultInstance).l()) {
                return false;
            }
            if ((from_bitField & 0x00000200) != 0 && !(field9 != null ? field9 : LimitOptions.DEFAULT_INSTANCE).l()) {
                return false;
            }
            // The cursor is checked last: the result is true when its bit is clear or when it
            // passes l().
            return (from_bitField & 0x00001000) == 0 || (extraField != null ? extraField : NameMessage2.defaultInstance).l();
        }
        return false;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 attributeName, Object value) {
        C(attributeName, value);
        return this;
    }

    @Override
    public K3.c_2 o() {
        return e();
    }

    @Override
    public K3.a_2 w(K3.B2_2 unknownFields) {
        H(unknownFields);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 attributeName, Object value) {
        L(attributeName, value);
        return this;
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return MaterialsProto.typeDescriptor;
    }

    /**
     * Same check as n(), but declared to return K3.g2_2.
     */
    @Override
    public K3.g2_2 build() {
        MultiFieldMessage result = e();

        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public Object clone() {
        return (MultiFieldMessageBuilder) D();
    }

    @Override
    public final K3.a_2 t(K3.c_2 toMerge) {
        // Another MultiFieldMessage is merged field by field; any other message goes to the
        // superclass u.
        if (toMerge instanceof MultiFieldMessage) {
            mergeFrom((MultiFieldMessage) toMerge);
            return this;
        }
        super.u(toMerge);
        return this;
    }

    @Override
    public final void u(K3.c_2 toMerge) {
        if (toMerge instanceof MultiFieldMessage) {
            mergeFrom((MultiFieldMessage) toMerge);
            return;
        }
        super.u(toMerge);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
