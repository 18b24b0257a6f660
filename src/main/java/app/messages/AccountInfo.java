package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Account details with its events.
 */
public final class AccountInfo extends K3.T1_2 {
    public static final AccountInfo DEFAULT_INSTANCE = new AccountInfo();
    public static final AccountInfoParser PARSER = new AccountInfoParser();
    public int bitField0;
    public byte memoizedIsInitialized;
    public java.io.Serializable accountId;
    public java.io.Serializable accountName;
    public int kind;
    public int flags;
    public int status;
    public double ratio;
    public double weight;
    public double score;
    public int priority;
    public java.io.Serializable email;
    public int level;
    public double amount;
    public List events;
    public java.io.Serializable notes;
    public java.io.Serializable region;
    public java.io.Serializable owner;

    public AccountInfo() {
        memoizedIsInitialized = -1;
        this.accountId = "";
        this.accountName = "";
        this.email = "";
        this.events = Collections.EMPTY_LIST;
        this.notes = "";
        this.region = "";
        this.owner = "";
    }

    public AccountInfo(K3.F1_2 builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    public final boolean hasAccountId() {
        return (bitField0 & 1) != 0;
    }

    public final String getAccountId() {
        Object value = accountId;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String text = bytes.n();
        // Valid UTF-8 is kept decoded; other bytes stay as read and are decoded on each call.
        if (bytes.k()) {
            accountId = text;
        }
        return text;
    }

    public final boolean hasAccountName() {
        return (bitField0 & 2) != 0;
    }

    public final String getAccountName() {
        Object value = accountName;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String text = bytes.n();
        // Valid UTF-8 is kept decoded; other bytes stay as read and are decoded on each call.
        if (bytes.k()) {
            accountName = text;
        }
        return text;
    }

    public final boolean hasKind() {
        return (bitField0 & 4) != 0;
    }

    public final boolean hasFlags() {
        return (bitField0 & 8) != 0;
    }

    public final boolean hasStatus() {
        return (bitField0 & 16) != 0;
    }

    public final boolean hasRatio() {
        return (bitField0 & 32) != 0;
    }

    public final boolean hasWeight() {
        return (bitField0 & 64) != 0;
    }

    public final boolean hasScore() {
        return (bitField0 & 128) != 0;
    }

    public final boolean hasPriority() {
        return (bitField0 & 256) != 0;
    }

    public final boolean hasEmail() {
        return (bitField0 & 512) != 0;
    }

    public final String getEmail() {
        Object value = email;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String text = bytes.n();
        // Valid UTF-8 is kept decoded; other bytes stay as read and are decoded on each call.
        if (bytes.k()) {
            email = text;
        }
        return text;
    }

    public final boolean hasLevel() {
        return (bitField0 & 1024) != 0;
    }

    public final boolean hasAmount() {
        return (bitField0 & 2048) != 0;
    }

    public final boolean hasNotes() {
        return (bitField0 & 4096) != 0;
    }

    public final String getNotes() {
        Object value = notes;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String text = bytes.n();
        // Valid UTF-8 is kept decoded; other bytes stay as read and are decoded on each call.
        if (bytes.k()) {
            notes = text;
        }
        return text;
    }

    public final boolean hasRegion() {
        return (bitField0 & 8192) != 0;
    }

    public final String getRegion() {
        Object value = region;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String text = bytes.n();
        // Valid UTF-8 is kept decoded; other bytes stay as read and are decoded on each call.
        if (bytes.k()) {
            region = text;
        }
        return text;
    }

    public final boolean hasOwner() {
        return (bitField0 & 16384) != 0;
    }

    public final String getOwner() {
        Object value = owner;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String text = bytes.n();
        // Valid UTF-8 is kept decoded; other bytes stay as read and are decoded on each call.
        if (bytes.k()) {
            owner = text;
        }
        return text;
    }

    @Override
    public final AccountInfoBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new AccountInfoBuilder();
        }
        AccountInfoBuilder builder = new AccountInfoBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new AccountInfoBuilder(parent);
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = TrackProto.accountInfoAccessorTable;
        table.c(AccountInfo.class, AccountInfoBuilder.class);
        return table;
    }

    @Override
    public final boolean l() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        for (int i = 0; i < events.size(); i++) {
            if (!((Event) events.get(i)).l()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((bitField0 & 1) != 0) {
            K3.T1_2.B(output, 1, accountId);
        }
        if ((bitField0 & 2) != 0) {
            K3.T1_2.B(output, 2, accountName);
        }
        if ((bitField0 & 4) != 0) {
            output.T(3, kind);
        }
        if ((bitField0 & 8) != 0) {
            output.T(4, flags);
        }
        if ((bitField0 & 16) != 0) {
            output.T(5, status);
        }
        if ((bitField0 & 32) != 0) {
            output.O(ratio, 6);
        }
        if ((bitField0 & 64) != 0) {
            output.O(weight, 7);
        }
        if ((bitField0 & 128) != 0) {
            output.O(score, 8);
        }
        if ((bitField0 & 256) != 0) {
            output.T(9, priority);
        }
        if ((bitField0 & 512) != 0) {
            K3.T1_2.B(output, 10, email);
        }
        if ((bitField0 & 1024) != 0) {
            output.T(11, level);
        }
        if ((bitField0 & 2048) != 0) {
            output.O(amount, 12);
        }
        for (int i = 0; i < events.size(); i++) {
            output.V(13, (K3.g2_2) events.get(i));
        }
        if ((bitField0 & 4096) != 0) {
            K3.T1_2.B(output, 14, notes);
        }
        if ((bitField0 & 8192) != 0) {
            K3.T1_2.B(output, 15, region);
        }
        if ((bitField0 & 16384) != 0) {
            K3.T1_2.B(output, 16, owner);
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
            size += K3.T1_2.t(1, accountId);
        }
        if ((bitField0 & 2) != 0) {
            size += K3.T1_2.t(2, accountName);
        }
        if ((bitField0 & 4) != 0) {
            size += K3.n_2.z(3, kind);
        }
        if ((bitField0 & 8) != 0) {
            size += K3.n_2.z(4, flags);
        }
        if ((bitField0 & 16) != 0) {
            size += K3.n_2.z(5, status);
        }
        if ((bitField0 & 32) != 0) {
            size += K3.n_2.x(6);
        }
        if ((bitField0 & 64) != 0) {
            size += K3.n_2.x(7);
        }
        if ((bitField0 & 128) != 0) {
            size += K3.n_2.x(8);
        }
        if ((bitField0 & 256) != 0) {
            size += K3.n_2.z(9, priority);
        }
        if ((bitField0 & 512) != 0) {
            size += K3.T1_2.t(10, email);
        }
        if ((bitField0 & 1024) != 0) {
            size += K3.n_2.z(11, level);
        }
        if ((bitField0 & 2048) != 0) {
            size += K3.n_2.x(12);
        }
        for (int i = 0; i < events.size(); i++) {
            size += K3.n_2.C(13, (K3.g2_2) events.get(i));
        }
        if ((bitField0 & 4096) != 0) {
            size += K3.T1_2.t(14, notes);
        }
        if ((bitField0 & 8192) != 0) {
            size += K3.T1_2.t(15, region);
        }
        if ((bitField0 & 16384) != 0) {
            size += K3.T1_2.t(16, owner);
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
        if (!(obj instanceof AccountInfo)) {
            return super.equals(obj);
        }
        AccountInfo other = (AccountInfo) obj;
        if (hasAccountId() != other.hasAccountId()) return false;
        if (hasAccountId() && !getAccountId().equals(other.getAccountId())) return false;
        if (hasAccountName() != other.hasAccountName()) return false;
        if (hasAccountName() && !getAccountName().equals(other.getAccountName())) return false;
        if (hasKind() != other.hasKind()) return false;
        if (hasKind() && kind != other.kind) return false;
        if (hasFlags() != other.hasFlags()) return false;
        if (hasFlags() && flags != other.flags) return false;
        if (hasStatus() != other.hasStatus()) return false;
        if (hasStatus() && status != other.status) return false;
        if (hasRatio() != other.hasRatio()) return false;
        if (hasRatio() && Double.doubleToLongBits(ratio) != Double.doubleToLongBits(other.ratio)) return false;
        if (hasWeight() != other.hasWeight()) return false;
        if (hasWeight() && Double.doubleToLongBits(weight) != Double.doubleToLongBits(other.weight)) return false;
        if (hasScore() != other.hasScore()) return false;
        if (hasScore() && Double.doubleToLongBits(score) != Double.doubleToLongBits(other.score)) return false;
        if (hasPriority() != other.hasPriority()) return false;
        if (hasPriority() && priority != other.priority) return false;
        if (hasEmail() != other.hasEmail()) return false;
        if (hasEmail() && !getEmail().equals(other.getEmail())) return false;
        if (hasLevel() != other.hasLevel()) return false;
        if (hasLevel() && level != other.level) return false;
        if (hasAmount() != other.hasAmount()) return false;
        if (hasAmount() && Double.doubleToLongBits(amount) != Double.doubleToLongBits(other.amount)) return false;
        if (!events.equals(other.events)) return false;
        if (hasNotes() != other.hasNotes()) return false;
        if (hasNotes() && !getNotes().equals(other.getNotes())) return false;
        if (hasRegion() != other.hasRegion()) return false;
        if (hasRegion() && !getRegion().equals(other.getRegion())) return false;
        if (hasOwner() != other.hasOwner()) return false;
        if (hasOwner() && !getOwner().equals(other.getOwner())) return false;
        return l.equals(other.l);
    }

    @Override
    public final int hashCode() {
        if (j != 0) {
            return j;
        }
        int hash = TrackProto.accountInfoDescriptor.hashCode() + 779;
        if (hasAccountId()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + getAccountId().hashCode();
        }
        if (hasAccountName()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + getAccountName().hashCode();
        }
        if (hasKind()) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + kind;
        }
        if (hasFlags()) {
            hash = HashCombiner.combine(hash, 37, 4, 53) + flags;
        }
        if (hasStatus()) {
            hash = HashCombiner.combine(hash, 37, 5, 53) + status;
        }
        if (hasRatio()) {
            hash = HashCombiner.combine(hash, 37, 6, 53) + K3.Y1_2.b(Double.doubleToLongBits(ratio));
        }
        if (hasWeight()) {
            hash = HashCombiner.combine(hash, 37, 7, 53) + K3.Y1_2.b(Double.doubleToLongBits(weight));
        }
        if (hasScore()) {
            hash = HashCombiner.combine(hash, 37, 8, 53) + K3.Y1_2.b(Double.doubleToLongBits(score));
        }
        if (hasPriority()) {
            hash = HashCombiner.combine(hash, 37, 9, 53) + priority;
        }
        if (hasEmail()) {
            hash = HashCombiner.combine(hash, 37, 10, 53) + getEmail().hashCode();
        }
        if (hasLevel()) {
            hash = HashCombiner.combine(hash, 37, 11, 53) + level;
        }
        if (hasAmount()) {
            hash = HashCombiner.combine(hash, 37, 12, 53) + K3.Y1_2.b(Double.doubleToLongBits(amount));
        }
        if (events.size() > 0) {
            hash = HashCombiner.combine(hash, 37, 13, 53) + events.hashCode();
        }
        if (hasNotes()) {
            hash = HashCombiner.combine(hash, 37, 14, 53) + getNotes().hashCode();
        }
        if (hasRegion()) {
            hash = HashCombiner.combine(hash, 37, 15, 53) + getRegion().hashCode();
        }
        if (hasOwner()) {
            hash = HashCombiner.combine(hash, 37, 16, 53) + getOwner().hashCode();
        }
        hash = hash * 29 + l.hashCode();
        j = hash;
        return hash;
    }
}
