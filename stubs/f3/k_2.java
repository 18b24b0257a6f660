// Stand-in for an unidentified library callback that app.gps.ActionHandler implements (it is told
// each int of a sequence in turn); nothing in the app hands one on.
package f3;

public interface k_2 {
    void c(j_2 item, int value);
}
