// Stand-in for the analytics configuration: q(app, flag) tells whether a flag is on (all off here).
package q2;

public class e_2 {
    public boolean q(String appId, D_2 flag) {
        return false;
    }
}
