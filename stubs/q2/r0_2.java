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
    /** the stored settings */
    public f0_2 n = new f0_2();
    /** the clock */
    public c2.a_2 t = new c2.a_2();
    /** the event sender */
    public U0_2 v = new U0_2();

    /** isEnabled: no measurement is made here */
    public boolean e() {
        return false;
    }

    /** the session manager (l = restart the session) */
    public x1_2 q() {
        return new x1_2(this);
    }

    /** checks that the settings were created */
    public static void j(Object part) {
        l(part);
    }

    /** checks that the sender was created */
    public static void k(Object part) {
        l(part);
    }
}
