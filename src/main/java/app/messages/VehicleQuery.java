/*
 * Query message with an int limit (field 1) and nine optional sub-messages in fields 2 to 10:
 * vehicle, location, driver, route, fleet, schedule, sensor, alert and metadata. Field n has
 * presence bit 1 << (n-1) in bitField. The same mapping drives a(), f(), equals and hashCode,
 * which walk the fields in number order and finish with the unknown fields in l. Each sub-message
 * getter falls back to its type's default instance when the field is null, so sizing and writing
 * never see null. Serialized size, hash and initialization are cached after first use, so an
 * instance must not be changed once any of them has been read.
 */
package app.messages;

import app.messages.HashCombiner;

import java.io.IOException;

public final class VehicleQuery extends K3.T1_2 {
    public static final VehicleQuery DEFAULT_INSTANCE = new VehicleQuery();
    public static final VehicleQueryParser PARSER = new VehicleQueryParser();

    public byte memoizedIsInitialized;
    public int bitField;
    public int limit_;
    /**
     * Sub-message fields may be null when unset, so read them through the getters.
     */
    public CacheKey vehicle_;
    public TextIntRecord location_;
    public SingleMessage driver_;
    public NamedValue2 route_;
    public Envelope2 fleet_;
    public LazyStringMessage schedule_;
    public NamedItem sensor_;
    public NamedValue alert_;
    public NamedValue3 metadata_;

    public VehicleQuery() {
        memoizedIsInitialized = -1;
        // limit_ holds 1 before any value is set, but hasLimit stays false until bit 0x1 is set,
        // and l() treats the query as uninitialized until then.
        limit_ = 1;
    }

    public final TextIntRecord getLocation() {
        TextIntRecord result = location_;
        // A null field yields the shared default instance, never null; every getter below follows
        // the same rule.
        if (result == null) result = TextIntRecord.DEFAULT_INSTANCE;
        return result;
    }

    public final Envelope2 getFleet() {
        Envelope2 result = fleet_;
        if (result == null) result = Envelope2.DEFAULT_INSTANCE;
        return result;
    }

    public final LazyStringMessage getSchedule() {
        LazyStringMessage result = schedule_;
        if (result == null) result = LazyStringMessage.DEFAULT_INSTANCE;
        return result;
    }

    public final CacheKey getVehicle() {
        CacheKey result = vehicle_;
        if (result == null) result = CacheKey.DEFAULT_INSTANCE;
        return result;
    }

    public final SingleMessage getDriver() {
        SingleMessage result = driver_;
        if (result == null) result = SingleMessage.DEFAULT_INSTANCE;
        return result;
    }

    public final NamedItem getSensor() {
        NamedItem result = sensor_;
        if (result == null) result = NamedItem.DEFAULT_INSTANCE;
        return result;
    }

    public final NamedValue getAlert() {
        NamedValue result = alert_;
        if (result == null) result = NamedValue.DEFAULT_INSTANCE;
        return result;
    }

    public final NamedValue2 getRoute() {
        NamedValue2 result = route_;
        // This type's shared instance is reached through defaultInstance rather than
        // DEFAULT_INSTANCE.
        if (result == null) result = NamedValue2.defaultInstance;
        return result;
    }

    public final NamedValue3 getMetadata() {
        NamedValue3 result = metadata_;
        if (result == null) result = NamedValue3.DEFAULT_INSTANCE;
        return result;
    }

    /**
     * Bit 0x4 is field 3. Each has method tests the bit for its own field; for example, hasAlert
     * uses 0x100 for field 9.
     */
    public final boolean hasLocation() {
        return (bitField & 0x4) != 0;
    }

    public final boolean hasFleet() {
        return (bitField & 0x20) != 0;
    }

    public final boolean hasSchedule() {
        return (bitField & 0x40) != 0;
    }

    public final boolean hasVehicle() {
        return (bitField & 0x2) != 0;
    }

    public final boolean hasLimit() {
        return (bitField & 0x1) != 0;
    }

    public final boolean hasDriver() {
        return (bitField & 0x8) != 0;
    }

    public final boolean hasSensor() {
        return (bitField & 0x80) != 0;
    }

    public final boolean hasAlert() {
        return (bitField & 0x100) != 0;
    }

    public final boolean hasRoute() {
        return (bitField & 0x10) != 0;
    }

    public final boolean hasMetadata() {
        return (bitField & 0x200) != 0;
    }

    @Override
    public final VehicleQueryBuilder c() {
        // The default instance has nothing to copy, so an empty builder is returned.
        if (this == DEFAULT_INSTANCE) return new VehicleQueryBuilder();
        VehicleQueryBuilder b = new VehicleQueryBuilder();
        b.mergeFromSession(this);
        return b;
    }

    @Override
    public final int a() {
        // k is -1 until first computed; the message must not change after that or the
        // cached size goes stale.
        int size = k;
        if (size != -1) return size;
        size = 0;
        // Each field adds its size only when its bit is set. A query with only limit and alert set
        // sums fields 1 and 9, plus the unknown fields.
        if ((bitField & 0x1) != 0) size += K3.n_2.y(1, limit_);
        if ((bitField & 0x2) != 0) size += K3.n_2.C(2, getVehicle());
        if ((bitField & 0x4) != 0) size += K3.n_2.C(3, getLocation());
        if ((bitField & 0x8) != 0) size += K3.n_2.C(4, getDriver());
        if ((bitField & 0x10) != 0) size += K3.n_2.C(5, getRoute());
        if ((bitField & 0x20) != 0) size += K3.n_2.C(6, getFleet());
        if ((bitField & 0x40) != 0) size += K3.n_2.C(7, getSchedule());
        if ((bitField & 0x80) != 0) size += K3.n_2.C(8, getSensor());
        if ((bitField & 0x100) != 0) size += K3.n_2.C(9, getAlert());
        if ((bitField & 0x200) != 0) size += K3.n_2.C(10, getMetadata());
        size += l.a();
        k = size;
        return size;
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.B2_2 d() {
        return l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        // Objects of other types fall back to the superclass comparison.
        if (!(obj instanceof VehicleQuery)) return super.equals(obj);
        VehicleQuery other = (VehicleQuery) obj;
        // For each field, presence must match first, and values are compared only when both sides
        // have the field. Two queries without limit are therefore equal even if their limit_
        // values differ.
        if (hasLimit() != other.hasLimit()) return false;
        if (hasLimit() && limit_ != other.limit_) return false;
        if (hasVehicle() != other.hasVehicle()) return false;
        if (hasVehicle() && !getVehicle().equals(other.getVehicle())) return false;
        if (hasLocation() != other.hasLocation()) return false;
        if (hasLocation() && !getLocation().equals(other.getLocation())) return false;
        if (hasDriver() != other.hasDriver()) return false;
        if (hasDriver() && !getDriver().equals(other.getDriver())) return false;
        if (hasRoute() != other.hasRoute()) return false;
        if (hasRoute() && !getRoute().equals(other.getRoute())) return false;
        if (hasFleet() != other.hasFleet()) return false;
        if (hasFleet() && !getFleet().equals(other.getFleet())) return false;
        if (hasSchedule() != other.hasSchedule()) return false;
        if (hasSchedule() && !getSchedule().equals(other.getSchedule())) return false;
        if (hasSensor() != other.hasSensor()) return false;
        if (hasSensor() && !getSensor().equals(other.getSensor())) return false;
        if (hasAlert() != other.hasAlert()) return false;
        if (hasAlert() && !getAlert().equals(other.getAlert())) return false;
        if (hasMetadata() != other.hasMetadata()) return false;
        if (hasMetadata() && !getMetadata().equals(other.getMetadata())) return false;
        // Unknown fields take part in equality.
        if (!l.equals(other.l)) return false;
        return true;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        // Fields are written in ascending number order, matching the sizes summed in a(), with
        // unknown fields written last.
        if ((bitField & 0x1) != 0) output.writeInt32(1, limit_);
        if ((bitField & 0x2) != 0) output.writeMessage(2, getVehicle());
        if ((bitField & 0x4) != 0) output.writeMessage(3, getLocation());
        if ((bitField & 0x8) != 0) output.writeMessage(4, getDriver());
        if ((bitField & 0x10) != 0) output.writeMessage(5, getRoute());
        if ((bitField & 0x20) != 0) output.writeMessage(6, getFleet());
        if ((bitField & 0x40) != 0) output.writeMessage(7, getSchedule());
        if ((bitField & 0x80) != 0) output.writeMessage(8, getSensor());
        if ((bitField & 0x100) != 0) output.writeMessage(9, getAlert());
        if ((bitField & 0x200) != 0) output.writeMessage(10, getMetadata());
        l.f(output);
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a hash that comes out as 0 is recomputed on each call.
        int hash = j;
        if (hash != 0) return hash;
        // The seed mixes in the type's descriptor, and each set field then folds in its number and
        // its value's hash, in field order.
        hash = TrackerProto.typeDescriptor.hashCode() + 779;
        if (hasLimit()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + limit_;
        }
        if (hasVehicle()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + getVehicle().hashCode();
        }
        if (hasLocation()) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + getLocation().hashCode();
        }
        if (hasDriver()) {
            hash = HashCombiner.combine(hash, 37, 4, 53) + getDriver().hashCode();
        }
        if (hasRoute()) {
            hash = HashCombiner.combine(hash, 37, 5, 53) + getRoute().hashCode();
        }
        if (hasFleet()) {
            hash = HashCombiner.combine(hash, 37, 6, 53) + getFleet().hashCode();
        }
        if (hasSchedule()) {
            hash = HashCombiner.combine(hash, 37, 7, 53) + getSchedule().hashCode();
        }
        if (hasSensor()) {
            hash = HashCombiner.combine(hash, 37, 8, 53) + getSensor().hashCode();
        }
        if (hasAlert()) {
            hash = HashCombiner.combine(hash, 37, 9, 53) + getAlert().hashCode();
        }
        if (hasMetadata()) {
            hash = HashCombiner.combine(hash, 37, 10, 53) + getMetadata().hashCode();
        }
        // Unknown fields are folded in last.
        hash = (29 * hash) + l.hashCode();
        j = hash;
        return hash;
    }

    @Override
    public final boolean l() {
        // Cached result: 1 means initialized, 0 means not, and -1 means not yet checked.
        byte b = memoizedIsInitialized;
        if (b == 1) return true;
        if (b == 0) return false;
        // Limit is required: without bit 0x1 the query is never initialized, whatever its
        // sub-messages hold.
        if (!hasLimit()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Set sub-messages from location through metadata must each be initialized. Unset ones are
        // skipped, and the first failure caches 0.
        if (hasLocation() && !getLocation().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasDriver() && !getDriver().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasRoute() && !getRoute().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasFleet() && !getFleet().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasSchedule() && !getSchedule().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasSensor() && !getSensor().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasAlert() && !getAlert().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (hasMetadata() && !getMetadata().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // Reached only when every check passed; caching 1 skips the walk next time.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final K3.a_2 o() {
        // A new builder starts from the empty default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final K3.a_2 q() {
        return toBuilder();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = TrackerProto.typeFieldTable;
        table.c(VehicleQuery.class, VehicleQueryBuilder.class);
        return table;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        VehicleQueryBuilder b = new VehicleQueryBuilder(parent);
        // A builder created with a parent starts with mode set to 1.
        b.mode = 1;
        return b;
    }

    public VehicleQuery(K3.F1_2 builder) {
        super(builder);
    }
}
