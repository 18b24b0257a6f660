/*
 * Builds Settings5 messages from five fields: two longs, a boolean and two nested messages, header
 * and footer, marked present by bits 1, 2, 4, 8 and 16 of bitField0_. State reaches the builder by
 * merging a Settings5 or by parsing input through Settings5.PARSER. When merging, scalar fields
 * overwrite, and nested messages are combined with any already held. e() copies the present fields
 * into a new message, and build() and n() also require that message's l() check to pass.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class Settings5Builder extends K3.F1_2 {

    public int bitField0_;
    public long startTime;
    public long endTime;
    public boolean enabled;
    public HistoryEntry header;
    public StructureInfo footer;

    public Settings5Builder() {
        super(null);
        // reading the default instance loads the message class
        Settings5 d = Settings5.DEFAULT_INSTANCE;
    }

    public Settings5Builder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = ProjectDescriptors.progressFieldTable;
        table.c(Settings5.class, Settings5Builder.class);
        return table;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return ProjectDescriptors.progressDescriptor;
    }

    @Override
    public final K3.g2_2 build() {
        Settings5 result = e();
        if (result.l()) {
            return result;
        }
        throw K3.a_2.y(result);
    }

    @Override
    public final K3.c_2 n() {
        Settings5 result = e();
        if (result.l()) {
            return result;
        }
        throw K3.a_2.y(result);
    }

    @Override
    public final K3.c_2 o() {
        // Skips the l() check, so the result can lack required fields.
        return e();
    }

    @Override
    public final Settings5 e() {
        Settings5 result = new Settings5(this);
        // -1 leaves the new message's initialization check uncomputed.
        result.initState = -1;
        int bitField0_ = this.bitField0_;
        int bitField = 0;
        // Builder bits map one-to-one onto result.bits, but the field names differ on the message:
        // header becomes window_ and footer becomes extra_.
        if ((bitField0_ & 1) != 0) {
            bitField = 0 | 1;
            result.start_ = this.startTime;
        }
        if ((bitField0_ & 2) != 0) {
            result.end_ = this.endTime;
            bitField = bitField | 2;
        }
        if ((bitField0_ & 4) != 0) {
            result.enabled_ = this.enabled;
            bitField = bitField | 4;
        }
        if ((bitField0_ & 8) != 0) {
            result.window_ = this.header;
            bitField = bitField | 8;
        }
        if ((bitField0_ & 16) != 0) {
            result.extra_ = this.footer;
            bitField = bitField | 16;
        }
        result.bits = bitField;
        J();
        return result;
    }

    @Override
    public final Object clone() {
        return (Settings5Builder) D();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof Settings5) {
            // Messages of other types fall back to the superclass merge.
            this.mergeRecord((Settings5)other);
            return this;
        } else {
            super.u(other);
            return this;
        }
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof Settings5) {
            this.mergeRecord((Settings5)other);
            return;
        }
        super.u(other);
    }

    public final void mergeRecord(Settings5 other) {
        // Merging the default instance changes nothing; otherwise each field present in other is
        // taken over, and scalars replace the held value.
        if (other == Settings5.DEFAULT_INSTANCE) {
            return;
        } else {
            if (other.hasStart()) {
                long data = other.start_;
                bitField0_ |= 1;
                startTime = data;
                K();
            }

            if (other.hasEnd()) {
                long data = other.end_;
                bitField0_ |= 2;
                endTime = data;
                K();
            }

            if (other.hasEnabled()) {
                boolean data = other.enabled_;
                bitField0_ |= 4;
                enabled = data;
                K();
            }

            if (other.hasWindow()) {
                HistoryEntry data = other.getWindow();
                // A header that is already set and is neither null nor the default instance is
                // combined with the incoming one through a fresh builder, merging the held value
                // first and the incoming value second; otherwise the incoming header replaces it.
                if (((bitField0_ & 8) != 0) && (header != null) && (header != HistoryEntry.DEFAULT_INSTANCE)) {
                    HistoryEntryBuilder builder = HistoryEntry.DEFAULT_INSTANCE.c();
                    builder.mergeFrom(header);
                    builder.mergeFrom(data);
                    header = builder.e();
                } else {
                    header = data;
                }
                K();
                bitField0_ |= 8;
            }

            if (other.hasExtra()) {
                StructureInfo data = other.getExtra();
                // StructureInfo's default is reached through defaultInstance rather than
                // DEFAULT_INSTANCE, and its builder merges through mergeRecord.
                if (((bitField0_ & 16) != 0) && (footer != null) && (footer != StructureInfo.defaultInstance)) {
                    StructureInfoBuilder builder = StructureInfo.defaultInstance.c();
                    builder.mergeRecord(footer);
                    builder.mergeRecord(data);
                    footer = builder.e();
                } else {
                    footer = data;
                }
                K();
                bitField0_ |= 16;
            }

            H(other.l);
            K();
        }
    }

    @Override
    public final boolean l() {
        // Fields 1, 2 and 4 are required: with bitField0_ 7 and no nested messages the check
        // passes, while 3, which lacks enabled, fails.
        if ((bitField0_ & 1) != 0) {
            if ((bitField0_ & 2) != 0) {
                if ((bitField0_ & 4) != 0) {
                    // A nested message is checked only when its bit is set, and a null reference
                    // is checked as the default instance.
                    if (((bitField0_ & 8) != 0) && !(header == null ? HistoryEntry.DEFAULT_INSTANCE : header).l()) {
                        return false;
                    }
                    if (((bitField0_ & 16) != 0) && !(footer == null ? StructureInfo.defaultInstance : footer).l()) {
                        return false;
                    }
                    return true;
                }
            }
        }

        return false;
    }

    public final void mergeFrom(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            Settings5 parsedMessage = null;
            Settings5 result;
            try {
                try {
                    // the parser throws this undeclared; this lets it be caught here
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // A failure carrying a partial Settings5 on e.j has that message merged into
                    // this builder before the error propagates, so fields read before the failure
                    // are kept.
                    result = (Settings5)Settings5.PARSER.a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Settings5)e.j;
                    throw e.f();
                }
            } catch (Throwable e) {
                // Nothing is merged when the failure was not an InvalidProtocolBufferException or
                // carried no partial message.
                if (parsedMessage != null) {
                    this.mergeRecord(parsedMessage);
                }
                throw e;
            }
            mergeRecord(result);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        L(field, value);
        return this;
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        H(unknownFields);
        return this;
    }

    @Override
    public final K3.c_2 b() {
        return Settings5.DEFAULT_INSTANCE;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
