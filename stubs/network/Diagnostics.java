package network;

import E1.l_2;

import android.content.Context;

/**
 * Stand-in for Volley.newRequestQueue: a request queue that sends over HttpURLConnection.
 */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static l_2 newQueue(Context context) {
        return new l_2();
    }
}
