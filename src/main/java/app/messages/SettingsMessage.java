/*
 * Carries two optional integers, count as field 1 and offset as field 2, whose presence is marked
 * by bits 0x1 and 0x2 of bitField, plus a repeated entries list as field 3. a() and f() visit
 * fields 1, 2 and 3 in the same order, skip absent optional fields and finish with the field l.
 * equals and hashCode take presence into account as well as values, and a(), hashCode() and l()
 * cache their results in k, j and memoizedIsInitialized. l() requires every entry, treated as a
 * StructureInfo, to pass its own l().
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class SettingsMessage extends K3.T1_2 {
    /**
     * Bit 0x1 marks count as present and bit 0x2 marks offset as present; other bits are not read
     * in this class.
     */
    public int bitField;
    public int count;
    public int offset;
    public List entries;
    public byte memoizedIsInitialized;

    public static final SettingsMessageParser PARSER = new SettingsMessageParser();

    public static final SettingsMessage DEFAULT_INSTANCE;

    public SettingsMessage(K3.F1_2 builder) {
        super(builder);
    }

    public SettingsMessage() {
        this.memoizedIsInitialized = -1;
        this.entries = Collections.EMPTY_LIST;
    }

    public boolean hasOffset() {
        return (bitField & 0x00000002) != 0;
    }

    @Override
    public int a() {
        // A cached k of -1 means the size has not yet been computed.
        int k = this.k;
        if (k != -1) {
            return k;
        }

        int size = 0;
        // Absent optional fields add nothing; with only offset set, the size is z(2, offset) plus
        // the entry terms plus l.a().
        if ((bitField & 0x00000001) != 0) {
            size += K3.n_2.z(1, count);
        }
        if ((bitField & 0x00000002) != 0) {
            size += K3.n_2.z(2, offset);
        }
        for (int i = 0; i < entries.size(); ++i) {
            size += K3.n_2.C(3, (K3.g2_2) entries.get(i));
        }
        k = (size += l.a());
        this.k = k;
        return k;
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
    public boolean equals(final Object obj) {
        if (obj != this) {
            if (!(obj instanceof SettingsMessage)) {
                return super.equals(obj);
            }
            boolean result = true;
            final SettingsMessage other = (SettingsMessage) obj;
            // Presence must match as well as value, so a message with count set to 0 differs from
            // one where count is unset.
            result = (result && ((bitField & 0x00000001) != 0) == ((other.bitField & 0x00000001) != 0));
            if ((bitField & 0x00000001) != 0) {
                result = (result && count == other.count);
            }
            result = (result && hasOffset() == other.hasOffset());
            if (hasOffset()) {
                result = (result && offset == other.offset);
            }
            result = (result && entries.equals(other.entries));
            result = (result && l.equals(other.l));
            return result;
        }
        return true;
    }

    @Override
    public final void f(final K3.n_2 output) throws IOException {
        // The write order matches the order used by a(): field 1, field 2, every entry as field 3,
        // and then l.
        if ((bitField & 0x00000001) != 0) {
            output.T(1, count);
        }
        if ((bitField & 0x00000002) != 0) {
            output.T(2, offset);
        }
        for (int i = 0; i < entries.size(); ++i) {
            output.V(3, (K3.g2_2) entries.get(i));
        }
        l.f(output);
    }

    @Override
    public int hashCode() {
        final int j = this.j;
        // A cached hash of 0 counts as not computed and leads to recomputation.
        if (j != 0) {
            return j;
        }
        int hash = 41;
        hash = 19 * hash + ProjectDescriptors.journalEntriesDescriptor.hashCode();
        // Each present field mixes in its number and then its value; for example, count 5 applies
        // 37*hash+1 and then 53*hash+5.
        if ((bitField & 0x00000001) != 0) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.count;
        }
        if (this.hasOffset()) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.offset;
        }
        if (this.entries.size() > 0) {
            hash = 37 * hash + 3;
            hash = 53 * hash + this.entries.hashCode();
        }
        hash = 29 * hash + this.l.hashCode();
        return this.j = hash;
    }

    @Override
    public final boolean l() {
        final byte b = this.memoizedIsInitialized;
        boolean result;
        if (b == 1) {
            result = true;
        } else if (b == 0) {
            result = false;
        } else {
            for (int i = 0; i < this.entries.size(); ++i) {
                // Entries are cast to StructureInfo, and the first one that fails its check caches
                // 0 and returns false.
                if (!((StructureInfo) this.entries.get(i)).l()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            this.memoizedIsInitialized = 1;
            result = true;
        }
        return result;
    }

    @Override
    public K3.a_2 o() {
        return SettingsMessage.DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public K3.S1_2 w() {
        final K3.S1_2 fieldAccessTable = ProjectDescriptors.journalEntriesFieldTable;
        fieldAccessTable.c(SettingsMessage.class, SettingsMessageBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final SettingsMessageBuilder c() {
        // The default instance has nothing to copy, so a fresh builder is returned.
        if (this == SettingsMessage.DEFAULT_INSTANCE) {
            return new SettingsMessageBuilder();
        }
        final SettingsMessageBuilder builder = new SettingsMessageBuilder();
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public final K3.a_2 y(final C3.d_2 parent) {
        final SettingsMessageBuilder builder = new SettingsMessageBuilder(parent);
        // A builder created with a parent starts with an empty entries list.
        builder.entries_ = Collections.emptyList();
        return builder;
    }

    static {
        // The default instance has no fields set, an empty entries list and an unchecked validity
        // state of -1.
        DEFAULT_INSTANCE = new SettingsMessage();
    }
}
