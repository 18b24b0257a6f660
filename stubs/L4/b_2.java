// Stand-in for the tree-view list library's in-memory tree state manager: which items stand
// where in the tree, which are expanded, and the list of the visible ones in order.
package L4;

import android.database.DataSetObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tree.TreeNodeState;

public class b_2 {
    /** every node by its item */
    public final HashMap<Object, a_2> j = new HashMap<>();
    /** the root (no item) */
    public final a_2 k = new a_2(null, null, -1, true);
    public final ArrayList<DataSetObserver> observers = new ArrayList<>();
    private List<Object> visibleCache;

    /** adds item under parent (null for the root) */
    public synchronized void addAfterChild(Object parent, Object item, Object sibling) {
        a_2 p = parent == null ? k : findNode(parent);
        int index = sibling == null ? -1 : p.n.indexOf(findNode(sibling)) + 1;
        // new rows start collapsed: only the top level is shown
        j.put(item, p.add(index, item, p == k));
        k();
    }

    public synchronized a_2 findNode(Object item) {
        a_2 node = j.get(item);
        if (node == null) throw new IllegalArgumentException("No such item in the tree: " + item);
        return node;
    }

    public a_2 getTreeNode(Object item) {
        return findNode(item);
    }

    /** getParent */
    public synchronized Object i(Object item) {
        a_2 parent = findNode(item).parent;
        return parent == null ? null : parent.id;
    }

    private static boolean isExpanded(a_2 node) {
        if (node.n.isEmpty()) return false;
        for (a_2 c : node.n) if (!c.visible) return false;
        return true;
    }

    /** getNodeInfo */
    public synchronized TreeNodeState f(Object item) {
        a_2 node = findNode(item);
        return new TreeNodeState(item, node.level, !node.n.isEmpty(), isExpanded(node), node.visible);
    }

    public TreeNodeState getNodeState(Object item) {
        return f(item);
    }

    public static void setChildrenVisible(a_2 node, boolean visible, boolean recursive) {
        node.o = null;
        for (a_2 c : node.n) {
            c.visible = visible;
            if (recursive) setChildrenVisible(c, visible, true);
        }
    }

    public synchronized void collapse(Object item) {
        setChildrenVisible(findNode(item), false, true);
        k();
    }

    public synchronized void expandEverything() {
        setChildrenVisible(k, true, true);
        k();
    }

    public synchronized List<Object> getVisibleList() {
        if (visibleCache == null) {
            ArrayList<Object> list = new ArrayList<>();
            collect(k, list);
            visibleCache = list;
        }
        return visibleCache;
    }

    private static void collect(a_2 node, List<Object> out) {
        for (a_2 c : node.n) {
            if (!c.visible) continue;
            out.add(c.id);
            collect(c, out);
        }
    }

    /** refresh: drops the cached visible list and tells the observers */
    public synchronized void k() {
        visibleCache = null;
        for (DataSetObserver o : new ArrayList<>(observers)) o.onChanged();
    }

    public void refresh() {
        k();
    }

    public void notifyChanged() {
        k();
    }
}
