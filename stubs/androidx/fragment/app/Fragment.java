// Stand-in for AndroidX's Fragment under its readable name (the AAR is on no class path here): the
// fragment stand-in e0.o_2, whose callbacks it hands to the readable-name methods a subclass
// overrides (onCreateView, onResume, onPause, the options and context menus).
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends e0.o_2 {
    public void onAttach(android.content.Context context) {
        super.N(context);
    }

    @Override
    public final void N(android.content.Context context) {
        onAttach(context);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public final View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public void onResume() {
        super.Y();
    }

    @Override
    public final void Y() {
        onResume();
    }

    public void onPause() {
        super.W();
    }

    @Override
    public final void W() {
        onPause();
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    @Override
    public final void Q(Menu menu, MenuInflater inflater) {
        onCreateOptionsMenu(menu, inflater);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public final boolean V(MenuItem item) {
        return onOptionsItemSelected(item);
    }

    public boolean onContextItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public final boolean O(MenuItem item) {
        return onContextItemSelected(item);
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        if (hasMenu) {
            k0();
        }
    }
}
