package app.survey;

import com.android.volley.VolleyError;

/**
 * Stand-in for Volley's Response under its readable name (E1.o_2 is the same under the library's
 * short name): the parsed result of a request and its cache entry, or the error it ended in.
 */
public class NetworkResponse {
    public final Object result;
    public final CacheEntry cacheEntry;
    public final VolleyError error;

    public NetworkResponse(Object result, CacheEntry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }

    public NetworkResponse(VolleyError error) {
        this.result = null;
        this.cacheEntry = null;
        this.error = error;
    }
}
