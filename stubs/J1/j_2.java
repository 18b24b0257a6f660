// Stand-in for datatransport's TransportContext (an AAR): a backend (a) at a priority (c).
package J1;

public final class j_2 {
    public final String a;
    public final G1.c_2 c;

    public j_2(String backend, G1.c_2 priority) {
        this.a = backend;
        this.c = priority;
    }

    /** withPriority */
    public j_2 b(G1.c_2 priority) {
        return new j_2(a, priority);
    }
}
