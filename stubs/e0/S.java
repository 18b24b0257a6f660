// Stand-in for the AndroidX ListFragment: a fragment whose view is its ListView itself (MapScreen
// adds it to its own page), shown or hidden by p0; no progress bar.
package e0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class S extends o_2 {
    /** the list */
    public ListView i0;
    ListAdapter adapter;

    @Override
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i0 = new ListView(C());
        return i0;
    }

    /** ensureList */
    public void n0() {
        if (i0 == null) throw new IllegalStateException("Content view not yet created");
    }

    /** setListAdapter */
    public void o0(ListAdapter listAdapter) {
        adapter = listAdapter;
        if (i0 != null) {
            i0.setAdapter(listAdapter);
            p0(true, false);
        }
    }

    /** setListShown */
    public void p0(boolean shown, boolean animate) {
        if (i0 == null) return;
        i0.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public ListView getListView() {
        return i0;
    }
}
