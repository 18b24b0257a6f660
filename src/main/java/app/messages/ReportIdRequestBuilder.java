/*
 * Builds ReportIdRequest messages that hold one integer field, reportId_, whose presence is bit 1
 * of bitField0_. Values arrive by merging another message or by parsing input through
 * ReportIdRequest.PARSER. e() copies the builder state into a new message, and build() and n()
 * also reject that message when its l() check fails. This builder's own l() reports ready only
 * when bit 1 is set.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ReportIdRequestBuilder extends K3.F1_2 {
    public int bitField0_;
    public int reportId_;

    public ReportIdRequestBuilder() {
        super(null);
        // reading the default instance loads the message class
        ReportIdRequest d = ReportIdRequest.DEFAULT_INSTANCE;
    }

    public ReportIdRequestBuilder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = StructureSchema.strHandleFields;
        table.c(
                ReportIdRequest.class,
                ReportIdRequestBuilder.class);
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
        return StructureSchema.strHandleDescriptor;
    }

    @Override
    public final boolean l() {
        // Readiness depends only on the presence bit, not on the value, so a report id explicitly
        // set to 0 still passes.
        if ((bitField0_ & 1) != 0) {
            return true;
        }

        return false;
    }

    @Override
    public final K3.g2_2 build() {
        ReportIdRequest result = e();
        if (result.l()) {
            return result;
        }
        throw K3.a_2.y(result);
    }

    @Override
    public final K3.c_2 n() {
        ReportIdRequest result = e();
        if (result.l()) {
            return result;
        }
        throw K3.a_2.y(result);
    }

    @Override
    public final K3.c_2 o() {
        // Returns the message without the l() check, so it may lack the report id.
        return e();
    }

    @Override
    public final ReportIdRequest e() {
        ReportIdRequest result = new ReportIdRequest(this);
        // -1 leaves the new message's initialization check uncomputed.
        result.memoizedIsInitialized = -1;
        int bitField0_ = this.bitField0_;
        // Only bits set in this builder are copied, so a message built from an empty builder gets
        // bitField0_ 0 and reportId_ is not assigned.
        int bitField = 0;
        if ((bitField0_ & 1) != 0) {
            bitField = 0 | 1;
            result.reportId_ = this.reportId_;
        }
        result.bitField0_ = bitField;
        J();
        return result;
    }

    @Override
    public final Object clone() {
        return (ReportIdRequestBuilder) D();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof ReportIdRequest) {
            mergeTally((ReportIdRequest)other);
            return this;
        } else {
            // Other message types fall back to the generic merge in the superclass.
            super.u(other);
            return this;
        }
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof ReportIdRequest) {
            mergeTally((ReportIdRequest)other);
            return;
        }
        super.u(other);
    }

    public final void mergeTally(ReportIdRequest other) {
        // Merging the default instance does nothing; a report id absent from other leaves this
        // builder's value untouched, and a present one overwrites it.
        if (other == ReportIdRequest.DEFAULT_INSTANCE) {
            return;
        } else {
            if (other.hasReportId()) {
                int data = other.reportId_;
                bitField0_ |= 1;
                reportId_ = data;
                K();
            }

            H(other.l);
            K();
        }
    }

    public final void mergeFrom(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            ReportIdRequest parsedMessage = null;

            ReportIdRequest result;
            try {
                try {
                    // the parser throws this undeclared; this lets it be caught here
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // If parsing fails with a partial message on e.j, that message is merged below
                    // before the error propagates, so this builder keeps the fields read before
                    // the failure.
                    result = (ReportIdRequest)ReportIdRequest.PARSER.a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ReportIdRequest)e.j;
                    throw e.f();
                }
            } catch (Throwable e) {
                // parsedMessage stays null when the failure is not an
                // InvalidProtocolBufferException or e.j is null, and then nothing is merged.
                if (parsedMessage != null) {
                    this.mergeTally(parsedMessage);
                }
                throw e;
            }
            mergeTally(result);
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
        return ReportIdRequest.DEFAULT_INSTANCE;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
