// Stand-in for an AndroidX fragment special-effects operation (only named by a cast).
package e0;

public class V_2 {
}
