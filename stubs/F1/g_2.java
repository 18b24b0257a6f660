package F1;

import E1.c_2;
import E1.m_2;
import E1.n_2;
import E1.o_2;

import app.survey.BenchmarkSolver;

import util.AppUtils;

import java.nio.charset.Charset;
import java.util.HashMap;

/**
 * Stand-in for Volley's StringRequest: method (0 GET, 1 POST, 2 PUT), URL, listeners and retry
 * policy t. Subclasses give the body (d), its content type (e), the headers (g) and parse the
 * response (l); by default the response body is the result, as text.
 */
public class g_2 {
    public final int method;
    public final String url;
    public final n_2 listener;
    public final m_2 errorListener;
    public c_2 t = new c_2(2500, 1, 1.0f);

    public g_2(int method, String url, n_2 listener, m_2 errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** The request body, or null for none. */
    public byte[] d() {
        return null;
    }

    /** The body's content type. */
    public String e() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /** The request headers. */
    public HashMap g() {
        return new HashMap();
    }

    /** Parses a successful response into the result handed to the listener. */
    public o_2 l(BenchmarkSolver response) {
        String charset = AppUtils.parseCharset("ISO-8859-1", (java.util.Map) response.survey);
        return new o_2(new String((byte[]) response.content, Charset.forName(charset)), AppUtils.parseCacheHeaders(response));
    }
}
