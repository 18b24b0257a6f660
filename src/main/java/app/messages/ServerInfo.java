package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * An upload: key, title, count, the measurements and a note.
 */
public final class ServerInfo extends K3.T1_2 {
    public static final ServerInfo DEFAULT_INSTANCE = new ServerInfo();
    public static final ServerInfoParser PARSER = new ServerInfoParser();
    public int bitField;
    public byte memoizedIsInitialized;
    public java.io.Serializable key;
    public java.io.Serializable title;
    public int count;
    public List items;
    public java.io.Serializable note;

    public ServerInfo() {
        memoizedIsInitialized = -1;
        this.key = "";
        this.title = "";
        this.items = Collections.EMPTY_LIST;
        this.note = "";
    }

    public ServerInfo(K3.F1_2 builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    public final boolean hasKey() {
        return (bitField & 1) != 0;
    }

    public final String getKey() {
        Object value = key;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String text = bytes.n();
        // Valid UTF-8 is kept decoded; other bytes stay as read and are decoded on each call.
        if (bytes.k()) {
            key = text;
        }
        return text;
    }

    public final boolean hasTitle() {
        return (bitField & 2) != 0;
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

    public final boolean hasCount() {
        return (bitField & 4) != 0;
    }

    public final boolean hasNote() {
        return (bitField & 8) != 0;
    }

    public final String getNote() {
        Object value = note;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String text = bytes.n();
        // Valid UTF-8 is kept decoded; other bytes stay as read and are decoded on each call.
        if (bytes.k()) {
            note = text;
        }
        return text;
    }

    @Override
    public final ServerInfoBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new ServerInfoBuilder();
        }
        ServerInfoBuilder builder = new ServerInfoBuilder();
        builder.mergeOther(this);
        return builder;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new ServerInfoBuilder(parent);
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = TrackProto.UPLOAD_FIELD_ACCESSORS;
        table.c(ServerInfo.class, ServerInfoBuilder.class);
        return table;
    }

    @Override
    public final boolean l() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        for (int i = 0; i < items.size(); i++) {
            if (!((MixedMessage) items.get(i)).l()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((bitField & 1) != 0) {
            K3.T1_2.B(output, 1, key);
        }
        if ((bitField & 2) != 0) {
            K3.T1_2.B(output, 2, title);
        }
        if ((bitField & 4) != 0) {
            output.T(3, count);
        }
        for (int i = 0; i < items.size(); i++) {
            output.V(4, (K3.g2_2) items.get(i));
        }
        if ((bitField & 8) != 0) {
            K3.T1_2.B(output, 5, note);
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
            size += K3.T1_2.t(1, key);
        }
        if ((bitField & 2) != 0) {
            size += K3.T1_2.t(2, title);
        }
        if ((bitField & 4) != 0) {
            size += K3.n_2.z(3, count);
        }
        for (int i = 0; i < items.size(); i++) {
            size += K3.n_2.C(4, (K3.g2_2) items.get(i));
        }
        if ((bitField & 8) != 0) {
            size += K3.T1_2.t(5, note);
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
        if (!(obj instanceof ServerInfo)) {
            return super.equals(obj);
        }
        ServerInfo other = (ServerInfo) obj;
        if (hasKey() != other.hasKey()) return false;
        if (hasKey() && !getKey().equals(other.getKey())) return false;
        if (hasTitle() != other.hasTitle()) return false;
        if (hasTitle() && !getTitle().equals(other.getTitle())) return false;
        if (hasCount() != other.hasCount()) return false;
        if (hasCount() && count != other.count) return false;
        if (!items.equals(other.items)) return false;
        if (hasNote() != other.hasNote()) return false;
        if (hasNote() && !getNote().equals(other.getNote())) return false;
        return l.equals(other.l);
    }

    @Override
    public final int hashCode() {
        if (j != 0) {
            return j;
        }
        int hash = TrackProto.UPLOAD_DESCRIPTOR.hashCode() + 779;
        if (hasKey()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + getKey().hashCode();
        }
        if (hasTitle()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + getTitle().hashCode();
        }
        if (hasCount()) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + count;
        }
        if (items.size() > 0) {
            hash = HashCombiner.combine(hash, 37, 4, 53) + items.hashCode();
        }
        if (hasNote()) {
            hash = HashCombiner.combine(hash, 37, 5, 53) + getNote().hashCode();
        }
        hash = hash * 29 + l.hashCode();
        j = hash;
        return hash;
    }
}
