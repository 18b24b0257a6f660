// Stand-in for the AndroidX ListFragment: a fragment showing a ListView, or a progress bar
// until the list is shown.
package e0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

public class S extends o_2 {
    /** the list */
    public ListView i0;
    ProgressBar progress;
    ListAdapter adapter;

    @Override
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(C());
        progress = new ProgressBar(C());
        root.addView(progress, new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.CENTER));
        i0 = new ListView(C());
        i0.setVisibility(View.GONE);
        root.addView(i0, new FrameLayout.LayoutParams(-1, -1));
        return root;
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
        progress.setVisibility(shown ? View.GONE : View.VISIBLE);
    }

    public ListView getListView() {
        return i0;
    }
}
