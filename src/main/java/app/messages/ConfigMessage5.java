package app.messages;

import java.io.IOException;

/**
 * Four optional strings (name, alias, email, phone), kept as read until first asked for.
 */
public final class ConfigMessage5 extends K3.T1_2 {
    public static final ConfigMessage5 DEFAULT_INSTANCE = new ConfigMessage5();
    public static final ConfigMessage5Parser PARSER = new ConfigMessage5Parser();
    public int bitField;
    public byte memoizedIsInitialized;
    public java.io.Serializable name;
    public java.io.Serializable alias;
    public java.io.Serializable email;
    public java.io.Serializable phone;

    public ConfigMessage5() {
        memoizedIsInitialized = -1;
        this.name = "";
        this.alias = "";
        this.email = "";
        this.phone = "";
    }

    public ConfigMessage5(K3.F1_2 builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    public final boolean hasName() {
        return (bitField & 1) != 0;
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

    public final boolean hasAlias() {
        return (bitField & 2) != 0;
    }

    public final String getAlias() {
        Object value = alias;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String text = bytes.n();
        // Valid UTF-8 is kept decoded; other bytes stay as read and are decoded on each call.
        if (bytes.k()) {
            alias = text;
        }
        return text;
    }

    public final boolean hasEmail() {
        return (bitField & 4) != 0;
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

    public final boolean hasPhone() {
        return (bitField & 8) != 0;
    }

    public final String getPhone() {
        Object value = phone;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String text = bytes.n();
        // Valid UTF-8 is kept decoded; other bytes stay as read and are decoded on each call.
        if (bytes.k()) {
            phone = text;
        }
        return text;
    }

    @Override
    public final ConfigMessage5Builder c() {
        if (this == DEFAULT_INSTANCE) {
            return new ConfigMessage5Builder();
        }
        ConfigMessage5Builder builder = new ConfigMessage5Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new ConfigMessage5Builder(parent);
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = ConfigProto.emailFields;
        table.c(ConfigMessage5.class, ConfigMessage5Builder.class);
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
            K3.T1_2.B(output, 1, name);
        }
        if ((bitField & 2) != 0) {
            K3.T1_2.B(output, 2, alias);
        }
        if ((bitField & 4) != 0) {
            K3.T1_2.B(output, 3, email);
        }
        if ((bitField & 8) != 0) {
            K3.T1_2.B(output, 4, phone);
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
            size += K3.T1_2.t(1, name);
        }
        if ((bitField & 2) != 0) {
            size += K3.T1_2.t(2, alias);
        }
        if ((bitField & 4) != 0) {
            size += K3.T1_2.t(3, email);
        }
        if ((bitField & 8) != 0) {
            size += K3.T1_2.t(4, phone);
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
        if (!(obj instanceof ConfigMessage5)) {
            return super.equals(obj);
        }
        ConfigMessage5 other = (ConfigMessage5) obj;
        if (hasName() != other.hasName()) return false;
        if (hasName() && !getName().equals(other.getName())) return false;
        if (hasAlias() != other.hasAlias()) return false;
        if (hasAlias() && !getAlias().equals(other.getAlias())) return false;
        if (hasEmail() != other.hasEmail()) return false;
        if (hasEmail() && !getEmail().equals(other.getEmail())) return false;
        if (hasPhone() != other.hasPhone()) return false;
        if (hasPhone() && !getPhone().equals(other.getPhone())) return false;
        return l.equals(other.l);
    }

    @Override
    public final int hashCode() {
        if (j != 0) {
            return j;
        }
        int hash = ConfigProto.emailDescriptor.hashCode() + 779;
        if (hasName()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + getName().hashCode();
        }
        if (hasAlias()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + getAlias().hashCode();
        }
        if (hasEmail()) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + getEmail().hashCode();
        }
        if (hasPhone()) {
            hash = HashCombiner.combine(hash, 37, 4, 53) + getPhone().hashCode();
        }
        hash = hash * 29 + l.hashCode();
        j = hash;
        return hash;
    }
}
