package app.util;

/**
 * Receives progress messages.
 */
public interface ProgressListener {
    /**
     * @param message progress text
     */
    void onMessage(String message);
}
