/*
 * Collects unrelated callbacks in one object. Each method casts the target field to a different
 * type, so a method only works when the handler was built around the matching target. a, b, u and
 * j read and store nested values into a K3.a_2 target, using tryGetPrevious to reuse an existing
 * sub-builder. c joins integers into a StringBuilder, and isRtl decides text direction. onComplete
 * starts a three-task sequence on a ProjectActivity, and onOperationResult reacts to results. The
 * pending flag is shared by all of these and means something different for each target.
 */
package app.gps;

import K3.B1_2;
import K3.f2_2;
import K3.h0_2;
import K3.i1_2;
import K3.j2_2;
import K3.p1_2;
import K3.y1_2;
import K3.z1_2;

import f3.k_2;

import android.net.Uri;
import android.os.AsyncTask;

import com.dratalia.net.storage.errors.LicenseException;
import com.dratalia.ixdafen.R;
import com.google.android.gms.internal.measurement.O1_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.dialog.ConfirmDialog;
import app.dialog.InfoDialog;
import e0.H_2;
import app.license.model.License;
import licensing.LicenseManager;
import app.dratalia.ops.AccessClientCallback;
import app.dratalia.ops.AccessHub;
import app.dratalia.ops.AccessTask;
import app.dratalia.ops.AccessTaskRunner;
import app.dratalia.ops.SessionConnector;
import app.dratalia.ops.DisconnectOp;
import app.dratalia.ops.LicenseCallbacks;
import app.project.ProjectActivity;
import app.storage.StorageClient;
import app.util.ErrorFormatter;

/**
 * Shared callback and helper for several targets; the target type depends on the constructor used.
 */
public class ActionHandler implements LicenseCallbacks, AccessClientCallback, j2_2, k_2 {

    public boolean pending;
    /**
     * The target is never reassigned after construction; calling a method meant for another target
     * type fails with ClassCastException at its cast.
     */
    public final Object target;

    public ActionHandler(Uri target, final boolean pending, final boolean isSim) { this.target = target; this.pending = pending; }

    public ActionHandler(Object target)
    {
        this.target = target;
    }

    public ActionHandler(Object target, final boolean pending)
    {
        this.pending = true;
        this.target = target;
    }

    public ActionHandler(J.c_2 target, final boolean pending)
    {
        this(target);
        this.pending = pending;
    }

    public ActionHandler(BottomSheetBehavior target, final boolean pending) { this.target = target; this.pending = pending; }

    /**
     * Each put method differs only in the boxed value and the trailing number passed to O1_2: 0
     * for putLong, 1 here, 3 for putString.
     */
    public O1_2 putBoolean(String key, boolean value) {
        Boolean boxed = value;
        return new O1_2(this, key, boxed, 1);
    }

    public O1_2 putString(String key, String value) {
        return new O1_2(this, key, value, 3);
    }

    @Override
    public void a(K3.m_2 input, B1_2 extensionRegistry, p1_2 field) {
        K3.a_2 builder = (K3.a_2) this.target;
        K3.a_2 subBuilder;
        // When field.o() is false and builder.i(field) holds, an existing sub-builder from
        // tryGetPrevious is read into directly, and the method returns without calling u.
        // Otherwise a fresh one from builder.x is filled and its o() result goes to u, or to j
        // when field.o() is true.
        if (!field.o()) {
            if (builder.i(field)) {
                subBuilder = this.tryGetPrevious(field);
                if (subBuilder != null) {
                    input.r(subBuilder, extensionRegistry);
                    return;
                }

                subBuilder = builder.x(field);
                subBuilder.t((K3.c_2) builder.g(field));
            } else {
                subBuilder = builder.x(field);
            }

            input.r(subBuilder, extensionRegistry);
            u(field, subBuilder.o());
        } else {
            subBuilder = builder.x(field);
            input.r(subBuilder, extensionRegistry);
            j(field, subBuilder.o());
        }
    }

    /**
     * Takes the same branches as a, but the input is read through n with the o value of field.k
     * rather than through r.
     */
    @Override
    public void b(K3.m_2 input, B1_2 extensionRegistry, p1_2 field) {
        K3.a_2 builder = (K3.a_2) this.target;
        K3.a_2 subBuilder;
        Object object;
        h0_2 key;
        if (!field.o()) {
            if (builder.i(field)) {
                subBuilder = this.tryGetPrevious(field);
                if (subBuilder != null) {
                    key = field.k;
                    object = subBuilder;
                    input.n(key.o, object, extensionRegistry);
                    return;
                }

                subBuilder = builder.x(field);
                subBuilder.t((K3.c_2) builder.g(field));
            } else {
                subBuilder = builder.x(field);
            }

            key = field.k;
            object = subBuilder;
            input.n(key.o, object, extensionRegistry);
            u(field, subBuilder.o());
        } else {
            subBuilder = builder.x(field);
            key = field.k;
            object = subBuilder;
            input.n(key.o, object, extensionRegistry);
            j(field, subBuilder.o());
        }
    }

    @Override
    public void c(f3.j_2 item, int value) {
        // pending marks the first value: it is cleared instead of writing a separator. With
        // pending true, the values 3 then 5 produce "3, 5"; with pending false, the text starts ",
        // 3".
        StringBuilder sbh = (StringBuilder) this.target;
        if (pending) {
            pending = false;
        } else {
            sbh.append(", ");
        }
        sbh.append(value);
    }

    @Override
    public int d() {
        return 1;
    }

    public boolean isPending() {
        return pending;
    }

    @Override
    public void g(final z1_2 words, final i1_2 descriptor, final int number) {
        y1_2 searchItem = new y1_2(descriptor, number);

        // Any non-null entry in words.d for the descriptor and number pair makes this throw
        // ClassCastException; no entry returns normally.
        if (words.d.get(searchItem) != null)
        {
            throw new ClassCastException();
        }
    }

    @Override
    public j2_2 j(final p1_2 field, final Object value) {
        // An f2_2 value is unwrapped through e() before being passed to m; anything else goes to m
        // unchanged. Returning this lets calls chain.
        if (value instanceof f2_2) {
            Object message = ((f2_2) value).e();
            ((K3.a_2) this.target).m(field, message);
        } else {
            ((K3.a_2) this.target).m(field, value);
        }

        return this;
    }

    @Override
    public int m(final p1_2 field) {
        if (field.q()) {
            return 2;
        }
        field.o();
        return 1;
    }

    /**
     * Attempts to return the existing builder for the given field.
     */
    public K3.a_2 tryGetPrevious(final p1_2 field) {
        // Once p throws UnsupportedOperationException, pending stays false, so later calls return
        // null without trying p again until pending is set.
        if (pending) {
            try {
                return ((K3.a_2) this.target).p(field);
            } catch (UnsupportedOperationException ex) {
                // not supported, so stop asking
                pending = false;
                return null;
            }
        }
        return null;
    }

    /**
     * Decides the direction from the first strong directional character,
     * falling back to the pending flag.
     */
    public boolean isRtl(CharSequence text, int length) {
        // length counts characters from the start and must lie between 0 and text.length(). A null
        // text or an out-of-range length throws IllegalArgumentException before the target is
        // looked at.
        if (text == null || length < 0 || text.length() - length < 0) {
            throw new IllegalArgumentException();
        }
        J.c_2 heuristic = (J.c_2) this.target;
        if (heuristic == null) {
            return isPending();
        }
        // state 2 means undecided and keeps the loop going; the first character that sets it to 0
        // (right-to-left) or 1 (left-to-right) ends the scan.
        int state = 2;
        for (int index = 0; index < length && state == 2; index++) {
            byte directionality = Character.getDirectionality(text.charAt(index));
            // These are Character's directionality constants. LEFT_TO_RIGHT (0) falls through to
            // state 1. The right-to-left kinds (1, 2) and the right-to-left embedding and override
            // (16, 17) give 0. The left-to-right embedding and override (14, 15) break to state 1.
            // Anything else, such as digits or spaces, stays undecided, so for "12 abc" the digits
            // and space are skipped and 'a' returns false.
            if (directionality != 0) {
                if (directionality == 1 || directionality == 2) {
                    state = 0;
                    continue;
                }
                switch (directionality) {
                    case 14:
                    case 15:
                        break;
                    case 16:
                    case 17:
                        state = 0;
                        continue;
                    default:
                        state = 2;
                        continue;
                }
            }
            state = 1;
        }
        // If every scanned character was neutral, or length was 0, state is still 2 and the
        // pending flag decides.
        if (state != 0) {
            if (state != 1) {
                return isPending();
            }
            return false;
        }
        return true;
    }

    public void clearPending() {
        pending = false;
    }

    @Override
    public void onOperationResult(AccessTask task, Throwable thrown) {
        // Any failure other than the case below, including one thrown by loadLicense, ends in the
        // catch and is shown in an error dialog.
        ProjectActivity activity = (ProjectActivity) this.target;
        try {
            if (thrown != null) {
                // Error 445 with a stored license whose ownerId differs from the session id shows
                // a warning naming who checked the key out and the license id. It also sets
                // pending, so a later opType 3 result skips finishShutdown. With no stored license
                // or a matching owner, the error is rethrown.
                if (thrown instanceof LicenseException
                        && ((LicenseException) thrown).errorCode == 445) {
                    License license = LicenseManager.getInstance().loadLicense(false);
                    StorageClient storageClient = AccessHub.instance.storageClient;
                    if (license != null && license.ownerId != storageClient.session.id) { // we have differing license keys
                        H_2 host = activity.B();
                        String message = String.format(activity.getString(
                                    R.string.fmt_released_key),
                                license.checkedOutBy, license.id);

                        ConfirmDialog dialog = ConfirmDialog.newInstance(
                                activity.getString(R.string.warning_heading),
                                message, false);
                        dialog.p0(host, "Alert dialog");
                        pending = true;
                        return;
                    }
                }
                throw thrown;
            }

            // A successful result ends shutdown only for opType 3, and only while no key-owner
            // warning has set pending.
            if (task.opType == 3 && !pending)
            {
                activity.finishShutdown();
            }
        } catch (Throwable throwable) {
            String message = ErrorFormatter.describeError("", throwable);
            InfoDialog dialog = InfoDialog.newInstance(activity.getString(R.string.error_heading), message);
            dialog.p0(activity.B(), "Error dialog");
        }
    }

    @Override
    public j2_2 u(final p1_2 field, final Object object) {
        K3.a_2 builder = (K3.a_2) this.target;
        // For a field where o() is false, an f2_2 that is the same instance tryGetPrevious returns
        // is not passed to z again; other f2_2 objects are unwrapped through e() first.
        // tryGetPrevious may clear pending here.
        if (!field.o() && object instanceof f2_2) {
            if (object != this.tryGetPrevious(field)) {
                Object message = ((f2_2) object).e();
                builder.z(field, message);
            }

            return this;
        } else {
            builder.z(field, object);
            return this;
        }
    }

    /**
     * Invoked when the key release finished; starts the close sequence on success.
     */
    @Override
    public void onComplete(final StorageClient storageClient, final Throwable thrown) {
        final ProjectActivity activity = (ProjectActivity)this.target;
        // With no client, the error is shown only if one was given, and no tasks are started.
        if (storageClient == null)
        {
            // display error message
            if (thrown != null) {
                String showStr = ErrorFormatter.describeError("ReleaseKey ", thrown);
                InfoDialog dialog = InfoDialog.newInstance(activity.getString(R.string.error_heading), showStr);
                dialog.p0(activity.B(), "Error Dialog");
            }
            // you're done
            return;
        }

        final String backupLabel = activity.getString(R.string.label_close_app);
        // The login task, SessionConnector and DisconnectOp are handed to the runner in that
        // order, all carrying the label_close_app text, with this handler given to the runner.
        AccessTask backupOp = AccessHub.instance.createLoginOperation(activity);
        backupOp.message = backupLabel;
        AccessTask zipOp = new SessionConnector(2, backupLabel);
        AccessTask dcOp = new DisconnectOp(3, backupLabel);
        AccessTaskRunner runner = new AccessTaskRunner(activity, this);
        runner.executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR,
                new AccessTask[]{backupOp, zipOp, dcOp});
    }

    public void appendChar(char ch) {
        text.CharWriter jsonWriter = (text.CharWriter)this.target;
        // Capacity for one more char is made before writing at index size, which then advances.
        jsonWriter.ensureCapacity(jsonWriter.size, 1);
        jsonWriter.buffer[jsonWriter.size++] = ch;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public O1_2 putLong(String key, long value) {
        Long boxed = value;
        return new O1_2(this, key, boxed, 0);
    }
}
