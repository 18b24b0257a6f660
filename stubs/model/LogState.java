// Stand-in for the transport library's time window of a metrics upload (the AAR is on no class
// path here): start and end in milliseconds.
package model;

public final class LogState {
    public final long startMs;
    public final long endMs;

    public LogState(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
