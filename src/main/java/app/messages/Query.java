/*
 * Holds four optional fields, each with a presence bit in bitField0: name (field 1, bit 1), a
 * nested PageMeta inner (field 2, bit 2), tag (field 3, bit 4) and seq (field 4, bit 8). Writing,
 * size, equality and hashing all visit the fields in that order and skip absent ones. The size,
 * hash and initialization result are cached on the instance. l() checks no fields, and builders
 * come from c(), which copies this message through QueryBuilder.mergeMessage.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class Query extends K3.T1_2 {
    public static final Query DEFAULT_INSTANCE;
    public static final QueryParser PARSER;
    public int bitField0;
    public PageMeta inner;
    /**
     * Name and tag each hold either a String or a K3.j_2. Their getters convert on demand and keep
     * the String only when k() holds.
     */
    public volatile Serializable name;
    public byte initialized;
    public long seq;
    public volatile Serializable tag;

    public Query(K3.F1_2 builder) {
        super(builder);
    }

    public Query() {
        this.initialized = (byte) -1;
        this.name = "";
        this.tag = "";
    }

    public String getName() {
        Serializable obj = this.name;
        if (obj instanceof String) {
            return (String) obj;
        }
        K3.j_2 byteString = (K3.j_2) obj;
        String n = byteString.n();
        if (byteString.k()) {
            this.name = n;
        }
        return n;
    }

    public boolean hasInner() {
        return (this.bitField0 & 2) == 2;
    }

    public PageMeta getInner() {
        PageMeta value = this.inner;
        // An unset inner reads as PageMeta.defaultInstance rather than null.
        return value == null ? PageMeta.defaultInstance : value;
    }

    public boolean hasTag() {
        return (this.bitField0 & 4) == 4;
    }

    public String getTag() {
        Serializable obj = this.tag;
        if (obj instanceof String) {
            return (String) obj;
        }
        K3.j_2 byteString = (K3.j_2) obj;
        String n = byteString.n();
        if (byteString.k()) {
            this.tag = n;
        }
        return n;
    }

    public boolean hasSeq() {
        return (this.bitField0 & 8) == 8;
    }

    @Override
    public boolean l() {
        // Cached result: -1 means not yet worked out and 1 means true. No required fields are
        // checked, so the first call stores 1.
        byte b = this.initialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.initialized = (byte) 1;
        return true;
    }

    @Override
    public void f(K3.n_2 output) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            K3.T1_2.B(output, 1, name);
        }
        if ((this.bitField0 & 2) == 2) {
            output.V(2, getInner());
        }
        if ((this.bitField0 & 4) == 4) {
            K3.T1_2.B(output, 3, tag);
        }
        if ((this.bitField0 & 8) == 8) {
            output.a0(4, this.seq);
        }
        l.f(output);
    }

    @Override
    public int a() {
        int i = 0;
        int i2 = this.k;
        // A stored k other than -1 is returned as is. Otherwise the size of each present field is
        // added to the size of the unknown fields, and the total is stored.
        if (i2 != -1) {
            return i2;
        }
        if ((this.bitField0 & 1) == 1) {
            i = 0 + t(1, name);
        }
        if ((this.bitField0 & 2) == 2) {
            i += K3.n_2.C(2, getInner());
        }
        if ((this.bitField0 & 4) == 4) {
            i += t(3, tag);
        }
        if ((this.bitField0 & 8) == 8) {
            i += K3.n_2.B(4, this.seq);
        }
        int size = i + l.a();
        this.k = size;
        return size;
    }

    @Override
    public K3.B2_2 d() {
        return l;
    }

    @Override
    public K3.a_2 q() {
        return c();
    }

    @Override
    public K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public K3.a_2 y(C3.d_2 parent) {
        QueryBuilder builder = new QueryBuilder(parent);
        builder.name = "";
        builder.tag = "";
        return builder;
    }

    @Override
    public K3.S1_2 w() {
        K3.S1_2 table = ConfigProto.tokenFields;
        table.c(Query.class, QueryBuilder.class);
        return table;
    }

    @Override
    public QueryBuilder c() {
        // The default instance has nothing to copy, so a fresh builder is returned.
        if (this == DEFAULT_INSTANCE) {
            return new QueryBuilder();
        }
        QueryBuilder builder = new QueryBuilder();
        builder.mergeMessage(this);
        return builder;
    }

    @Override
    public K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Query)) {
            return super.equals(obj);
        }
        Query mailQuery = (Query) obj;
        // Name presence is read straight from bit 1.
        boolean hasName = (this.bitField0 & 1) == 1;
        if (hasName != ((mailQuery.bitField0 & 1) == 1)) {
            return false;
        }
        if (hasName && !getName().equals(mailQuery.getName())) {
            return false;
        }
        if (hasInner() != mailQuery.hasInner()) {
            return false;
        }
        if (hasInner() && !getInner().equals(mailQuery.getInner())) {
            return false;
        }
        if (hasTag() != mailQuery.hasTag()) {
            return false;
        }
        if (hasTag() && !getTag().equals(mailQuery.getTag())) {
            return false;
        }
        if (hasSeq() != mailQuery.hasSeq()) {
            return false;
        }
        // When both lack seq, or both hold the same value, the result rests on the unknown fields
        // alone.
        if (!hasSeq() || seq == mailQuery.seq) {
            return d().equals(mailQuery.d());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i2 = this.j;
        if (i2 != 0) {
            return i2;
        }
        // Each present field adds (h*37 + field number)*53 + its hash; with name present, h
        // becomes ((h*37+1)*53) + the name's hash. The long seq is folded to an int through
        // K3.Y1_2.b. A hash of 0 is not cached, since 0 in j means no cached value.
        int hashCode = ConfigProto.tokenDescriptor.hashCode() + 779;
        if ((this.bitField0 & 1) == 1) {
            hashCode = (((hashCode * 37) + 1) * 53) + getName().hashCode();
        }
        if (hasInner()) {
            hashCode = (((hashCode * 37) + 2) * 53) + getInner().hashCode();
        }
        if (hasTag()) {
            hashCode = (((hashCode * 37) + 3) * 53) + getTag().hashCode();
        }
        if (hasSeq()) {
            hashCode = (((hashCode * 37) + 4) * 53) + K3.Y1_2.b(seq);
        }
        int hashCode2 = (hashCode * 29) + d().hashCode();
        this.j = hashCode2;
        return hashCode2;
    }

    static {
        // Built with the no-arg constructor, so no bits are set and name and tag are empty
        // strings.
        Query defaultInstance = new Query();
        DEFAULT_INSTANCE = defaultInstance;
        PARSER = new QueryParser();
    }
}
