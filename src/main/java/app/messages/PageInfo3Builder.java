/*
 * Gathers an offset, a limit and a list of records for a PageInfo3 message and produces it in e(),
 * with bitField recording which values are set and whether the list is owned. mergeFrom overlays a
 * PageInfo3 onto the builder. mergeFromStream parses with PageInfo3.PARSER and merges either the
 * result or, on failure, the partial message. The record list is shared between the builder and
 * built messages and is copied only when a merge must append to a list the builder does not own.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * K3.a_2 for PageInfo3 messages. Bit 1 marks offset as set, bit 2 marks limit as set, and bit 4
 * means projects is a private mutable copy owned by this builder.
 */
public final class PageInfo3Builder extends K3.F1_2 {
    public int bitField;
    public int offset;
    public int limit;
    public List projects;

    public PageInfo3Builder() {
        super((C3.d_2) null);
        // The empty starting list lets the first non-empty merge adopt the incoming list without
        // copying.
        this.projects = Collections.emptyList();
        // touches the default instance so the message class is initialized
        PageInfo3 pageInfo3 = PageInfo3.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fieldAccessorTable = CostCodeDescriptors.batchFields;
        fieldAccessorTable.c(PageInfo3.class, PageInfo3Builder.class);
        return fieldAccessorTable;
    }

    @Override
    public final K3.i1_2 j() {
        return CostCodeDescriptors.batchType;
    }

    @Override
    public final K3.c_2 b() {
        return PageInfo3.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.c_2 build() {
        PageInfo3 buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw K3.a_2.y(buildPartial);
    }

    @Override
    public final PageInfo3 e() {
        PageInfo3 pageInfo3 = new PageInfo3(this);
        pageInfo3.memoizedIsInitialized = -1;
        // The message's bitField0 gets only bits 1 and 2. For example, bitField = 7 copies offset
        // to page and limit to pageSize and yields bitField0 = 3, because bit 4 concerns list
        // ownership, not a field.
        int i = 0;
        if ((this.bitField & 1) != 0) {
            pageInfo3.page = this.offset;
            i = 1;
        }
        if ((this.bitField & 2) != 0) {
            pageInfo3.pageSize = this.limit;
            i |= 2;
        }
        if ((this.bitField & 4) != 0) {
            // Freezing the list and clearing bit 4 (-5 is ~4) makes the built message and the
            // builder share one unmodifiable list. A later merge copies it before appending, so
            // the built message never changes.
            this.projects = Collections.unmodifiableList(this.projects);
            this.bitField &= -5;
        }
        pageInfo3.pages = this.projects;
        pageInfo3.bitField0 = i;
        onBuilt();
        return pageInfo3;
    }

    @Override
    public final boolean l() {
        // The result is true for an empty list. Any record whose isInitialized is false makes
        // build and n throw.
        for (int i = 0; i < this.projects.size(); i++) {
            if (!((ProtoRecord) this.projects.get(i)).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 fieldDescriptor, Object obj) {
        C(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 fieldDescriptor, Object obj) {
        L(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 messageLite) {
        if (messageLite instanceof PageInfo3) {
            mergeFrom((PageInfo3) messageLite);
            return this;
        }
        super.u(messageLite);
        return this;
    }

    @Override
    public final void u(K3.c_2 messageLite) {
        if (messageLite instanceof PageInfo3) {
            mergeFrom((PageInfo3) messageLite);
        } else {
            super.u(messageLite);
        }
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFieldSet) {
        H(unknownFieldSet);
        return this;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFieldSet) {
        // This replaces field m outright, whereas w passes the set through H.
        this.m = unknownFieldSet;
        onChanged();
        return this;
    }

    @Override
    public final K3.c_2 n() {
        PageInfo3 buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw K3.a_2.y(buildPartial);
    }

    @Override
    public final K3.c_2 o() {
        return buildPartial();
    }

    @Override
    public final Object clone() {
        return (PageInfo3Builder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    public final void mergeFrom(PageInfo3 pageInfo3) {
        // Merging the default instance is a no-op with no onChanged call.
        if (pageInfo3 == PageInfo3.DEFAULT_INSTANCE) {
            return;
        }
        // Bit 1 of the source's bitField0 marks page as present. Absent values leave this
        // builder's offset and limit as they were.
        if ((pageInfo3.bitField0 & 1) != 0) {
            int pageNumber = pageInfo3.page;
            this.bitField |= 1;
            this.offset = pageNumber;
            onChanged();
        }
        if (pageInfo3.hasPageSize()) {
            int pageSize = pageInfo3.pageSize;
            this.bitField |= 2;
            this.limit = pageSize;
            onChanged();
        }
        if (!pageInfo3.pages.isEmpty()) {
            // If nothing is held, the incoming list is adopted and shared with bit 4 clear.
            // Otherwise it is copied once into an owned ArrayList, so shared [p] plus [q] becomes
            // owned [p, q], and later merges append to it directly.
            if (this.projects.isEmpty()) {
                this.projects = pageInfo3.pages;
                this.bitField &= -5;
            } else {
                if ((this.bitField & 4) == 0) {
                    this.projects = new ArrayList(this.projects);
                    this.bitField |= 4;
                }
                this.projects.addAll(pageInfo3.pages);
            }
            onChanged();
        }
        H(pageInfo3.l);
        onChanged();
    }

    public final void mergeFromStream(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            PageInfo3 unfinished = null;
            PageInfo3 parsed;
            try {
                try {
                    if (false) {
                        // the parser throws this exception without declaring it
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (PageInfo3) PageInfo3.PARSER.a(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // The exception's j field holds the partly read PageInfo3. Merging it before
                    // rethrowing keeps the values read before the error.
                    unfinished = (PageInfo3) e.j;
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
                throw th;
            }
            mergeFrom(parsed);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public PageInfo3Builder(C3.d_2 valueHolder) {
        super(valueHolder);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
