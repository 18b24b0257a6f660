// Stand-in for the tree-view list library's list view: a platform ListView whose rows come
// from an adapter over a tree state manager (p.j); n is the indent per level, q whether rows
// may be expanded, both handed to the adapter (the library's AbstractTreeViewAdapter, ItemAdapter
// here) by b().
package pl.polidea.treeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import app.ui.items.ItemAdapter;

public class TreeViewList extends ListView {
    /** what the list shows: the tree state manager its adapter reads */
    public static class TreeBinding {
        public L4.b_2 j;
    }

    public final TreeBinding p = new TreeBinding();
    /** indent in pixels per level */
    public int n;
    /** rows may be expanded */
    public boolean q;

    public TreeViewList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** syncAdapter: hands the indent and the expandable flag to the adapter, lays the rows out again */
    public void b() {
        ItemAdapter adapter = (ItemAdapter) getAdapter();
        adapter.indent = n;
        adapter.expandable = q;
        invalidateViews();
    }
}
