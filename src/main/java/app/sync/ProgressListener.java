/*
 * Receives integer progress updates and a completion signal.
 */
package app.sync;

public interface ProgressListener {
    void onProgress(int percent);
    void onComplete();
}
