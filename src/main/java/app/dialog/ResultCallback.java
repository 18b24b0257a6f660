/*
 * Receives the outcome of a ConfirmDialog button press: true for the positive button and false for
 * any other.
 */
package app.dialog;

public interface ResultCallback {
    void onResult(boolean confirmed);
}
