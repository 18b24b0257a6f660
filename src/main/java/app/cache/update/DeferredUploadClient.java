/*
 * Hands deferred uploads to the AccessService background service through intents. Files are first
 * copied into a DeferredOperations staging directory. Each intent carries the job's type, time,
 * path and arguments, the primary and secondary server endpoints, and user credentials. Job ids
 * come from a counter in shared preferences that rises by one per submitted upload. The
 * constructor creates the directory, registers a broadcast receiver for service updates, opens the
 * job database, and starts the service when pending jobs remain. Listeners sit in a list that is
 * changed only through the synchronized add and remove methods.
 */
package app.cache.update;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.dratalia.access.service.AccessService;
import com.dratalia.ixdafen.R;

import app.dratalia.ops.AccessHub;
import app.mapview.AppContext;
import app.model.Project;
import app.project.ProjectActivity;
import app.projects.DebugFlags;
import app.storage.StorageClient;
import app.ui.BaseActivity;
import app.codec.TokenCodec;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Properties;

public final class DeferredUploadClient implements DeferredUploadListener, SensorEventListener {
    public static final String DATA_SUFFIX = ".dat";
    public final Context context;
    public final String primaryHost;
    public final int primaryPort;
    public String secondaryHost;
    public int secondaryPort;
    /**
     * Staging directory for copies of files awaiting upload; stageFile writes into it.
     */
    public final File deferredDir;
    public String appName;
    public final DeferredJobDatabase database;
    public final ArrayList<DeferredJobListener> listeners;
    /**
     * Null whenever no receiver is registered; registerReceiver tests this, so repeated calls
     * register only once.
     */
    public EventReceiver receiver;

    public DeferredUploadClient(Context activity) {
        // The server's host is a setting, as the access hub takes it.
        this(activity, activity.getString(R.string.storage_server_host), 34015,
                activity.getString(R.string.storage_server_host), 34015);
    }

    /**
     * Order matters: the receiver is registered and appName resolved before the database opens.
     * start, which puts appName in its intent, runs only after both, and only when getPending is
     * non-empty.
     */
    public DeferredUploadClient(Context c, String primary, int primaryPort, String secondary, int secondaryPort) {
        this.context = c;
        this.primaryHost = primary;
        this.primaryPort = primaryPort;
        this.secondaryHost = secondary;
        this.secondaryPort = secondaryPort;

        deferredDir = new File(DebugFlags.getDataDirectory(), "DeferredOperations");
        if (!deferredDir.exists()) {
            if (!deferredDir.mkdir())
                Log.w("B0.i", "Failed to create the deferred directory: " + deferredDir.getPath());
        }
        this.listeners = new ArrayList<DeferredJobListener>();
        long time = System.currentTimeMillis();
        registerReceiver();
        // appName is taken from the application only when the context is a ProjectActivity; any
        // other context, or a null name, falls back to "AccessAndroid".
        if (c instanceof ProjectActivity) {
            appName = ((AppContext) ((ProjectActivity) c).getApplication()).appName;
        }
        if (appName==null)
            appName = "AccessAndroid";
        database = new DeferredJobDatabase(c);
        // The writable database is assigned before getPending is called just below.
        database.database = ((JobDatabaseHelper) database.fileTable).getWritableDatabase();
        if (database.getPending().size()>0)
            start();
    }

    @Override
    public void start() {
        // On Android 13 and later the receiver is registered again here; when it is already
        // present, registerReceiver does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver();
        Intent intent = new Intent(context, AccessService.class);
        intent.putExtra("com.dratalia.access.service.method", "Start");
        intent.putExtra("com.dratalia.access.activity.name", context.getClass().getName());
        intent.putExtra("com.dratalia.access.app.name", appName);
        intent.putExtra("com.dratalia.access.service.primary.host", primaryHost);
        intent.putExtra("com.dratalia.access.service.primary.port", primaryPort);
        intent.putExtra("com.dratalia.access.service.secondary.host", secondaryHost);
        intent.putExtra("com.dratalia.access.service.secondary.port", secondaryPort);
        // Credentials here come only from the credentials file, never from the access hub. Any
        // read or decode error is swallowed, leaving both values null, and null extras are still
        // sent.
        File file = DebugFlags.getCredentialsFile();
        String accessToken = null, userId = null;
        if (file.exists()) {
            try {
                Properties props = new Properties();
                FileInputStream stream = new FileInputStream(file);
                props.load(stream);
                stream.close();
                userId = props.getProperty("User");
                accessToken = TokenCodec.convert(props.getProperty("Token"));
            } catch (Exception ex) {
            }
        }
        intent.putExtra("com.dratalia.access.service.userid", userId);
        intent.putExtra("com.dratalia.access.service.token", accessToken);
        // startService returns null when the service component cannot be resolved, which is turned
        // into ActivityNotFoundException.
        if (context.startService(intent)==null)
            throw new ActivityNotFoundException("Can't find uploader service, declared in manifest?");
    }

    public void registerReceiver() {
        if (receiver==null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.dratalia.access.service.update");
            receiver = new EventReceiver(0, this);
            // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps away from the receiver on
            // Android 13 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            else
                context.registerReceiver(receiver, filter);
        }
    }

    @Override
    public void stop() {
        // Unregistering a receiver the context does not hold throws IllegalArgumentException,
        // which is ignored. Clearing the field lets registerReceiver register afresh later.
        try {
            if (receiver!=null) {
                context.unregisterReceiver(receiver);
                receiver = null;
            }
        } catch (IllegalArgumentException ex) {
        }
    }

    @Override
    public void setSecondaryHost(String value) {
        this.secondaryHost = value;
        // Any new secondary host always gets port 34015, whatever port was set before.
        this.secondaryPort = 34015;
    }

    /**
     * Names the copy type + time + ".dat". If that exists, the name switches to a padded time and
     * counter: time 1234 gives "upload1234.dat", then "upload00000000000000001234_001.dat", then
     * _002 and so on, until a name is free.
     */
    public File stageFile(File source, String type) throws IOException {
        long time = System.currentTimeMillis();
        String filename = type + time + DATA_SUFFIX;
        File file = new File(deferredDir, filename);
        int counter = 1;
        while (file.exists()) {
            filename = String.format("%s%020d_%03d%s", type, time, counter, DATA_SUFFIX);
            file = new File(deferredDir, filename);
            if (!file.exists())
                break;
            counter++;
        }
        FileOutputStream fos = new FileOutputStream(file);
        OutputStream bos = new BufferedOutputStream(fos);
        FileInputStream fis = new FileInputStream(source);
        InputStream bis = new BufferedInputStream(fis);
        int read;
        byte buffer[] = new byte[4*1024];
        // read returns -1 at end of stream, so copying stops at the first read that returns no
        // bytes.
        do {
            read = bis.read(buffer);
            if (read>0)
                bos.write(buffer, 0, read);
        }
        while (read > 0);
        bis.close();
        bos.flush();
        bos.close();
        return file;
    }

    @Override
    public void uploadPositions(UploadJob job) {
        // Every exception is logged and dropped, including the RuntimeException for missing
        // credentials, so callers never learn the submission failed.
        try {
            startUploadService(job.type, job.jobTime, job.file, job.extraOne, job.extraTwo, job.extraThree);
        }
        catch (Exception ex) {
            Log.e("B0.i", "Error submitting a job", ex);
        }
    }

    @Override
    public boolean isReady() {
        return false;
    }

    /**
     * Counts as running while the job database holds any pending job, whether or not the service
     * is active.
     */
    @Override
    public boolean isRunning() {
        return database.getPending().size() > 0;
    }

    @Override
    public void uploadFile(File file, Project project, String name, String description) throws IOException {
        // For handle "p1", project "Site" and name "Log" this gives ":p1:Site:Log". The service is
        // given the staged copy, not the caller's file.
        String details = ":" + project.handle + ":" + project.name + ":" + name;
        File tempFile = stageFile(file, "upload");
        startUploadService("job.upload", System.currentTimeMillis(), tempFile, details, description, "");
    }

    @Override
    public void uploadKmz(File file, Project project, String description) throws IOException {
        StringBuilder detail = new StringBuilder();
        detail.append(":").append(project.handle);
        detail.append(":").append(project.name);
        // Same layout as uploadFile, but the last part is always "Tracks".
        detail.append(":Tracks");
        File temporaryFile = stageFile(file, "uploadKMZ");
        startUploadService("job.upload.kmz", System.currentTimeMillis(), temporaryFile, detail.toString(), description, "");
    }

    public void startUploadService(String type, long time, File upload, String arg1, String arg2, String arg3) {
        Intent intent = new Intent(context, AccessService.class);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Starts at 0 when never stored. The stored value rises only after the credentials check
        // passes, so a throw there leaves the id unused. A later startService failure still uses
        // up the id.
        int id = prefs.getInt("com.dratalia.access.service.job_id", 0);
        intent.putExtra("com.dratalia.access.service.method", "Upload");
        intent.putExtra("com.dratalia.access.service.type", type);
        intent.putExtra("com.dratalia.access.service.id", id);
        intent.putExtra("com.dratalia.access.service.when", time);
        intent.putExtra("com.dratalia.access.service.path", upload.getAbsolutePath());
        intent.putExtra("com.dratalia.access.service.arg1", arg1);
        intent.putExtra("com.dratalia.access.service.arg2", arg2);
        intent.putExtra("com.dratalia.access.service.arg3", arg3);
        intent.putExtra("com.dratalia.access.app.name", appName);
        intent.putExtra("com.dratalia.access.service.primary.host", primaryHost);
        intent.putExtra("com.dratalia.access.service.primary.port", primaryPort);
        intent.putExtra("com.dratalia.access.service.secondary.host", secondaryHost);
        intent.putExtra("com.dratalia.access.service.secondary.port", secondaryPort);
        intent.putExtra("com.dratalia.access.activity.name", context.getClass().getCanonicalName());

        String userId = null, accessToken = null;
        // A live storage client on the access hub wins. Only without one is the credentials file
        // read, and read errors leave the values null.
        StorageClient client = AccessHub.instance.storageClient;
        if (client != null) {
            userId = client.username;
            accessToken = client.token;
        }
        else {
            File file = DebugFlags.getCredentialsFile();
            if (file.exists()) {
                try {
                    Properties props = new Properties();
                    FileInputStream stream = new FileInputStream(file);
                    props.load(stream);
                    stream.close();
                    userId = props.getProperty("User");
                    accessToken = TokenCodec.convert(props.getProperty("Token"));
                } catch (Exception ex) {
                }
            }
        }
        if (userId==null || accessToken==null)
            throw new RuntimeException("No user credentials available, upload failed. Login and retry the operation.");
        intent.putExtra("com.dratalia.access.service.userid", userId);
        intent.putExtra("com.dratalia.access.service.token", accessToken);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("com.dratalia.access.service.job_id", id+1);
        // apply writes the new counter asynchronously, so the method does not wait for disk.
        editor.apply();
        if (context.startService(intent)==null)
            throw new ActivityNotFoundException("Can't find uploader service, declared in manifest?");
    }

    @Override
    public void requestStop() {}

    @Override
    public synchronized void addListener(DeferredJobListener listener) {
        // Duplicates, judged by equals, are ignored, so a listener added twice is held once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public synchronized void removeListener(DeferredJobListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType()== Sensor.TYPE_PRESSURE) {
            float pressureMbar = event.values[0];
        } else if (event.sensor.getType()== Sensor.TYPE_RELATIVE_HUMIDITY) {
            float relativeHumidity = event.values[0];
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public void onConnectionChanged(StorageClient client, Throwable e) {
        // Restarts the service on every connection change, whether or not an error is passed.
        start();
    }
}
