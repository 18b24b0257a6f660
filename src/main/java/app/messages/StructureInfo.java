/*
 * Holds a record of fourteen optional values, each marked present by one bit of bitField0, and
 * serializes, sizes, compares and hashes it using only the fields whose bit is set. The three text
 * fields may hold either a String or a K3.j_2 value, and their getters convert the latter on
 * demand. f() writes present fields in ascending order of the numbers 1 to 14 and then the l
 * object. a() computes and caches the matching size, equals and hashCode walk the same fields, and
 * l() checks that number is present. Builders come from c(), which copies this record through
 * mergeRecord unless it is the shared default instance.
 */
package app.messages;

import app.messages.HashCombiner;

import java.io.IOException;
import java.io.Serializable;

public final class StructureInfo extends K3.T1_2 {
    /**
     * Shared empty record returned by b(); c() recognises it by identity and skips copying.
     */
    public static final StructureInfo defaultInstance = new StructureInfo();
    public static final StructureInfoParser parser = new StructureInfoParser();
    /**
     * The field with number n uses bit 2^(n-1): number 1, name 2, description 4, count 8, weight
     * 16, scaleX 32, scaleY 64, scaleZ 128, opacity 256, timestamp 512, rank 1024, sequence 2048,
     * code 4096, depth 8192. Example: code is written as number 13 and tested with 4096 = 2^12.
     */
    public int bitField0;
    /**
     * Volatile because getCode may swap a K3.j_2 value for its String form, and a volatile write
     * is visible to later reads on other threads; name and description are declared the same way
     * for the same reason.
     */
    public volatile Serializable code;
    public int count;
    public int depth;
    public volatile Serializable description;
    public int number;
    public double opacity;
    public int rank;
    public double scaleX;
    public double scaleY;
    public double scaleZ;
    public int sequence;
    public long timestamp;
    public int weight;
    public volatile Serializable name;
    /**
     * -1 means not yet checked, 0 means the check failed and 1 means it passed; l() fills it on
     * first use.
     */
    public byte memoizedIsInitialized;

    public StructureInfo() {
        this.memoizedIsInitialized = -1;
        this.name = "";
        this.description = "";
        this.code = "";
    }

    public final boolean hasCount() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasWeight() {
        return (this.bitField0 & 16) != 0;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 512) != 0;
    }

    public final boolean hasRank() {
        return (this.bitField0 & 1024) != 0;
    }

    public final boolean hasSequence() {
        return (this.bitField0 & 2048) != 0;
    }

    public final boolean hasCode() {
        return (this.bitField0 & 4096) != 0;
    }

    public final boolean hasDepth() {
        return (this.bitField0 & 8192) != 0;
    }

    /**
     * A stored String is returned directly. Otherwise the value is converted with n(), and the
     * String is written back only when k() returns true, so later calls skip the conversion; when
     * k() is false the conversion is repeated on every call. getName and getDescription follow the
     * same steps.
     */
    public final String getCode() {
        Serializable serializable = this.code;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        K3.j_2 byteString = (K3.j_2) serializable;
        String n = byteString.n();
        if (byteString.k()) {
            this.code = n;
        }
        return n;
    }

    public final boolean hasNumber() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasName() {
        return (this.bitField0 & 2) != 0;
    }

    public final String getName() {
        Serializable serializable = this.name;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        K3.j_2 byteString = (K3.j_2) serializable;
        String n = byteString.n();
        if (byteString.k()) {
            this.name = n;
        }
        return n;
    }

    public final boolean hasDescription() {
        return (this.bitField0 & 4) != 0;
    }

    public final String getDescription() {
        Serializable serializable = this.description;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        K3.j_2 byteString = (K3.j_2) serializable;
        String n = byteString.n();
        if (byteString.k()) {
            this.description = n;
        }
        return n;
    }

    public final boolean hasScaleX() {
        return (this.bitField0 & 32) != 0;
    }

    public final boolean hasScaleY() {
        return (this.bitField0 & 64) != 0;
    }

    public final boolean hasScaleZ() {
        return (this.bitField0 & 128) != 0;
    }

    public final boolean hasOpacity() {
        return (this.bitField0 & 256) != 0;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final K3.a_2 o() {
        // Yields a fresh builder, because c() on the default instance skips the merge.
        return defaultInstance.c();
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        // Constructs a builder tied to parent, then sets its name, label and tag to empty strings.
        StructureInfoBuilder builder = new StructureInfoBuilder(parent);
        builder.name = "";
        builder.label = "";
        builder.tag = "";
        return builder;
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final StructureInfoBuilder c() {
        // For the default instance there is nothing to copy, so a plain new builder is returned;
        // any other record is copied into a new builder via mergeRecord.
        if (this == defaultInstance) {
            return new StructureInfoBuilder();
        }
        StructureInfoBuilder builder = new StructureInfoBuilder();
        builder.mergeRecord(this);
        return builder;
    }

    @Override
    public final K3.c_2 b() {
        return defaultInstance;
    }

    @Override
    public final void f(K3.n_2 codedOutputStream) throws IOException {
        // Each present field is written with its number, in ascending order of number regardless
        // of where its bit sits in the has methods, and the l object is written last. Absent
        // fields produce no output.
        if ((this.bitField0 & 1) != 0) {
            codedOutputStream.T(1, this.number);
        }
        if ((this.bitField0 & 2) != 0) {
            K3.T1_2.B(codedOutputStream, 2, this.name);
        }
        if ((this.bitField0 & 4) != 0) {
            K3.T1_2.B(codedOutputStream, 3, this.description);
        }
        if ((this.bitField0 & 8) != 0) {
            codedOutputStream.T(4, this.count);
        }
        if ((this.bitField0 & 16) != 0) {
            codedOutputStream.P(5, this.weight);
        }
        if ((this.bitField0 & 32) != 0) {
            codedOutputStream.O(this.scaleX, 6);
        }
        if ((this.bitField0 & 64) != 0) {
            codedOutputStream.O(this.scaleY, 7);
        }
        if ((this.bitField0 & 128) != 0) {
            codedOutputStream.O(this.scaleZ, 8);
        }
        if ((this.bitField0 & 256) != 0) {
            codedOutputStream.O(this.opacity, 9);
        }
        if ((this.bitField0 & 512) != 0) {
            codedOutputStream.a0(10, this.timestamp);
        }
        if ((this.bitField0 & 1024) != 0) {
            codedOutputStream.T(11, this.rank);
        }
        if ((this.bitField0 & 2048) != 0) {
            codedOutputStream.T(12, this.sequence);
        }
        if ((this.bitField0 & 4096) != 0) {
            K3.T1_2.B(codedOutputStream, 13, this.code);
        }
        if ((this.bitField0 & 8192) != 0) {
            codedOutputStream.T(14, this.depth);
        }
        this.l.f(codedOutputStream);
    }

    @Override
    public final int a() {
        // k caches the size, with -1 meaning not yet computed. Nothing here resets it, so the size
        // reflects the field values at the first call.
        int i = this.k;
        if (i != -1) {
            return i;
        }
        int size = (this.bitField0 & 1) != 0 ? K3.n_2.z(1, this.number) : 0;
        if ((this.bitField0 & 2) != 0) {
            size += K3.T1_2.t(2, this.name);
        }
        if ((this.bitField0 & 4) != 0) {
            size += K3.T1_2.t(3, this.description);
        }
        if ((this.bitField0 & 8) != 0) {
            size += K3.n_2.z(4, this.count);
        }
        if ((this.bitField0 & 16) != 0) {
            // Weight contributes E(5) plus a fixed 4, so its size does not depend on its value,
            // unlike count and rank, whose values are passed along.
            size += K3.n_2.E(5) + 4;
        }
        if ((this.bitField0 & 32) != 0) {
            // The four double fields pass only their number to x, so their contribution is the
            // same whatever the value.
            size += K3.n_2.x(6);
        }
        if ((this.bitField0 & 64) != 0) {
            size += K3.n_2.x(7);
        }
        if ((this.bitField0 & 128) != 0) {
            size += K3.n_2.x(8);
        }
        if ((this.bitField0 & 256) != 0) {
            size += K3.n_2.x(9);
        }
        if ((this.bitField0 & 512) != 0) {
            size += K3.n_2.B(10, this.timestamp);
        }
        if ((this.bitField0 & 1024) != 0) {
            size += K3.n_2.z(11, this.rank);
        }
        if ((this.bitField0 & 2048) != 0) {
            size += K3.n_2.z(12, this.sequence);
        }
        if ((this.bitField0 & 4096) != 0) {
            size += K3.T1_2.t(13, this.code);
        }
        if ((this.bitField0 & 8192) != 0) {
            size += K3.n_2.z(14, this.depth);
        }
        // The l object's own size is added last, and the total is cached in k before returning.
        int a = this.l.a() + size;
        this.k = a;
        return a;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of another type fall through to super.equals rather than returning false
        // directly.
        if (!(obj instanceof StructureInfo)) {
            return super.equals(obj);
        }
        StructureInfo structureInfo = (StructureInfo) obj;
        // Each field is compared in two steps: presence must match, and the values are compared
        // only when both have the field, so an absent field's stored value never matters. Example:
        // two records with number unset but holding 3 and 7 still match on this field.
        if (hasNumber() != structureInfo.hasNumber()) {
            return false;
        }
        if (hasNumber() && this.number != structureInfo.number) {
            return false;
        }
        if (hasName() != structureInfo.hasName()) {
            return false;
        }
        // Strings are compared through the getters, so a record holding a K3.j_2 and one holding a
        // String compare by their converted text.
        if (hasName() && !getName().equals(structureInfo.getName())) {
            return false;
        }
        if (hasDescription() != structureInfo.hasDescription()) {
            return false;
        }
        if (hasDescription() && !getDescription().equals(structureInfo.getDescription())) {
            return false;
        }
        if (hasCount() != structureInfo.hasCount()) {
            return false;
        }
        if (hasCount() && this.count != structureInfo.count) {
            return false;
        }
        if (hasWeight() != structureInfo.hasWeight()) {
            return false;
        }
        if (hasWeight() && this.weight != structureInfo.weight) {
            return false;
        }
        if (hasScaleX() != structureInfo.hasScaleX()) {
            return false;
        }
        // doubleToLongBits compares bit patterns, so NaN equals NaN here, while 0.0 and -0.0
        // differ.
        if (hasScaleX() && Double.doubleToLongBits(this.scaleX) != Double.doubleToLongBits(structureInfo.scaleX)) {
            return false;
        }
        if (hasScaleY() != structureInfo.hasScaleY()) {
            return false;
        }
        if (hasScaleY() && Double.doubleToLongBits(this.scaleY) != Double.doubleToLongBits(structureInfo.scaleY)) {
            return false;
        }
        if (hasScaleZ() != structureInfo.hasScaleZ()) {
            return false;
        }
        if (hasScaleZ() && Double.doubleToLongBits(this.scaleZ) != Double.doubleToLongBits(structureInfo.scaleZ)) {
            return false;
        }
        if (hasOpacity() != structureInfo.hasOpacity()) {
            return false;
        }
        if (hasOpacity() && Double.doubleToLongBits(this.opacity) != Double.doubleToLongBits(structureInfo.opacity)) {
            return false;
        }
        if (hasTimestamp() != structureInfo.hasTimestamp()) {
            return false;
        }
        if (hasTimestamp() && this.timestamp != structureInfo.timestamp) {
            return false;
        }
        if (hasRank() != structureInfo.hasRank()) {
            return false;
        }
        if (hasRank() && this.rank != structureInfo.rank) {
            return false;
        }
        if (hasSequence() != structureInfo.hasSequence()) {
            return false;
        }
        if (hasSequence() && this.sequence != structureInfo.sequence) {
            return false;
        }
        if (hasCode() != structureInfo.hasCode()) {
            return false;
        }
        if (hasCode() && !getCode().equals(structureInfo.getCode())) {
            return false;
        }
        if (hasDepth() != structureInfo.hasDepth()) {
            return false;
        }
        // After depth, the l objects must also be equal for the records to match.
        return (!hasDepth() || this.depth == structureInfo.depth) && this.l.equals(structureInfo.l);
    }

    @Override
    public final int hashCode() {
        // j caches the hash, with 0 meaning not yet computed, so a record whose hash works out to
        // 0 recomputes it on each call.
        int i = this.j;
        if (i != 0) {
            return i;
        }
        // The seed is ProjectDescriptors.projectDescriptor's hash plus 779. Each present field
        // then passes the running hash and its number to HashCombiner.combine and adds a per-field
        // value, so absent fields leave the hash untouched, matching equals, which ignores them
        // too.
        int hashCode = ProjectDescriptors.projectDescriptor.hashCode() + 779;
        if (hasNumber()) {
            hashCode = HashCombiner.combine(hashCode, 37, 1, 53) + this.number;
        }
        if (hasName()) {
            hashCode = HashCombiner.combine(hashCode, 37, 2, 53) + getName().hashCode();
        }
        if (hasDescription()) {
            hashCode = HashCombiner.combine(hashCode, 37, 3, 53) + getDescription().hashCode();
        }
        if (hasCount()) {
            hashCode = HashCombiner.combine(hashCode, 37, 4, 53) + this.count;
        }
        if (hasWeight()) {
            hashCode = HashCombiner.combine(hashCode, 37, 5, 53) + this.weight;
        }
        if (hasScaleX()) {
            // Doubles go through Utils.hashDouble, and timestamp goes through K3.Y1_2.b, instead
            // of the raw value being added.
            hashCode = Utils.hashDouble(this.scaleX, HashCombiner.combine(hashCode, 37, 6, 53));
        }
        if (hasScaleY()) {
            hashCode = Utils.hashDouble(this.scaleY, HashCombiner.combine(hashCode, 37, 7, 53));
        }
        if (hasScaleZ()) {
            hashCode = Utils.hashDouble(this.scaleZ, HashCombiner.combine(hashCode, 37, 8, 53));
        }
        if (hasOpacity()) {
            hashCode = Utils.hashDouble(this.opacity, HashCombiner.combine(hashCode, 37, 9, 53));
        }
        if (hasTimestamp()) {
            hashCode = HashCombiner.combine(hashCode, 37, 10, 53) + K3.Y1_2.b(this.timestamp);
        }
        if (hasRank()) {
            hashCode = HashCombiner.combine(hashCode, 37, 11, 53) + this.rank;
        }
        if (hasSequence()) {
            hashCode = HashCombiner.combine(hashCode, 37, 12, 53) + this.sequence;
        }
        if (hasCode()) {
            hashCode = HashCombiner.combine(hashCode, 37, 13, 53) + getCode().hashCode();
        }
        if (hasDepth()) {
            hashCode = HashCombiner.combine(hashCode, 37, 14, 53) + this.depth;
        }
        // The l object's hash is added to 29 times the field hash, and the result is stored in j.
        int hashCode2 = this.l.hashCode() + (hashCode * 29);
        this.j = hashCode2;
        return hashCode2;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 fieldAccessTable = ProjectDescriptors.projectFieldTable;
        fieldAccessTable.c(StructureInfo.class, StructureInfoBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final boolean l() {
        // The check result is memoized. Only number is required, so a record with every other
        // field set but number unset still reports false.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        if (!hasNumber()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    public StructureInfo(K3.F1_2 builder) {
        super(builder);
    }
}
