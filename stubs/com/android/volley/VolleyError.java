package com.android.volley;

import E1.h_2;

/**
 * Stand-in for Volley's VolleyError (the Volley library is an AAR, on no class path here): a failed
 * request, with the HTTP response (j) when one arrived.
 */
public class VolleyError extends Exception {
    public final h_2 j;

    public VolleyError() {
        this.j = null;
    }

    public VolleyError(h_2 response) {
        super("HTTP status " + response.statusCode);
        this.j = response;
    }

    public VolleyError(String message) {
        super(message);
        this.j = null;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        this.j = null;
    }
}
