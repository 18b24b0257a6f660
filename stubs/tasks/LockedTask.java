// Stand-in for a Play services task completed under a lock (named only by folded library code).
package tasks;

public class LockedTask {
    public boolean complete;

    public void complete() {
        complete = true;
    }
}
