// Stand-in for the tree-view list library's tree builder: adds items in list order, each under
// the last item of the level above (c the manager, d the last item, b its level).
package L4;

public class e_2 {
    public final Object c;
    public Object d;
    public int b = -1;

    public e_2(b_2 manager) {
        c = manager;
    }

    /** adds item under parent at the given level */
    public synchronized void a(Object parent, Object item, int level) {
        ((b_2) c).addAfterChild(parent, item, null);
        d = item;
        b = level;
    }
}
