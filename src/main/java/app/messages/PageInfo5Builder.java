/*
 * Collects count and text, with their presence bits in bitField0, and e() copies them into a new
 * PageInfo5. build() and n() reject a result without count, since PageInfo5.l() requires it, while
 * o() and e() do not check. Values arrive from mergeFrom of another PageInfo5, or from
 * mergeFromStream. That method parses with PageInfo5.PARSER and merges even a partial message
 * before rethrowing.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class PageInfo5Builder extends K3.F1_2 {
    public int bitField0;
    public int count;
    /**
     * Either a String or a K3.j_2, passed to the message unchanged.
     */
    public Serializable text;

    public PageInfo5Builder() {
        super(null);
        this.text = "";
        PageInfo5 defaultInstance = PageInfo5.DEFAULT_INSTANCE;
    }

    public void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            PageInfo5 pageInfo = null;
            PageInfo5 pageInfo2;
            try {
                try {
                    // Lets the checked exception be caught although the parser declares none
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    pageInfo2 = (PageInfo5) PageInfo5.PARSER.a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message stored on the exception is merged, so fields read before
                    // the failure stay in the builder.
                    pageInfo = (PageInfo5) e.j;
                    throw e.f();
                }
            } catch (Throwable th) {
                if (pageInfo != null) {
                    mergeFrom(pageInfo);
                }
                throw th;
            }
            mergeFrom(pageInfo2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike the no-arg constructor, this one leaves text unset; PageInfo5.y assigns the empty
     * string after calling it.
     */
    public PageInfo5Builder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public K3.i1_2 j() {
        return AdminProto.licenseDurationDescriptor;
    }

    @Override
    public K3.S1_2 G() {
        K3.S1_2 table = AdminProto.licenseDurationAccessorTable;
        table.c(PageInfo5.class, PageInfo5Builder.class);
        return table;
    }

    @Override
    public Object clone() {
        return (PageInfo5Builder) D();
    }

    @Override
    public K3.a_2 m(K3.p1_2 fieldDescriptor, Object obj) {
        C(fieldDescriptor, obj);
        return this;
    }

    @Override
    public K3.a_2 z(K3.p1_2 fieldDescriptor, Object obj) {
        L(fieldDescriptor, obj);
        return this;
    }

    @Override
    public K3.a_2 B(K3.B2_2 unknownFieldSet) {
        this.m = unknownFieldSet;
        K();
        return this;
    }

    @Override
    public K3.a_2 w(K3.B2_2 unknownFieldSet) {
        H(unknownFieldSet);
        return this;
    }

    @Override
    public boolean l() {
        // Only count is checked here, because text is optional.
        return (this.bitField0 & 1) == 1;
    }

    @Override
    public K3.c_2 b() {
        return PageInfo5.DEFAULT_INSTANCE;
    }

    @Override
    public K3.c_2 n() {
        PageInfo5 result = e();
        if (result.l()) {
            return result;
        }
        throw K3.a_2.y(result);
    }

    @Override
    public K3.c_2 o() {
        return e();
    }

    @Override
    public K3.g2_2 build() {
        PageInfo5 result = e();
        if (result.l()) {
            return result;
        }
        throw K3.a_2.y(result);
    }

    @Override
    public PageInfo5 e() {
        PageInfo5 pageInfo = new PageInfo5(this);
        pageInfo.initialized = (byte) -1;
        // Message bits are rebuilt from the builder's. With only text set, i is 2 and count stays
        // 0, so build() then throws because hasCount is false.
        int i = 0;
        if ((this.bitField0 & 1) == 1) {
            pageInfo.count = this.count;
            i = 1;
        }
        if ((this.bitField0 & 2) == 2) {
            i |= 2;
        }
        // Text is copied even when its bit is clear, so an unset text still passes on whatever the
        // builder holds, by default the empty string.
        pageInfo.text = this.text;
        pageInfo.bitField0 = i;
        J();
        return pageInfo;
    }

    public void mergeFrom(PageInfo5 pageInfo) {
        // Merging the default instance changes nothing, so it is skipped by identity.
        if (pageInfo == PageInfo5.DEFAULT_INSTANCE) {
            return;
        }
        // Only fields present in the source overwrite this builder's; absent ones keep their
        // current values.
        if (pageInfo.hasCount()) {
            int count = pageInfo.count;
            this.bitField0 |= 1;
            this.count = count;
            K();
        }
        if (pageInfo.hasText()) {
            this.bitField0 |= 2;
            this.text = pageInfo.text;
            K();
        }
        H(pageInfo.l);
        K();
    }

    @Override
    public K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public K3.a_2 t(K3.c_2 messageLite) {
        // Other message types fall through to super.u.
        if (messageLite instanceof PageInfo5) {
            mergeFrom((PageInfo5) messageLite);
            return this;
        }
        super.u(messageLite);
        return this;
    }

    @Override
    public void u(K3.c_2 messageLite) {
        if (messageLite instanceof PageInfo5) {
            mergeFrom((PageInfo5) messageLite);
            return;
        }
        super.u(messageLite);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
