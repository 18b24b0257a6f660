// Stand-in for the AndroidX Fragment (the AAR is on no class path here): a plain object that
// H_2 attaches to its activity and drives through the same callbacks, with only the members
// the app calls, under the app's obfuscated names.
package e0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class o_2 implements View.OnCreateContextMenuListener {
    /** arguments */
    public Bundle o;
    /** the fragment manager this fragment is added to */
    public H_2 A;
    /** the view made by R(...) */
    public View P;
    /** detached */
    public boolean I;
    /** set by the base callbacks (mCalled) */
    public boolean N;
    public String tag;
    public int containerId;
    /** added and not removed */
    public boolean added;
    boolean hasMenu;
    boolean created, started, resumed;

    /** instantiate: a new fragment of the named class with the given arguments */
    public static o_2 G(Context context, String className, Bundle args) {
        try {
            o_2 f = (o_2) Class.forName(className, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
            if (args != null) f.j0(args);
            return f;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to instantiate fragment " + className, e);
        }
    }

    /** setArguments */
    public void j0(Bundle args) {
        o = args;
    }

    public final Bundle getArguments() {
        return o;
    }

    public final void setArguments(Bundle args) {
        j0(args);
    }

    /** getActivity */
    public final h.h_2 x() {
        return A == null ? null : A.host;
    }

    public final h.h_2 getActivity() {
        return x();
    }

    /** requireContext */
    public final Context C() {
        h.h_2 a = x();
        if (a == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return a;
    }

    public final Context getContext() {
        return x();
    }

    public final Resources getResources() {
        return C().getResources();
    }

    /** getString */
    public final String D(int resId) {
        return C().getString(resId);
    }

    public final String getString(int resId) {
        return D(resId);
    }

    public final H_2 getFragmentManager() {
        return A;
    }

    public final View getView() {
        return P;
    }

    public final boolean isAdded() {
        return A != null && added;
    }

    /** requireActivity */
    public final h.h_2 f0() {
        return (h.h_2) C();
    }

    /** setHasOptionsMenu(true) */
    public void k0() {
        hasMenu = true;
    }

    /** startActivity */
    public void l0(Intent intent) {
        C().startActivity(intent);
    }

    public void startActivity(Intent intent) {
        l0(intent);
    }

    /** startActivityForResult */
    public void m0(Intent intent, int requestCode) {
        f0().startActivityForResult(intent, requestCode);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        m0(intent, requestCode);
    }

    /** onActivityResult */
    public void L(int requestCode, int resultCode, Intent data) {
    }

    /** onAttach(Activity) */
    public void M(Activity activity) {
        N = true;
    }

    /** onAttach(Context) */
    public void N(Context context) {
        N = true;
        M(x());
    }

    /** onCreate */
    public void P(Bundle savedInstanceState) {
        N = true;
    }

    /** onCreateOptionsMenu */
    public void Q(Menu menu, MenuInflater inflater) {
    }

    /** onCreateView */
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onDestroy */
    public void S() {
        N = true;
    }

    /** onDestroyView */
    public void T() {
        N = true;
    }

    /** onOptionsItemSelected */
    public boolean V(MenuItem item) {
        return false;
    }

    /** onPause */
    public void W() {
        N = true;
    }

    /** onResume */
    public void Y() {
        N = true;
    }

    /** onStart */
    public void a0() {
        N = true;
    }

    /** onStop */
    public void b0() {
        N = true;
    }

    /** the layout inflater the view is made with */
    LayoutInflater inflater() {
        return LayoutInflater.from(x());
    }

    // ---- driven by H_2 ----

    void performCreate() {
        N(x());
        P(null);
        created = true;
        createView();
    }

    void createView() {
        if (P != null || I) return;
        ViewGroup container = containerId != 0 ? (ViewGroup) x().findViewById(containerId) : null;
        View v = R(inflater(), container, null);
        P = v;
        if (v != null && container != null && v.getParent() == null) container.addView(v);
    }

    void destroyView() {
        if (P == null) return;
        T();
        if (P.getParent() instanceof ViewGroup) ((ViewGroup) P.getParent()).removeView(P);
        P = null;
    }

    void performStart() {
        if (!started && created) {
            started = true;
            a0();
        }
    }

    void performResume() {
        performStart();
        if (!resumed && started) {
            resumed = true;
            Y();
        }
    }

    void performPause() {
        if (resumed) {
            resumed = false;
            W();
        }
    }

    void performStop() {
        performPause();
        if (started) {
            started = false;
            b0();
        }
    }

    void performDestroy() {
        performStop();
        destroyView();
        if (created) {
            created = false;
            S();
        }
    }

    /** onCreateContextMenu (a Fragment is the context-menu listener of its views) */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    }

    /** onContextItemSelected */
    public boolean O(MenuItem item) {
        return false;
    }

    /** setRetainInstance: kept across configuration changes (no configuration changes here) */
    public void setRetainInstance(boolean retain) {
    }

    /** onSaveInstanceState */
    /** onConfigurationChanged */
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
