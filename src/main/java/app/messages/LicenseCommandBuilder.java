/*
 * Collects the fields of a license command and turns them into an EntryMessage. Every path that
 * sets a field (setOperation, mergeFrom, and parseFrom through mergeFrom) records it in bitField0,
 * one bit per field: 1 operation, 2 productCode, 4 licenseKey, 8 comment, 0x10 checkoutId, 0x20
 * duration and 0x40 verifyInfo. e() copies values and bits into a new EntryMessage without
 * checking them. build() adds a check of the result, while l() here requires the operation bit.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class LicenseCommandBuilder extends K3.F1_2 {
    public int bitField0;
    public int productCode;
    public int duration;
    public MetricsRecord verifyInfo;
    public int operation;
    /**
     * These three are copied straight into EntryMessage's title, author and summary by e(),
     * whether or not their bits are set. The no-argument constructor starts them as empty strings,
     * so an unset field is copied as an empty string.
     */
    public Object licenseKey;
    public Serializable comment;
    public Serializable checkoutId;

    public LicenseCommandBuilder() {
        super(null);
        this.operation = 0;
        this.licenseKey = "";
        this.comment = "";
        this.checkoutId = "";
        EntryMessage defaultInstance = EntryMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        this.K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fieldAccessTable = LicenseProto.licenseFieldAccessorTable;
        fieldAccessTable.c(EntryMessage.class, LicenseCommandBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        this.H(unknownFields);
        return this;
    }

    @Override
    public final EntryMessage build() {
        // e() does the copying and the message's own l() decides acceptance. On failure nothing is
        // returned and the throwable produced by K3.a_2.y is thrown, so build() can fail where e()
        // never checks.
        EntryMessage entryMessage = this.e();
        if (!entryMessage.l()) {
            throw K3.a_2.y(entryMessage);
        }
        return entryMessage;
    }

    @Override
    public final EntryMessage e() {
        // kind, title, author and summary are copied unconditionally, while version, score and
        // detail are copied only when their bit is set. Bits map one to one: bitField0 0x43 gives
        // bits 0x43, with kind, version and detail marked present.
        EntryMessage entryMessage = new EntryMessage(this);
        entryMessage.initState = -1;
        int fromBits = this.bitField0;
        int toBits = 0;
        if ((fromBits & 1) != 0) {
            toBits = 0 | 1;
        }
        entryMessage.kind = this.operation;
        if ((fromBits & 2) != 0) {
            entryMessage.version = this.productCode;
            toBits |= 2;
        }
        if ((fromBits & 4) != 0) {
            toBits |= 4;
        }
        entryMessage.title = this.licenseKey;
        if ((fromBits & 8) != 0) {
            toBits |= 8;
        }
        entryMessage.author = this.comment;
        if ((fromBits & 0x10) != 0) {
            toBits |= 16;
        }
        entryMessage.summary = this.checkoutId;
        if ((fromBits & 0x20) != 0) {
            entryMessage.score = this.duration;
            toBits |= 0x20;
        }
        if ((fromBits & 0x40) != 0) {
            entryMessage.detail = this.verifyInfo;
            toBits |= 0x40;
        }
        entryMessage.bits = toBits;
        this.J();
        return entryMessage;
    }

    @Override
    public final K3.i1_2 j() {
        return LicenseProto.licenseDescriptor;
    }

    @Override
    public final boolean l() {
        // Returns true only with the operation bit set. If bit 0x40 is also set, the verifyInfo
        // record's l() must pass, and a null record is checked as MetricsRecord's default
        // instance. Example: bitField0 0x40 alone returns false, however valid verifyInfo is.
        int bits = this.bitField0;
        if ((bits & 1) != 0) {
            if ((bits & 0x40) != 0) {
                MetricsRecord listItem = this.verifyInfo;
                if (!(listItem == null ? MetricsRecord.DEFAULT_INSTANCE : listItem).l()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        this.C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        return this.build();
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
        // EntryMessage inputs take the typed field-by-field merge. Any other message type falls
        // back to the superclass u.
        if (other instanceof EntryMessage) {
            this.mergeFrom((EntryMessage)other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof EntryMessage) {
            this.mergeFrom((EntryMessage)other);
            return;
        }
        super.u(other);
    }

    public final void mergeFrom(EntryMessage entryMessage) {
        // Merging the shared default instance changes nothing, so the method returns before
        // touching bits or calling K().
        if (entryMessage == EntryMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (entryMessage.hasKind()) {
            LicenseOperation licenseOperation;
            LicenseOperation licenseOperation2;
            // Maps kind 0 to 6 onto a LicenseOperation. Any other number, for example 9, reaches
            // null and is replaced by GET_ALL_LICENSES below, so an unrecognised kind still sets
            // the operation bit.
            switch (entryMessage.kind) {
                case 0: {
                    licenseOperation2 = LicenseOperation.GET_ALL_LICENSES;
                    break;
                }
                case 1: {
                    licenseOperation2 = LicenseOperation.GET_PRODUCT_CODES;
                    break;
                }
                case 2: {
                    licenseOperation2 = LicenseOperation.CHECKOUT_LICENSE;
                    break;
                }
                case 3: {
                    licenseOperation2 = LicenseOperation.CHECKIN_LICENSE;
                    break;
                }
                case 4: {
                    licenseOperation2 = LicenseOperation.RENEW_LICENSE;
                    break;
                }
                case 5: {
                    licenseOperation2 = LicenseOperation.LOG_COMMENT;
                    break;
                }
                case 6: {
                    licenseOperation2 = LicenseOperation.VERIFY_LICENSE;
                    break;
                }
                default: {
                    licenseOperation2 = licenseOperation = LicenseOperation.GET_ALL_LICENSES;
                    licenseOperation2 = null;
                }
            }
            if (licenseOperation2 == null) {
                licenseOperation2 = LicenseOperation.GET_ALL_LICENSES;
            }
            this.setOperation(licenseOperation2);
        }
        // Scalar and string fields overwrite what the builder holds and set their bit. When two
        // messages are merged in turn, the later one wins for each field it has.
        if (entryMessage.hasVersion()) {
            int version = entryMessage.version;
            this.bitField0 |= 2;
            this.productCode = version;
            this.K();
        }
        if (entryMessage.hasTitle()) {
            this.bitField0 |= 4;
            this.licenseKey = entryMessage.title;
            this.K();
        }
        if (entryMessage.hasAuthor()) {
            this.bitField0 |= 8;
            this.comment = entryMessage.author;
            this.K();
        }
        if (entryMessage.hasSummary()) {
            this.bitField0 |= 0x10;
            this.checkoutId = entryMessage.summary;
            this.K();
        }
        if (entryMessage.hasScore()) {
            int score = entryMessage.score;
            this.bitField0 |= 0x20;
            this.duration = score;
            this.K();
        }
        // An existing non-default record is combined with the incoming one through a fresh
        // MetricsRecordBuilder, existing first and incoming second. Otherwise the incoming record
        // replaces it outright. Unlike the other fields, bit 0x40 is set after K().
        if (entryMessage.hasDetail()) {
            MetricsRecord listItem = entryMessage.getDetail();
            if ((this.bitField0 & 0x40) != 0) {
                if (this.verifyInfo != null && this.verifyInfo != MetricsRecord.DEFAULT_INSTANCE) {
                    MetricsRecordBuilder multiFieldBuilder = MetricsRecord.DEFAULT_INSTANCE.c();
                    multiFieldBuilder.mergeFrom(this.verifyInfo);
                    multiFieldBuilder.mergeFrom(listItem);
                    this.verifyInfo = multiFieldBuilder.e();
                } else {
                    this.verifyInfo = listItem;
                }
            } else {
                this.verifyInfo = listItem;
            }
            this.K();
            this.bitField0 |= 0x40;
        }
        super.H(entryMessage.l);
        this.K();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        this.parseFrom(input, extensionRegistry);
        return this;
    }

    public final void parseFrom(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            EntryMessage partial = null;
            EntryMessage entryMessage;
            try {
                try {
                    // Makes the checked exception catchable below.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    entryMessage = (EntryMessage)EntryMessage.PARSER.a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                    // The exception carries the partly read message in j. Keeping it lets the
                    // outer catch merge the fields read before the error, and the throwable from
                    // f() is what propagates.
                    partial = (EntryMessage)invalidProtocolBufferException.j;
                    throw invalidProtocolBufferException.f();
                }
            } catch (Throwable throwable) {
                // partial stays null for failures other than InvalidProtocolBufferException, and
                // then the builder is left unchanged.
                if (partial != null) {
                    this.mergeFrom(partial);
                }
                throw throwable;
            }
            this.mergeFrom(entryMessage);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void setOperation(LicenseOperation licenseOperation) {
        // Stores the enum's value, which e() later copies into kind.
        this.bitField0 |= 1;
        this.operation = licenseOperation.value;
        this.K();
    }

    @Override
    public final K3.c_2 b() {
        return EntryMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return (LicenseCommandBuilder)this.D();
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        this.L(field, value);
        return this;
    }

    /**
     * Unlike the no-argument constructor, this sets no defaults. licenseKey, comment and
     * checkoutId start as null and operation as 0.
     */
    public LicenseCommandBuilder(C3.d_2 parent) {
        super(parent);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
