package com.android.volley;

import app.survey.BenchmarkSolver;

/**
 * Stand-in for Volley's VolleyError (the Volley library is an AAR, on no class path here): a failed
 * request, with the HTTP response (j) when one arrived.
 */
public class VolleyError extends Exception {
    public final BenchmarkSolver j;

    public VolleyError() {
        this.j = null;
    }

    public VolleyError(BenchmarkSolver response) {
        super("HTTP status " + response.state);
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
