package E1;

import app.survey.ResponseListener;

import com.android.volley.VolleyError;

/**
 * Stand-in for Volley's Response.ErrorListener (d). The app also names it
 * app.survey.ResponseListener (onError); each form calls the other unless it is implemented.
 */
public interface m_2 extends ResponseListener {
    default void d(VolleyError error) {
        onError(error);
    }

    @Override
    default void onError(VolleyError error) {
        d(error);
    }
}
