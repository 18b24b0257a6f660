package util;

import java.util.Vector;

/**
 * Counts how often a piece of drawing work runs (frames, triangles, mesh lines); the counters in
 * use are listed in counters for the statistics screen.
 */
public class RenderLoopCounter {
    public static final Object lock = new Object();
    /** Every counter that has been used. */
    public static Vector counters = new Vector();
    /** Messages of the drawing passes that failed. */
    public static Vector errors = new Vector();

    public String label;
    public String unit;
    public long total;
    public long loops;

    public RenderLoopCounter() {
    }

    public RenderLoopCounter(String label, String unit) {
        this.label = label;
        this.unit = unit;
    }

    /** Starts a pass of the counter: it is listed and counts one more pass. */
    public static void begin(RenderLoopCounter counter) {
        reset(counter);
        synchronized (counter) {
            counter.loops++;
        }
    }

    /** Lists the counter if it is not listed yet. */
    public static void reset(RenderLoopCounter counter) {
        synchronized (lock) {
            if (!counters.contains(counter)) {
                counters.add(counter);
            }
        }
    }

    public final synchronized void add(long count) {
        total += count;
    }

    @Override
    public String toString() {
        return label + ": " + total + " " + unit + " in " + loops + " passes";
    }
}
