// Stand-in for the tree-view list library's in-memory tree node: an item, its parent, its
// children (n) and whether it is shown.
package L4;

import java.util.ArrayList;

public class a_2 {
    public final Object id;
    public final a_2 parent;
    public final int level;
    /** children */
    public final ArrayList<a_2> n = new ArrayList<>();
    /** the visible children, cached; null when stale */
    public ArrayList<a_2> o;
    public boolean visible = true;
    /** 1 when the row has no group view of its own */
    public int groupState;

    public a_2(Object id, a_2 parent, int level, boolean visible) {
        this.id = id;
        this.parent = parent;
        this.level = level;
        this.visible = visible;
    }

    public a_2 add(int index, Object child, boolean visible) {
        o = null;
        a_2 node = new a_2(child, this, level + 1, visible);
        n.add(index < 0 ? n.size() : index, node);
        return node;
    }
}
