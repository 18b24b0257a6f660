package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.Serializable;

/**
 * Builder for Metadata; bitField0 records which fields were set, one bit per field (rank 0x01,
 * name 0x02, label 0x04, level 0x08, description 0x10, meta 0x20, enabled 0x40).
 */
public final class MetadataBuilder extends K3.F1_2 {
    public int bitField0;
    public int rank;
    public int level;
    public int meta;
    public boolean enabled;
    public Serializable name;
    public Serializable label;
    public Serializable description;

    public MetadataBuilder() {
        super(null);
        // String fields start as "" so a built message never holds null for them, even when their
        // presence bits stay clear.
        this.name = "";
        this.label = "";
        this.description = "";
        // Touches the default instance so its class is initialized.
        Metadata defaultInstance = Metadata.defaultInstance;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 messageTable = TrackerProto.handleFieldTable;
        messageTable.c(Metadata.class, MetadataBuilder.class);
        return messageTable;
    }

    @Override
    public final Metadata e() {
        // Bits are read once up front so the built message's mask reflects the builder state at
        // the start of this call.
        int bits = this.bitField0;
        Metadata message = new Metadata(this);
        message.memoizedIsInitialized = -1;
        int mask = 0;

        if ((bits & 0x0001) != 0) {
            message.count = this.rank;
            mask |= 0x0001;
        }
        // The three string fields are copied whether or not their bit is set; only the mask
        // decides presence, so an unset string still carries its "" or last value.
        if ((bits & 0x0002) != 0) mask |= 0x0002;
        message.name = this.name;
        if ((bits & 0x0004) != 0) mask |= 0x0004;
        message.title = this.label;

        if ((bits & 0x0008) != 0) {
            message.rank = this.level;
            mask |= 0x0008;
        }
        if ((bits & 0x0010) != 0) mask |= 0x0010;
        message.label = this.description;

        if ((bits & 0x0020) != 0) {
            message.size = this.meta;
            mask |= 0x0020;
        }
        if ((bits & 0x0040) != 0) {
            message.enabled = this.enabled;
            mask |= 0x0040;
        }

        // Only the bits collected here reach the message; for example rank and enabled set gives
        // 0x01 | 0x40 = 0x41.
        message.bitField0 = mask;
        J();
        return message;
    }

    @Override
    public final K3.g2_2 build() {
        Metadata message = e();
        // build rejects a message whose rank bit is clear, because l() below requires rank; e()
        // alone skips this check.
        if (!message.l()) {
            throw K3.a_2.y(message);
        }
        return message;
    }

    @Override
    public final K3.i1_2 j() {
        return TrackerProto.handleDescriptor;
    }

    @Override
    public final K3.c_2 b() {
        return Metadata.defaultInstance;
    }

    /**
     * Rank is the only required field: a builder with any other fields set but no rank reports
     * false.
     */
    @Override
    public final boolean l() {
        return (bitField0 & 0x0001) != 0;
    }

    @Override
    public final Object clone() {
        return (MetadataBuilder) D();
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        Metadata message = e();
        if (!message.l()) {
            throw K3.a_2.y(message);
        }
        return message;
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof Metadata) mergeFrom((Metadata) other);
        else super.u(other);
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof Metadata) mergeFrom((Metadata) other);
        else super.u(other);
        return this;
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    public final void mergeFrom(Metadata other) {
        // Merging the shared default instance changes nothing, so it returns before touching bits
        // or unknown fields.
        if (other == Metadata.defaultInstance) return;

        // Each field present on the other message overwrites this one and sets its bit; absent
        // fields leave existing values untouched, so merges layer rather than reset.
        if (other.hasCount()) {
            int value = other.count;
            this.bitField0 |= 0x0001;
            this.rank = value;
            K();
        }
        if (other.hasName()) {
            this.bitField0 |= 0x0002;
            this.name = other.name;
            K();
        }
        if (other.hasTitle()) {
            this.bitField0 |= 0x0004;
            this.label = other.title;
            K();
        }
        if (other.hasRank()) {
            int value = other.rank;
            this.bitField0 |= 0x0008;
            this.level = value;
            K();
        }
        if (other.hasLabel()) {
            this.bitField0 |= 0x0010;
            this.description = other.label;
            K();
        }
        if (other.hasSize()) {
            int value = other.size;
            this.bitField0 |= 0x0020;
            this.meta = value;
            K();
        }
        if (other.hasEnabled()) {
            boolean value = other.enabled;
            this.bitField0 |= 0x0040;
            this.enabled = value;
            K();
        }

        H(other.l);
        K();
    }

    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
        // Whatever was parsed before a failure is still merged in the finally block, then the
        // exception is rethrown, so a bad stream can leave this builder partly updated.
        Metadata entry = null;
        try {
            entry = (Metadata) Metadata.parser.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            entry = (Metadata) e.j;
            throw e.f();
        } finally {
            if (entry != null) mergeFrom(entry);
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

    public MetadataBuilder(C3.d_2 builderParent) {
        super(builderParent);
    }
}
