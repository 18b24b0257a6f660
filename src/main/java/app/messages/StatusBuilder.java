package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class StatusBuilder extends K3.F1_2 {
    public int bitField;
    public MetricsRecord user;
    public int permission;
    public Serializable createdBy;

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = ProtocolDescriptors.messageFields40;
        table.c(Status.class, StatusBuilder.class);
        return table;
    }

    @Override
    public final Status e() {
        Status status = new Status(this);
        status.memoizedIsInitialized = -1;
        int i = this.bitField;
        int i2 = 0;
        if ((i & 1) != 0) {
            status.detail = this.user;
            i2 = 1;
        }
        if ((i & 2) != 0) {
            status.count = this.permission;
            i2 |= 2;
        }
        if ((i & 4) != 0) {
            i2 |= 4;
        }
        status.label = this.createdBy;
        status.bitField0_ = i2;
        J();
        return status;
    }

    public final void mergeFromAclEntry(Status status) {

        if (status == Status.DEFAULT_INSTANCE) {
            return;
        }
        if (status.hasDetail()) {
            MetricsRecord detail = status.getDetail();
            if ((this.bitField & 1) != 0) {
                MetricsRecord item = this.user;
                if (item != null && item != MetricsRecord.DEFAULT_INSTANCE) {
                    MetricsRecordBuilder builder = MetricsRecord.DEFAULT_INSTANCE.c();
                    builder.mergeFrom(item);
                    builder.mergeFrom(detail);
                    this.user = builder.e();
                } else {
                    this.user = detail;
                }
            } else {
                this.user = detail;
            }
            K();
            this.bitField |= 1;
        }

        if (status.hasCount()) {
            int i = status.count;
            this.bitField |= 2;
            this.permission = i;
            K();
        }

        if (status.hasLabel()) {
            this.bitField |= 4;
            this.createdBy = status.label;
            K();
        }
        H(status.l);
        K();
    }

    public final void parseAndMerge(K3.m_2 input, K3.B1_2 registry) {
        try {
            Status status = null;
            try {
                try {
                    status = (Status) Status.PARSER.a(input, registry);
                } catch (InvalidProtocolBufferException e) {
                    status = (Status) e.j;
                    throw e.f();
                }
            } finally {
                if (status != null) {
                    mergeFromAclEntry(status);
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final K3.c_2 b() {
        return Status.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.g2_2 build() {
        Status status = e();
        if (status.l()) {
            return status;
        }
        throw K3.a_2.y(status);
    }

    @Override
    public final Object clone() {
        return (StatusBuilder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 registry) {
        parseAndMerge(input, registry);
        return this;
    }


    @Override
    public final K3.i1_2 j() {
        return ProtocolDescriptors.messageType40;
    }

    @Override
    public final boolean l() {
        int i = this.bitField;
        if ((i & 1) != 0 && (i & 2) != 0 && (i & 4) != 0) {
            MetricsRecord item = this.user;
            if (item == null) {
                item = MetricsRecord.DEFAULT_INSTANCE;
            }
            if (item.l()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        Status status = e();
        if (status.l()) {
            return status;
        }
        throw K3.a_2.y(status);
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 registry) {
        parseAndMerge(input, registry);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof Status) {
            mergeFromAclEntry((Status) other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof Status) {
            mergeFromAclEntry((Status) other);
        } else {
            super.u(other);
        }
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

    public StatusBuilder() {
        super(null);

        this.createdBy = "";
        Status status = Status.DEFAULT_INSTANCE;
    }

    public StatusBuilder(C3.d_2 parent) {
        super(parent);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
