/*
 * Holds a record with two text fields and one int field, each tracked by a presence bit in
 * bitField0 (1 handle, 2 label, 4 count). Sizing, writing, equality and hashing all look only at
 * fields whose bit is set, plus the unknown fields held in l. A text field holds either a String
 * or a byte form that is decoded when read. Initialization state, the computed size (in k) and the
 * hash (in j) are each worked out once and then returned from their caches.
 */
package app.messages;

import app.messages.HashCombiner;
import java.io.IOException;
import java.io.Serializable;


public final class TextIntRecord extends K3.T1_2 {
    public int bitField0;
    /**
     * Holds either a String or the byte form that getHandle decodes; volatile so that a cached
     * decoded String is seen by other threads.
     */
    public volatile Serializable handle_;
    public volatile Serializable label_;
    public int count_;
    public byte memoizedIsInitialized;
    public static final TextIntRecord DEFAULT_INSTANCE = new TextIntRecord();
    public static final TextIntRecordParser PARSER = new TextIntRecordParser();


    public TextIntRecord(K3.F1_2 builder) {
        super(builder);
    }

    public final String getHandle() {
        Serializable ref = this.handle_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            // The decoded String replaces the byte form only when the check on the bytes passes;
            // otherwise every call decodes again.
            K3.j_2 bytes = (K3.j_2)ref;
            String text = bytes.n();
            if (bytes.k()) {
                this.handle_ = text;
            }

            return text;
        }
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 2) != 0;
    }

    public final String getLabel() {
        Serializable ref = this.label_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            K3.j_2 bytes = (K3.j_2)ref;
            String text = bytes.n();
            if (bytes.k()) {
                this.label_ = text;
            }

            return text;
        }
    }

    public final boolean hasCount() {
        return (this.bitField0 & 4) != 0;
    }

    /**
     * Sets memoizedIsInitialized to -1, marking the check as not yet run, and starts both text
     * fields at "" so the getters return "" while unset.
     */
    public TextIntRecord() {
        this.memoizedIsInitialized = -1;
        this.handle_ = "";
        this.label_ = "";
    }

    public final boolean hasHandle() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final boolean l() {
        // Caches 1 or 0 after the first check. Handle and label are required, count is optional.
        // For example, with only bit 1 set the check stores 0, and later calls return false
        // without checking again.
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        } else if (state == 0) {
            return false;
        } else if (!this.hasHandle()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!this.hasLabel()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        TextIntRecordBuilder builder = new TextIntRecordBuilder(parent);
        builder.name = "";
        builder.description = "";
        return builder;
    }

    @Override
    public final TextIntRecordBuilder c() {
        // The default instance has nothing to copy, so a fresh builder is returned and the merge
        // is skipped.
        if (this == DEFAULT_INSTANCE) {
            return new TextIntRecordBuilder();
        }
        TextIntRecordBuilder builder = new TextIntRecordBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final K3.a_2 q() {
        return this.c();
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int a() {
        // A cached value of -1 means not yet computed. Otherwise the sum of the amounts for the
        // present fields plus the unknown fields is stored and reused.
        int size = this.k;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0 & 1) != 0) {
                size = K3.T1_2.t(1, this.handle_);
            }

            if ((this.bitField0 & 2) != 0) {
                size += K3.T1_2.t(2, this.label_);
            }

            if ((this.bitField0 & 4) != 0) {
                size += K3.n_2.z(3, this.count_);
            }

            size += this.l.a();
            return this.k = size;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TextIntRecord)) {
            // Objects of another type are handed to the superclass comparison instead of returning
            // false.
            return super.equals(other);
        } else {
            TextIntRecord record = (TextIntRecord)other;
            // Presence must match first; values are then compared only for fields present on both
            // sides, so an absent field's stored value never matters.
            if (this.hasHandle() != record.hasHandle()) {
                return false;
            } else if (this.hasHandle() && !this.getHandle().equals(record.getHandle())) {
                return false;
            } else if (this.hasLabel() != record.hasLabel()) {
                return false;
            } else if (this.hasLabel() && !this.getLabel().equals(record.getLabel())) {
                return false;
            } else if (this.hasCount() != record.hasCount()) {
                return false;
            } else if (this.hasCount() && this.count_ != record.count_) {
                return false;
            } else {
                return this.l.equals(record.l);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Zero stands for "not computed", so a hash that truly comes out as 0 is recomputed on
        // each call.
        int hash = this.j;
        if (hash != 0) {
            return hash;
        } else {
            // Each present field is mixed in together with its field number (1, 2, 3), so equal
            // values in different fields do not add the same amount.
            hash = 779 + TrackerProto.typeDescriptor.hashCode();
            if (this.hasHandle()) {
                hash = HashCombiner.combine(hash, 37, 1, 53) + this.getHandle().hashCode();
            }

            if (this.hasLabel()) {
                hash = HashCombiner.combine(hash, 37, 2, 53) + this.getLabel().hashCode();
            }

            if (this.hasCount()) {
                hash = HashCombiner.combine(hash, 37, 3, 53) + this.count_;
            }

            hash = 29 * hash + this.l.hashCode();
            return this.j = hash;
        }
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = TrackerProto.typeFieldTable;
        table.c(TextIntRecord.class, TextIntRecordBuilder.class);
        return table;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        // Writes fields in number order under the same presence bits and field numbers as the size
        // computation, then writes the unknown fields last.
        if ((this.bitField0 & 1) != 0) {
            K3.T1_2.B(output, 1, this.handle_);
        }

        if ((this.bitField0 & 2) != 0) {
            K3.T1_2.B(output, 2, this.label_);
        }

        if ((this.bitField0 & 4) != 0) {
            output.T(3, this.count_);
        }

        this.l.f(output);
    }
}
