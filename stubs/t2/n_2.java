// Stand-in for Play services Task (play-services-tasks, an AAR): its result, its error and whether
// it was cancelled (d).
package t2;

public class n_2 {
    public boolean d;
    public Object result;
    public Exception error;

    /** getException */
    public Exception d() {
        return error;
    }

    /** getResult */
    public Object e() {
        return result;
    }
}
