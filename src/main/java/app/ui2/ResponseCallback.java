/*
 * Serves network responses, network errors and cancelled animations with one object, where kind
 * decides how the four stored objects are cast and used. A kind 0 response becomes a project added
 * to a collection handed back to the project selection fragment; any other kind reads a login
 * token. Errors show a login dialog or a confirmation builder with a message chosen by kind and
 * HTTP status, and a cancelled animation ignores kind and ends the view transition.
 */
package app.ui2;

import app.survey.ErrorListener;
import app.survey.ResponseListener;

import app.dratalia.ops.AuthToken;
import app.dialog.InputDialog;
import app.model.Project;
import kotlin.jvm.internal.Intrinsics;
import app.access.ProjectSelectFragment;
import app.gps.PointInfoHost;
import app.signal.AnimatorCancelListener;
import app.projects.DebugFlags;
import app.projects.ProjectManager;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.android.volley.VolleyError;

import app.measure.ContextBridge;
import app.fragment.FragmentController;
import app.fragment.FragmentHost;
import app.fragment.FragmentOperation;

import java.io.File;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback for network responses, network errors and cancelled animations
 */
public final class ResponseCallback implements ErrorListener, ResponseListener, AnimatorCancelListener {

		    /**
		     * onResponse treats 0 specially and everything else as login success; onError treats 1
		     * and 2 specially and everything else as login failure.
		     */
		    public final int kind;
		    public final Object first;
			public final Object second;
			public final Object third;
			/**
			 * Holds the progress dialog on the response and error paths, but a FragmentOperation
			 * in onCancel.
			 */
			public final Object dialog;

public ResponseCallback(Object first, Object second, Object third, Object dialog, int kind)
{
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
    this.dialog = dialog;
    }
/**
 * Builds the kind 2 error handler; the arguments arrive in a different order from the slots, which
 * match what onError case 2 reads.
 */
public ResponseCallback(ProgressDialog refreshDialog, AlertDialog.Builder confirmDialog, Context context, String fileName)
{
    this.kind = 2;
    this.dialog = refreshDialog;
    this.first = confirmDialog;
    this.second = context;
    this.third = fileName;
}

@Override
public void onResponse(Object o)
{
    switch (this.kind)
    {
        case 0: {
		    JSONObject obj = (JSONObject) o;
		    app.model.ProjectItemModel model = new app.model.ProjectItemModel(obj);
		    app.model.ParentCompanyModel company = (app.model.ParentCompanyModel) this.first;
		    Collection projVec = (Collection) this.second;
		    ProjectSelectFragment frag = (ProjectSelectFragment) this.third;
		    ProgressDialog pleaseWait = (ProgressDialog) this.dialog;
		    Project proj = model.toRecord(company);
			ProjectManager manager = ProjectManager.getInstanceWithoutContext();
			// The project is renamed through the manager before it joins the collection.
			manager.renameProject(proj);
	  	    projVec.add(proj);
	  	    frag.onItemsReady(projVec, false);
	  	    pleaseWait.dismiss();
			
} break;
        default: {
			JSONObject obj = (JSONObject) o;
			FileSpecCallback me = (FileSpecCallback) this.first;
			AuthToken authToken = (AuthToken) this.second;
			InputDialog dlog = (InputDialog) this.third;
			ProgressDialog pleaseWait = (ProgressDialog) this.dialog;
			try
			{
			    // A missing token throws here, before any field is set, so neither the holder nor
			    // the AuthToken changes.
			    String token = obj.getString("token");
			    me.token = token;
			    authToken.token = token;
			    authToken.userName = dlog.primaryEdit.getText().toString();
			    if (dlog.checkBox.isChecked())
			    {
			        // The token file is resolved once, under the data directory, and cached in
			        // DebugFlags.tokenFile for later saves.
			        File tokenInfo = DebugFlags.tokenFile;
			        if (tokenInfo == null)
			        {
			            tokenInfo = new File(DebugFlags.getDataDirectory(), ".token");
			            DebugFlags.tokenFile = tokenInfo;
			        }
			        authToken.saveToken(tokenInfo);
			    }
			    // Login is checked here only after a token is stored; DismissListener skips that
			    // call when a value was entered.
			    me.checkLogin(dlog);
			}
			catch (JSONException e)
			{
			    Log.e(
			        FileSpecCallback.class.getName(),
			        "failed to retrieve token"
			    );
			}
			finally
			{
			    // Closes the progress dialog on success and on JSON failure alike.
			    pleaseWait.dismiss();
			}
}
	}
}

@Override
public void onError(VolleyError loginError)
{
    switch (this.kind)
{
        default: {
			FileSpecCallback me = (FileSpecCallback) this.first;
			Context context = (Context) this.second;
			InputDialog dlog = (InputDialog) this.third;
			ProgressDialog pleaseWait = (ProgressDialog) this.dialog;
			String message = context.getString(2131755092);
			// When j is present with statusCode 400, a different string replaces the default
			// message.
			if (loginError.j != null && loginError.j.statusCode == 400)
			{
			    message = context.getString(2131755090);
			}
			Log.e(
			    PointInfoHost.class.getName(), message
			);
			TextView label = dlog.warningLabel;
			label.setText(message);
			label.setVisibility(0);
			dlog.highlightWarning();
			// The login dialog is shown again with the highlighted warning before the progress
			// dialog closes.
			dlog.show();
			pleaseWait.dismiss();
} break;
        case 1: {
			Context context = (Context) this.first;
			Project proj = (Project) this.second;
			AlertDialog.Builder confirmDialog = (AlertDialog.Builder) this.third;
			ProgressDialog pleaseWait = (ProgressDialog) this.dialog;
			VolleyError authToken = loginError;
			// Without j the code is -1; only 403 replaces the builder's message, so any other
			// status shows it with the message it already had.
			int kind = authToken.j != null ? authToken.j.statusCode : -1;
			if (kind == 403)
			{
			    String projectName = proj.name;
			    String userName = context.getString(2131755087, projectName);
			    confirmDialog.setMessage(userName);
			    Log.e(
			        FileSpecCallback.class.getName(),
			        userName
			    );
			}
			pleaseWait.dismiss();
			confirmDialog.show();
} break;
        case 2: {
			ProgressDialog refreshDialog = (ProgressDialog) this.dialog;
			AlertDialog.Builder confirmDialog = (AlertDialog.Builder) this.first;
			Context context = (Context) this.second;
			String streamName = (String) this.third;
			refreshDialog.dismiss();
			confirmDialog.setMessage(context.getString(2131755089, streamName));
			confirmDialog.show();		
}
	}
}

@Override
public void onCancel()
{
    View textureView = (View) this.first;
	FragmentController controller = (FragmentController) this.second;
	ContextBridge latestInfo = (ContextBridge) this.third;
	FragmentOperation operation = (FragmentOperation) this.dialog;
	// These throw on a null controller, info or operation before any view work; textureView is not
	// checked.
	Intrinsics.checkParameterIsNotNull(controller, "this$0");
	Intrinsics.checkParameterIsNotNull(latestInfo, "$animationInfo");
	Intrinsics.checkParameterIsNotNull(operation, "$operation");
	textureView.clearAnimation();
	controller.container.endViewTransition(textureView);
	latestInfo.removeOperation();
	if (FragmentHost.isLoggable(2))
	{
	Log.v("FragmentManager", "Animation from operation " + operation + " has been cancelled.");
	}
}
}
