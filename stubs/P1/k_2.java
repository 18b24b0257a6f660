// Stand-in for datatransport's Uploader (an AAR): its event store (c) and health-metrics store (i).
package P1;

public final class k_2 {
    public final Object c;
    public final Q1.c_2 i;

    public k_2(Object store, Q1.c_2 metrics) {
        this.c = store;
        this.i = metrics;
    }
}
