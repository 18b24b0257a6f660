/*
 * Callback given a NetworkRequest and a state code; enqueue passes 0.
 */
package app.survey;

public interface RequestListener {
    void onEvent(NetworkRequest configHolder, int state);
}
