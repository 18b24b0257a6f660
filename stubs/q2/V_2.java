// Stand-in for the analytics logger (its channels) used by folded library branches.
package q2;

public class V_2 {
    public final T_2 r = new T_2(android.util.Log.ERROR), w = new T_2(android.util.Log.VERBOSE);
    public final T_2 o = new T_2(android.util.Log.ERROR), p = new T_2(android.util.Log.ERROR),
            q = new T_2(android.util.Log.ERROR), s = new T_2(android.util.Log.WARN), t = new T_2(android.util.Log.WARN),
            u = new T_2(android.util.Log.INFO), v = new T_2(android.util.Log.DEBUG);
}
