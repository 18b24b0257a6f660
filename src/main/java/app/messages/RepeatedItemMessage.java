/*
 * Represents a message with two optional integer fields, numbers 1 and 2, present when bits 1 and
 * 2 of bitField are set, and a repeated message field 3 held in items, plus unknown fields in l.
 * Serialized size, hash and completeness are each worked out once and cached in k, j and
 * initialized. a() and f() walk the fields in the same order. c() creates builders: it copies this
 * message through RepeatedItemMessageBuilder.mergeMessage, or starts an empty builder for the
 * default instance.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class RepeatedItemMessage extends K3.T1_2 {
    public List items;
    public int firstValue;
    /**
     * -1 means not yet checked, 0 incomplete and 1 complete; only l() changes it after
     * construction.
     */
    public byte initialized;
    public static final RepeatedItemMessage defaultInstance;
    public int secondValue;
    public int bitField;
    public static final LicenseRequestParser3 parser;

    @Override
    public final boolean l() {
        byte state = this.initialized;
        if (state == 1) return true;
        if (state == 0) return false;
        // The message is complete only if every item's l() is true. The first failing item stops
        // the scan and records 0, and an empty list counts as complete.
        for (int i = 0; i < items.size(); i++) {
            if (!((Book) items.get(i)).l()) {
                this.initialized = 0;
                return false;
            }
        }
        this.initialized = 1;
        return true;
    }

    @Override
    public final int a() {
        int serializedSize = this.k;
        // -1 marks an uncomputed size. The total adds each present field 1 and 2, each item as
        // field 3, and the unknown fields, the same parts f() writes.
        if (serializedSize != -1) return serializedSize;
        serializedSize = 0;
        if ((this.bitField & 1) != 0) {
            serializedSize += K3.n_2.z(1, this.firstValue);
        }
        if ((this.bitField & 2) != 0) {
            serializedSize += K3.n_2.z(2, this.secondValue);
        }
        for (int i = 0; i < this.items.size(); i++) {
            serializedSize += K3.n_2.C(3, (K3.g2_2) this.items.get(i));
        }
        serializedSize += this.l.a();
        this.k = serializedSize;
        return serializedSize;
    }

    @Override
    public final int hashCode() {
        int hash = this.j;
        // 0 means not yet computed, so a hash that happens to be 0 is worked out again on each
        // call.
        if (hash != 0) return hash;
        hash = 779 + MaterialsProto.summaryDescriptor.hashCode();
        // A field enters the hash only when present, and items only when the list is non-empty,
        // matching equals, which ignores the values of absent fields.
        if ((this.bitField & 1) != 0) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.firstValue;
        }
        if (this.hasSecondValue()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + this.secondValue;
        }
        if (this.items.size() > 0) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + this.items.hashCode();
        }
        hash = hash * 29 + this.l.hashCode();
        this.j = hash;
        return hash;
    }

    static {
        defaultInstance = new RepeatedItemMessage();
        parser = new LicenseRequestParser3();
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final K3.c_2 b() {
        return defaultInstance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RepeatedItemMessage)) {
            return super.equals(obj);
        }
        RepeatedItemMessage other = (RepeatedItemMessage) obj;
        // Presence must match before values are compared, so a field absent on both sides matches
        // whatever value it holds.
        if ((this.bitField & 1) != 0 != ((other.bitField & 1) != 0)) return false;
        if ((this.bitField & 1) != 0 && this.firstValue != other.firstValue) {
            return false;
        }
        if (this.hasSecondValue() != other.hasSecondValue()) {
            return false;
        }
        if (this.hasSecondValue() && this.secondValue != other.secondValue) {
            return false;
        }
        // Items are compared with List.equals, element by element and in order.
        if (!(this.items.equals(other.items))) {
            return false;
        }
        return (this.l.equals(other.l));
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        // Fields are written in number order 1, 2, 3, followed by the unknown fields.
        if ((this.bitField & 1) != 0) {
            output.T(1, this.firstValue);
        }
        if ((this.bitField & 2) != 0) {
            output.T(2, this.secondValue);
        }
        for (int i = 0; i < this.items.size(); i++) {
            output.V(3, (K3.g2_2) this.items.get(i));
        }
        this.l.f(output);
    }

    public final boolean hasSecondValue() {
        return (this.bitField & 2) != 0;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = MaterialsProto.summaryFieldAccessorTable;
        table.c(RepeatedItemMessage.class, RepeatedItemMessageBuilder.class);
        return table;
    }

    public RepeatedItemMessage() {
        // -1 makes the first l() call scan the items.
        this.initialized = (byte) -1;
        this.items = Collections.emptyList();
    }

    public RepeatedItemMessage(K3.F1_2 builder) {
        super(builder);
    }

    @Override
    public final K3.a_2 o() {
        // Returns a new empty builder, since c() on the default instance copies nothing.
        return defaultInstance.c();
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        RepeatedItemMessageBuilder builder = new RepeatedItemMessageBuilder(parent);
        // A builder made for a parent starts with the shared immutable empty list.
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public final RepeatedItemMessageBuilder c() {
        // The default instance has nothing to copy, so it gets a plain new builder; any other
        // message is merged into a fresh builder.
        if (this == defaultInstance) {
            return new RepeatedItemMessageBuilder();
        }
        RepeatedItemMessageBuilder builder = new RepeatedItemMessageBuilder();
        builder.mergeMessage(this);
        return builder;
    }
}
