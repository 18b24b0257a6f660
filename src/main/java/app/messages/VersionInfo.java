package app.messages;

import java.io.IOException;

/**
 * Message with a single required int field, version, tracked by bit 0x01 in bitField0.
 */
public final class VersionInfo extends K3.T1_2 {

    public static final VersionInfo DEFAULT_INSTANCE = new VersionInfo();
    public static final VersionInfoParser PARSER =
            new VersionInfoParser();

    public VersionInfo(K3.F1_2 builder) {
        super(builder);
    }

    public VersionInfo() {
        super();
        // -1 means not yet computed. l() then caches 1 or 0.
        memoizedIsInitialized = -1;
    }

    public int bitField0;
    public int version;
    public byte memoizedIsInitialized;

    @Override
    public final K3.a_2 y(
            C3.d_2 parent) {
        return new VersionInfoBuilder(parent);
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = MaterialsProto.materialListNameAltFieldAccessorTable;
        table.c(VersionInfo.class, VersionInfoBuilder.class);
        return table;
    }

    public final boolean hasVersion() {
        return ((bitField0 & 0x00000001) != 0);
    }

    @Override
    public final VersionInfoBuilder c() {
        // The default instance gives a fresh empty builder with no merge step.
        if (this == DEFAULT_INSTANCE) {
            return new VersionInfoBuilder();
        }
        VersionInfoBuilder builder = new VersionInfoBuilder();
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final boolean l() {
        byte isInitialized = memoizedIsInitialized;
        // The cached answer stays valid because the message cannot change after it is built.
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        if (!hasVersion()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void f(K3.n_2 output)
            throws IOException {

        if (((bitField0 & 0x00000001) != 0)) {
            // Field 1 is written only when present, so an explicit 0 still goes on the wire while
            // an unset field does not.
            output.T(1, version);
        }
        l.f(output);
    }

    @Override
    public final int a() {
        // k caches the serialized size, and -1 marks it as not yet computed.
        int size = k;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) != 0)) {
            size += K3.n_2
                    .z(1, version);
        }
        size += l.a();
        k = size;
        return size;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VersionInfo)) {
            return super.equals(obj);
        }
        VersionInfo other = (VersionInfo) obj;

        // Presence is compared before value, so an unset version never equals a set 0.
        if (hasVersion() != other.hasVersion()) return false;
        if (hasVersion()) {
            if (version
                    != other.version) return false;
        }
        if (!l.equals(
                other.l)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A hash of 0 counts as not cached, so a message whose hash really is 0 gets it worked out
        // on every call.
        if (j != 0) {
            return j;
        }
        int hash = 41;
        hash = (19 * hash) + MaterialsProto.materialListNameAltDescriptor.hashCode();
        if (hasVersion()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + version;
        }
        hash = (29 * hash) + l.hashCode();
        j = hash;
        return hash;
    }

    @Override
    public final K3.B2_2 d() {
        return l;
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

}
