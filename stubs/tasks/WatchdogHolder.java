// Stand-in for a Play services task watchdog (named only by folded library code).
package tasks;

public class WatchdogHolder {
    public final Object lock = new Object();
    public Object task;
}
