/*
 * Holds a page record with three int fields (pageNumber_, pageSize_, offset_) and a title, each
 * marked present by its own bit in bitField0_ and numbered 1 to 4 in that order. The size method
 * a(), the writer f(), equals and hashCode each look only at fields whose bit is set, in number
 * order, and then take in l. a() keeps its result in k and hashCode keeps its result in j, so each
 * is worked out once. Builders come from c(), o(), q() and y(), and PARSER sits beside the shared
 * DEFAULT_INSTANCE.
 */
package app.messages;


import java.io.IOException;
import java.io.Serializable;

public final class PageInfo extends K3.T1_2 {
    /**
     * Shared empty instance; c() checks for it by identity and returns a fresh builder without
     * merging, and o() always starts from it.
     */
    public static final PageInfo DEFAULT_INSTANCE = new PageInfo();
    public static final PageInfoParser PARSER = new PageInfoParser();
    /**
     * Presence bits: 1 pageNumber_, 2 pageSize_, 4 offset_, 8 title_; for example 13 (1+4+8) means
     * every field but pageSize_ is present, and a value whose bit is clear is ignored by size,
     * write, equals and hashCode.
     */
    public int bitField0_;
    public int pageNumber_;
    public int pageSize_;
    public int offset_;
    /**
     * Read by l(): 1 answers true, 0 answers false, and the -1 set in the constructor means not
     * yet decided.
     */
    public byte memoizedIsInitialized;
    public volatile Serializable title_;

    public PageInfo() {
        this.memoizedIsInitialized = -1;
        this.title_ = "";
    }

    public final String getTitle() {
        Serializable serializable = this.title_;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        // Anything not a String is cast to K3.j_2; its n() result replaces the stored value only
        // when k() is true, so later calls take the String branch, otherwise n() runs again on
        // every call.
        K3.j_2 byteString = (K3.j_2) serializable;
        String decoded = byteString.n();
        if (byteString.k()) {
            this.title_ = decoded;
        }
        return decoded;
    }

    public final boolean hasOffset() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasTitle() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasPageSize() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public final PageInfoBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new PageInfoBuilder();
        }
        PageInfoBuilder statusBuilder = new PageInfoBuilder();
        statusBuilder.mergeFromMessage(this);
        return statusBuilder;
    }

    @Override
    public final int a() {
        // Any value other than -1 is taken as the cached size; the sum below is stored in k so it
        // is built once.
        int cached = this.k;
        if (cached != -1) {
            return cached;
        }
        int size = (this.bitField0_ & 1) != 0 ? K3.n_2.z(1, this.pageNumber_) + 0 : 0;
        if ((this.bitField0_ & 2) != 0) {
            size += K3.n_2.z(2, this.pageSize_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += K3.n_2.z(3, this.offset_);
        }
        if ((this.bitField0_ & 8) != 0) {
            size += K3.T1_2.t(4, this.title_);
        }
        // The contents of l are added after the four fields, matching f(), which writes them last.
        int total = size + this.l.a();
        this.k = total;
        return total;
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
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
        if (!(obj instanceof PageInfo)) {
            return super.equals(obj);
        }
        PageInfo pageInfo = (PageInfo) obj;
        // Presence must match on both sides before values are compared, and an absent field's
        // value is never read, so two instances with different leftover values behind the same
        // clear bit still compare equal if their l matches.
        if (((this.bitField0_ & 1) != 0) != ((pageInfo.bitField0_ & 1) != 0) || ((this.bitField0_ & 1) != 0 && this.pageNumber_ != pageInfo.pageNumber_) || hasPageSize() != pageInfo.hasPageSize() || (hasPageSize() && this.pageSize_ != pageInfo.pageSize_) || hasOffset() != pageInfo.hasOffset() || (hasOffset() && this.offset_ != pageInfo.offset_) || hasTitle() != pageInfo.hasTitle() || (hasTitle() && !getTitle().equals(pageInfo.getTitle()))) {
            return false;
        }
        return this.l.equals(pageInfo.l);
    }

    @Override
    public final void f(K3.n_2 codedOutputStream) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            codedOutputStream.T(1, this.pageNumber_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputStream.T(2, this.pageSize_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputStream.T(3, this.offset_);
        }
        if ((this.bitField0_ & 8) != 0) {
            K3.T1_2.B(codedOutputStream, 4, this.title_);
        }
        this.l.f(codedOutputStream);
    }

    @Override
    public final int hashCode() {
        int combined;
        // Zero in j counts as not cached, so a hash that works out to zero is recomputed on each
        // call.
        int cached = this.j;
        if (cached != 0) {
            return cached;
        }
        // Seeded from StructureSchema.materialSectionDescriptor plus 779; each present field is
        // then folded in through HashCombiner.combine with 37, its number and 53, and its value
        // added.
        int hashCode = StructureSchema.materialSectionDescriptor.hashCode() + 779;
        if ((this.bitField0_ & 1) != 0) {
            hashCode = HashCombiner.combine(hashCode, 37, 1, 53) + this.pageNumber_;
        }
        if (hasPageSize()) {
            hashCode = HashCombiner.combine(hashCode, 37, 2, 53) + this.pageSize_;
        }
        if (hasOffset()) {
            hashCode = HashCombiner.combine(hashCode, 37, 3, 53) + this.offset_;
        }
        if (hasTitle()) {
            combined = HashCombiner.combine(hashCode, 37, 4, 53) + getTitle().hashCode();
        } else {
            combined = hashCode;
        }
        // The l contents go in last with a factor of 29, matching equals, which also compares l.
        int result = (combined * 29) + this.l.hashCode();
        this.j = result;
        return result;
    }

    @Override
    public final boolean l() {
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 fieldAccessTable = StructureSchema.materialSectionFields;
        // The shared table from StructureSchema.materialSectionFields is handed both classes on
        // every call before it is returned.
        fieldAccessTable.c(PageInfo.class, PageInfoBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        PageInfoBuilder statusBuilder = new PageInfoBuilder(parent);
        statusBuilder.label = "";
        return statusBuilder;
    }

    public PageInfo(K3.F1_2 builder) {
        super(builder);
    }
}
