/*
 * Drives license checkout for a ProjectActivity. onComplete returns early when the stored license
 * already has the product's feature. Otherwise it runs a connect task and a checkout task as a
 * pair, passing a new mode-1 listener to the runner. In mode 1, onOperationResult reacts to the
 * checkout by opening the active project or starting the license screen, and shows an error dialog
 * on failure. In any other mode it only calls finishShutdown.
 */
package app.gps;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.dratalia.activity.license.TabbedLicenseActivity;
import com.dratalia.net.storage.errors.StorageException;
import com.dratalia.ixdafen.R;

import app.dialog.InfoDialog;
import app.license.model.License;
import licensing.LicenseManager;
import app.dratalia.ops.AccessClientCallback;
import app.dratalia.ops.AccessTask;
import app.dratalia.ops.AccessTaskRunner;
import app.dratalia.ops.ConnectOp;
import app.dratalia.ops.LicenseCallbacks;
import app.dratalia.ops.LicenseCheckoutOp;
import app.project.ProjectActivity;
import app.mapview.AppContext;
import app.storage.StorageClient;
import app.util.ErrorFormatter;

// handles the license checkout sequence
public final class LicenseCheckListener implements LicenseCallbacks, AccessClientCallback {

    public final int mode;
    public final ProjectActivity activity;

    public LicenseCheckListener(final ProjectActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onOperationResult(final AccessTask task, final Throwable thrown) {
        switch (mode) {
            case 1:
                try {

                    // StorageException codes 1000 to 1004 inclusive count as offline and are
                    // handled like success, with offline passed to loadLicense; any other error is
                    // rethrown into the catch.
                    boolean offline = thrown != null && thrown instanceof StorageException
                            && (((StorageException) thrown).errorCode >= 1000 &&
                             ((StorageException) thrown).errorCode <= 1004);

                    if (thrown == null || offline)
                    {
                        // Only a task with opType 4 is acted on; other successful results are
                        // ignored.
                        if (task.opType == 4)
                        {
                            // the checkout finished, so check the license
                            License license = LicenseManager.getInstance().loadLicense(offline);
                            if (license != null && license.hasFeature(ProjectActivity.productCode))
                            {
                                // The stored version-check time is passed to check, or 0 when none
                                // was saved.
                                activity.reloadProject.check(false,
                                        ((SharedPreferences) AppContext.settings.store).getLong("settings*version*check*time", 0L));

                                // Setting the static autoOpenPending before opening means a later
                                // successful checkout skips opening again.
                                if (!ProjectActivity.autoOpenPending)
                                {
                                    // open the active project
                                    ProjectActivity.autoOpenPending = true;
                                    activity.openActiveProject();
                                }
                            }
                            else
                            {   // the checkout failed, so go to the license dialog
                                Intent licenseIntent = new Intent(activity, TabbedLicenseActivity.class);
                                // Request code 4 identifies this launch when the license activity
                                // returns its result.
                                activity.startActivityForResult(licenseIntent, 4);
                            }
                        }
                    }
                    else
                    {
                        throw thrown;
                    }
                }
                catch (Throwable throwable)
                {
                    String showStr = ErrorFormatter.describeError(activity.getString(R.string.cant_read_license), throwable);
                    Log.e("s1.f", showStr);

                    InfoDialog dialog = InfoDialog.newInstance(activity.getString(R.string.error_heading), showStr);
                    dialog.p0(activity.B(), "Error Dialog");
                }
                return;
            // Every mode other than 1 ends shutdown on any result, whether or not it failed.
            default:
                activity.finishShutdown();
                return;
        }
    }

    @Override
    public void onComplete(StorageClient client, final Throwable thrown) {
        License license;

        // A failure loading the license is shown but does not stop the checkout below.
        try {
            license = LicenseManager.getInstance().loadLicense(false);
            if (license != null && license.hasFeature(ProjectActivity.productCode))
                return;
        } catch (Throwable throwable) {
            // display error message
            final String showStr = ErrorFormatter.describeError(activity.getString(
                    R.string.cant_read_license), throwable);
            Log.e("s1.f", showStr);
            InfoDialog dialog = InfoDialog.newInstance(activity.getString(R.string.error_heading), showStr);
            dialog.p0(activity.B(), "Error Dialog");
        }

        final ConnectOp connectOp = activity.accessHub.createLoginOperation(activity);
        final LicenseCheckoutOp checkoutOp = new LicenseCheckoutOp(
                activity.getString(R.string.checkout_license),
                ProjectActivity.productCode);
        // The new listener is built with mode 1, so the pair's results go to the checkout handling
        // above rather than to this listener's own mode.
        AccessTaskRunner runner = new AccessTaskRunner(activity, new LicenseCheckListener(activity, 1));
        runner.runPair(connectOp, checkoutOp);
    }

}
