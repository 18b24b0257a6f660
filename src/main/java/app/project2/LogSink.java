/*
 * Declares logging for info, errors, exceptions and tagged messages.
 */
package app.project2;

public interface LogSink {
    void logInfo(String message);

    void logError(String message);

    void logException(Throwable exception);

    void logTagged(String tag, String message);
}
