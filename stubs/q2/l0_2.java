// Stand-in for an analytics component that logs through its service's logger (j is the r0_2).
package q2;

public class l0_2 extends b1.a_2 {
    public l0_2(r0_2 service) {
        this.j = service;
    }
}
