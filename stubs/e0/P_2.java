// Stand-in for one operation of an AndroidX fragment transaction (command, fragment).
package e0;

public class P_2 {
    public static final int ADD = 1, REPLACE = 2, REMOVE = 3, DETACH = 6, ATTACH = 7;
    public final int a;
    public final o_2 b;

    public P_2(int command, o_2 fragment) {
        a = command;
        b = fragment;
    }
}
