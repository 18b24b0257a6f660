package app.survey;

import E1.c_2;
import E1.h_2;

import com.android.volley.VolleyError;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Volley's Request (the Volley library is an AAR, on no class path here), under the
 * readable names the app's own requests override; F1.g_2 is the same request under the library's
 * short names. E1.l_2 sends it: method (0 GET, 1 POST, 2 PUT), URL, headers, body, retry policy t;
 * parseNetworkResponse turns the HTTP response into a result or an error, which reaches the
 * listeners on the main thread. path is the tag the app gives a request ("/me/") for the queue's
 * event listeners.
 */
public abstract class NetworkRequest {
    public final int method;
    public final String url;
    public final ResponseListener errorListener;
    public c_2 t = new c_2(2500, 1, 1.0f);
    public String path;
    public CacheEntry cacheEntry;
    public final Journal journal = new Journal();

    /** Volley's marker log: what happened to the request and when, written to the log when it ends. */
    public static final class Journal {
        private final java.util.List<String> markers = new java.util.ArrayList<>();

        public synchronized void record(String marker, long threadId) {
            markers.add(marker + " (thread " + threadId + ")");
        }

        public synchronized void note(String request) {
            android.util.Log.d("Volley", request + ": " + markers);
            markers.clear();
        }
    }
    /** the queue that holds it, its place in that queue, and whether it skips the cache (app.survey.TrackerStore's queue role) */
    public Object store;
    public int order;
    public boolean urgent;

    /** A step of the request's life ("add-to-queue"...); no event log is kept here. */
    public void log(String marker) {
    }

    public NetworkRequest(int method, String url, ResponseListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public HashMap getHeaders() {
        return new HashMap();
    }

    /** The form parameters of a POST or PUT, or null. */
    public HashMap getMap() {
        return null;
    }

    /** The body: the form parameters URL-encoded, or null when there are none. */
    public byte[] getBody() {
        Map params = getMap();
        if (params == null || params.isEmpty()) {
            return null;
        }
        StringBuilder encoded = new StringBuilder();
        try {
            for (Object o : params.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (encoded.length() > 0) {
                    encoded.append('&');
                }
                encoded.append(URLEncoder.encode((String) entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode((String) entry.getValue(), "UTF-8"));
            }
            return encoded.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public byte[] getBodyBytes() {
        return getBody();
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    public abstract NetworkResponse parseNetworkResponse(h_2 response);

    public abstract void deliverResponse(Object response);

    public void deliverError(VolleyError error) {
        if (errorListener != null) {
            errorListener.onError(error);
        }
    }
}
