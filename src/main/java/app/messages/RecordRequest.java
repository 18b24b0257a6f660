package app.messages;

import java.io.IOException;

/**
 * An ACL entry request: id, count, name, timestamp and level.
 */
public final class RecordRequest extends K3.T1_2 {
    public static final RecordRequest DEFAULT_INSTANCE = new RecordRequest();
    public static final RecordRequestParser PARSER = new RecordRequestParser();
    public int bitField0;
    public byte memoizedIsInitialized;
    public int id;
    public int count;
    public java.io.Serializable name;
    public long timestamp;
    public int level;

    public RecordRequest() {
        memoizedIsInitialized = -1;
        this.name = "";
    }

    public RecordRequest(K3.F1_2 builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    public final boolean hasId() {
        return (bitField0 & 1) != 0;
    }

    public final boolean hasCount() {
        return (bitField0 & 2) != 0;
    }

    public final boolean hasName() {
        return (bitField0 & 4) != 0;
    }

    public final String getName() {
        Object value = this.name;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String text = bytes.n();
        // Valid UTF-8 is kept decoded; other bytes stay as read and are decoded on each call.
        if (bytes.k()) {
            this.name = text;
        }
        return text;
    }

    public final boolean hasTimestamp() {
        return (bitField0 & 8) != 0;
    }

    public final boolean hasLevel() {
        return (bitField0 & 16) != 0;
    }

    @Override
    public final RecordRequestBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new RecordRequestBuilder();
        }
        RecordRequestBuilder builder = new RecordRequestBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new RecordRequestBuilder(parent);
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = FileAclProto.aclEntryFieldAccessorTable;
        table.c(RecordRequest.class, RecordRequestBuilder.class);
        return table;
    }

    @Override
    public final boolean l() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        if (!hasId() || !hasCount()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((bitField0 & 1) != 0) {
            output.T(1, id);
        }
        if ((bitField0 & 2) != 0) {
            output.T(2, count);
        }
        if ((bitField0 & 4) != 0) {
            K3.T1_2.B(output, 3, name);
        }
        if ((bitField0 & 8) != 0) {
            output.a0(4, timestamp);
        }
        if ((bitField0 & 16) != 0) {
            output.T(5, level);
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
        if ((bitField0 & 1) != 0) {
            size += K3.n_2.z(1, id);
        }
        if ((bitField0 & 2) != 0) {
            size += K3.n_2.z(2, count);
        }
        if ((bitField0 & 4) != 0) {
            size += K3.T1_2.t(3, name);
        }
        if ((bitField0 & 8) != 0) {
            size += K3.n_2.B(4, timestamp);
        }
        if ((bitField0 & 16) != 0) {
            size += K3.n_2.z(5, level);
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
        if (!(obj instanceof RecordRequest)) {
            return super.equals(obj);
        }
        RecordRequest other = (RecordRequest) obj;
        if (hasId() != other.hasId()) return false;
        if (hasId() && id != other.id) return false;
        if (hasCount() != other.hasCount()) return false;
        if (hasCount() && count != other.count) return false;
        if (hasName() != other.hasName()) return false;
        if (hasName() && !getName().equals(other.getName())) return false;
        if (hasTimestamp() != other.hasTimestamp()) return false;
        if (hasTimestamp() && timestamp != other.timestamp) return false;
        if (hasLevel() != other.hasLevel()) return false;
        if (hasLevel() && level != other.level) return false;
        return l.equals(other.l);
    }

    @Override
    public final int hashCode() {
        if (j != 0) {
            return j;
        }
        int hash = FileAclProto.aclEntryDescriptor.hashCode() + 779;
        if (hasId()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + id;
        }
        if (hasCount()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + count;
        }
        if (hasName()) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + getName().hashCode();
        }
        if (hasTimestamp()) {
            hash = HashCombiner.combine(hash, 37, 4, 53) + K3.Y1_2.b(timestamp);
        }
        if (hasLevel()) {
            hash = HashCombiner.combine(hash, 37, 5, 53) + level;
        }
        hash = hash * 29 + l.hashCode();
        j = hash;
        return hash;
    }
}
