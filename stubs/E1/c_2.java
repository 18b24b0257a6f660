package E1;

/**
 * Stand-in for Volley's DefaultRetryPolicy: the first timeout, how many times a request that timed
 * out or failed to connect is sent again, and by what factor the timeout grows each time.
 */
public final class c_2 {
    public int timeoutMs;
    public final int maxRetries;
    public final float backoffMultiplier;
    public int retries;

    public c_2(int timeoutMs, int maxRetries, float backoffMultiplier) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    /** Counts a retry and grows the timeout; false once the retries are used up. */
    public boolean retry() {
        retries++;
        timeoutMs += (int) (timeoutMs * backoffMultiplier);
        return retries <= maxRetries;
    }
}
