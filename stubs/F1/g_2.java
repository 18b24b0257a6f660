package F1;

import app.survey.ErrorListener;
import app.survey.NetworkRequest;
import app.survey.NetworkResponse;
import app.survey.ResponseListener;

import E1.h_2;
import E1.o_2;

import util.AppUtils;

import java.nio.charset.Charset;
import java.util.HashMap;

/**
 * Stand-in for Volley's StringRequest under the library's short names: subclasses give the body
 * (d), its content type (e), the headers (g) and parse the response (l); by default the body is the
 * form parameters (getMap) and the response body is the result, as text, handed to the listener.
 */
public class g_2 extends NetworkRequest {
    public final ErrorListener listener;

    public g_2(int method, String url, ErrorListener listener, ResponseListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /** The request body, or null for none. */
    public byte[] d() {
        return super.getBody();
    }

    /** The body's content type. */
    public String e() {
        return super.getBodyContentType();
    }

    /** The request headers. */
    public HashMap g() {
        return super.getHeaders();
    }

    /** Parses a successful response into the result handed to the listener. */
    public o_2 l(h_2 response) {
        String charset = AppUtils.parseCharset("ISO-8859-1", response.headers);
        return new o_2(new String(response.c, Charset.forName(charset)), AppUtils.parseCacheHeaders(response));
    }

    @Override
    public byte[] getBody() {
        return d();
    }

    @Override
    public String getBodyContentType() {
        return e();
    }

    @Override
    public HashMap getHeaders() {
        return g();
    }

    @Override
    public NetworkResponse parseNetworkResponse(h_2 response) {
        return l(response);
    }

    @Override
    public void deliverResponse(Object response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
