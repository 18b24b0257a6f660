// Stand-in for the analytics logger (its channels) used by folded library branches.
package q2;

public class V_2 {
    public final T_2 r = new T_2(android.util.Log.ERROR), w = new T_2(android.util.Log.VERBOSE);
}
