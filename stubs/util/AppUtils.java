package util;

import E1.h_2;
import app.survey.CacheEntry;

import java.util.Map;

/**
 * Stand-in for Volley's HttpHeaderParser: the cache entry and the charset of a response.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static CacheEntry parseCacheHeaders(h_2 response) {
        Map headers = response.headers;
        CacheEntry entry = new CacheEntry();
        entry.data = response.c;
        entry.responseHeaders = headers;
        if (headers != null) {
            entry.etag = (String) headers.get("ETag");
            Object date = headers.get("Date");
            if (date != null) {
                try {
                    entry.serverDate = new java.text.SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", java.util.Locale.US).parse((String) date).getTime();
                } catch (java.text.ParseException ignored) {
                    entry.serverDate = 0;
                }
            }
        }
        return entry;
    }

    /** The charset named in the Content-Type header, else the given default. */
    public static String parseCharset(String defaultCharset, Map headers) {
        Object contentType = headers == null ? null : headers.get("Content-Type");
        if (contentType != null) {
            for (String param : ((String) contentType).split(";")) {
                String[] pair = param.trim().split("=");
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return pair[1];
                }
            }
        }
        return defaultCharset;
    }
}
