package E1;

import app.survey.ErrorListener;

/**
 * Stand-in for Volley's Response.Listener (h). The app also names it app.survey.ErrorListener
 * (onResponse); each form calls the other unless it is implemented.
 */
public interface n_2 extends ErrorListener {
    default void h(Object response) {
        onResponse(response);
    }

    @Override
    default void onResponse(Object response) {
        h(response);
    }
}
