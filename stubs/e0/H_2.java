// Stand-in for the AndroidX FragmentManager: keeps the fragments of one h.h_2 activity, runs
// transactions (a_2) and moves each fragment along with the activity's state.
package e0;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;

public class H_2 {
    public final h.h_2 host;
    final ArrayList<o_2> fragments = new ArrayList<>();
    final ArrayList<a_2> pending = new ArrayList<>();
    /** 0 none, 1 created, 2 started, 3 resumed */
    int state;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public H_2(h.h_2 host) {
        this.host = host;
    }

    /** isLoggingEnabled */
    public static boolean H(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    /** findFragmentByTag */
    public o_2 B(String tag) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            o_2 f = fragments.get(i);
            if (tag != null && tag.equals(f.tag)) return f;
        }
        return null;
    }

    public o_2 findFragmentByTag(String tag) {
        return B(tag);
    }

    public o_2 findFragmentById(int id) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).containerId == id) return fragments.get(i);
        }
        return null;
    }

    public a_2 beginTransaction() {
        return new a_2(this);
    }

    /** execPendingActions */
    public boolean y(boolean allowStateLoss) {
        boolean any = !pending.isEmpty();
        while (!pending.isEmpty()) pending.remove(0).run();
        return any;
    }

    /** executePendingTransactions */
    public boolean C() {
        return y(true);
    }

    public boolean executePendingTransactions() {
        return C();
    }

    void enqueue(a_2 transaction) {
        pending.add(transaction);
        handler.post(() -> y(true));
    }

    void add(o_2 f) {
        f.A = this;
        f.added = true;
        if (!fragments.contains(f)) fragments.add(f);
        moveToState(f);
    }

    void remove(o_2 f) {
        f.performDestroy();
        f.added = false;
        fragments.remove(f);
    }

    void detach(o_2 f) {
        f.performStop();
        f.destroyView();
        f.I = true;
    }

    void attach(o_2 f) {
        f.I = false;
        if (f.created) f.createView();
        moveToState(f);
    }

    private void moveToState(o_2 f) {
        if (state >= 1 && !f.created) f.performCreate();
        if (f.I) return;
        if (state >= 3) f.performResume();
        else if (state >= 2) f.performStart();
    }

    private void dispatch(int newState) {
        state = newState;
        for (o_2 f : new ArrayList<>(fragments)) {
            if (newState >= 1) moveToState(f);
        }
    }

    // ---- called by h.h_2 ----

    public void dispatchCreate() {
        dispatch(1);
    }

    public void dispatchStart() {
        y(true);
        dispatch(2);
    }

    public void dispatchResume() {
        dispatch(3);
    }

    public void dispatchPause() {
        state = 2;
        for (o_2 f : new ArrayList<>(fragments)) f.performPause();
    }

    public void dispatchStop() {
        state = 1;
        for (o_2 f : new ArrayList<>(fragments)) f.performStop();
    }

    public void dispatchDestroy() {
        state = 0;
        for (o_2 f : new ArrayList<>(fragments)) f.performDestroy();
        fragments.clear();
    }

    public void dispatchActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        for (o_2 f : new ArrayList<>(fragments)) f.L(requestCode, resultCode, data);
    }

    public void dispatchCreateOptionsMenu(android.view.Menu menu, android.view.MenuInflater inflater) {
        for (o_2 f : new ArrayList<>(fragments)) {
            if (!f.I && f.hasMenu) f.Q(menu, inflater);
        }
    }

    public boolean dispatchContextItemSelected(android.view.MenuItem item) {
        for (o_2 f : new ArrayList<>(fragments)) {
            if (!f.I && f.O(item)) return true;
        }
        return false;
    }

    public boolean dispatchOptionsItemSelected(android.view.MenuItem item) {
        for (o_2 f : new ArrayList<>(fragments)) {
            if (!f.I && f.V(item)) return true;
        }
        return false;
    }
}
