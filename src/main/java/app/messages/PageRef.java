/*
 * Holds a named reference with a count and an offset: name_ (a String or K3.j_2, bit 1, number 1),
 * count_ (bit 2, number 2) and offset_ (bit 4, number 3). Size, write, equals and hash each walk
 * the present fields in number order and end with l; a() caches its result in k and hashCode in j.
 * Builders come from c() and y(), and PARSER sits beside DEFAULT_INSTANCE.
 */
package app.messages;


import java.io.IOException;
import java.io.Serializable;

public final class PageRef extends K3.T1_2 {
    public static final PageRef DEFAULT_INSTANCE = new PageRef();
    public static final PageRefParser PARSER = new PageRefParser();
    public int bitField0_;
    public int count_;
    /**
     * Starts as an empty String; getName() may later swap a K3.j_2 held here for the String its
     * n() returns.
     */
    public volatile Serializable name_;
    public int offset_;
    public byte memoizedIsInitialized;

    public PageRef() {
        this.memoizedIsInitialized = -1;
        this.name_ = "";
    }

    public final String getName() {
        Serializable serializable = this.name_;
        if (serializable instanceof String) {
            return (String) serializable;
        }
        K3.j_2 byteString = (K3.j_2) serializable;
        String decoded = byteString.n();
        // The String from n() is kept only when k() is true on the held object; otherwise n() runs
        // again on each read.
        if (byteString.k()) {
            this.name_ = decoded;
        }
        return decoded;
    }

    public final boolean hasOffset() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasCount() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public final PageRefBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new PageRefBuilder();
        }
        // A non-default instance has its present fields copied by mergeFrom; the default one needs
        // no copy because none of its bits are set.
        PageRefBuilder endpointBuilder = new PageRefBuilder();
        endpointBuilder.mergeFrom(this);
        return endpointBuilder;
    }

    @Override
    public final int a() {
        int cached = this.k;
        if (cached != -1) {
            return cached;
        }
        // The name at number 1 is sized from the raw name_ in whichever form it is held, so
        // getName() need not run here.
        int size = (this.bitField0_ & 1) != 0 ? K3.T1_2.t(1, this.name_) + 0 : 0;
        if ((this.bitField0_ & 2) != 0) {
            size += K3.n_2.z(2, this.count_);
        }
        if ((this.bitField0_ & 4) != 0) {
            size += K3.n_2.z(3, this.offset_);
        }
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
        if (!(obj instanceof PageRef)) {
            return super.equals(obj);
        }
        PageRef pageRef = (PageRef) obj;
        // Names are compared through getName(), so a held K3.j_2 is compared by the String its n()
        // gives.
        if (((this.bitField0_ & 1) != 0) != ((pageRef.bitField0_ & 1) != 0) || ((this.bitField0_ & 1) != 0 && !getName().equals(pageRef.getName())) || hasCount() != pageRef.hasCount() || (hasCount() && this.count_ != pageRef.count_) || hasOffset() != pageRef.hasOffset()) {
            return false;
        }
        // Offset values count only when both sides carry bit 4; the l contents must match as well.
        if ((hasOffset() && this.offset_ != pageRef.offset_) || !this.l.equals(pageRef.l)) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(K3.n_2 codedOutputStream) throws IOException {
        if ((this.bitField0_ & 1) != 0) {
            K3.T1_2.B(codedOutputStream, 1, this.name_);
        }
        if ((this.bitField0_ & 2) != 0) {
            codedOutputStream.T(2, this.count_);
        }
        if ((this.bitField0_ & 4) != 0) {
            codedOutputStream.T(3, this.offset_);
        }
        this.l.f(codedOutputStream);
    }

    @Override
    public final int hashCode() {
        int combined;
        // Zero means not cached yet, so a computed hash of zero is rebuilt on every call.
        int cached = this.j;
        if (cached != 0) {
            return cached;
        }
        // The seed is the ProtocolDescriptors.messageType16 hash plus 779; name, count and offset
        // are folded in with numbers 1 to 3 when present, then l with factor 29.
        int hashCode = ProtocolDescriptors.messageType16.hashCode() + 779;
        if ((this.bitField0_ & 1) != 0) {
            hashCode = HashCombiner.combine(hashCode, 37, 1, 53) + getName().hashCode();
        }
        if (hasCount()) {
            hashCode = HashCombiner.combine(hashCode, 37, 2, 53) + this.count_;
        }
        if (hasOffset()) {
            combined = HashCombiner.combine(hashCode, 37, 3, 53) + this.offset_;
        } else {
            combined = hashCode;
        }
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
        // No field is required here, so the first undecided call records 1 and succeeds.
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
        K3.S1_2 fieldAccessTable = ProtocolDescriptors.messageFields16;
        fieldAccessTable.c(PageRef.class, PageRefBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        PageRefBuilder endpointBuilder = new PageRefBuilder(parent);
        // A builder bound to a parent begins with an empty name_.
        endpointBuilder.name_ = "";
        return endpointBuilder;
    }

    public PageRef(K3.F1_2 builder) {
        super(builder);
    }
}
