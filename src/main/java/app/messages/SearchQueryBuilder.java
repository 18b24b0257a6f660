/*
 * Collects nine SearchQuery fields under builder-side names and turns them into a SearchQuery,
 * with bits recording which fields have been set. Values come in through mergeFrom, which takes
 * only the fields whose has checks pass on the source, or through mergeFromStream, which parses
 * with SearchQuery.PARSER and merges the result. e() builds without checks, while build and n also
 * require the built message's l() to pass. The builder's own l() needs all nine bits. G and j
 * return LicenseProto's history table and descriptor.
 */
package app.messages;


import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class SearchQueryBuilder extends K3.F1_2 {
    public Serializable author;
    /**
     * Bit 1 maps count to pageSize, 2 title to query, 4 timestamp to timestamp, 8 size to
     * pageNumber, 16 author to language, 32 level to sortOrder, 64 summary to userId, 128 tag to
     * sessionToken, and 256 label to cursor.
     */
    public int bits;
    public int count;
    public int level;
    public Serializable label;
    public int size;
    public Serializable summary;
    public Serializable tag;
    public long timestamp;
    public Serializable title;

    @Override
    public K3.a_2 B(K3.B2_2 unknownFieldSet) {
        this.m = unknownFieldSet;
        K();
        return this;
    }

    /**
     * Only this constructor sets the five Serializable fields to empty strings; the constructor
     * taking valueHolder does not assign them here.
     */
    public SearchQueryBuilder() {
        super(null);
        String str = "";
        this.title = str;
        this.author = str;
        this.summary = str;
        this.tag = str;
        this.label = str;
        SearchQuery searchQuery = SearchQuery.DEFAULT_INSTANCE;
    }

    public SearchQueryBuilder(C3.d_2 valueHolder) {
        super(valueHolder);
    }

    @Override
    public K3.S1_2 G() {
        K3.S1_2 fieldAccessTable = LicenseProto.historyFieldAccessorTable;
        fieldAccessTable.c(SearchQuery.class, SearchQueryBuilder.class);
        return fieldAccessTable;
    }

    /**
     * Numeric fields are copied only when their bit is set. query, language, userId, sessionToken
     * and cursor are copied unconditionally, and their bits only decide presence. For example,
     * bits = 3 copies count into pageSize and sets presenceBits to 3, yet author, summary, tag and
     * label are still copied into the message.
     */
    private SearchQuery buildPartial0(SearchQuery searchQuery) {
        int toBits;
        int fromBits = this.bits;
        if ((fromBits & 1) != 0) {
            searchQuery.pageSize = this.count;
            toBits = 1;
        } else {
            toBits = 0;
        }
        if ((fromBits & 2) != 0) {
            toBits |= 2;
        }
        searchQuery.query = this.title;
        if ((fromBits & 4) != 0) {
            searchQuery.timestamp = this.timestamp;
            toBits |= 4;
        }
        if ((fromBits & 8) != 0) {
            searchQuery.pageNumber = this.size;
            toBits |= 8;
        }
        if ((fromBits & 16) != 0) {
            toBits |= 16;
        }
        searchQuery.language = this.author;
        if ((fromBits & 32) != 0) {
            searchQuery.sortOrder = this.level;
            toBits |= 32;
        }
        if ((fromBits & 64) != 0) {
            toBits |= 64;
        }
        searchQuery.userId = this.summary;
        if ((fromBits & 128) != 0) {
            toBits |= 128;
        }
        searchQuery.sessionToken = this.tag;
        if ((fromBits & 256) != 0) {
            toBits |= 256;
        }
        searchQuery.cursor = this.label;
        // presenceBits is overwritten, not combined with OR, so it ends up equal to bits & 511,
        // the nine known bits.
        searchQuery.presenceBits = toBits;
        return searchQuery;
    }

    @Override
    public SearchQuery e() {
        SearchQuery searchQuery = new SearchQuery(this);
        searchQuery.memoizedIsInitialized = -1;
        buildPartial0(searchQuery);
        J();
        return searchQuery;
    }

    public void mergeFrom(SearchQuery searchQuery) {
        // This is a reference check against the shared default instance; any other message is
        // merged even if it has no fields set, and its l still goes to H.
        if (searchQuery == SearchQuery.DEFAULT_INSTANCE) {
            return;
        }
        if (searchQuery.hasPageSize()) {
            int pageSize = searchQuery.pageSize;
            this.bits |= 1;
            this.count = pageSize;
            K();
        }
        if (searchQuery.hasQuery()) {
            this.bits |= 2;
            this.title = searchQuery.query;
            K();
        }
        if (searchQuery.hasTimestamp()) {
            long timestamp = searchQuery.timestamp;
            this.bits |= 4;
            this.timestamp = timestamp;
            K();
        }
        if (searchQuery.hasPageNumber()) {
            int pageNumber = searchQuery.pageNumber;
            this.bits |= 8;
            this.size = pageNumber;
            K();
        }
        if (searchQuery.hasLanguage()) {
            this.bits |= 16;
            this.author = searchQuery.language;
            K();
        }
        if (searchQuery.hasSortOrder()) {
            int sortOrder = searchQuery.sortOrder;
            this.bits |= 32;
            this.level = sortOrder;
            K();
        }
        if (searchQuery.hasUserId()) {
            this.bits |= 64;
            this.summary = searchQuery.userId;
            K();
        }
        if (searchQuery.hasSessionToken()) {
            this.bits |= 128;
            this.tag = searchQuery.sessionToken;
            K();
        }
        if (searchQuery.hasCursor()) {
            this.bits |= 256;
            this.label = searchQuery.cursor;
            K();
        }
        H(searchQuery.l);
        K();
    }

    /**
     * On failure, the partial SearchQuery carried in e.j is merged before the error spreads as
     * e.f(), which sneakyThrow rethrows unchecked.
     */
    public void mergeFromStream(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            SearchQuery searchQuery = null;
            try {
                try {
                    // Lets the compiler accept the catch clause below.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    SearchQuery parsed = (SearchQuery) SearchQuery.PARSER.a(codedInputStream, extensionRegistryLite);
                    mergeFrom(parsed);
                } catch (InvalidProtocolBufferException e) {
                    searchQuery = (SearchQuery) e.j;
                    throw e.f();
                }
            } catch (Throwable t) {
                if (searchQuery != null) {
                    mergeFrom(searchQuery);
                }
                throw t;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public K3.c_2 b() {
        return SearchQuery.DEFAULT_INSTANCE;
    }

    /**
     * Checks the built message's own l(), not this builder's l().
     */
    @Override
    public K3.g2_2 build() {
        SearchQuery message = e();
        if (!message.l()) {
            throw K3.a_2.y(message);
        }
        return message;
    }

    @Override
    public Object clone() {
        return (SearchQueryBuilder) D();
    }

    @Override
    public K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public K3.i1_2 j() {
        return LicenseProto.historyDescriptor;
    }

    /**
     * Requires every bit from 1 to 256, that is bits & 511 == 511. bits = 255 fails because bit
     * 256, for cursor, is missing.
     */
    @Override
    public boolean l() {
        int bits = this.bits;
        return (bits & 1) != 0 && (bits & 2) != 0 && (bits & 4) != 0 && (bits & 8) != 0 && (bits & 16) != 0 && (bits & 32) != 0 && (bits & 64) != 0 && (bits & 128) != 0 && (bits & 256) != 0;
    }

    @Override
    public K3.a_2 m(K3.p1_2 fieldDescriptor, Object value) {
        C(fieldDescriptor, value);
        return this;
    }

    @Override
    public K3.c_2 n() {
        SearchQuery message = e();
        if (!message.l()) {
            throw K3.a_2.y(message);
        }
        return message;
    }

    @Override
    public K3.c_2 o() {
        return e();
    }

    @Override
    public K3.a_2 s_3(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * Other message types go to super.u, matching u, rather than to a superclass t.
     */
    @Override
    public K3.a_2 t(K3.c_2 messageLite) {
        if (messageLite instanceof SearchQuery) {
            mergeFrom((SearchQuery) messageLite);
            return this;
        }
        super.u(messageLite);
        return this;
    }

    @Override
    public void u(K3.c_2 messageLite) {
        if (messageLite instanceof SearchQuery) {
            mergeFrom((SearchQuery) messageLite);
        } else {
            super.u(messageLite);
        }
    }

    /**
     * Unlike B, which replaces m directly, this hands the set to H.
     */
    @Override
    public K3.a_2 w(K3.B2_2 unknownFieldSet) {
        H(unknownFieldSet);
        return this;
    }

    @Override
    public K3.a_2 z(K3.p1_2 fieldDescriptor, Object value) {
        L(fieldDescriptor, value);
        return this;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
