// Stand-in for the tree-view list library's node info: one node's item, level and state.
package tree;

public class TreeNodeState {
    public final Object item;
    public final int level;
    /** level, under the library's build name */
    public final int l;
    public final boolean hasChildren;
    public final boolean expanded;
    public final boolean visible;
    /** swipe flags of the row */
    public int state;

    public TreeNodeState(Object item, int level, boolean hasChildren, boolean expanded, boolean visible) {
        this.item = item;
        this.level = level;
        this.l = level;
        this.hasChildren = hasChildren;
        this.expanded = expanded;
        this.visible = visible;
    }
}
