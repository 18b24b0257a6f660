package auth;

import android.util.Log;

import com.android.volley.VolleyError;

import E1.m_2;

/**
 * Logs a failed OAuth request with its address (kind 0 the token refresh, 1 the token request).
 */
public final class RequestFailureHandler implements m_2 {
    public final String url;
    public final int kind;

    public RequestFailureHandler(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void d(VolleyError error) {
        Log.e("RequestFailureHandler", (kind == 0 ? "Token refresh failed: " : "Token request failed: ") + url, error);
    }
}
