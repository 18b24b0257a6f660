/*
 * Models a query with nine optional fields: three integers (pageSize, pageNumber, sortOrder), a
 * long timestamp and five text fields (query, language, userId, sessionToken, cursor), each with
 * its own bit in presenceBits. SearchQueryParser fills the fields and bits from input and leaves
 * text fields in byte form, which the getters convert to String on read. The f method writes the
 * set fields in field-number order 1 to 9 and then l, and a sums the same parts and caches the
 * total in k. The l check demands all nine bits, and equals and hashCode walk the fields in that
 * same order.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class SearchQuery extends K3.T1_2 {
    public static final SearchQuery DEFAULT_INSTANCE = new SearchQuery();
    public static final SearchQueryParser PARSER = new SearchQueryParser();
    /**
     * Bit layout: 0x1 pageSize, 0x2 query, 0x4 timestamp, 0x8 pageNumber, 0x10 language, 0x20
     * sortOrder, 0x40 userId, 0x80 sessionToken, 0x100 cursor; a fully populated query has 0x1FF.
     */
    public int presenceBits;

    public int sortOrder;
    /**
     * The text fields are volatile and hold either a String or a K3.j_2 byte form, so a String
     * written back by a getter is seen by other threads.
     */
    public volatile Serializable userId;
    public volatile Serializable sessionToken;
    public int pageSize;
    public int pageNumber;
    public volatile Serializable cursor;
    public long timestamp;
    public volatile Serializable query;
    public volatile Serializable language;
    public byte memoizedIsInitialized;

    public SearchQuery(K3.F1_2 builder) {
        super(builder);
    }

    public SearchQuery() {
        // The integer and long fields keep Java's zero default; the text fields need explicit
        // empty strings because a null would fail the getters' instanceof test and then break on
        // bs.n().
        memoizedIsInitialized = -1;
        query = "";
        language = "";
        userId = "";
        sessionToken = "";
        cursor = "";
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.S1_2 w() {
        // The accessor table is shared and comes from LicenseProto; it is passed this class and
        // SearchQueryBuilder on every call before being returned.
        K3.S1_2 table = LicenseProto.historyFieldAccessorTable;
        table.c(SearchQuery.class, SearchQueryBuilder.class);
        return table;
    }

    @Override
    public final SearchQueryBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new SearchQueryBuilder();
        }
        SearchQueryBuilder builder = new SearchQueryBuilder();
        // A non-default instance is copied into the builder with mergeFrom; the default instance
        // gets a fresh builder.
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Field 1; when this bit is clear pageSize is skipped in writing, sizing, equality and
     * hashing, whatever it holds.
     */
    public final boolean hasPageSize() {
        return ((presenceBits & 0x00000001) != 0);
    }

    public final boolean hasQuery() {
        return ((presenceBits & 0x00000002) != 0);
    }

    /**
     * A parsed message holds the byte form here, so a first call after parsing takes the else
     * branch; once the String is written back, later calls return it directly.
     */
    public final String getQuery() {
        Serializable ref = query;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            K3.j_2 bs =
                    (K3.j_2) ref;
            String s = bs.n();
            // If bs.k() is false nothing is cached and every call decodes again.
            if (bs.k()) {
                query = s;
            }
            return s;
        }
    }

    public final boolean hasTimestamp() {
        return ((presenceBits & 0x00000004) != 0);
    }

    public final boolean hasPageNumber() {
        return ((presenceBits & 0x00000008) != 0);
    }

    public final boolean hasLanguage() {
        return ((presenceBits & 0x00000010) != 0);
    }

    public final String getLanguage() {
        Serializable ref = language;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            K3.j_2 bs =
                    (K3.j_2) ref;
            String s = bs.n();
            if (bs.k()) {
                language = s;
            }
            return s;
        }
    }

    public final boolean hasSortOrder() {
        return ((presenceBits & 0x00000020) != 0);
    }

    public final boolean hasUserId() {
        return ((presenceBits & 0x00000040) != 0);
    }

    public final String getUserId() {
        Serializable ref = userId;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            K3.j_2 bs =
                    (K3.j_2) ref;
            String s = bs.n();
            if (bs.k()) {
                userId = s;
            }
            return s;
        }
    }

    public final boolean hasSessionToken() {
        return ((presenceBits & 0x00000080) != 0);
    }

    public final String getSessionToken() {
        Serializable ref = sessionToken;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            K3.j_2 bs =
                    (K3.j_2) ref;
            String s = bs.n();
            if (bs.k()) {
                sessionToken = s;
            }
            return s;
        }
    }

    public final boolean hasCursor() {
        return ((presenceBits & 0x00000100) != 0);
    }

    public final String getCursor() {
        Serializable ref = cursor;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            K3.j_2 bs =
                    (K3.j_2) ref;
            String s = bs.n();
            if (bs.k()) {
                cursor = s;
            }
            return s;
        }
    }

    @Override
    public final boolean l() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // Checks run in field-number order and stop at the first missing bit, caching 0; for
        // example presenceBits 0xFF, with cursor missing, passes eight checks and fails on the
        // last.
        if (!hasPageSize()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasQuery()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasTimestamp()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasPageNumber()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasLanguage()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasSortOrder()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasUserId()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasSessionToken()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasCursor()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void f(K3.n_2 output)
            throws IOException {
        if (((presenceBits & 0x00000001) != 0)) {
            // pageSize, pageNumber and sortOrder are all written with output.T, matching the
            // K3.n_2.z sizing in a.
            output.T(1, pageSize);
        }
        if (((presenceBits & 0x00000002) != 0)) {
            K3.T1_2.B(output, 2, query);
        }
        if (((presenceBits & 0x00000004) != 0)) {
            // timestamp is the only long field and uses output.a0, with K3.n_2.B sizing it in a.
            output.a0(3, timestamp);
        }
        if (((presenceBits & 0x00000008) != 0)) {
            output.T(4, pageNumber);
        }
        if (((presenceBits & 0x00000010) != 0)) {
            K3.T1_2.B(output, 5, language);
        }
        if (((presenceBits & 0x00000020) != 0)) {
            output.T(6, sortOrder);
        }
        if (((presenceBits & 0x00000040) != 0)) {
            K3.T1_2.B(output, 7, userId);
        }
        if (((presenceBits & 0x00000080) != 0)) {
            K3.T1_2.B(output, 8, sessionToken);
        }
        if (((presenceBits & 0x00000100) != 0)) {
            K3.T1_2.B(output, 9, cursor);
        }
        // Whatever the parser gathered for unmatched tags sits in l and is written after every
        // known field.
        l.f(output);
    }

    @Override
    public final int a() {
        int size = k;
        // A value other than -1 in k is a size already computed; otherwise the sum is stored there
        // for later calls.
        if (size != -1) {
            return size;
        }

        size = 0;
        if (((presenceBits & 0x00000001) != 0)) {
            size += K3.n_2
                    .z(1, pageSize);
        }
        if (((presenceBits & 0x00000002) != 0)) {
            // Text fields are sized from their raw field object, String or byte form, without
            // calling the getter.
            size += K3.T1_2.t(2, query);
        }
        if (((presenceBits & 0x00000004) != 0)) {
            size += K3.n_2
                    .B(3, timestamp);
        }
        if (((presenceBits & 0x00000008) != 0)) {
            size += K3.n_2
                    .z(4, pageNumber);
        }
        if (((presenceBits & 0x00000010) != 0)) {
            size += K3.T1_2.t(5, language);
        }
        if (((presenceBits & 0x00000020) != 0)) {
            size += K3.n_2
                    .z(6, sortOrder);
        }
        if (((presenceBits & 0x00000040) != 0)) {
            size += K3.T1_2.t(7, userId);
        }
        if (((presenceBits & 0x00000080) != 0)) {
            size += K3.T1_2.t(8, sessionToken);
        }
        if (((presenceBits & 0x00000100) != 0)) {
            size += K3.T1_2.t(9, cursor);
        }
        size += l.a();
        k = size;
        return size;
    }

    @Override
    public final K3.B2_2 d() {
        return l;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SearchQuery)) {
            return super.equals(obj);
        }
        SearchQuery other = (SearchQuery) obj;

        // Each field compares presence first, so a field set to its default value and an unset
        // field are unequal; text fields compare through their getters, so a String matches equal
        // converted bytes.
        if (hasPageSize() != other.hasPageSize()) return false;
        if (hasPageSize()) {
            if (pageSize
                    != other.pageSize) return false;
        }
        if (hasQuery() != other.hasQuery()) return false;
        if (hasQuery()) {
            if (!getQuery()
                    .equals(other.getQuery())) return false;
        }
        if (hasTimestamp() != other.hasTimestamp()) return false;
        if (hasTimestamp()) {
            if (timestamp
                    != other.timestamp) return false;
        }
        if (hasPageNumber() != other.hasPageNumber()) return false;
        if (hasPageNumber()) {
            if (pageNumber
                    != other.pageNumber) return false;
        }
        if (hasLanguage() != other.hasLanguage()) return false;
        if (hasLanguage()) {
            if (!getLanguage()
                    .equals(other.getLanguage())) return false;
        }
        if (hasSortOrder() != other.hasSortOrder()) return false;
        if (hasSortOrder()) {
            if (sortOrder
                    != other.sortOrder) return false;
        }
        if (hasUserId() != other.hasUserId()) return false;
        if (hasUserId()) {
            if (!getUserId()
                    .equals(other.getUserId())) return false;
        }
        if (hasSessionToken() != other.hasSessionToken()) return false;
        if (hasSessionToken()) {
            if (!getSessionToken()
                    .equals(other.getSessionToken())) return false;
        }
        if (hasCursor() != other.hasCursor()) return false;
        if (hasCursor()) {
            if (!getCursor()
                    .equals(other.getCursor())) return false;
        }
        // The contents of l take part in equality, so two queries with the same known fields but
        // different leftover data from parsing are unequal.
        if (!l.equals(other.l)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        if (j != 0) {
            return j;
        }
        // Each set field adds its number and then its value; for example pageSize 10 with running
        // hash h gives 53*(37*h+1)+10, while unset fields add nothing.
        int hash = 41;
        hash = (19 * hash) + LicenseProto.historyDescriptor.hashCode();
        if (hasPageSize()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + pageSize;
        }
        if (hasQuery()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getQuery().hashCode();
        }
        if (hasTimestamp()) {
            hash = (37 * hash) + 3;
            // The long is passed through K3.Y1_2.b, whose int result is mixed in like the other
            // fields.
            hash = (53 * hash) + K3.Y1_2.b(
                    timestamp);
        }
        if (hasPageNumber()) {
            hash = (37 * hash) + 4;
            hash = (53 * hash) + pageNumber;
        }
        if (hasLanguage()) {
            hash = (37 * hash) + 5;
            hash = (53 * hash) + getLanguage().hashCode();
        }
        if (hasSortOrder()) {
            hash = (37 * hash) + 6;
            hash = (53 * hash) + sortOrder;
        }
        if (hasUserId()) {
            hash = (37 * hash) + 7;
            hash = (53 * hash) + getUserId().hashCode();
        }
        if (hasSessionToken()) {
            hash = (37 * hash) + 8;
            hash = (53 * hash) + getSessionToken().hashCode();
        }
        if (hasCursor()) {
            hash = (37 * hash) + 9;
            hash = (53 * hash) + getCursor().hashCode();
        }
        hash = (29 * hash) + l.hashCode();
        // A computed hash of 0 is not cached, since j of 0 is read as no cached value.
        j = hash;
        return hash;
    }

    @Override
    public final K3.a_2 o() {
        // Goes through c on DEFAULT_INSTANCE, which skips the merge and returns a new builder.
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final K3.a_2 y(
            C3.d_2 parent) {
        SearchQueryBuilder builder = new SearchQueryBuilder(parent);
        // string fields of a fresh builder start out empty
        builder.author = "";
        builder.label = "";
        builder.summary = "";
        builder.tag = "";
        builder.title = "";
        return builder;
    }

}
