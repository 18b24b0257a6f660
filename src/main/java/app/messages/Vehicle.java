package app.messages;

import java.io.IOException;

/**
 * A vehicle: id, name, year, owner, colour and whether it is active.
 */
public final class Vehicle extends K3.T1_2 {
    public static final Vehicle DEFAULT_INSTANCE = new Vehicle();
    public static final VehicleParser PARSER = new VehicleParser();
    public int bitField;
    public byte memoizedIsInitialized;
    public int id;
    public java.io.Serializable name;
    public long year;
    public K3.j_2 owner;
    public long color;
    public boolean active;

    public Vehicle() {
        memoizedIsInitialized = -1;
        this.name = "";
        this.owner = K3.j_2.l;
    }

    public Vehicle(K3.F1_2 builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    public final boolean hasId() {
        return (bitField & 1) != 0;
    }

    public final boolean hasName() {
        return (bitField & 2) != 0;
    }

    public final String getName() {
        Object value = name;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String text = bytes.n();
        // Valid UTF-8 is kept decoded; other bytes stay as read and are decoded on each call.
        if (bytes.k()) {
            name = text;
        }
        return text;
    }

    public final boolean hasYear() {
        return (bitField & 4) != 0;
    }

    public final boolean hasOwner() {
        return (bitField & 8) != 0;
    }

    public final K3.j_2 getOwner() {
        return owner;
    }

    public final boolean hasColor() {
        return (bitField & 16) != 0;
    }

    public final boolean hasActive() {
        return (bitField & 32) != 0;
    }

    @Override
    public final VehicleBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new VehicleBuilder();
        }
        VehicleBuilder builder = new VehicleBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new VehicleBuilder(parent);
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = FileServiceDescriptors.uploadFields;
        table.c(Vehicle.class, VehicleBuilder.class);
        return table;
    }

    @Override
    public final boolean l() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((bitField & 1) != 0) {
            output.T(1, id);
        }
        if ((bitField & 2) != 0) {
            K3.T1_2.B(output, 2, name);
        }
        if ((bitField & 4) != 0) {
            output.a0(3, year);
        }
        if ((bitField & 8) != 0) {
            output.M(4, owner);
        }
        if ((bitField & 16) != 0) {
            output.a0(5, color);
        }
        if ((bitField & 32) != 0) {
            output.L(6, active);
        }
        l.f(output);
    }

    @Override
    public final int a() {
        int size = k;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField & 1) != 0) {
            size += K3.n_2.z(1, id);
        }
        if ((bitField & 2) != 0) {
            size += K3.T1_2.t(2, name);
        }
        if ((bitField & 4) != 0) {
            size += K3.n_2.B(3, year);
        }
        if ((bitField & 8) != 0) {
            size += K3.n_2.w(4, owner);
        }
        if ((bitField & 16) != 0) {
            size += K3.n_2.B(5, color);
        }
        if ((bitField & 32) != 0) {
            size += K3.n_2.v(6);
        }
        size += l.a();
        k = size;
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Vehicle)) {
            return super.equals(obj);
        }
        Vehicle other = (Vehicle) obj;
        if (hasId() != other.hasId()) return false;
        if (hasId() && id != other.id) return false;
        if (hasName() != other.hasName()) return false;
        if (hasName() && !getName().equals(other.getName())) return false;
        if (hasYear() != other.hasYear()) return false;
        if (hasYear() && year != other.year) return false;
        if (hasOwner() != other.hasOwner()) return false;
        if (hasOwner() && !getOwner().equals(other.getOwner())) return false;
        if (hasColor() != other.hasColor()) return false;
        if (hasColor() && color != other.color) return false;
        if (hasActive() != other.hasActive()) return false;
        if (hasActive() && active != other.active) return false;
        return l.equals(other.l);
    }

    @Override
    public final int hashCode() {
        if (j != 0) {
            return j;
        }
        int hash = FileServiceDescriptors.uploadType.hashCode() + 779;
        if (hasId()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + id;
        }
        if (hasName()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + getName().hashCode();
        }
        if (hasYear()) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + K3.Y1_2.b(year);
        }
        if (hasOwner()) {
            hash = HashCombiner.combine(hash, 37, 4, 53) + getOwner().hashCode();
        }
        if (hasColor()) {
            hash = HashCombiner.combine(hash, 37, 5, 53) + K3.Y1_2.b(color);
        }
        if (hasActive()) {
            hash = HashCombiner.combine(hash, 37, 6, 53) + K3.Y1_2.a(active);
        }
        hash = hash * 29 + l.hashCode();
        j = hash;
        return hash;
    }
}
