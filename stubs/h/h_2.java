// Stand-in for the AppCompat activity: a platform Activity with an e0.H_2 fragment manager
// that follows its state, and the action bar under I_2.
package h;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import e0.H_2;

public class h_2 extends android.app.Activity {
    private final H_2 fragments = new H_2(this);
    private I_2 actionBar;

    /** getSupportActionBar */
    public I_2 A() {
        if (actionBar == null) actionBar = new I_2(getActionBar());
        return actionBar;
    }

    public I_2 getSupportActionBar() {
        return A();
    }

    /** getSupportFragmentManager */
    public H_2 B() {
        return fragments;
    }

    public H_2 getSupportFragmentManager() {
        return B();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.dispatchCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatchStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.dispatchResume();
    }

    @Override
    protected void onPause() {
        fragments.dispatchPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatchStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatchDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragments.dispatchActivityResult(requestCode, resultCode, data);
    }

    /** As FragmentActivity: the fragments' items are added after the activity's own. */
    @Override
    public boolean onCreatePanelMenu(int featureId, android.view.Menu menu) {
        boolean shown = super.onCreatePanelMenu(featureId, menu);
        if (featureId != android.view.Window.FEATURE_OPTIONS_PANEL) {
            return shown;
        }
        fragments.dispatchCreateOptionsMenu(menu, getMenuInflater());
        return shown || menu.size() > 0;
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        return fragments.dispatchContextItemSelected(item) || super.onContextItemSelected(item);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return fragments.dispatchOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}
