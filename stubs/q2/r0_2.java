// Stand-in for the analytics (app measurement) service object that the folded library branch of
// app.cache.update.EventReceiver uses; no measurement is made here.
package q2;

public class r0_2 {
    /** the logger */
    public V_2 o = new V_2();
    /** the configuration */
    public e_2 m = new e_2();
    /** the worker */
    public p0_2 p = new p0_2();

    /** checks that a part was created */
    public static void l(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
