// Stand-in for datatransport's EventStoreConfig (an AAR): the store's size limit and the largest
// payload kept inline.
package app.eventstore;

public final class QueryOptions {
    public static final QueryOptions DEFAULT = new QueryOptions(10 * 1024 * 1024, 80 * 1024);

    public final long maxBytes;
    public final int maxChunkSize;

    public QueryOptions(long maxBytes, int maxChunkSize) {
        this.maxBytes = maxBytes;
        this.maxChunkSize = maxChunkSize;
    }
}
