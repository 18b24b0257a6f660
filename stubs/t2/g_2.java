// Stand-in for a Play services task continuation holder: a is the task it completes (k = cancel).
package t2;

public class g_2 {
    public final Task a = new Task();

    public static class Task extends n_2 {
        public void k() {
            d = true;
        }
    }
}
