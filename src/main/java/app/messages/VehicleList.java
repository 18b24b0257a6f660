/*
 * Wraps one repeated field of vehicle messages (field 1), with no scalar fields and no presence
 * bits. Serialized size, hash code and the initialization result are computed on first use and
 * cached in k, j and memoizedIsInitialized. The list counts as initialized only when every
 * element, cast to Label5, passes its own l check. Builders of type EntryListBuilder3 come from
 * c() and y().
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class VehicleList extends K3.T1_2 {
    public static final VehicleList defaultInstance = new VehicleList();
    public static final VehicleListParser parser = new VehicleListParser();
    public byte memoizedIsInitialized;
    /**
     * This starts as the shared immutable empty list; elements are cast to K3.g2_2 when sized or
     * written and to Label5 when checked.
     */
    public List vehicles;

    public VehicleList() {
        this.memoizedIsInitialized = -1;
        this.vehicles = Collections.EMPTY_LIST;
    }

    @Override
    public final EntryListBuilder3 c() {
        if (this == defaultInstance) {
            return new EntryListBuilder3();
        }
        EntryListBuilder3 builder = new EntryListBuilder3();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int a() {
        int size = this.k;
        if (size != -1) {
            return size;
        }
        int result = 0;
        // Each element counts as a field-1 message, so an empty list gives just the size of the
        // unknown fields in l.
        for (int i = 0; i < this.vehicles.size(); i++) {
            result += K3.n_2.C(1, (K3.g2_2) this.vehicles.get(i));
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
        if (!(obj instanceof VehicleList)) {
            return super.equals(obj);
        }
        VehicleList vehicleList = (VehicleList) obj;
        // Order matters here: lists with the same elements in different positions are unequal.
        if (!this.vehicles.equals(vehicleList.vehicles)) {
            return false;
        }
        if (!this.l.equals(vehicleList.l)) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(K3.n_2 codedOutputStream) throws IOException {
        for (int i = 0; i < this.vehicles.size(); i++) {
            codedOutputStream.V(1, (K3.g2_2) this.vehicles.get(i));
        }
        this.l.f(codedOutputStream);
    }

    @Override
    public final int hashCode() {
        int i = this.j;
        if (i != 0) {
            return i;
        }
        int hashCode = ProtoDescriptors2.configType.hashCode() + 779;
        // An empty list leaves the running hash at its descriptor-based start value.
        if (this.vehicles.size() > 0) {
            hashCode = HashCombiner.combine(hashCode, 37, 1, 53) + this.vehicles.hashCode();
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
        // One failing element makes the whole message uninitialized, and that answer is cached as
        // 0 so later calls skip the walk.
        for (int i = 0; i < this.vehicles.size(); i++) {
            if (!((Label5) this.vehicles.get(i)).l()) {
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
        K3.S1_2 fieldAccessTable = ProtoDescriptors2.configDescriptor;
        fieldAccessTable.c(VehicleList.class, EntryListBuilder3.class);
        return fieldAccessTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 builderParent) {
        EntryListBuilder3 builder = new EntryListBuilder3(builderParent);
        // entries starts as the shared empty list rather than as a copy of this message's
        // vehicles.
        builder.entries = Collections.EMPTY_LIST;
        return builder;
    }

    public VehicleList(K3.F1_2 builder) {
        super(builder);
    }
}
