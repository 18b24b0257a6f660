package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


/**
 * Builder for LicenseDetails: holds the fields being set, with their presence bits in bitField0, until e() or
 * build() makes the message.
 */
public final class EnvelopeBuilder extends K3.F1_2 {
    public int presenceBits;
    public int version;
    public MaterialInfo endpoint;
    public TextMessage payload;
    public BookInfo metadata;
    public StringMessage status;
    public ConfigMessage5 expiry;
    public BoundsMessage routing;
    public Record features;
    public Note limits;

    public EnvelopeBuilder() {
        super(null);
    }

    public EnvelopeBuilder(C3.d_2 parent) {
        super(parent);
    }

    /** Sets the command type (version) and marks it present. */
    public final void setType(AuthCommand type) {
        this.presenceBits |= 1;
        this.version = type.number;
        K();
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = ConfigProto.actionFields;
        table.c(LicenseDetails.class, EnvelopeBuilder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return LicenseDetails.DEFAULT_INSTANCE;
    }

    @Override
    public final LicenseDetails e() {
        LicenseDetails result = new LicenseDetails(this);
        result.memoizedIsInitialized = -1;
        int bits = 0;
        if ((this.presenceBits & 1) != 0) {
            bits |= 1;
        }
        result.version = this.version;
        if ((this.presenceBits & 2) != 0) {
            bits |= 2;
        }
        result.product = this.endpoint;
        if ((this.presenceBits & 4) != 0) {
            bits |= 4;
        }
        result.licenseId = this.payload;
        if ((this.presenceBits & 8) != 0) {
            bits |= 8;
        }
        result.owner = this.metadata;
        if ((this.presenceBits & 16) != 0) {
            bits |= 16;
        }
        result.status = this.status;
        if ((this.presenceBits & 32) != 0) {
            bits |= 32;
        }
        result.expiry = this.expiry;
        if ((this.presenceBits & 64) != 0) {
            bits |= 64;
        }
        result.quota = this.routing;
        if ((this.presenceBits & 128) != 0) {
            bits |= 128;
        }
        result.features = this.features;
        if ((this.presenceBits & 256) != 0) {
            bits |= 256;
        }
        result.limits = this.limits;
        result.presenceBits = bits;
        J();
        return result;
    }

    @Override
    public final LicenseDetails o() {
        return e();
    }

    @Override
    public final LicenseDetails build() {
        LicenseDetails result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final LicenseDetails n() {
        return build();
    }

    @Override
    public final boolean l() {
        return e().l();
    }

    /** Copies the fields other has into this builder; nested messages are merged. */
    public final void mergeMessage(LicenseDetails other) {
        if (other == LicenseDetails.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.presenceBits & 1) != 0) {
            this.version = other.version;
            this.presenceBits |= 1;
            K();
        }
        if ((other.presenceBits & 2) != 0) {
            if ((this.presenceBits & 2) != 0 && this.endpoint != null && this.endpoint != MaterialInfo.DEFAULT_INSTANCE) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.endpoint.q();
                merged.t(other.product);
                this.endpoint = (MaterialInfo) merged.e();
            } else {
                this.endpoint = other.product;
            }
            this.presenceBits |= 2;
            K();
        }
        if ((other.presenceBits & 4) != 0) {
            if ((this.presenceBits & 4) != 0 && this.payload != null && this.payload != TextMessage.DEFAULT_INSTANCE) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.payload.q();
                merged.t(other.licenseId);
                this.payload = (TextMessage) merged.e();
            } else {
                this.payload = other.licenseId;
            }
            this.presenceBits |= 4;
            K();
        }
        if ((other.presenceBits & 8) != 0) {
            if ((this.presenceBits & 8) != 0 && this.metadata != null && this.metadata != BookInfo.DEFAULT_INSTANCE) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.metadata.q();
                merged.t(other.owner);
                this.metadata = (BookInfo) merged.e();
            } else {
                this.metadata = other.owner;
            }
            this.presenceBits |= 8;
            K();
        }
        if ((other.presenceBits & 16) != 0) {
            if ((this.presenceBits & 16) != 0 && this.status != null && this.status != StringMessage.DEFAULT_INSTANCE) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.status.q();
                merged.t(other.status);
                this.status = (StringMessage) merged.e();
            } else {
                this.status = other.status;
            }
            this.presenceBits |= 16;
            K();
        }
        if ((other.presenceBits & 32) != 0) {
            if ((this.presenceBits & 32) != 0 && this.expiry != null && this.expiry != ConfigMessage5.DEFAULT_INSTANCE) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.expiry.q();
                merged.t(other.expiry);
                this.expiry = (ConfigMessage5) merged.e();
            } else {
                this.expiry = other.expiry;
            }
            this.presenceBits |= 32;
            K();
        }
        if ((other.presenceBits & 64) != 0) {
            if ((this.presenceBits & 64) != 0 && this.routing != null && this.routing != BoundsMessage.DEFAULT_INSTANCE) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.routing.q();
                merged.t(other.quota);
                this.routing = (BoundsMessage) merged.e();
            } else {
                this.routing = other.quota;
            }
            this.presenceBits |= 64;
            K();
        }
        if ((other.presenceBits & 128) != 0) {
            if ((this.presenceBits & 128) != 0 && this.features != null && this.features != Record.defaultInstance) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.features.q();
                merged.t(other.features);
                this.features = (Record) merged.e();
            } else {
                this.features = other.features;
            }
            this.presenceBits |= 128;
            K();
        }
        if ((other.presenceBits & 256) != 0) {
            if ((this.presenceBits & 256) != 0 && this.limits != null && this.limits != Note.DEFAULT_INSTANCE) {
                // A message already held is merged field by field with the incoming one.
                K3.a_2 merged = this.limits.q();
                merged.t(other.limits);
                this.limits = (Note) merged.e();
            } else {
                this.limits = other.limits;
            }
            this.presenceBits |= 256;
            K();
        }
        H(other.l);
        K();
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof LicenseDetails) {
            mergeMessage((LicenseDetails) other);
            return this;
        }
        super.u(other);
        return this;
    }

    /** Reads a message and merges it; on a failure the part read is merged before rethrowing. */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        LicenseDetails parsed = null;
        try {
            parsed = (LicenseDetails) LicenseDetails.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (LicenseDetails) e.j;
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
