// Stand-in for the AndroidX ActivityResultRegistry of an activity: keys get request codes,
// launches start the contract's intent for a result, results go back to the key's observer.
package registry;

import android.app.Activity;
import android.content.Intent;

import contracts.ResultContract;
import registration.LifecycleResultObserver;

import java.util.HashMap;

public class ResultRegistry {
    public static final class PendingResult {
        public final int resultCode;
        public final Intent data;

        PendingResult(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }

    private static final int FIRST_CODE = 0x10000;
    public final Activity activity;
    public final HashMap keyToLifecycleContainers = new HashMap();
    public final HashMap<String, Integer> keyToRc = new HashMap<String, Integer>();
    public final HashMap<Integer, String> rcToKey = new HashMap<Integer, String>();
    public final HashMap<String, LifecycleResultObserver> keyToObserver = new HashMap<String, LifecycleResultObserver>();
    public final HashMap<String, PendingResult> pendingResults = new HashMap<String, PendingResult>();

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public void registerKey(String key) {
        if (keyToRc.containsKey(key)) {
            return;
        }
        int rc = FIRST_CODE + keyToRc.size();
        keyToRc.put(key, rc);
        rcToKey.put(rc, key);
    }

    public void unregister(String key) {
        Integer rc = keyToRc.remove(key);
        if (rc != null) {
            rcToKey.remove(rc);
        }
        keyToObserver.remove(key);
        pendingResults.remove(key);
        keyToLifecycleContainers.remove(key);
    }

    public void launch(String key, ResultContract contract, Object input) {
        Integer rc = keyToRc.get(key);
        if (rc == null) {
            throw new IllegalStateException("Attempting to launch an unregistered launcher with key " + key);
        }
        activity.startActivityForResult(contract.createIntent(activity, input), rc);
    }

    /** Returns true when the request code belongs to a key of this registry. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        LifecycleResultObserver observer = keyToObserver.get(key);
        if (observer != null) {
            observer.callback.onActivityResult(observer.contract.parseResult(resultCode, data));
        } else {
            pendingResults.put(key, new PendingResult(resultCode, data));
        }
        return true;
    }
}
