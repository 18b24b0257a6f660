package app.messages;

import java.io.IOException;

/**
 * A user action request: level, limit, descriptive strings, enabled flag and timestamp.
 */
public final class SettingsMessage2 extends K3.T1_2 {
    public static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
    public static final SettingsMessage2Parser PARSER = new SettingsMessage2Parser();
    public int bitField;
    public byte memoizedIsInitialized;
    public int level;
    public int limit;
    public java.io.Serializable title;
    public java.io.Serializable author;
    public java.io.Serializable description;
    public java.io.Serializable locale;
    public java.io.Serializable region;
    public boolean enabled;
    public java.io.Serializable comment;
    public int timestamp;
    public java.io.Serializable extra;

    public SettingsMessage2() {
        memoizedIsInitialized = -1;
        this.title = "";
        this.author = "";
        this.description = "";
        this.locale = "";
        this.region = "";
        this.comment = "";
        this.extra = "";
    }

    public SettingsMessage2(K3.F1_2 builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    public final boolean hasLevel() {
        return (bitField & 1) != 0;
    }

    public final boolean hasLimit() {
        return (bitField & 2) != 0;
    }

    public final boolean hasTitle() {
        return (bitField & 4) != 0;
    }

    public final String getTitle() {
        Object value = title;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String text = bytes.n();
        // Valid UTF-8 is kept decoded; other bytes stay as read and are decoded on each call.
        if (bytes.k()) {
            title = text;
        }
        return text;
    }

    public final boolean hasAuthor() {
        return (bitField & 8) != 0;
    }

    public final String getAuthor() {
        Object value = author;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String text = bytes.n();
        // Valid UTF-8 is kept decoded; other bytes stay as read and are decoded on each call.
        if (bytes.k()) {
            author = text;
        }
        return text;
    }

    public final boolean hasDescription() {
        return (bitField & 16) != 0;
    }

    public final String getDescription() {
        Object value = description;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String text = bytes.n();
        // Valid UTF-8 is kept decoded; other bytes stay as read and are decoded on each call.
        if (bytes.k()) {
            description = text;
        }
        return text;
    }

    public final boolean hasLocale() {
        return (bitField & 32) != 0;
    }

    public final String getLocale() {
        Object value = locale;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String text = bytes.n();
        // Valid UTF-8 is kept decoded; other bytes stay as read and are decoded on each call.
        if (bytes.k()) {
            locale = text;
        }
        return text;
    }

    public final boolean hasRegion() {
        return (bitField & 64) != 0;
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

    public final boolean hasEnabled() {
        return (bitField & 128) != 0;
    }

    public final boolean hasComment() {
        return (bitField & 256) != 0;
    }

    public final String getComment() {
        Object value = comment;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String text = bytes.n();
        // Valid UTF-8 is kept decoded; other bytes stay as read and are decoded on each call.
        if (bytes.k()) {
            comment = text;
        }
        return text;
    }

    public final boolean hasTimestamp() {
        return (bitField & 512) != 0;
    }

    public final boolean hasExtra() {
        return (bitField & 1024) != 0;
    }

    public final String getExtra() {
        Object value = extra;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String text = bytes.n();
        // Valid UTF-8 is kept decoded; other bytes stay as read and are decoded on each call.
        if (bytes.k()) {
            extra = text;
        }
        return text;
    }

    @Override
    public final SettingsMessage2Builder c() {
        if (this == DEFAULT_INSTANCE) {
            return new SettingsMessage2Builder();
        }
        SettingsMessage2Builder builder = new SettingsMessage2Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new SettingsMessage2Builder(parent);
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = AdminProto.userActionReqAccessorTable;
        table.c(SettingsMessage2.class, SettingsMessage2Builder.class);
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
            output.T(1, level);
        }
        if ((bitField & 2) != 0) {
            output.T(2, limit);
        }
        if ((bitField & 4) != 0) {
            K3.T1_2.B(output, 3, title);
        }
        if ((bitField & 8) != 0) {
            K3.T1_2.B(output, 4, author);
        }
        if ((bitField & 16) != 0) {
            K3.T1_2.B(output, 5, description);
        }
        if ((bitField & 32) != 0) {
            K3.T1_2.B(output, 6, locale);
        }
        if ((bitField & 64) != 0) {
            K3.T1_2.B(output, 7, region);
        }
        if ((bitField & 128) != 0) {
            output.L(8, enabled);
        }
        if ((bitField & 256) != 0) {
            K3.T1_2.B(output, 9, comment);
        }
        if ((bitField & 512) != 0) {
            output.T(10, timestamp);
        }
        if ((bitField & 1024) != 0) {
            K3.T1_2.B(output, 11, extra);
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
            size += K3.n_2.z(1, level);
        }
        if ((bitField & 2) != 0) {
            size += K3.n_2.z(2, limit);
        }
        if ((bitField & 4) != 0) {
            size += K3.T1_2.t(3, title);
        }
        if ((bitField & 8) != 0) {
            size += K3.T1_2.t(4, author);
        }
        if ((bitField & 16) != 0) {
            size += K3.T1_2.t(5, description);
        }
        if ((bitField & 32) != 0) {
            size += K3.T1_2.t(6, locale);
        }
        if ((bitField & 64) != 0) {
            size += K3.T1_2.t(7, region);
        }
        if ((bitField & 128) != 0) {
            size += K3.n_2.v(8);
        }
        if ((bitField & 256) != 0) {
            size += K3.T1_2.t(9, comment);
        }
        if ((bitField & 512) != 0) {
            size += K3.n_2.z(10, timestamp);
        }
        if ((bitField & 1024) != 0) {
            size += K3.T1_2.t(11, extra);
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
        if (!(obj instanceof SettingsMessage2)) {
            return super.equals(obj);
        }
        SettingsMessage2 other = (SettingsMessage2) obj;
        if (hasLevel() != other.hasLevel()) return false;
        if (hasLevel() && level != other.level) return false;
        if (hasLimit() != other.hasLimit()) return false;
        if (hasLimit() && limit != other.limit) return false;
        if (hasTitle() != other.hasTitle()) return false;
        if (hasTitle() && !getTitle().equals(other.getTitle())) return false;
        if (hasAuthor() != other.hasAuthor()) return false;
        if (hasAuthor() && !getAuthor().equals(other.getAuthor())) return false;
        if (hasDescription() != other.hasDescription()) return false;
        if (hasDescription() && !getDescription().equals(other.getDescription())) return false;
        if (hasLocale() != other.hasLocale()) return false;
        if (hasLocale() && !getLocale().equals(other.getLocale())) return false;
        if (hasRegion() != other.hasRegion()) return false;
        if (hasRegion() && !getRegion().equals(other.getRegion())) return false;
        if (hasEnabled() != other.hasEnabled()) return false;
        if (hasEnabled() && enabled != other.enabled) return false;
        if (hasComment() != other.hasComment()) return false;
        if (hasComment() && !getComment().equals(other.getComment())) return false;
        if (hasTimestamp() != other.hasTimestamp()) return false;
        if (hasTimestamp() && timestamp != other.timestamp) return false;
        if (hasExtra() != other.hasExtra()) return false;
        if (hasExtra() && !getExtra().equals(other.getExtra())) return false;
        return l.equals(other.l);
    }

    @Override
    public final int hashCode() {
        if (j != 0) {
            return j;
        }
        int hash = AdminProto.userActionReqDescriptor.hashCode() + 779;
        if (hasLevel()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + level;
        }
        if (hasLimit()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + limit;
        }
        if (hasTitle()) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + getTitle().hashCode();
        }
        if (hasAuthor()) {
            hash = HashCombiner.combine(hash, 37, 4, 53) + getAuthor().hashCode();
        }
        if (hasDescription()) {
            hash = HashCombiner.combine(hash, 37, 5, 53) + getDescription().hashCode();
        }
        if (hasLocale()) {
            hash = HashCombiner.combine(hash, 37, 6, 53) + getLocale().hashCode();
        }
        if (hasRegion()) {
            hash = HashCombiner.combine(hash, 37, 7, 53) + getRegion().hashCode();
        }
        if (hasEnabled()) {
            hash = HashCombiner.combine(hash, 37, 8, 53) + K3.Y1_2.a(enabled);
        }
        if (hasComment()) {
            hash = HashCombiner.combine(hash, 37, 9, 53) + getComment().hashCode();
        }
        if (hasTimestamp()) {
            hash = HashCombiner.combine(hash, 37, 10, 53) + timestamp;
        }
        if (hasExtra()) {
            hash = HashCombiner.combine(hash, 37, 11, 53) + getExtra().hashCode();
        }
        hash = hash * 29 + l.hashCode();
        j = hash;
        return hash;
    }
}
