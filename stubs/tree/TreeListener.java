// Stand-in for the tree-view list library's listener told when a row's item was moved.
package tree;

public interface TreeListener {
    void onItemUpdated(Object item);
}
