/*
 * Drives license checkout for the host activity through the shared AccessHub. Y connects, and
 * onComplete then runs a login operation followed by an AnnouncementsOp. Its opType 2 result
 * reaches updateLicenseList, which shows the first announcement and lists the free, unexpired
 * licenses of the current product. Tapping one runs a login plus a LicenseCheckoutOp; the opType 3
 * result loads the checked-out license and then either shows a once-a-day expiry warning or
 * finishes the activity with RESULT_OK. Every failure is shown in an InfoDialog, and
 * LicenseException code 445 also shows who holds the license and resets the hub's session.
 */
package app.license.dialog;

import app.dratalia.ops.AccessClientCallback;
import app.dratalia.ops.AccessHub;
import app.dratalia.ops.AccessTask;
import app.dratalia.ops.AccessTaskRunner;
import app.dratalia.ops.AnnouncementsOp;
import app.dratalia.ops.ConnectOp;
import app.dratalia.ops.LicenseCallbacks;
import app.dratalia.ops.LicenseCheckoutOp;
import app.announcements.Announcement;
import app.dialog.InfoDialog;
import app.util.ErrorFormatter;
import app.license.model.License;
import app.license.model.LicenseKey;
import app.projects.DebugFlags;
import app.storage.StorageClient;
import app.ui.DetailListAdapter;
import licensing.LicenseManager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.dratalia.activity.license.TabbedLicenseActivity;
import com.dratalia.net.storage.errors.LicenseException;

import e0.H_2;
import e0.S;

import h.h_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Interacts with the AccessHub class to check out a license
 */
public class LicenseCheckoutFragment extends S implements AdapterView.OnItemClickListener, AccessClientCallback, DialogInterface.OnDismissListener, LicenseCallbacks {

    /**
     * DismissHandler kind whose dismissal sets the host activity's result and finishes it.
     */
    public static final int NO_ACTION = 0;
    /**
     * Opens the session and runs the license tasks.
     */
    public AccessHub licenseManager;
    /**
     * Reference to the object managing callbacks entry points
     */
    public LicenseSelectionListener listener;
    /**
     * License loaded after a successful checkout.
     */
    public License expiringLicense;
    /**
     * Message of the last error shown.
     */
    public String errorMessage = "";
    /**
     * Days until the checked-out license expires.
     */
    public long daysRemaining = Long.MAX_VALUE;
    /**
     * Licenses of the current product that can be checked out.
     */
    public ArrayList licenses;
    /**
     * Decides whether to condition the license access request on logging in.
     */
    public boolean showLogin = true;

    /**
     * Throws ClassCastException unless the activity implements LicenseSelectionListener; the
     * listener is later cast to TabbedLicenseActivity so it can be finished.
     */
    @Override
    public final void M(Activity activity) {
        this.N = true;
        if (!(activity instanceof LicenseSelectionListener)) {
            throw new ClassCastException(activity + " must implement OnLicenseSelectedListener");
        }
        this.listener = (LicenseSelectionListener) activity;
    }

    /**
     * Same listener check as M, for the Context form.
     */
    @Override
    public final void N(Context context) {
        super.N(context);
        if (!(context instanceof LicenseSelectionListener)) {
            throw new ClassCastException(context + " must implement OnLicenseSelectedListener");
        }
        this.listener = (LicenseSelectionListener) context;
    }

    @Override
    public final void P(Bundle savedInstanceState) {
        super.P(savedInstanceState);
        licenseManager = AccessHub.instance;
        // showLogin defaults to true when the launching intent lacks the extra.
        this.showLogin = x().getIntent().getBooleanExtra("com.dratalia.activity.license.showLogin", true);
    }

    /**
     * Connects each time this runs, passing this fragment as the callback along with showLogin.
     */
    @Override
    public final void Y() {
        this.N = true;
        // The connect result is delivered to onComplete.
        p0(true, true);
        licenseManager.connect(x(), this, this.showLogin);
    }

    /**
     * Left empty: after a dismissed expiry warning, finishing is handled by DismissHandler, not
     * here.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
    }

    @Override
    public final void onItemClick(AdapterView<?> av, View v, int position, long id) {
        AccessTaskRunner runner = new AccessTaskRunner(x(), this);
        runner.silent = true;
        // position indexes the filtered licenses list, which is the same list given to the adapter
        // in updateLicenseList.
        LicenseCheckoutOp task = new LicenseCheckoutOp((License) this.licenses.get(position));
        try {
            ConnectOp connectOp = licenseManager.createLoginOperation(x());
            // The checkout task uses the hub's current storageClient, and the login operation runs
            // before it in the same runner.
            task.client = licenseManager.storageClient;
            runner.execute(connectOp, task);
        } catch (Exception e) {
            this.errorMessage = e.getMessage();
            InfoDialog.newInstance(D(2131755184), this.errorMessage).p0(this.A, "Error dialog");
            Log.e("F0.d", "Error attempting to start the checkout process", e);
        }
    }

    /**
     * Filter invalid or unusable licenses.
     */
    public final void updateLicenseList(List<License> licenses, List<Announcement> availableAnnouncements) {
        final LicenseManager manager = LicenseManager.getInstance();
        // The current product key; a license qualifies only if one of its keys equals it.
        LicenseKey product = manager.currentProduct;
        // Null announcements skip the dialog; an error while showing one is reported, but the list
        // is still built.
        if (availableAnnouncements != null) {
            try {
                // Only the first announcement is shown
                for (Announcement announcement : availableAnnouncements) {
                    // The announcement id is recorded before its dialog is shown.
                    DebugFlags.recordShown(announcement.id);
                    String title = D(2131755050);
                    String msg = announcement.message;
                    AlertMessageDialog alert = new AlertMessageDialog();
                    Bundle args = new Bundle();
                    args.putString("title", title);
                    args.putString("msg", msg);
                    alert.j0(args);
                    alert.p0(this.A, "Error dialog");
                    break;
                }
            } catch (Exception e) {
                this.errorMessage = ErrorFormatter.describeError("Error processing announcements", e);
                InfoDialog.newInstance(D(2131755184), this.errorMessage).p0(this.A, "Error dialog");
                Log.e("F0.d", "Error processing announcements", e);
            }
        }
        ArrayList filteredList = new ArrayList();
        boolean found = false;
        // A license is kept when it is unexpired, has ownerId -1 and matches the product. For
        // example, with keys [A], all keys [A, B] and product B, the first loop misses, the
        // fallback finds B, and the license is added once.
        for (License license : licenses) {
            // Only unexpired licenses that are not in use
            if (!license.isExpired(false) && license.ownerId == -1) {
                for (LicenseKey key : license.keys) {
                    if (key.equals(product)) {
                        filteredList.add(license);
                        found = true;
                        break;
                    }
                }
                // The broader getAllKeys search runs only when license.keys gave no match, so no
                // license is added twice.
                if (!found) {
                    for (LicenseKey key : license.getAllKeys()) {
                        if (key.equals(product)) {
                            filteredList.add(license);
                            break;
                        }
                    }
                }
            }
            // Reset so the next license starts without a match.
            found = false;

        }
        // Replacing the field keeps item positions in onItemClick aligned with the new adapter.
        this.licenses = filteredList;
        n0();
        AdapterView<?> listView = this.i0;
        ListAdapter adapter = new DetailListAdapter(x(), this.licenses);
        o0(adapter);
        // Item clicks are wired only once the list has been built.
        listView.setOnItemClickListener(this);
    }

    @Override
    public final void onOperationResult(AccessTask task, Throwable fail) {
        try {
            if (fail != null) {
                // Rethrowing sends operation failures through the same catch clauses as errors
                // raised below.
                throw fail;
            } else if (task.opType == 2) {
                // Licenses and announcements were fetched
                AnnouncementsOp availability = (AnnouncementsOp) task;
                List<Announcement> announcements = availability.announcements;
                List<License> licenses = availability.items;
                updateLicenseList(licenses, announcements);
                return;
            } else if (task.opType != 3) {
                // Not a license checkout
                return;
            }
            final LicenseManager manager = LicenseManager.getInstance();
            // The loaded license is stored in expiringLicense, which DismissHandler later checks
            // for the activity result; with no license, nothing further happens.
            License license = this.expiringLicense = manager.loadLicense(false);
            if (license == null) {
                return;
            }

            // Warn at most once a day when the license expires within 15 days.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(x());
            final long lastDate = prefs.getLong("*pref*lastExpireWarning", 0L);
            final long currentDate = System.currentTimeMillis();
            // Integer division truncates to whole days, e.g. 14 days and 23 hours left gives 14,
            // and an already expired license gives zero or a negative count.
            this.daysRemaining = (license.expirationTime - currentDate) / 86400000L;
            // With no stored date the default of 0 makes this count huge, so the first check
            // always qualifies.
            long daysSinceLastWarning = (currentDate - lastDate) / 86400000L;

            if (this.daysRemaining < 15L && daysSinceLastWarning >= 1) {
                SharedPreferences.Editor editor = prefs.edit();
                // The time is saved before the dialog is shown, so checkouts within the next 24
                // hours skip the warning.
                editor.putLong("*pref*lastExpireWarning", currentDate);
                editor.apply();
                long expire = this.daysRemaining;
                ExpireWarningDialog dialog = new ExpireWarningDialog();
                Bundle args = new Bundle();
                args.putLong("expire", expire);
                dialog.j0(args);
                H_2 host = this.A;
                // Kind NO_ACTION stores a handler that, when run, finishes the activity with
                // RESULT_OK, since expiringLicense is set.
                DismissHandler handler = new DismissHandler(NO_ACTION, this);
                dialog.dismissListener = handler;
                dialog.p0(host, "Expire dialog");
                // The activity stays open while the warning is shown.
                return;
            }

            // Report the result to the host activity and close it
            if (this.listener != null) {
                TabbedLicenseActivity activity = (TabbedLicenseActivity) this.listener;
                // license is non-null here, so this is always RESULT_OK.
                final int resultCode = license == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
                final Intent result = new Intent();
                activity.setResult(resultCode, result);
                activity.finish();
            }
        } catch (LicenseException le) {
            // Code 445 gets a message naming the license's checkedOutBy and checkedOutHost instead
            // of the generic error.
            if (le.errorCode == 445) {
                // Show the license details, then drop the current session
                String msg;
                try {
                    final LicenseManager manager = LicenseManager.getInstance();
                    License license = manager.loadLicense(false);
                    // This throws a NullPointerException if loadLicense returns null; it is
                    // caught here.
                    msg = String.format(D(2131755280), license.checkedOutBy, license.checkedOutHost);
                } catch (RuntimeException e) {
                    // Falls back to the exception's message, which may be null.
                    msg = e.getMessage();
                }
                InfoDialog.newInstance(D(2131755184), msg).p0(this.A, "Error dialog");

                AccessHub hub = AccessHub.instance;
                // Disconnect old session
                try {
                    // A failing disconnect is only logged as a warning, so the reset below still
                    // runs.
                    StorageClient client = hub.storageClient;
                    if (client != null) {
                        client.disconnect();
                    }
                } catch (Throwable e) {
                    Log.w("A0.e",
                            "StorageClient.disconnect() threw exception, old session might not be properly terminated: "
                            + e.getMessage());
                }
                // Clearing the credentials and client and resetting connecting leaves no old
                // session state on the hub; both hub and current are read from AccessHub.instance.
                hub.credentials.userName = null;
                hub.credentials.token = null;
                hub.storageClient = null;
                AccessHub current = AccessHub.instance;
                current.storageClient = null;
                current.connecting = false;
            } else {
                // Other license errors get the generic checkout error message and a log entry with
                // the stack trace.
                this.errorMessage = ErrorFormatter.describeError("Error checking out key: ", le);
                InfoDialog.newInstance(D(2131755184), this.errorMessage).p0(this.A, "Error dialog");
                Log.e("F0.d", D(2131755168), le);
            }
        } catch (Throwable e) {
            this.errorMessage = ErrorFormatter.describeError("Error checking out key: ", e);
            InfoDialog.newInstance(D(2131755184), this.errorMessage).p0(this.A, "Error dialog");
            Log.e("F0.d", D(2131755168), e);
        }
    }

    @Override
    public final void onComplete(StorageClient client, Throwable fail) {
        try {
            if (fail != null) {
                throw fail;
            } else if (client == null) {
                x().finish();
            } else {
                final LicenseManager manager = LicenseManager.getInstance();
                // The login operation is created fresh for each fetch and runs before the
                // AnnouncementsOp.
                ConnectOp connectOp = licenseManager.createLoginOperation(x());

                // Request the licenses and announcements of the current product
                AnnouncementsOp task = new AnnouncementsOp(manager.currentProduct.appId, D(2131755259), java.util.Locale.getDefault().getLanguage());
                h_2 activity = this.x();
                AccessTaskRunner runner = new AccessTaskRunner(activity, this);
                runner.execute(connectOp, task);
            }
        } catch (Throwable e) {
            // Connection failures and errors starting the fetch are both reported here.
            this.errorMessage = ErrorFormatter.describeError("Getting available key ", e);
            InfoDialog.newInstance(D(2131755184), this.errorMessage).p0(this.A, "Error dialog");
            Log.e("F0.d", "Error getting licenses", e);
        }
    }
}
