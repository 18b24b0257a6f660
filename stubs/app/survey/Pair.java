package app.survey;

/**
 * Stand-in for Volley's Header: one HTTP response header.
 */
public final class Pair {
    public final String key;
    public final String value;

    public Pair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
