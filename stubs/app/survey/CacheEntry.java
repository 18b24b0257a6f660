package app.survey;

import java.util.Map;

/**
 * Stand-in for Volley's Cache.Entry: a response body with its ETag, server date and headers.
 */
public final class CacheEntry {
    public byte[] data;
    public String etag;
    public long serverDate;
    public Map responseHeaders;
}
