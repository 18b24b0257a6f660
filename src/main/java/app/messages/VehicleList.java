package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class VehicleList extends K3.T1_2 {
    public static final VehicleList defaultInstance = new VehicleList();
    public static final VehicleListParser parser = new VehicleListParser();
    public byte memoizedIsInitialized;
    public List vehicles;

    public VehicleList() {
        this.memoizedIsInitialized = -1;
        this.vehicles = Collections.EMPTY_LIST;
    }

    @Override
    public final VehicleListBuilder c() {
        if (this == defaultInstance) {
            return new VehicleListBuilder();
        }
        VehicleListBuilder builder = new VehicleListBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.k;
        if (size != -1) {
            return size;
        }
        int result = 0;
        for (int i = 0; i < this.vehicles.size(); i++) {
            result += K3.CodedOutputStream.computeMessageSize(1, (K3.MessageLite) this.vehicles.get(i));
        }
        int serializedSize = this.l.getSerializedSize() + result;
        this.k = serializedSize;
        return serializedSize;
    }

    @Override
    public final K3.Message b() {
        return defaultInstance;
    }

    @Override
    public final K3.UnknownFieldSet d() {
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
        if (!this.vehicles.equals(vehicleList.vehicles)) {
            return false;
        }
        if (!this.l.equals(vehicleList.l)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeTo(K3.CodedOutputStream codedOutputStream) throws IOException {
        for (int i = 0; i < this.vehicles.size(); i++) {
            codedOutputStream.writeMessage(1, (K3.MessageLite) this.vehicles.get(i));
        }
        this.l.writeTo(codedOutputStream);
    }

    @Override
    public final int hashCode() {
        int i = this.j;
        if (i != 0) {
            return i;
        }
        int hashCode = ProtoDescriptors2.configType.hashCode() + 779;
        if (this.vehicles.size() > 0) {
            hashCode = hashcombiner.Combiner.combine(hashCode, 37, 1, 53) + this.vehicles.hashCode();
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
        fieldAccessTable.c(VehicleList.class, VehicleListBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 builderParent) {
        VehicleListBuilder builder = new VehicleListBuilder(builderParent);
        builder.vehicles = Collections.EMPTY_LIST;
        return builder;
    }

    public VehicleList(K3.F1_2 builder) {
        super(builder);
    }
}
