/*
 * Builds a cloud asset for a project in the background. doInBackground takes the first project,
 * posts a sticky "building asset" notice, resets the step counters from pendingFiles and makes
 * sure the access token is fresh. It then asks authSession to create the asset, passing an object
 * that holds a latch, and blocks the worker thread on that latch until it or a failure counts it
 * down. Progress strings arrive through onMessage or forwardProgress and are shown as the notice
 * text and, when numeric, on progressView's bar.
 */
package app.export;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.core.ResultDispatcher;
import app.mapview.ProjectMapView;
import app.tracker.PhotoTracker;
import app.ui.ProgressInfoNotifier;

import app.auth.MapRequest;
import app.auth.MapSource;
import app.geo.EpsgTable;

import auth.RequestFailureHandler;

import callbacks.ResponseRelay;

import com.dratalia.ixdafen.R;
import com.dratalia.smartsuite.view.FlightProcessingView;

import network.Diagnostics;

import graphql.request.BaseRequest;
import graphql.request.GraphQLRepository;

import E1.l_2;

import app.util.ProgressListener;


import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

public final class AssetBuildTask extends NotifyingTask implements ProgressListener
{

    public AssetBuildTask(Context context)
    {
        super(103);
        // Only a weak reference is kept, so contextRef.get() can return null once the Context is
        // collected.
        contextRef = new WeakReference<Context>(context);
        logger = ProgressInfoNotifier.getInstance();
    }

    @Override
    public final void onPreExecute()
    {
    }

    /**
     * Lets code holding the task push values through publishProgress. As with onMessage, it must
     * be a String[], because onProgressUpdate casts to that.
     */
    public static void forwardProgress(AssetBuildTask assetBuildTask, Object[] obj) {
        assetBuildTask.publishProgress(obj);
    }

    @Override
    public final void onMessage(String msg) {
        publishProgress(new String[]{msg});
    }


    /**
     * The "Bearer " prefix is stripped first. An empty token is not nulled, so it does not trigger
     * a refresh. The refresh is awaited until it has answered or failed (queue event 5), so the
     * asset is created with the new token.
     */
    public final void refreshAccessToken() throws InterruptedException {

        String currentToken = authSession.accessToken.replace("Bearer ", "");

        // A token that expires within the next minute counts as expired
        if (currentToken != null
                && !currentToken.isEmpty()) {
            // Example: if tokenExpiry is 30 seconds from now, the buffer time (now plus 60000 ms)
            // is after it, so the token is nulled and refreshed.
            final Date bufferTimestamp = new Date(new Date().getTime() + 60000);
            if (bufferTimestamp.after(authSession.tokenExpiry)) {
                currentToken = null;
            }
        }

        if (currentToken == null) {
            final String refreshToken = authSession.refreshToken;
            BaseRequest promise = new MapSource();
            (promise.headers = new HashMap<>()).put("Content-Type", "application/x-www-form-urlencoded");
            promise.path = "/oauth2/token";
            Context context = contextRef.get();
            ResultDispatcher dispatcher = new ResultDispatcher(22, this);
            // The sign-in host and client id are those of the flight_login_url setting.
            Uri login = Uri.parse(context.getString(R.string.flight_login_url));
            promise.clientId = login.getQueryParameter("client_id");
            // The URL is the login URL's scheme and authority plus /oauth2/token, with grant_type,
            // client_id and refresh_token as query parameters. The same client id and refresh
            // token also go into params.
            String url = new StringBuilder(login.getScheme() + "://" + login.getEncodedAuthority()).append(promise.path)
                    .append("?grant_type=refresh_token").append("&client_id=").append(promise.clientId).toString()
                    + "&refresh_token=" + refreshToken;
            (promise.params = new HashMap<>()).put("client_id", promise.clientId);
            promise.params.put("refresh_token", refreshToken);
            l_2 queue = Diagnostics.newQueue(context);
            ResponseRelay onResponse = new ResponseRelay(23, dispatcher);
            RequestFailureHandler onError = new RequestFailureHandler(url, 0);
            final CountDownLatch refreshed = new CountDownLatch(1);
            // await has no timeout, so the calling thread stays blocked until the queue reports
            // event 5.
            queue.addListener((request, event) -> { if (event == 5) refreshed.countDown(); });
            queue.enqueue(new MapRequest(promise, url, onResponse, onError, 0));
            refreshed.await();
        }
    }

    @Override
    public final Object doInBackground(Object[] params)
    {
        final ProjectMapView[] projects = (ProjectMapView[]) params;
        final ProgressInfoNotifier prog = logger;
        final CountDownLatch latch = new CountDownLatch(1);

        try
        {
            // Set before the steps that can throw, so the finally block can detach the project's
            // progress listener.
            project = projects[0];
            prog.postSticky("HXDRBUILDASSET", contextRef.get().getString(R.string.building_asset));

            final int entryCount = pendingFiles.size();
            totalSteps = entryCount;
            completedSteps = 0;
            failedSteps = 0;

            refreshAccessToken();
            authSession.createAsset(assetPath, assetName, new EpsgTable(this, 28, latch));
        }
        catch (Throwable ex)
        {
            error = ex;
            Log.e("x1.d", "Error building the asset", ex);
            // Releases the wait below, since after a failure nothing else will count it down.
            latch.countDown();
        }
        finally
        {
            if (project != null)
            {
                project.progressListener = null;
            }
            // Removed here, before the wait, so the notice can disappear while the upload is still
            // running.
            prog.removeNotices("HXDRBUILDASSET");
        }
        // Wait until the upload callback reports completion
        try
        {
            latch.await();
        }
        catch (InterruptedException e)
        {
            Log.e("x1.d", "Interrupted while waiting for upload completion", e);
        }
        return project;
    }

    @Override
    public final void onProgressUpdate(Object[] a)
    {
        String[] values = (String[]) a;
        String msg = "Asset: " + values[0];
        logger.postSticky("HXDRBUILDASSET", msg);
        // values[0] is parsed as an integer progress value when it is numeric.
        try
        {
            // Example: "42" sets the bar to 42. "Uploading" throws NumberFormatException, so only
            // the text is shown.
            progressView.progressBar.setProgress(Integer.parseInt(values[0]));
        }
        catch (NumberFormatException ignored)
        {
        }

    }

    public final ProgressInfoNotifier logger;
    public final WeakReference<Context> contextRef;
    public PhotoTracker jobRecord;
    public int totalSteps;
    public int completedSteps;
    public int failedSteps;
    /**
     * Holds the token fields read by refreshAccessToken and receives createAsset. It must be set
     * before execution.
     */
    public GraphQLRepository authSession;
    public String uploadKey;
    public FlightProcessingView progressView;
    public ProjectMapView project;
    public String assetName;
    public String assetPath;
    /**
     * Its size becomes totalSteps at the start of each run. If it is null, doInBackground falls
     * into its catch.
     */
    public ArrayList pendingFiles;
    public int option;

    @Override
    public final void onPostExecute(Object b) {
        super.onPostExecute((ProjectMapView) b);
        // Removes the notice again in case a progress update reposted it after doInBackground's
        // finally block.
        logger.removeNotices("HXDRBUILDASSET");
    }

    public static final int defaultFlag = 0;

}
