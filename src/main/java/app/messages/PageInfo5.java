/*
 * Holds an optional count (field 1, bit 1) and an optional text (field 2, bit 2), with count
 * required: l() fails without it. Presence bits drive writing, size, equality and hashing alike.
 * The size, hash and initialization result are cached on the instance after the first call.
 * Builders come from c(), which copies the present fields via PageInfo5Builder.mergeFrom.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class PageInfo5 extends K3.T1_2 {
    public static final PageInfo5 DEFAULT_INSTANCE;
    public static final PageInfo5Parser PARSER;
    /**
     * Cached l() result: -1 means not yet worked out, 0 false and 1 true.
     */
    public byte initialized;
    public int bitField0;
    /**
     * Holds either a String or a K3.j_2; getText converts the latter on demand.
     */
    public volatile Serializable text;
    public int count;

    public PageInfo5(K3.F1_2 builder) {
        super(builder);
    }

    public PageInfo5() {
        this.initialized = (byte) -1;
        this.text = "";
    }

    public boolean hasCount() {
        return (this.bitField0 & 1) == 1;
    }

    public boolean hasText() {
        return (this.bitField0 & 2) == 2;
    }

    public String getText() {
        Serializable obj = this.text;
        if (obj instanceof String) {
            return (String) obj;
        }
        K3.j_2 byteString = (K3.j_2) obj;
        String n = byteString.n();
        // The String replaces the bytes only when k() holds; otherwise each call converts again.
        if (byteString.k()) {
            this.text = n;
        }
        return n;
    }

    @Override
    public boolean l() {
        byte b = this.initialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        if (!hasCount()) {
            this.initialized = (byte) 0;
            return false;
        }
        this.initialized = (byte) 1;
        return true;
    }

    @Override
    public void f(K3.n_2 output) throws IOException {
        if ((this.bitField0 & 1) == 1) {
            output.T(1, count);
        }
        if ((this.bitField0 & 2) == 2) {
            K3.T1_2.B(output, 2, text);
        }
        l.f(output);
    }

    @Override
    public int a() {
        int i = 0;
        // A stored k other than -1 is returned without recounting, so the size is worked out once.
        int i2 = this.k;
        if (i2 != -1) {
            return i2;
        }
        if ((this.bitField0 & 1) == 1) {
            i = 0 + K3.n_2.z(1, count);
        }
        if ((this.bitField0 & 2) == 2) {
            i += t(2, text);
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
        PageInfo5Builder builder = new PageInfo5Builder(parent);
        builder.text = "";
        return builder;
    }

    @Override
    public K3.S1_2 w() {
        K3.S1_2 table = AdminProto.licenseDurationAccessorTable;
        table.c(PageInfo5.class, PageInfo5Builder.class);
        return table;
    }

    @Override
    public PageInfo5Builder c() {
        // The default instance has nothing set, so a fresh builder needs no merge.
        if (this == DEFAULT_INSTANCE) {
            return new PageInfo5Builder();
        }
        PageInfo5Builder builder = new PageInfo5Builder();
        builder.mergeFrom(this);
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
        if (!(obj instanceof PageInfo5)) {
            return super.equals(obj);
        }
        PageInfo5 pageInfo = (PageInfo5) obj;
        if (hasCount() != pageInfo.hasCount()) {
            return false;
        }
        if (hasCount() && count != pageInfo.count) {
            return false;
        }
        if (hasText() != pageInfo.hasText()) {
            return false;
        }
        // Text is compared only when both have it, and the unknown fields must match as well.
        if (!hasText() || getText().equals(pageInfo.getText())) {
            return d().equals(pageInfo.d());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i2 = this.j;
        if (i2 != 0) {
            return i2;
        }
        // Each present field mixes in as (h*37 + field number)*53 + value; with count 5, h becomes
        // ((h*37+1)*53)+5. A result of 0 is never cached, since 0 in j means no cached value, so
        // it is recomputed on each call.
        int hashCode = AdminProto.licenseDurationDescriptor.hashCode() + 779;
        if (hasCount()) {
            hashCode = (((hashCode * 37) + 1) * 53) + count;
        }
        if (hasText()) {
            hashCode = (((hashCode * 37) + 2) * 53) + getText().hashCode();
        }
        int hashCode2 = (hashCode * 29) + d().hashCode();
        this.j = hashCode2;
        return hashCode2;
    }

    static {
        // Built with the no-arg constructor, so count is unset and text is the empty string.
        PageInfo5 defaultInstance = new PageInfo5();
        DEFAULT_INSTANCE = defaultInstance;
        PARSER = new PageInfo5Parser();
    }
}
