/*
 * On API 30 and above, checks first that a persisted content Uri grant exists. It then requests
 * every manifest permission not yet granted and starts the main activity, whose class name comes
 * from this activity's manifest metadata. onCreate either shows a non-cancelable access dialog
 * tied to a result launcher, or publishes the first persisted Uri to DebugFlags and calls
 * requestMissingPermissions. That method either launches at once or asks with request code 1,
 * leaving onRequestPermissionsResult to decide. launchMainActivity always finishes this activity,
 * so it is the end of every launching path.
 */
package com.dratalia.activity;

import app.gps.DialogClickAction;
import actions.ResultCallback;

import app.dialog.InfoDialog;

import app.projects.DebugFlags;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import registry.ResultRegistry;

import registration.LifecycleContainer;
import registration.LifecycleResultObserver;
import registration.ResultLauncher;

import contracts.ResultContract;

import app.ui.BaseActivity;

import com.dratalia.ixdafen.R;

import android.app.AlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PermissionsActivity extends BaseActivity implements DialogInterface.OnDismissListener {
    public static final int REQUEST_CODE;
    private static final String TAG = "com.dratalia.activity." + PermissionsActivity.class.getSimpleName();
    public final PermissionsActivity self = this;
    /**
     * Set once in onCreate from metadata; if that lookup fails it stays null, Class.forName(null)
     * in launchMainActivity throws, and the catch logs it.
     */
    public String mainActivityName;

    static {
        REQUEST_CODE = 0;
    }

    @Override
    public void onDismiss(DialogInterface dialoginterface) {
        // Runs when the InfoDialog shown from onRequestPermissionsResult closes, because its
        // dismissListener is this activity; it only logs, so nothing launches from here.
        Log.i(TAG, "Denied Manifest.permission dialog dismissed");
    }

    public final void requestMissingPermissions() {
        ArrayList<String> permissionsToRequest = new ArrayList<>();
        try {
            // requestedPermissions is null when the manifest declares none; the resulting
            // exception falls to the catch, after which the main activity is still launched.
            for (String permission : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions) {
                // 0 is PackageManager.PERMISSION_GRANTED, so every permission in any other state
                // is collected for the request.
                if (checkSelfPermission(permission) != 0) {
                    permissionsToRequest.add(permission);
                }
            }
            if (!permissionsToRequest.isEmpty()) {
                // Request code 1 must match the check in onRequestPermissionsResult; returning
                // here leaves launching to that callback.
                requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 1);
                return;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error getting permission list", e);
        }
        // Reached when nothing is missing or the package lookup failed.
        launchMainActivity();
    }

    public final void launchMainActivity() {
        try {
            Intent intent = new Intent(this, Class.forName(this.mainActivityName));
            intent.setAction("android.intent.action.MAIN");
            startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "Can't find main activity class: " + this.mainActivityName);
        } finally {
            // Runs whether or not startActivity succeeded, so this screen is closed in every case.
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
        try {
            // The flag 128 is PackageManager.GET_META_DATA; without it metaData is null. The
            // "com.dratalia.activity" entry holds the fully qualified class name of the main
            // activity.
            this.mainActivityName = getPackageManager().getActivityInfo(getComponentName(), 128).metaData.getString("com.dratalia.activity");
        } catch (Exception e) {
            Log.e(TAG, "Can't get metadata, no way to launch", e);
        }
        // Reads the holder's base Uri; the value itself is not used here
        Uri baseUri = DebugFlags.baseUri;
        // Below API 30 there is no Uri grant step; permissions are requested directly.
        if (Build.VERSION.SDK_INT < 30) {
            requestMissingPermissions();
            return;
        }
        List<UriPermission> uriPermissions = getContentResolver().getPersistedUriPermissions();
        // An empty list means no Uri grant has been persisted yet, so the user is asked for access
        // first.
        if (uriPermissions.isEmpty()) {
            ResultContract contract = new ResultContract(1);
            ResultCallback callback = new ResultCallback(0, this);
            ResultRegistry registry = this.activityResultRegistry;
            // The counter makes each key unique per registration, for example "activity_rq#0" then
            // "activity_rq#1".
            String key = "activity_rq#" + this.nextLocalRequestCode.getAndIncrement();
            HashMap containers = registry.keyToLifecycleContainers;
            LifecycleRegistry lifecycle = this.lifecycleRegistry;
            // Registration is only allowed before STARTED; onCreate runs earlier than that, so
            // this normally passes.
            if (lifecycle.c.compareTo(Lifecycle.State.STARTED) >= 0) {
                throw new IllegalStateException("LifecycleOwner " + this
                        + " is attempting to register while current state is " + lifecycle.c
                        + ". LifecycleOwners must call register before they are STARTED.");
            }
            registry.registerKey(key);
            // An existing container for the key is reused; otherwise a new one wraps this
            // activity's lifecycle.
            LifecycleContainer container = (LifecycleContainer) containers.get(key);
            if (container == null) {
                container = new LifecycleContainer(lifecycle);
            }
            // The observer is attached to the lifecycle and kept in the container, and the
            // container is stored under the key so the registry can find it.
            LifecycleResultObserver observer = new LifecycleResultObserver(registry, key, callback, contract);
            container.lifecycle.addObserver(observer);
            container.observers.add(observer);
            containers.put(key, container);
            ResultLauncher resultLauncher = new ResultLauncher(registry, key, contract, 0);
            I.j_2 builder = new I.j_2(this);
            // The OK handler receives the launcher; nothing else in this method uses it.
            DialogClickAction okAction = new DialogClickAction(0, resultLauncher);
            h.b_2 params = (h.b_2) builder.l_3;
            params.g = params.a.getText(R.string.ok);
            params.h = okAction;
            h.b_2 messageParams = (h.b_2) builder.l_3;
            messageParams.f = messageParams.a.getText(R.string.request_acess_confirmation);
            AlertDialog dialog = builder.c();
            // Not cancelable, so back or an outside tap cannot dismiss it, and OK is the only way
            // out; requestMissingPermissions is not called on this path.
            dialog.setCancelable(false);
            dialog.show();
            return;
        }
        // notify requires holding the DebugFlags.class monitor, otherwise it throws
        // IllegalMonitorStateException; it wakes one thread waiting on that monitor, if any.
        synchronized (DebugFlags.class) {
            // Only the first persisted grant is published.
            DebugFlags.persistedUri = uriPermissions.get(0).getUri();
            DebugFlags.class.notify();
        }
        requestMissingPermissions();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the code-1 request sent by requestMissingPermissions is handled.
        if (requestCode != 1) {
            return;
        }
        // Any non-empty result launches the main activity, whatever the individual grant values
        // are.
        if (grantResults.length > 0) {
            for (int result : grantResults) {
            }
            launchMainActivity();
            return;
        }
        // Empty results with requested names mean the request was interrupted; the app name is
        // formatted into the message, and dismissal is handled by onDismiss.
        if (permissions.length > 0) {
            String appName = getString(R.string.app_name);
            String message = String.format(getString(R.string.missing_permissions), appName);
            InfoDialog dialog = InfoDialog.newInstance(getString(R.string.lbl_error), message);
            dialog.dismissListener = self;
            dialog.show(getSupportFragmentManager(), getString(R.string.lbl_error));
            return;
        }
        // Both arrays are empty, so the main activity is launched.
        launchMainActivity();
    }
}
