/*
 * Message holding an optional offset (field 1), an optional limit (field 2) and a repeated list of
 * vehicles (field 3), plus unknown fields kept in l. Presence of the two scalars is tracked in
 * bitField bits 0x1 and 0x2. The list has no bit and is sized, written and hashed only for its
 * elements. Serialized size, hash code and initialization state are computed once and cached, so
 * an instance must not change after any of them has been read.
 */
package app.messages;

import app.messages.HashCombiner;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class VehicleBatch extends K3.T1_2 {
    public static final VehicleBatch DEFAULT_INSTANCE = new VehicleBatch();
    public static final VehicleBatchParser PARSER = new VehicleBatchParser();

    public byte memoizedIsInitialized;
    public int bitField;
    public int offset_;
    public int limit_;
    public List vehicles_;

    public VehicleBatch() {
        // -1 marks initialization as not yet checked; l() later caches 0 or 1 here.
        memoizedIsInitialized = -1;
        // An empty list stands for an absent repeated field.
        vehicles_ = Collections.emptyList();
    }

    public final boolean hasLimit() {
        return (bitField & 0x2) != 0;
    }

    @Override
    public final VehicleBatchBuilder c() {
        // The shared default instance has nothing to copy, so a fresh builder is returned without
        // merging.
        if (this == DEFAULT_INSTANCE) return new VehicleBatchBuilder();
        VehicleBatchBuilder b = new VehicleBatchBuilder();
        b.mergeFromList(this);
        return b;
    }

    @Override
    public final int a() {
        int size = k;
        // Any cached value other than -1 is returned as is.
        if (size != -1) return size;
        size = 0;
        if ((bitField & 0x1) != 0) size += K3.n_2.z(1, offset_);
        if ((bitField & 0x2) != 0) size += K3.n_2.z(2, limit_);
        // Each vehicle element is sized as field 3 in list order, and unknown fields are added
        // last.
        for (int i = 0; i < vehicles_.size(); i++) {
            size += K3.n_2.C(3, (K3.g2_2) vehicles_.get(i));
        }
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
        // Objects of other types are left to the superclass comparison.
        if (!(obj instanceof VehicleBatch)) return super.equals(obj);
        VehicleBatch other = (VehicleBatch) obj;
        if (((bitField & 0x1) != 0) != ((other.bitField & 0x1) != 0)) return false;
        if ((bitField & 0x1) != 0 && offset_ != other.offset_) return false;
        if (hasLimit() != other.hasLimit()) return false;
        if (hasLimit() && limit_ != other.limit_) return false;
        // Lists compare element by element, so order matters.
        if (!vehicles_.equals(other.vehicles_)) return false;
        if (!l.equals(other.l)) return false;
        return true;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        // The write order (field 1, field 2, vehicles, then unknown fields) matches the order
        // sizes are summed in a().
        if ((bitField & 0x1) != 0) output.writeInt32(1, offset_);
        if ((bitField & 0x2) != 0) output.writeInt32(2, limit_);
        for (int i = 0; i < vehicles_.size(); i++) {
            output.V(3, (K3.g2_2) vehicles_.get(i));
        }
        l.f(output);
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a hash that genuinely works out to 0 is recomputed on every
        // call.
        int hash = j;
        if (hash != 0) return hash;
        hash = AdminProto.userLicenseReqDescriptor.hashCode() + 779;
        if ((bitField & 0x1) != 0) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + offset_;
        }
        if (hasLimit()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + limit_;
        }
        // An empty list adds nothing to the hash.
        if (vehicles_.size() > 0) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + vehicles_.hashCode();
        }
        hash = (29 * hash) + l.hashCode();
        j = hash;
        return hash;
    }

    @Override
    public final boolean l() {
        byte b = memoizedIsInitialized;
        if (b == 1) return true;
        if (b == 0) return false;
        // Only vehicle elements are checked, so a batch with an empty list is always initialized;
        // the first element that fails caches 0.
        for (int i = 0; i < vehicles_.size(); i++) {
            if (!((SettingsMessage2) vehicles_.get(i)).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final K3.a_2 q() {
        return toBuilder();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = AdminProto.userLicenseReqAccessorTable;
        table.ensureFieldAccessorsInitialized(VehicleBatch.class, VehicleBatchBuilder.class);
        return table;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        VehicleBatchBuilder b = new VehicleBatchBuilder(parent);
        // A builder created with a parent starts with an empty pergolas list.
        b.pergolas = Collections.emptyList();
        return b;
    }

    public VehicleBatch(K3.F1_2 builder) {
        super(builder);
    }
}
