package E1;

import app.survey.Pair;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for Volley's NetworkResponse: the HTTP status, the body (c) and the response headers,
 * as a case-insensitive map and as the list in the order they arrived.
 */
public final class h_2 {
    public final int statusCode;
    public final byte[] c;
    public final Map headers;
    public final List allHeaders;

    public h_2(int statusCode, byte[] data, List allHeaders) {
        this.statusCode = statusCode;
        this.c = data;
        this.allHeaders = Collections.unmodifiableList(allHeaders);
        TreeMap map = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        for (Object o : allHeaders) {
            map.put(((Pair) o).key, ((Pair) o).value);
        }
        this.headers = map;
    }
}
