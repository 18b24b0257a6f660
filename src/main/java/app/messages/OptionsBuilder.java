/*
 * Builds Options messages from a type number and an optional nested Report. type starts at 1 and
 * is always copied into the result's level, while bit 1 of bitField0_ says whether it counts as
 * set; bit 2 marks report. mergeFromMessage maps an incoming level through ReportAction and merges
 * reports field by field. mergeFromStream parses with Options.PARSER and merges the result, or,
 * after a parse error, the partial message carried in the exception.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class OptionsBuilder extends K3.F1_2 {
    /**
     * Bit 1 means type was set, bit 2 means report was set; e() carries both over, and l() needs
     * bit 1.
     */
    public int bitField0_;
    public int type;
    public Report report;

    public OptionsBuilder(C3.d_2 parent) {
        super(parent);
    }

    public OptionsBuilder() {
        super(null);
        this.type = 1;
        // Reading Options.defaultInstance forces the Options class to be initialized.
        Options defaultInstance = Options.defaultInstance;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = ReportDescriptors.rootFieldTable;
        table.c(Options.class, OptionsBuilder.class);
        return table;
    }

    /**
     * Here the partial message is merged in a finally block: parsedMessage is set only in the
     * catch, so after a successful parse the finally does nothing, and after a parse error it
     * merges the partial Options before the exception from ex.f() propagates.
     */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            Options parsedMessage = null;
            try {
                // keeps the checked catch clause below legal
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                Options e = (Options) Options.PARSER.a(input, extensionRegistry);
                this.mergeFromMessage(e);
            } catch (InvalidProtocolBufferException ex) {
                parsedMessage = (Options) ex.j;
                throw ex.f();
            } finally {
                if(parsedMessage != null) {
                    this.mergeFromMessage(parsedMessage);
                }

            }
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves unchanged through rethrowUnchecked.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public final K3.i1_2 j() {
        return ReportDescriptors.rootMessageType;
    }

    /**
     * Needs type to be set: bitField0_ 0 gives false and 1 gives true. With 3, the report, or
     * Report.DEFAULT_INSTANCE when the field is null, must also pass its own l().
     */
    @Override
    public final boolean l() {
        int bits = this.bitField0_;
        if ((bits & 1) != 0) {
            if ((bits & 2) != 0) {
                Report current = this.report;
                if (!(current == null ? Report.DEFAULT_INSTANCE : current).l()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final Object clone() {
        return (OptionsBuilder) super.D();
    }

    @Override
    public final K3.g2_2 build() {
        Options result = this.e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        } else {
            return result;
        }
    }

    @Override
    public final Options e() {
        Options result = new Options(this);
        result.memoizedIsInitialized = -1;
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 1;
        if ((from_bitField0_ & 1) == 0) {
            to_bitField0_ = 0;
        }

        // level receives type even when bit 1 is clear, so a fresh builder yields level 1 with
        // bitField0 0.
        result.level = this.type;
        if ((from_bitField0_ & 2) != 0) {
            result.limit = this.report;
            to_bitField0_ |= 2;
        }

        result.bitField0 = to_bitField0_;
        this.J();
        return result;
    }

    public final void mergeFromMessage(Options other) {
        if(other == Options.defaultInstance) {
            return;
        }
        if(other.hasLevel()) {
            int value_ = other.level;
            ReportAction action;
            // Only 1, 2 and 3 have named actions; any other number, say 7, gives null and is
            // replaced by GET_REPORT_LIST before its number is stored in type.
            switch(value_) {
                case 1:
                    action = ReportAction.GET_REPORT_LIST;
                    break;
                case 2:
                    action = ReportAction.RUN_REPORT;
                    break;
                case 3:
                    action = ReportAction.GET_ACTIVE_PRODUCT_CODES;
                    break;
                default:
                    action = null;
            }

            if(action == null) {
                action = ReportAction.GET_REPORT_LIST;
            }

            this.bitField0_ |= 1;
            this.type = action.number;
            this.K();
        }

        // An existing report that is set, non-null and not Report.DEFAULT_INSTANCE is combined
        // with the incoming one, existing first; in every other case the incoming report replaces
        // it.
        if (other.hasLimit()) {
            Report limit = other.getLimit();
            if ((this.bitField0_ & 2) != 0) {
                Report current = this.report;
                if (current != null) {
                    Report defaultReport = Report.DEFAULT_INSTANCE;
                    if (current != defaultReport) {
                        ReportBuilder builder = defaultReport.c();
                        builder.mergeMessage(current);
                        builder.mergeMessage(limit);
                        this.report = builder.e();
                    } else {
                        this.report = limit;
                    }
                } else {
                    this.report = limit;
                }
            } else {
                this.report = limit;
            }

            this.K();
            this.bitField0_ |= 2;
        }

        this.H(other.l);
        this.K();
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        this.C(field, value);
        return this;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        this.K();
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        this.L(field, value);
        return this;
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        this.H(unknownFields);
        return this;
    }

    @Override
    public final K3.c_2 b() {
        return Options.defaultInstance;
    }

    /**
     * Options messages go to mergeFromMessage; any other type goes to super.u.
     */
    @Override
    public final K3.a_2 t(K3.c_2 message) {
        if (message instanceof Options) {
            this.mergeFromMessage((Options) message);
            return this;
        }
        super.u(message);
        return this;
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof Options) {
            this.mergeFromMessage((Options)other);
        } else {
            super.u(other);
        }

    }

    @Override
    public final K3.c_2 o() {
        return this.e();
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

    /**
     * e() runs, its J() call included, before the check, even when the result is then rejected.
     */
    @Override
    public final K3.c_2 n() {
        Options partial = this.e();
        if(!partial.l()) {
            throw K3.a_2.y(partial);
        } else {
            return partial;
        }
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
