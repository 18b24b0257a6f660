package crash;

/**
 * Receives key/value notes that go with a crash report (the current GPS provider, the build...).
 */
public interface CrashHelper {
    void report(String key, String value);
}
