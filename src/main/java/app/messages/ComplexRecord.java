package app.messages;

import java.io.IOException;

/**
 * A structure with its material: label, title, code, summary, note, weight, tag, owner, score, region and source.
 */
public final class ComplexRecord extends K3.T1_2 {
    public static final ComplexRecord defaultInstance = new ComplexRecord();
    public static final ComplexRecordParser parser = new ComplexRecordParser();
    public int bitField;
    public byte memoizedIsInitialized;
    public java.io.Serializable label;
    public java.io.Serializable title;
    public java.io.Serializable code;
    public java.io.Serializable summary;
    public java.io.Serializable note;
    public double weight;
    public java.io.Serializable tag;
    public java.io.Serializable owner;
    public double score;
    public java.io.Serializable region;
    public java.io.Serializable source;

    public ComplexRecord() {
        memoizedIsInitialized = -1;
        this.label = "";
        this.title = "";
        this.code = "";
        this.summary = "";
        this.note = "";
        this.tag = "";
        this.owner = "";
        this.region = "";
        this.source = "";
    }

    public ComplexRecord(K3.F1_2 builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    public final String getLabel() {
        Object value = label;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String text = bytes.n();
        // Valid UTF-8 is kept decoded; other bytes stay as read and are decoded on each call.
        if (bytes.k()) {
            label = text;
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

    public final boolean hasCode() {
        return (bitField & 4) != 0;
    }

    public final String getCode() {
        Object value = code;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String text = bytes.n();
        // Valid UTF-8 is kept decoded; other bytes stay as read and are decoded on each call.
        if (bytes.k()) {
            code = text;
        }
        return text;
    }

    public final boolean hasSummary() {
        return (bitField & 8) != 0;
    }

    public final String getSummary() {
        Object value = summary;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String text = bytes.n();
        // Valid UTF-8 is kept decoded; other bytes stay as read and are decoded on each call.
        if (bytes.k()) {
            summary = text;
        }
        return text;
    }

    public final boolean hasNote() {
        return (bitField & 16) != 0;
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

    public final boolean hasWeight() {
        return (bitField & 32) != 0;
    }

    public final boolean hasTag() {
        return (bitField & 64) != 0;
    }

    public final String getTag() {
        Object value = tag;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String text = bytes.n();
        // Valid UTF-8 is kept decoded; other bytes stay as read and are decoded on each call.
        if (bytes.k()) {
            tag = text;
        }
        return text;
    }

    public final boolean hasOwner() {
        return (bitField & 128) != 0;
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

    public final boolean hasScore() {
        return (bitField & 256) != 0;
    }

    public final boolean hasRegion() {
        return (bitField & 512) != 0;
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

    public final boolean hasSource() {
        return (bitField & 1024) != 0;
    }

    public final String getSource() {
        Object value = source;
        if (value instanceof String) {
            return (String) value;
        }
        K3.j_2 bytes = (K3.j_2) value;
        String text = bytes.n();
        // Valid UTF-8 is kept decoded; other bytes stay as read and are decoded on each call.
        if (bytes.k()) {
            source = text;
        }
        return text;
    }

    @Override
    public final ComplexRecordBuilder c() {
        if (this == defaultInstance) {
            return new ComplexRecordBuilder();
        }
        ComplexRecordBuilder builder = new ComplexRecordBuilder();
        builder.mergeValue(this);
        return builder;
    }

    @Override
    public final K3.a_2 o() {
        return defaultInstance.c();
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new ComplexRecordBuilder(parent);
    }

    @Override
    public final K3.c_2 b() {
        return defaultInstance;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = StructureSchema.structureWithMaterialFields;
        table.c(ComplexRecord.class, ComplexRecordBuilder.class);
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
        if (!"".equals(label)) {
            K3.T1_2.B(output, 1, label);
        }
        if ((bitField & 2) != 0) {
            K3.T1_2.B(output, 2, title);
        }
        if ((bitField & 4) != 0) {
            K3.T1_2.B(output, 3, code);
        }
        if ((bitField & 8) != 0) {
            K3.T1_2.B(output, 4, summary);
        }
        if ((bitField & 16) != 0) {
            K3.T1_2.B(output, 5, note);
        }
        if ((bitField & 32) != 0) {
            output.O(weight, 6);
        }
        if ((bitField & 64) != 0) {
            K3.T1_2.B(output, 7, tag);
        }
        if ((bitField & 128) != 0) {
            K3.T1_2.B(output, 8, owner);
        }
        if ((bitField & 256) != 0) {
            output.O(score, 9);
        }
        if ((bitField & 512) != 0) {
            K3.T1_2.B(output, 10, region);
        }
        if ((bitField & 1024) != 0) {
            K3.T1_2.B(output, 11, source);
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
        if (!"".equals(label)) {
            size += K3.T1_2.t(1, label);
        }
        if ((bitField & 2) != 0) {
            size += K3.T1_2.t(2, title);
        }
        if ((bitField & 4) != 0) {
            size += K3.T1_2.t(3, code);
        }
        if ((bitField & 8) != 0) {
            size += K3.T1_2.t(4, summary);
        }
        if ((bitField & 16) != 0) {
            size += K3.T1_2.t(5, note);
        }
        if ((bitField & 32) != 0) {
            size += K3.n_2.x(6);
        }
        if ((bitField & 64) != 0) {
            size += K3.T1_2.t(7, tag);
        }
        if ((bitField & 128) != 0) {
            size += K3.T1_2.t(8, owner);
        }
        if ((bitField & 256) != 0) {
            size += K3.n_2.x(9);
        }
        if ((bitField & 512) != 0) {
            size += K3.T1_2.t(10, region);
        }
        if ((bitField & 1024) != 0) {
            size += K3.T1_2.t(11, source);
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
        if (!(obj instanceof ComplexRecord)) {
            return super.equals(obj);
        }
        ComplexRecord other = (ComplexRecord) obj;
        if (!getLabel().equals(other.getLabel())) return false;
        if (hasTitle() != other.hasTitle()) return false;
        if (hasTitle() && !getTitle().equals(other.getTitle())) return false;
        if (hasCode() != other.hasCode()) return false;
        if (hasCode() && !getCode().equals(other.getCode())) return false;
        if (hasSummary() != other.hasSummary()) return false;
        if (hasSummary() && !getSummary().equals(other.getSummary())) return false;
        if (hasNote() != other.hasNote()) return false;
        if (hasNote() && !getNote().equals(other.getNote())) return false;
        if (hasWeight() != other.hasWeight()) return false;
        if (hasWeight() && Double.doubleToLongBits(weight) != Double.doubleToLongBits(other.weight)) return false;
        if (hasTag() != other.hasTag()) return false;
        if (hasTag() && !getTag().equals(other.getTag())) return false;
        if (hasOwner() != other.hasOwner()) return false;
        if (hasOwner() && !getOwner().equals(other.getOwner())) return false;
        if (hasScore() != other.hasScore()) return false;
        if (hasScore() && Double.doubleToLongBits(score) != Double.doubleToLongBits(other.score)) return false;
        if (hasRegion() != other.hasRegion()) return false;
        if (hasRegion() && !getRegion().equals(other.getRegion())) return false;
        if (hasSource() != other.hasSource()) return false;
        if (hasSource() && !getSource().equals(other.getSource())) return false;
        return l.equals(other.l);
    }

    @Override
    public final int hashCode() {
        if (j != 0) {
            return j;
        }
        int hash = StructureSchema.structureWithMaterialDescriptor.hashCode() + 779;
        hash = HashCombiner.combine(hash, 37, 1, 53) + getLabel().hashCode();
        if (hasTitle()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + getTitle().hashCode();
        }
        if (hasCode()) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + getCode().hashCode();
        }
        if (hasSummary()) {
            hash = HashCombiner.combine(hash, 37, 4, 53) + getSummary().hashCode();
        }
        if (hasNote()) {
            hash = HashCombiner.combine(hash, 37, 5, 53) + getNote().hashCode();
        }
        if (hasWeight()) {
            hash = HashCombiner.combine(hash, 37, 6, 53) + K3.Y1_2.b(Double.doubleToLongBits(weight));
        }
        if (hasTag()) {
            hash = HashCombiner.combine(hash, 37, 7, 53) + getTag().hashCode();
        }
        if (hasOwner()) {
            hash = HashCombiner.combine(hash, 37, 8, 53) + getOwner().hashCode();
        }
        if (hasScore()) {
            hash = HashCombiner.combine(hash, 37, 9, 53) + K3.Y1_2.b(Double.doubleToLongBits(score));
        }
        if (hasRegion()) {
            hash = HashCombiner.combine(hash, 37, 10, 53) + getRegion().hashCode();
        }
        if (hasSource()) {
            hash = HashCombiner.combine(hash, 37, 11, 53) + getSource().hashCode();
        }
        hash = hash * 29 + l.hashCode();
        j = hash;
        return hash;
    }
}
