/*
 * Carries an optional int batch (field 1, bit 1), an optional int total (field 2, bit 2) and a
 * repeated list of vehicle messages (field 3). Size, encoding, equality and hashing all walk these
 * fields in field-number order and then the unknown fields held in l. The message counts as
 * initialized only when every element of vehicle passes its own l check, and the result is cached
 * in memoizedIsInitialized. c() and y() produce ItemListBuilder9 builders, and c() seeds its
 * builder from this message unless it is the default instance.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class VehicleBatch2 extends K3.T1_2 {
    public static final VehicleBatch2 defaultInstance = new VehicleBatch2();
    public static final VehicleBatch2Parser parser = new VehicleBatch2Parser();
    public int bitField0;
    public int batch;
    public int total;
    public byte memoizedIsInitialized;
    /**
     * This raw List starts as the shared immutable Collections.EMPTY_LIST; its elements are cast
     * to K3.g2_2 for encoding and to MixedMessage for the initialization check.
     */
    public List vehicle;

    public VehicleBatch2() {
        this.memoizedIsInitialized = -1;
        this.vehicle = Collections.EMPTY_LIST;
    }

    public final boolean hasTotal() {
        return (this.bitField0 & 2) != 0;
    }

    @Override
    public final ItemListBuilder9 c() {
        if (this == defaultInstance) {
            return new ItemListBuilder9();
        }
        ItemListBuilder9 builder = new ItemListBuilder9();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int a() {
        // A value of -1 in k means not yet computed; after the first call the cached size is
        // returned without walking the list again.
        int size = this.k;
        if (size != -1) {
            return size;
        }
        int result = 0;
        if ((this.bitField0 & 1) != 0) {
            result = K3.n_2.z(1, this.batch);
        }
        if ((this.bitField0 & 2) != 0) {
            result += K3.n_2.z(2, this.total);
        }
        // Each element is sized as a field-3 message, so an empty list adds nothing.
        for (int i = 0; i < this.vehicle.size(); i++) {
            result += K3.n_2.C(3, (K3.g2_2) this.vehicle.get(i));
        }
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
        if (!(obj instanceof VehicleBatch2)) {
            return super.equals(obj);
        }
        VehicleBatch2 vehicleBatch2 = (VehicleBatch2) obj;
        boolean hasBatch = (this.bitField0 & 1) != 0;
        if (hasBatch != ((vehicleBatch2.bitField0 & 1) != 0)) {
            return false;
        }
        // Values are compared only when both sides have the field set, so a stale batch or total
        // behind a clear bit does not affect equality.
        if (hasBatch && this.batch != vehicleBatch2.batch) {
            return false;
        }
        if (hasTotal() != vehicleBatch2.hasTotal()) {
            return false;
        }
        if (hasTotal() && this.total != vehicleBatch2.total) {
            return false;
        }
        // List equality compares elements in order, so the same vehicles in a different order make
        // the batches unequal.
        if (!this.vehicle.equals(vehicleBatch2.vehicle)) {
            return false;
        }
        if (!this.l.equals(vehicleBatch2.l)) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(K3.n_2 codedOutputStream) throws IOException {
        if ((this.bitField0 & 1) != 0) {
            codedOutputStream.writeInt32(1, this.batch);
        }
        if ((this.bitField0 & 2) != 0) {
            codedOutputStream.writeInt32(2, this.total);
        }
        for (int i = 0; i < this.vehicle.size(); i++) {
            codedOutputStream.V(3, (K3.g2_2) this.vehicle.get(i));
        }
        this.l.f(codedOutputStream);
    }

    @Override
    public final int hashCode() {
        int i = this.j;
        if (i != 0) {
            return i;
        }
        int hashCode = TrackProto.BATCH_DESCRIPTOR.hashCode() + 779;
        if ((this.bitField0 & 1) != 0) {
            hashCode = HashCombiner.combine(hashCode, 37, 1, 53) + this.batch;
        }
        if (hasTotal()) {
            hashCode = HashCombiner.combine(hashCode, 37, 2, 53) + this.total;
        }
        // An empty list leaves the hash unchanged, which keeps it in line with equals, where any
        // two empty lists compare equal.
        if (this.vehicle.size() > 0) {
            hashCode = HashCombiner.combine(hashCode, 37, 3, 53) + this.vehicle.hashCode();
        }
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
        // The loop stops at the first vehicle that fails its check and caches 0; an empty list
        // passes and caches 1.
        for (int i = 0; i < this.vehicle.size(); i++) {
            if (!((MixedMessage) this.vehicle.get(i)).l()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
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
        K3.S1_2 fieldAccessTable = TrackProto.BATCH_FIELD_ACCESSORS;
        fieldAccessTable.c(VehicleBatch2.class, ItemListBuilder9.class);
        return fieldAccessTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 builderParent) {
        ItemListBuilder9 builder = new ItemListBuilder9(builderParent);
        // The new builder's items list starts as the shared empty list.
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    public VehicleBatch2(K3.F1_2 builder) {
        super(builder);
    }
}
