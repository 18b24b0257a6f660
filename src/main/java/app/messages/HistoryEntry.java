/*
 * Holds one record of ten fields, numbered 1 to 10, each with its own presence bit in bitField,
 * and computes its size, writes it, compares it and hashes it, all consulting those bits in the
 * same field order. Text fields are stored as either a String or a K3.j_2 and turned into Strings
 * lazily by their getters. Builders come from c(), o(), q() and y(), with c() preloading this
 * record's fields through HistoryEntryBuilder.mergeFrom. a(), hashCode() and l() cache their
 * results in k, j and memoizedIsInitialized, so those caches go stale if a field is changed after
 * they have run.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class HistoryEntry extends K3.T1_2 {
    public static final HistoryEntry DEFAULT_INSTANCE = new HistoryEntry();
    public static final HistoryEntryParser PARSER = new HistoryEntryParser();
    /**
     * Bits by field: 1 handle, 2 type, 4 time, 8 keyId, 16 userId, 32 userHandle, 64 address, 128
     * comment, 256 productCode, 512 note; a field whose bit is clear is ignored by a(), f(),
     * equals and hashCode whatever value it holds.
     */
    public int bitField;
    public long comment;
    public int handle;
    /**
     * Each text field holds a String or a K3.j_2; the getters convert the latter and may replace
     * it with the String, which volatile makes visible to other threads.
     */
    public volatile Serializable keyId;
    public volatile Serializable address;
    public volatile Serializable userId;
    public volatile Serializable userHandle;
    public byte memoizedIsInitialized;
    public volatile Serializable note;
    public long productCode;
    public int time;
    public int type;

    @Override
    public final K3.S1_2 w() {
        // The table from FileServiceDescriptors.fileRecordFields is shared; every call passes c
        // this message and builder class pair before returning it.
        K3.S1_2 k3FieldAccessTable = FileServiceDescriptors.fileRecordFields;
        k3FieldAccessTable.c(HistoryEntry.class, HistoryEntryBuilder.class);
        return k3FieldAccessTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 valueHolder) {
        // Only type and the five text fields are set here; the other fields stay as
        // HistoryEntryBuilder's constructor leaves them.
        HistoryEntryBuilder e = new HistoryEntryBuilder(valueHolder);
        e.type = 0;
        e.keyId = "";
        e.userId = "";
        e.userHandle = "";
        e.address = "";
        e.note = "";
        return e;
    }

    @Override
    public final int a() {
        // k holds the cached size, -1 meaning not yet computed; once stored it is returned on
        // every later call.
        int size = this.k;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each set field adds a size computed from its field number and value, with y for handle,
        // z for type and time, B for the two longs and K3.T1_2.t for text. Example: with only
        // handle and note set, the result is K3.n_2.y(1, handle) + K3.T1_2.t(10, note) +
        // this.l.a().
        if ((this.bitField & 1) != 0) {
            size = 0 + K3.n_2.y(1, this.handle);
        }
        if ((this.bitField & 2) != 0) {
            size += K3.n_2.z(2, this.type);
        }
        if ((this.bitField & 4) != 0) {
            size += K3.n_2.z(3, this.time);
        }
        if ((this.bitField & 8) != 0) {
            size += K3.T1_2.t(4, this.keyId);
        }
        if ((this.bitField & 16) != 0) {
            size += K3.T1_2.t(5, this.userId);
        }
        if ((this.bitField & 32) != 0) {
            size += K3.T1_2.t(6, this.userHandle);
        }
        if ((this.bitField & 64) != 0) {
            size += K3.T1_2.t(7, this.address);
        }
        if ((this.bitField & 128) != 0) {
            size += K3.n_2.B(8, this.comment);
        }
        if ((this.bitField & 256) != 0) {
            size += K3.n_2.B(9, this.productCode);
        }
        if ((this.bitField & 512) != 0) {
            size += K3.T1_2.t(10, this.note);
        }
        // The size of l, the value d() returns, is added last even when no field bit is set.
        size = this.l.a() + size;
        this.k = size;
        return size;
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final HistoryEntryBuilder c() {
        // The default instance yields an empty builder without a merge; any other record is copied
        // in through HistoryEntryBuilder.mergeFrom.
        if (this == DEFAULT_INSTANCE) {
            return new HistoryEntryBuilder();
        }
        HistoryEntryBuilder builder = new HistoryEntryBuilder();
        builder.mergeFrom(this);
        return builder;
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
        // A non-HistoryEntry falls back to super.equals instead of returning false directly.
        if (!(obj instanceof HistoryEntry)) {
            return super.equals(obj);
        }
        HistoryEntry f = (HistoryEntry) obj;
        // Presence must match before values are compared, and values count only where both have
        // the field, so two records that both lack keyId agree there whatever they store; text is
        // compared as Strings through the getters.
        if (hasHandle() != f.hasHandle()) {
            return false;
        }
        if (hasHandle() && this.handle != f.handle) {
            return false;
        }
        if (hasType() != f.hasType()) {
            return false;
        }
        if (hasType() && this.type != f.type) {
            return false;
        }
        if (hasTime() != f.hasTime()) {
            return false;
        }
        if (hasTime() && this.time != f.time) {
            return false;
        }
        if (hasKeyId() != f.hasKeyId()) {
            return false;
        }
        if (hasKeyId() && !getKeyId().equals(f.getKeyId())) {
            return false;
        }
        if (hasUserId() != f.hasUserId()) {
            return false;
        }
        if (hasUserId() && !getUserId().equals(f.getUserId())) {
            return false;
        }
        if (hasUserHandle() != f.hasUserHandle()) {
            return false;
        }
        if (hasUserHandle() && !getUserHandle().equals(f.getUserHandle())) {
            return false;
        }
        if (hasAddress() != f.hasAddress()) {
            return false;
        }
        if (hasAddress() && !getAddress().equals(f.getAddress())) {
            return false;
        }
        if (hasComment() != f.hasComment()) {
            return false;
        }
        if (hasComment() && this.comment != f.comment) {
            return false;
        }
        if (hasProductCode() != f.hasProductCode()) {
            return false;
        }
        if (hasProductCode() && this.productCode != f.productCode) {
            return false;
        }
        if (hasNote() != f.hasNote()) {
            return false;
        }
        if (hasNote() && !getNote().equals(f.getNote())) {
            return false;
        }
        if (this.l.equals(f.l)) {
            return true;
        }
        return false;
    }

    @Override
    public final void f(K3.n_2 k3CodedOutputStream) throws IOException {
        // Fields are written in ascending field number and only when their bit is set, the same
        // tests a() uses, so the size and the bytes written stay in step; l is written last, as it
        // is sized last.
        if ((this.bitField & 1) != 0) {
            k3CodedOutputStream.T(1, this.handle);
        }
        if ((this.bitField & 2) != 0) {
            k3CodedOutputStream.T(2, this.type);
        }
        if ((this.bitField & 4) != 0) {
            k3CodedOutputStream.T(3, this.time);
        }
        if ((this.bitField & 8) != 0) {
            K3.T1_2.B(k3CodedOutputStream, 4, this.keyId);
        }
        if ((this.bitField & 16) != 0) {
            K3.T1_2.B(k3CodedOutputStream, 5, this.userId);
        }
        if ((this.bitField & 32) != 0) {
            K3.T1_2.B(k3CodedOutputStream, 6, this.userHandle);
        }
        if ((this.bitField & 64) != 0) {
            K3.T1_2.B(k3CodedOutputStream, 7, this.address);
        }
        if ((this.bitField & 128) != 0) {
            k3CodedOutputStream.a0(8, this.comment);
        }
        if ((this.bitField & 256) != 0) {
            k3CodedOutputStream.a0(9, this.productCode);
        }
        if ((this.bitField & 512) != 0) {
            K3.T1_2.B(k3CodedOutputStream, 10, this.note);
        }
        this.l.f(k3CodedOutputStream);
    }

    @Override
    public final int hashCode() {
        // j caches the hash, with 0 meaning not yet computed.
        int hashing = this.j;
        if (hashing != 0) {
            return hashing;
        }
        // The seed depends on FileServiceDescriptors.fileRecordType; each present field folds in
        // by passing the running value, 37, its field number and 53 to HashCombiner.combine, then
        // adding the field's own hash.
        hashing = FileServiceDescriptors.fileRecordType.hashCode() + 779;
        if (hasHandle()) {
            hashing = HashCombiner.combine(hashing, 37, 1, 53) + this.handle;
        }
        if (hasType()) {
            hashing = HashCombiner.combine(hashing, 37, 2, 53) + this.type;
        }
        if (hasTime()) {
            hashing = HashCombiner.combine(hashing, 37, 3, 53) + this.time;
        }
        if (hasKeyId()) {
            hashing = HashCombiner.combine(hashing, 37, 4, 53) + getKeyId().hashCode();
        }
        if (hasUserId()) {
            hashing = HashCombiner.combine(hashing, 37, 5, 53) + getUserId().hashCode();
        }
        if (hasUserHandle()) {
            hashing = HashCombiner.combine(hashing, 37, 6, 53) + getUserHandle().hashCode();
        }
        if (hasAddress()) {
            hashing = HashCombiner.combine(hashing, 37, 7, 53) + getAddress().hashCode();
        }
        if (hasComment()) {
            // The long fields go through K3.Y1_2.b, whose result is added as an int.
            hashing = HashCombiner.combine(hashing, 37, 8, 53) + K3.Y1_2.b(this.comment);
        }
        if (hasProductCode()) {
            hashing = HashCombiner.combine(hashing, 37, 9, 53) + K3.Y1_2.b(this.productCode);
        }
        if (hasNote()) {
            hashing = HashCombiner.combine(hashing, 37, 10, 53) + getNote().hashCode();
        }
        // Absent fields contribute nothing; the final step multiplies by 29 and adds l's hash, and
        // since equals also compares l and presence, equal records get equal hashes.
        hashing = (hashing * 29) + this.l.hashCode();
        this.j = hashing;
        return hashing;
    }

    /**
     * A String is returned as-is; a K3.j_2 is converted with n() and written back only when k() is
     * true, otherwise the conversion repeats on each call. The other four text getters follow the
     * same steps.
     */
    public final String getAddress() {
        Serializable serializable = this.address;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        K3.j_2 byteString = (K3.j_2) serializable;
        String string = byteString.n();
        if (byteString.k()) {
            this.address = string;
        }
        return string;
    }

    public final String getKeyId() {
        Serializable serializable = this.keyId;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        K3.j_2 byteString = (K3.j_2) serializable;
        String string = byteString.n();
        if (byteString.k()) {
           this.keyId = string;
        }
        return string;
    }
    public final String getUserId() {
        Serializable serializable = this.userId;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        K3.j_2 byteString = (K3.j_2) serializable;
        String string = byteString.n();
        if (byteString.k()) {
            this.userId = string;
        }
        return string;
    }

    public final String getUserHandle() {
        Serializable serializable = this.userHandle;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        K3.j_2 byteString = (K3.j_2) serializable;
        String string = byteString.n();
        if (byteString.k()) {
            this.userHandle = string;
        }
        return string;
    }

    public final String getNote() {
        Serializable serializable = this.note;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        K3.j_2 byteString = (K3.j_2) serializable;
        String string = byteString.n();
        if (byteString.k()) {
            this.note = string;
        }
        return string;
    }

    /**
     * Each has-method tests one bitField bit, using the masks a(), f(), equals and hashCode test.
     */
    public final boolean hasAddress() {
        return (this.bitField & 64) != 0;
    }

    public final boolean hasComment() {
        return (this.bitField & 128) != 0;
    }

    public final boolean hasHandle() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasKeyId() {
        return (this.bitField & 8) != 0;
    }

    public final boolean hasNote() {
        return (this.bitField & 512) != 0;
    }

    public final boolean hasProductCode() {
        return (this.bitField & 256) != 0;
    }

    public final boolean hasTime() {
        return (this.bitField & 4) != 0;
    }

    public final boolean hasType() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasUserHandle() {
        return (this.bitField & 32) != 0;
    }

    public final boolean hasUserId() {
        return (this.bitField & 16) != 0;
    }

    @Override
    public final K3.a_2 o() {
        // o() always yields an empty builder, while q() yields one preloaded with this record's
        // fields through c().
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final boolean l() {
        byte b;
        // 0 and 1 are cached answers; any other value, such as the -1 the no-argument constructor
        // sets, means not computed, and the record then counts as complete exactly when handle is
        // present, so a record with only time and note set caches 0 and returns false.
        switch (this.memoizedIsInitialized) {
            case (byte) 0:
                b = (byte) 0;
                break;
            case (byte) 1:
                b = (byte) 1;
                break;
            default:
                if (hasHandle()) {
                    this.memoizedIsInitialized = (byte) 1;
                    b = (byte) 1;
                } else {
                    this.memoizedIsInitialized = (byte) 0;
                    b = (byte) 0;
                }
                break;
        }
        return b != (byte) 0;
    }


    /**
     * Text fields start as Strings rather than null, so a getter on a fresh record returns without
     * any conversion.
     */
    public HistoryEntry() {
        this.memoizedIsInitialized = (byte) -1;
        this.handle = 0;
        this.keyId = "";
        this.userId = "";
        this.userHandle = "";
        this.address = "";
        this.note = "";
    }

    public HistoryEntry(K3.F1_2 k3Builder) {
        super(k3Builder);
    }
}
