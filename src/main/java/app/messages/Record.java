/*
 * Holds a record of four optional text fields (name, owner, description, extra) and one optional
 * int, priority. Each field's presence bit in bitField is 2 to the power of its field number minus
 * one: name 1, owner 2, priority 4, description 8 and extra 16. Each text field may hold a String
 * or a K3.j_2 byte form, and its getter decodes the byte form and keeps the String when the check
 * passes. a(), f(), equals and hashCode all walk the fields in field-number order, gated by the
 * same bits. The size is kept in k and the hash in j.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class Record extends K3.T1_2 {
    public static final Record defaultInstance = new Record();
    public static final RecordParser parser = new RecordParser();
    public int bitField;
    public volatile Serializable description;
    public volatile Serializable extra;
    public byte memoizedIsInitialized;
    public volatile Serializable name;
    public volatile Serializable owner;
    public int priority;

    public Record() {
        // A value of -1 marks the check in l() as not yet run.
        this.memoizedIsInitialized = (byte) -1;
        // All four text fields start as the empty String, so their getters return "" rather than
        // null until a value is set.
        this.name = "";
        this.owner = "";
        this.description = "";
        this.extra = "";
    }

    public final String getDescription() {
        Serializable str = this.description;
        if (str instanceof String) {
            return (String) str;
        }
        // Decoded from bytes; the string is cached only when the check passes
        K3.j_2 bs = (K3.j_2) str;
        String s = bs.n();
        if (bs.k()) {
            this.description = s;
        }
        return s;
    }

    public final String getName() {
        Serializable str = this.name;
        // The String form is returned directly. The byte form is decoded and written back only
        // when bs.k() is true, so later calls skip the decode; getOwner and getExtra work the same
        // way.
        if (str instanceof String) {
            return (String) str;
        }
        K3.j_2 bs = (K3.j_2) str;
        String s = bs.n();
        if (bs.k()) {
            this.name = s;
        }
        return s;
    }

    public final String getOwner() {
        Serializable str = this.owner;
        if (str instanceof String) {
            return (String) str;
        }
        K3.j_2 bs = (K3.j_2) str;
        String s = bs.n();
        if (bs.k()) {
            this.owner = s;
        }
        return s;
    }

    public final String getExtra() {
        Serializable str = this.extra;
        if (str instanceof String) {
            return (String) str;
        }
        K3.j_2 bs = (K3.j_2) str;
        String s = bs.n();
        if (bs.k()) {
            this.extra = s;
        }
        return s;
    }

    public final boolean hasDescription() {
        return (this.bitField & 8) == 8;
    }

    public final boolean hasPriority() {
        return (this.bitField & 4) == 4;
    }

    public final boolean hasOwner() {
        return (this.bitField & 2) == 2;
    }

    public final boolean hasExtra() {
        return (this.bitField & 16) == 16;
    }

    @Override
    public final RecordBuilder c() {
        // The default instance has nothing set, so an empty builder is returned and no merge is
        // done.
        if (this == defaultInstance) {
            return new RecordBuilder();
        }
        RecordBuilder builder = new RecordBuilder();
        builder.mergeFromDetail(this);
        return builder;
    }

    @Override
    public final int a() {
        int size = this.k;
        // Only a k of -1 triggers the sum; any other value is returned as the stored total.
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 1) == 1) {
            size = 0 + K3.T1_2.t(1, this.name);
        }
        if ((this.bitField & 2) == 2) {
            size += K3.T1_2.t(2, this.owner);
        }
        if ((this.bitField & 4) == 4) {
            // priority is sized as an int with K3.n_2.z, while the four text fields go through
            // K3.T1_2.t in their current String or byte form.
            size += K3.n_2.z(3, this.priority);
        }
        if ((this.bitField & 8) == 8) {
            size += K3.T1_2.t(4, this.description);
        }
        if ((this.bitField & 16) == 16) {
            size += K3.T1_2.t(5, this.extra);
        }
        // The value from l.a() is added after the five fields, just as f() writes l after them.
        this.k = l.a() + size;
        return this.k;
    }

    @Override
    public final K3.c_2 b() {
        return defaultInstance;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Record)) {
            return super.equals(obj);
        }
        Record other = (Record) obj;
        // name has no has-method here, so bit 1 is tested directly; the same bit gates name in
        // a(), f() and hashCode().
        boolean result = ((this.bitField & 1) == 1) == ((other.bitField & 1) == 1);
        if ((this.bitField & 1) == 1) {
            result = result && getName().equals(other.getName());
        }
        result = result && hasOwner() == other.hasOwner();
        // Each field needs matching presence, and its value is compared only when set; text fields
        // compare the decoded Strings, so String and byte forms of the same text match.
        if (hasOwner()) {
            result = result && getOwner().equals(other.getOwner());
        }
        result = result && hasPriority() == other.hasPriority();
        if (hasPriority()) {
            result = result && this.priority == other.priority;
        }
        result = result && hasDescription() == other.hasDescription();
        if (hasDescription()) {
            result = result && getDescription().equals(other.getDescription());
        }
        result = result && hasExtra() == other.hasExtra();
        if (hasExtra()) {
            result = result && getExtra().equals(other.getExtra());
        }
        return result && this.l.equals(other.l);
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((this.bitField & 1) == 1) {
            K3.T1_2.B(output, 1, this.name);
        }
        if ((this.bitField & 2) == 2) {
            K3.T1_2.B(output, 2, this.owner);
        }
        if ((this.bitField & 4) == 4) {
            // The write order, fields 1 to 5 and then l, matches the order the sizes are summed in
            // a().
            output.T(3, this.priority);
        }
        if ((this.bitField & 8) == 8) {
            K3.T1_2.B(output, 4, this.description);
        }
        if ((this.bitField & 16) == 16) {
            K3.T1_2.B(output, 5, this.extra);
        }
        this.l.f(output);
    }

    @Override
    public final int hashCode() {
        int hash = this.j;
        // A hash that works out to exactly 0 is never kept, so it is recomputed on each call.
        if (hash != 0) {
            return hash;
        }
        // Seeded from the descriptor, then each present field is mixed in with its number
        hash = ConfigProto.profileDescriptor.hashCode() + 779;
        if ((this.bitField & 1) == 1) {
            hash = ((hash * 37) + 1) * 53;
            hash += getName().hashCode();
        }
        if (hasOwner()) {
            hash = ((hash * 37) + 2) * 53;
            hash += getOwner().hashCode();
        }
        if (hasPriority()) {
            // For priority = 7 and running hash h, this step gives ((h*37)+3)*53+7. The 3 is the
            // field number, so equal values in different fields mix differently.
            hash = ((hash * 37) + 3) * 53;
            hash += this.priority;
        }
        if (hasDescription()) {
            hash = ((hash * 37) + 4) * 53;
            hash += getDescription().hashCode();
        }
        if (hasExtra()) {
            hash = ((hash * 37) + 5) * 53;
            hash += getExtra().hashCode();
        }
        hash = (hash * 29) + this.l.hashCode();
        this.j = hash;
        return hash;
    }

    @Override
    public final boolean l() {
        if (this.memoizedIsInitialized == (byte) 1) {
            return true;
        }
        if (this.memoizedIsInitialized == (byte) 0) {
            return false;
        }
        // No field is required, so unless memoizedIsInitialized already holds 0, the check caches
        // 1 and returns true.
        byte b = (byte) 1;
        this.memoizedIsInitialized = b;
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
        K3.S1_2 table = ConfigProto.profileFields;
        table.c(Record.class, RecordBuilder.class);
        return table;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        RecordBuilder builder = new RecordBuilder(parent);
        // All four text fields of the new builder start empty, as the four text fields do in a
        // fresh Record.
        builder.title = "";
        builder.subtitle = "";
        builder.link = "";
        builder.summary = "";
        return builder;
    }

    public Record(K3.F1_2 builder) {
        super(builder);
    }
}
