/*
 * Shows the current product's licenses that are expired or in use. It uses the same
 * connect-then-fetch flow as LicenseCheckoutFragment, but offers no selection or checkout. Y
 * connects through the shared AccessHub, and onComplete runs a login operation followed by an
 * AnnouncementsOp. Its opType 2 result is filtered by updateLicenseList into the list adapter, and
 * the fetched announcements are not shown. Errors from either step are reported in an InfoDialog
 * and logged.
 */
package app.license.dialog;

import app.dratalia.ops.AccessClientCallback;
import app.dratalia.ops.AccessHub;
import app.dratalia.ops.AccessTask;
import app.dratalia.ops.AccessTaskRunner;
import app.dratalia.ops.AnnouncementsOp;
import app.dratalia.ops.ConnectOp;
import app.dratalia.ops.LicenseCallbacks;
import app.dialog.InfoDialog;
import app.util.ErrorFormatter;
import app.license.model.License;
import app.license.model.LicenseKey;
import app.projects.DebugFlags;
import app.storage.StorageClient;
import app.ui.DetailListAdapter;
import licensing.LicenseManager;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListAdapter;

import e0.S;

import h.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Interacts with the AccessHub class to obtain information about the user's licenses.
 */
public class LicenseListFragment extends S implements AccessClientCallback, DialogInterface.OnDismissListener, LicenseCallbacks {
    /**
     * Opens the session and runs the license tasks.
     */
    public AccessHub licenseManager;
    /**
     * Message of the last error shown.
     */
    public String errorMessage = "";
    /**
     * Licenses of the current product that are shown in the list.
     */
    public ArrayList licenses;
    /**
     * Decides whether to condition the license access request on logging in.
     */
    public boolean showLogin = true;

    @Override
    public final void P(Bundle savedInstanceState) {
        super.P(savedInstanceState);
        licenseManager = AccessHub.instance;
        // showLogin defaults to true when the intent lacks the extra.
        this.showLogin = x().getIntent().getBooleanExtra("com.dratalia.activity.license.showLogin", true);
    }

    /**
     * Connects each time this runs, with this fragment receiving onComplete.
     */
    @Override
    public final void Y() {
        this.N = true;
        p0(true, true);
        licenseManager.connect(x(), this, this.showLogin);
    }

    /**
     * Dismissals need no handling here.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
    }

    /**
     * Filter invalid or unusable licenses.
     */
    public final void updateLicenseList(List<License> licenses) {
        final LicenseManager manager = LicenseManager.getInstance();
        LicenseKey product = manager.currentProduct;
        ArrayList filteredList = new ArrayList();
        boolean found = false;
        for (License license : licenses) {
            // Skip unexpired licenses that are not in use
            if (!license.isExpired(false) && license.ownerId == -1) {
                continue;
            }
            for (LicenseKey key : license.keys) {
                if (key.equals(product)) {
                    filteredList.add(license);
                    found = true;
                    break;
                }
            }
            // getAllKeys is searched only when license.keys had no match, so each license is added
            // at most once; found is reset after each license.
            if (!found) {
                for (LicenseKey key : license.getAllKeys()) {
                    if (key.equals(product)) {
                        filteredList.add(license);
                        break;
                    }
                }
            }
            found = false;
        }
        // Unlike the checkout list, no item click listener is attached.
        this.licenses = filteredList;
        ListAdapter adapter = new DetailListAdapter(x(), this.licenses);
        o0(adapter);
    }

    @Override
    public final void onOperationResult(AccessTask task, Throwable fail) {
        try {
            if (fail != null) {
                throw fail;
            } else if (task.opType != 2) {
                // Only the fetched licenses are handled
                return;
            }
            // Announcements in the result are ignored here.
            AnnouncementsOp availability = (AnnouncementsOp) task;
            List<License> licenses = availability.items;
            updateLicenseList(licenses);
        } catch (Throwable e) {
            this.errorMessage = ErrorFormatter.describeError("Error checking out key: ", e);
            InfoDialog.newInstance(D(2131755184), this.errorMessage).p0(this.A, "Error dialog");
            // Logs only the exception message, without a stack trace.
            Log.e("F0.e", D(2131755168) + e.getMessage());
        }
    }

    @Override
    public final void onComplete(StorageClient client, Throwable fail) {
        try {
            // Unlike LicenseCheckoutFragment, a null client without a failure does not finish the
            // activity, and the fetch is still started.
            if (fail != null) {
                throw fail;
            } else {
                final LicenseManager manager = LicenseManager.getInstance();
                // A new login operation runs before the fetch in the same runner.
                ConnectOp connectOp = licenseManager.createLoginOperation(x());

                // Request the licenses and announcements of the current product
                AnnouncementsOp task = new AnnouncementsOp(manager.currentProduct.appId, D(2131755259), java.util.Locale.getDefault().getLanguage());
                h_2 activity = this.x();
                AccessTaskRunner runner = new AccessTaskRunner(activity, this);
                runner.execute(connectOp, task);
            }
        } catch (Throwable e) {
            this.errorMessage = ErrorFormatter.describeError("Getting in-use key ", e);
            InfoDialog.newInstance(D(2131755184), this.errorMessage).p0(this.A, "Error dialog");
            Log.e("F0.e", "Error getting keys and announcements", e);
        }
    }
}
