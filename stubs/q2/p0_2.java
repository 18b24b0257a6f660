// Stand-in for the analytics worker thread: p(task) runs a task on it (here: at once).
package q2;

public class p0_2 {
    public void p(Runnable task) {
        task.run();
    }
}
