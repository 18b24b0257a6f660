// Stand-in for an analytics feature flag.
package q2;

public class D_2 {
    /** the "triggers available" flag */
    public static final D_2 Q0 = new D_2();
}
