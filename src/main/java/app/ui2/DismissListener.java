/*
 * Handles a dialog closing, choosing one of three behaviours by kind and casting the stored
 * listener and payload to the types that kind needs. For kind 0, a confirmed login dialog with a
 * value sends the username and password as JSON in a request whose success and failure go to
 * ResponseCallback kinds 3 and 4, while a declined one clears the shared token. Kind 1 starts a
 * localization write of the activity's project document, and any other kind copies a number
 * dialog's value into a map fragment's project as an elevation offset.
 */
package app.ui2;

import app.dratalia.ops.AuthToken;
import app.dialog.InputDialog;
import app.dialog.NumberInputDialog;
import measure.BaseMapFragment;
import measure.SurveyMapFragment;

import alignment.Alignment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import com.dratalia.ixdafen.IxdaFenActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.export.LocalizationWriteTask;

/**
 * General listener class with temporary reference to some object for which the core listener was invoked
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    /**
     * Chooses the branch in onDismiss: 0 for login, 1 for export, anything else for the offset;
     * the objects passed to the constructor must match it or the casts throw ClassCastException.
     */
    public final int kind;
    /**
     * Despite its declared type, this is cast to an InputDialog, a NumberInputDialog or a
     * SurveyMapFragment depending on kind.
     */
    public final View.OnCreateContextMenuListener listener;
    public final Object payload;
    @Override
    public void onDismiss(DialogInterface dialog)
    {
        int kind = this.kind;
        final Object payload = this.payload;
        switch (kind)
{
                default:
                    { // 'else' clause
                        // This is only
                        // created for
                        // number-input dialogs
                        {
                            // Here the roles swap relative to kind 1: the listener is the fragment
                            // and the payload is the dialog.
                            BaseMapFragment frag = (SurveyMapFragment) this.listener;
                            final NumberInputDialog dlog = (NumberInputDialog) payload;
                            // The value is written only when allowDismiss is false; otherwise the
                            // project is left as it was.
                            if (!dlog.allowDismiss)
                            {
                                double value = dlog.value;
                                // isZero overrides whatever was entered with 0.0.
                                if (dlog.isZero)
                                {
                                    value = 0.0;
                                }
                                frag.project.elevationOffset = value;
                                // applyOffset is set only for magnitudes of at least 0.0001: -0.5
                                // turns it on, while 0.00005 or a zeroed value is stored with it
                                // off.
                                frag.project.applyOffset = Math.abs(value) >= 0.0001;
                            }
                        }
                    } break;
                case 0: {
                    // This listener is only created for login dialogs
                    {
                        // The payload is the AuthToken that the success callback fills with the
                        // token and user name.
                        InputDialog dlog = (InputDialog) this.listener;
                        AuthToken tokenInfo = (AuthToken) payload;
                        if (dlog.okClicked)
                        {
                            if (dlog.getValue() != null)
                            {
                                FileSpecCallback holder = FileSpecCallback.instance;
                                Context context = dlog.getContext();
                                // Shown before the request; both callbacks receive it, and each
                                // dismisses it when it runs.
                                final ProgressDialog pleaseWait = FileSpecCallback.showProgressDialog(context, context.getString(2131755091));
                                try
                                {
                                    JSONObject obj = new JSONObject();
                                    obj.put("username", dlog.primaryEdit.getText().toString());
                                    obj.put("password", dlog.getValue());
                                    ApiRequest request = new ApiRequest
                                    (
                                        holder,
                                        obj,
                                        new ResponseCallback
                                        (
                                            holder, tokenInfo, dlog, pleaseWait, 3
                                        ),
                                        new ResponseCallback
                                        (
                                            holder, context, dlog, pleaseWait, 4
                                        )
                                    );
                                    ((E1.l_2) holder.queue).add(request);
                                }
                                catch (JSONException e)
                                {
                                    // If building the JSON fails, only a log line is written and
                                    // no request is queued.
                                    Log.e(
                                        FileSpecCallback.class.getName(),
                                        "failed to create login JSON"
                                    );
                                }
                            }
                            // Runs whether or not a request was queued; with a value entered it is
                            // skipped, since the success callback calls checkLogin after storing
                            // the token.
                            if (FileSpecCallback.instance.account == null && dlog.getValue() == null)
                            {
                                FileSpecCallback.instance.checkLogin(dlog);
                            }
                        }
                        else
                        {
                            // Declining the dialog clears the shared token.
                            FileSpecCallback.instance.token = null;
                        }
                    }
                } break;
                case 1: {
                    // This listener is only created for number-input dialogs
                    {
                        // Kind 1 reads the dialog from listener and the activity from payload.
                        NumberInputDialog dlog = (NumberInputDialog) this.listener;
                        IxdaFenActivity activity = (IxdaFenActivity) this.payload;
                        if (!dlog.allowDismiss)
                        {
                            dlog.value.doubleValue();
                            Alignment alignment = activity.project.getDocument();
                            int language = util.FlagUtils.ordinalOf(activity.uploadType);
                            // The format ordinal picks request code 300, 301 or 302 and mode 1, 2
                            // or 3; other ordinals write nothing. The activity hands the written
                            // file on to the upload when asked.
                            switch (language)
                            {
                                // All three cases write under the fixed name localization and
                                // differ only in request code and mode.
                                case 0:
                                {
                                    LocalizationWriteTask task = new LocalizationWriteTask(activity, 300);
                                    // The activity is registered before execute, so it is already
                                    // a listener when the task starts.
                                    task.addListener(activity);
                                    String name = activity.project.getFileName();
                                    task.fileName = "localization";
                                    task.mode = 1;
                                    // The document fetched before the switch is passed as the
                                    // task's only argument.
                                    task.execute(new Alignment[]{alignment});
                                }
                                    break;
                                case 1:
                                {
                                    LocalizationWriteTask task = new LocalizationWriteTask(activity, 301);
                                    task.addListener(activity);
                                    String name = activity.project.getFileName();
                                    task.fileName = "localization";
                                    task.mode = 2;
                                    task.execute(new Alignment[]{alignment});
                                }
                                    break;
                                case 2:
                                {
                                    LocalizationWriteTask task = new LocalizationWriteTask(activity, 302);
                                    task.addListener(activity);
                                    String name = activity.project.getFileName();
                                    task.fileName = "localization";
                                    task.mode = 3;
                                    task.execute(new Alignment[]{alignment});
                                }
                                    break;
                            }
                        }
                    }
                } break;
            }
    }

/**
 * Create a listener with a reference to some source object
 */
    public DismissListener(View.OnCreateContextMenuListener listener, Object payload, int kind)
    {
        this.kind = kind;
        this.listener = listener;
        this.payload = payload;
    }
}
