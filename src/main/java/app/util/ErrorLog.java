/*
 * Collects diagnostics in memory: thrown exceptions go into the errors vector, while tagged text
 * and per-tag counts share the counters map. Uncaught exceptions are not recorded but passed
 * straight to the handler given at construction.
 */
package app.util;

import app.project2.LogSink;
import app.projects.DebugFlags;

import java.io.File;
import java.util.HashMap;
import java.util.Vector;

public final class ErrorLog implements Thread.UncaughtExceptionHandler, LogSink, crash.CrashHelper {
    public static final int LOG_LEVEL = 0;
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final HashMap counters;
    public final Vector errors;
    static {
        File logFile = new File(DebugFlags.logDir(), "crash.log");
    }
    public ErrorLog(Thread.UncaughtExceptionHandler fallback) {
        this.defaultHandler = fallback;
        this.counters = new HashMap();
        this.errors = new Vector();
    }
    @Override
    public final void logException(Throwable th) {
        this.errors.add(th);
    }
    @Override
    public final void logTagged(String tag, String data) {
        this.counters.put(tag, data);
    }
    /** A note for the crash report: the same as a tagged message. */
    @Override
    public final void report(String key, String value) {
        logTagged(key, value);
    }
    @Override
    public final void logInfo(String tag) {
        // Counts how often a tag is logged: the first call stores 1 and each later call adds one,
        // so three calls leave 3.
        Integer count = (Integer)this.counters.get(tag);
        if (count == null) {
            this.counters.put(tag, 1);
        } else {
            this.counters.put(tag, count + 1);
        }
    }
    @Override
    public final void logError(String tag) {
    }
    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        // Needs a non-null fallback from the constructor, since the call goes to it unchecked.
        this.defaultHandler.uncaughtException(t, e);
    }
}
