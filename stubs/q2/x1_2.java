// Stand-in for the analytics session manager (play-services-measurement, an AAR); j is its service.
package q2;

public class x1_2 extends b1.a_2 {
    public x1_2(r0_2 service) {
        this.j = service;
    }

    /** checkOnWorkerThread */
    public void g() {
    }

    /** checkInitialized */
    public void k() {
    }

    /** restarts the session */
    public void l() {
    }
}
