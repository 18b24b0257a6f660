/*
 * Holds one optional string, assetId, which must be present for the message to count as
 * initialized. The value is held either as a String or as K3.j_2 bytes; getAssetId decodes bytes
 * when asked, and equals and hashCode go through it, so both forms compare by their text.
 * Serialized size, hash code and the initialization result are cached in k, j and
 * memoizedIsInitialized after their first computation.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class VehicleAssetId extends K3.T1_2 {
    public static final VehicleAssetId defaultInstance = new VehicleAssetId();
    public static final VehicleAssetIdParser parser = new VehicleAssetIdParser();
    public int bitField0;
    public byte memoizedIsInitialized;
    /**
     * This is volatile so that a String cached by getAssetId on one thread is seen by other
     * threads.
     */
    public volatile Serializable assetId;

    public VehicleAssetId() {
        this.memoizedIsInitialized = -1;
        this.assetId = "";
    }

    public final String getAssetId() {
        Serializable serializable = this.assetId;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        K3.j_2 byteString = (K3.j_2) serializable;
        String stringUtf8 = byteString.toStringUtf8();
        // The decoded String replaces the bytes only when they are valid UTF-8, so invalid bytes
        // are kept and are decoded again on every call.
        if (byteString.isValidUtf8()) {
            this.assetId = stringUtf8;
        }
        return stringUtf8;
    }

    public final boolean hasAssetId() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final VehicleAssetIdBuilder c() {
        // The default instance has no fields to copy, so it gets a fresh builder without a merge.
        if (this == defaultInstance) {
            return new VehicleAssetIdBuilder();
        }
        VehicleAssetIdBuilder labelBuilder3 = new VehicleAssetIdBuilder();
        labelBuilder3.mergeFrom(this);
        return labelBuilder3;
    }

    @Override
    public final int a() {
        int size = this.k;
        // A value of -1 marks the size as not yet computed, and any other value is returned as it
        // is.
        if (size != -1) {
            return size;
        }
        int result;
        if ((this.bitField0 & 1) != 0) {
            result = K3.T1_2.t(1, this.assetId);
        } else {
            result = 0;
        }
        // The unknown fields in l count toward the size, just as f writes them after field 1.
        int serializedSize = this.l.getSerializedSize() + result;
        this.k = serializedSize;
        return serializedSize;
    }

    @Override
    public final K3.c_2 b() {
        return defaultInstance;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VehicleAssetId)) {
            return super.equals(obj);
        }
        VehicleAssetId vehicleAssetId = (VehicleAssetId) obj;
        if (hasAssetId() != vehicleAssetId.hasAssetId()) {
            return false;
        }
        // Presence is equal at this point, so the text is compared only when both sides hold a
        // value, and two unset messages match whatever assetId holds.
        if (hasAssetId() && !getAssetId().equals(vehicleAssetId.getAssetId())) {
            return false;
        }
        if (!this.l.equals(vehicleAssetId.l)) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(K3.n_2 codedOutputStream) throws IOException {
        if ((this.bitField0 & 1) != 0) {
            K3.T1_2.B(codedOutputStream, 1, this.assetId);
        }
        this.l.f(codedOutputStream);
    }

    @Override
    public final int hashCode() {
        int i = this.j;
        // A value of 0 means not yet computed, so a hash that works out to 0 is computed again on
        // every call.
        if (i != 0) {
            return i;
        }
        int hashCode = CostCodeDescriptors.listNameLookupType.hashCode() + 779;
        if (hasAssetId()) {
            hashCode = HashCombiner.combine(hashCode, 37, 1, 53) + getAssetId().hashCode();
        }
        // The unknown fields in l are mixed in last, in line with equals, which also compares l.
        int hashCode2 = this.l.hashCode() + (hashCode * 29);
        this.j = hashCode2;
        return hashCode2;
    }

    @Override
    public final boolean l() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // assetId is required: a message without it reports false, and that answer is cached as 0.
        if (hasAssetId()) {
            this.memoizedIsInitialized = 1;
            return true;
        }
        this.memoizedIsInitialized = 0;
        return false;
    }

    @Override
    public final K3.a_2 o() {
        return defaultInstance.c();
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 fieldAccessTable = CostCodeDescriptors.listNameLookupFields;
        fieldAccessTable.c(VehicleAssetId.class, VehicleAssetIdBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 builderParent) {
        VehicleAssetIdBuilder labelBuilder3 = new VehicleAssetIdBuilder(builderParent);
        labelBuilder3.label = "";
        return labelBuilder3;
    }

    public VehicleAssetId(K3.F1_2 builder) {
        super(builder);
    }
}
