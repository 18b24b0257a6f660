// Stand-in for datatransport's PersistedEvent (an AAR), under its short name: id (a), transport
// context (b) and event (c).
package Q1;

public final class b_2 {
    public final long a;
    public final J1.j_2 b;
    public final J1.h_2.Event c;

    public b_2(long id, J1.j_2 context, J1.h_2.Event event) {
        this.a = id;
        this.b = context;
        this.c = event;
    }
}
