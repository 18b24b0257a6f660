package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


/**
 * Builder for LicenseInfo: holds the fields being set, with their presence bits in bitField0, until e() or
 * build() makes the message.
 */
public final class LabelCountBuilder extends K3.F1_2 {
    public int bitField0;
    public java.io.Serializable name;
    public int count;

    public LabelCountBuilder() {
        super(null);
        this.name = "";
    }

    public LabelCountBuilder(C3.d_2 parent) {
        super(parent);
        this.name = "";
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = FileServiceDescriptors.pathHandleFields;
        table.c(LicenseInfo.class, LabelCountBuilder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return LicenseInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final LicenseInfo e() {
        LicenseInfo result = new LicenseInfo(this);
        result.memoizedIsInitialized = -1;
        int bits = 0;
        if ((this.bitField0 & 1) != 0) {
            bits |= 1;
        }
        result.name = this.name;
        if ((this.bitField0 & 2) != 0) {
            bits |= 2;
        }
        result.count = this.count;
        result.bitField0 = bits;
        J();
        return result;
    }

    @Override
    public final LicenseInfo o() {
        return e();
    }

    @Override
    public final LicenseInfo build() {
        LicenseInfo result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final LicenseInfo n() {
        return build();
    }

    @Override
    public final boolean l() {
        return e().l();
    }

    /** Copies the fields other has into this builder; nested messages are merged. */
    public final void mergeMessage(LicenseInfo other) {
        if (other == LicenseInfo.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField0 & 1) != 0) {
            this.name = other.name;
            this.bitField0 |= 1;
            K();
        }
        if ((other.bitField0 & 2) != 0) {
            this.count = other.count;
            this.bitField0 |= 2;
            K();
        }
        H(other.l);
        K();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof LicenseInfo) {
            mergeMessage((LicenseInfo) other);
            return this;
        }
        super.u(other);
        return this;
    }

    /** Reads a message and merges it; on a failure the part read is merged before rethrowing. */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        LicenseInfo parsed = null;
        try {
            parsed = (LicenseInfo) LicenseInfo.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (LicenseInfo) e.j;
            throw e;
        } finally {
            if (parsed != null) {
                mergeMessage(parsed);
            }
        }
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
}
