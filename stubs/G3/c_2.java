// Stand-in for a Firebase component holder that keeps the application context (k); read by
// app.dispatch.ValueHolder's provider kinds.
package G3;

public class c_2 {
    public Object k;

    public c_2(Object context) {
        this.k = context;
    }
}
