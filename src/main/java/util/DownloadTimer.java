package util;

import android.util.Log;

import java.util.Vector;

/**
 * Times a named stage of the work (a download, a read, a build, a frame) and logs how long it
 * took; the timers that have run are listed in timings for the statistics screen.
 */
public class DownloadTimer {
    public static final Object lock = new Object();
    /** Timers that have been started and not yet stopped. */
    public static Vector activeTimers = new Vector();
    /** Every timer that has run. */
    public static Vector timings = new Vector();
    /** Messages of the stages that failed. */
    public static Vector errors = new Vector();

    public final String name;
    public boolean running;
    public long startTime;
    public long elapsed;

    public DownloadTimer(String name) {
        this.name = name;
    }

    /** Creates a timer and starts it. */
    public static DownloadTimer start(String name) {
        DownloadTimer timer = new DownloadTimer(name);
        timer.start();
        return timer;
    }

    /** Clears the time of a timer that is used again, as a frame timer is. */
    public static void reset(DownloadTimer timer) {
        timer.reset();
    }

    public final void start() {
        startTime = System.currentTimeMillis();
        running = true;
        synchronized (lock) {
            activeTimers.add(this);
            if (!timings.contains(this)) {
                timings.add(this);
            }
        }
    }

    /** Starts the time again from now. */
    public final void mark() {
        startTime = System.currentTimeMillis();
    }

    public final void reset() {
        startTime = System.currentTimeMillis();
        elapsed = 0;
    }

    public final void stop() {
        if (running) {
            elapsed += System.currentTimeMillis() - startTime;
            running = false;
        }
        synchronized (lock) {
            activeTimers.remove(this);
        }
        report(this);
    }

    public static void report(DownloadTimer timer) {
        Log.i("DownloadTimer", timer.toString());
    }

    @Override
    public String toString() {
        return name + ": " + elapsed + " ms";
    }
}
