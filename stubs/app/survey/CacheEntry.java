package app.survey;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for Volley's Cache.Entry: a response body with its ETag, server date and headers.
 */
public final class CacheEntry {
    public byte[] data;
    public String etag;
    public long serverDate;
    public Map responseHeaders;
    /** every response header in order (app.survey.Pair), or null when only the map is kept */
    public List allHeaders;
}
