package app.ui2;

import E1.l_2;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import app.account.ProfileListener;
import app.dialog.InputDialog;
import app.dispatch.DispatchTask;
import app.dratalia.ops.AuthToken;
import app.export.AssetBuildTask;
import app.geo.EpsgTable;
import app.gps.OnFileSelectedListener;
import app.model.ModelFile;
import app.model.Project;
import app.model.ProjectItemModel;
import app.projects.CachedFile;
import app.projects.DebugFlags;
import app.survey.RequestListener;

import com.dratalia.ixdafen.R;

import graphql.request.UploadInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import network.Diagnostics;

import org.json.JSONException;
import org.json.JSONObject;

import android.widget.ArrayAdapter;

/**
 * The cloud "connect" session, one per process (getInstance; callers also name it ConfigHolder):
 * the account token and the headers every request sends, the signed-in user and company, and the
 * request queue that lists projects and files, checks a cached file for updates and downloads or
 * uploads model files. As the spec of one file of a flight upload, state is the upload's (latch,
 * build task) pair, asset the grouped asset and key its id; accept receives the file's id once the
 * server added it.
 */
public final class FileSpecCallback {
    /** The connect server's API address: the "connect.api" setting, else this machine (loopback). */
    public static String API = System.getProperty("connect.api", "http://127.0.0.1:8000/api/one/v1/");

    public static FileSpecCallback instance;

    public Context context;
    /** the request queue (E1.l_2) */
    public Object queue;
    public HashMap headers;
    public String token;
    /** the signed-in user's profile (JsonModel), its account data and the company model */
    public Object user;
    public Object account;
    public Object accountData;
    public Object model;

    public Object state;
    public Object asset;
    public Object key;
    /** the spec's file (a Uri) */
    public Object file;
    /** as the event store's metrics builder (app.ui2.TransportDispatch): the dropped-event lists and the storage status */
    public Object items;
    public Object status;

    private FileSpecCallback(Context context) {
        this.context = context;
        this.queue = Diagnostics.newQueue(context);
        this.headers = new HashMap();
        this.headers.put("Content-Type", "application/json");
        AuthToken saved = new AuthToken();
        if (DebugFlags.tokenFile != null) {
            saved.loadToken(DebugFlags.tokenFile);
        }
        this.token = saved.token;
    }

    /** The spec of one file of a flight upload (see state, asset, key, file). */
    public FileSpecCallback(Object state, Object asset, Object key, Object file) {
        this.state = state;
        this.asset = asset;
        this.key = key;
        this.file = file;
    }

    public static synchronized FileSpecCallback getInstance(Context context) {
        if (instance == null) {
            instance = new FileSpecCallback(context.getApplicationContext());
        }
        return instance;
    }

    public static ProgressDialog showProgressDialog(Context context, String message) {
        return ProgressDialog.show(context, null, message, true);
    }

    /** Copies the stream to the end and closes both. */
    public static void copyStream(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            out.flush();
        } finally {
            in.close();
            out.close();
        }
    }

    public void addErrorListener(RequestListener listener) {
        ((l_2) queue).addListener(listener);
    }

    /**
     * With a token, asks for the user's profile (the "/me/" request); otherwise, or when the
     * token is refused, shows the login dialog.
     */
    public void checkLogin(InputDialog dialog) {
        if (token == null) {
            dialog.setOnDismissListener(new DismissListener(dialog, new AuthToken(), 0));
            dialog.show();
            return;
        }
        Context context = dialog.getContext();
        ProgressDialog progress = showProgressDialog(context, context.getString(2131755091));
        ApiRequest request = new ApiRequest(this, new ProfileListener(this, progress), new TransportDispatch(this, context, dialog, progress));
        request.path = "/me/";
        ((l_2) queue).add(request);
    }

    /** Asks for the signed-in user's profile ("/me/"); the listener hears of it when it has come. */
    public void loadAccount(RequestListener listener) {
        addErrorListener(listener);
        ApiRequest request = new ApiRequest(this, API + "me/", new ProfileListener(this, null),
                error -> Log.e(FileSpecCallback.class.getName(), "profile request failed", error), 1);
        request.path = "/me/";
        ((l_2) queue).add(request);
    }

    /** Fills the adapter with the company's projects. */
    public void loadProjects(ArrayAdapter adapter, Context context) {
        ProgressDialog progress = showProgressDialog(context, context.getString(R.string.text_connect_loading_files));
        ((l_2) queue).add(new ApiRequest(this, API + "projects/?page_size=2000", new DispatchTask(adapter, 3, progress), new ErrorDialogListener(context, progress, 0), 1));
    }

    /** A file of the list: downloaded, or checked for a newer version when a copy is cached. */
    public void openFile(ProjectItemModel project, ModelFile file, OnFileSelectedListener listener, Context context) {
        File local = localFile(project == null ? null : project.name, file.name);
        if (local.exists()) {
            listener.onFileSelected(0, local);
            return;
        }
        handleAction(project, file, listener, context);
    }

    /** A cached file: the server's copy is checked and a newer one offered for download. */
    public void openFile(CachedFile cached, OnFileSelectedListener listener, Context context) {
        ProgressDialog progress = showProgressDialog(context, context.getString(R.string.text_connect_loading_files));
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String name = cached.getName();
        ((l_2) queue).add(new ApiRequest(this, API + "data/" + cached.id + "/",
                new UpdateCheckListener(this, progress, cached, builder, context, name, listener),
                new ResponseCallback(progress, builder, context, name), 1));
    }

    /** Downloads the file into the project's folder and hands it to the listener. */
    public void handleAction(ProjectItemModel project, ModelFile file, OnFileSelectedListener listener, Context context) {
        ProgressDialog progress = showProgressDialog(context, context.getString(R.string.text_connect_loading_files));
        File local = localFile(project == null ? null : project.name, file.name);
        new Thread(new FileTransferTask(this, file, local, listener, context, progress)).start();
    }

    /** Adds the file to the project on the server, then sends its content to the address given. */
    public void uploadFile(File file, Project project, Context context) {
        ProgressDialog progress = showProgressDialog(context, context.getString(R.string.text_connect_loading_files));
        AtomicReference address = new AtomicReference();
        JSONObject body = new JSONObject();
        try {
            body.put("name", file.getName());
        } catch (JSONException e) {
            Log.e(FileSpecCallback.class.getName(), "failed to create upload JSON");
        }
        ((l_2) queue).add(new ApiRequest(this, API + "projects/" + project.uuid + "/data/", body, response -> {
            synchronized (address) {
                address.set(new ModelFile((JSONObject) response).resourceUrl);
                address.notifyAll();
            }
        }, error -> {
            synchronized (address) {
                address.notifyAll();
            }
        }, 1));
        new Thread(new FileTransferTask(this, file, address, new AlertDialog.Builder(context), context, progress)).start();
    }

    /** The file spec's answer: with the file's id, the upload address of its one part is asked for. */
    public void accept(UploadInfo info) {
        EpsgTable pair = new EpsgTable(3);
        pair.first = info;
        pair.second = this;
        AssetBuildTask task = (AssetBuildTask) ((EpsgTable) state).second;
        task.authSession.getMultipartUploadUrl((String) key, info.groupId, pair);
    }

    private File localFile(String folder, String name) {
        File dir = new File(DebugFlags.getDataDirectory(), folder == null ? "connect" : folder);
        dir.mkdirs();
        return new File(dir, name);
    }
}
