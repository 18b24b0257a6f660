package app.cache.update;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaScannerConnection;
import android.os.Looper;
import android.util.Log;

import com.dratalia.access.deferred.RetryException;
import com.dratalia.access.service.AccessService;
import com.dratalia.ixdafen.R;
import com.dratalia.net.storage.errors.StorageException;
import com.dratalia.net.storage.file.client.CommException;

import app.messages.Utils;
import app.projects.DebugFlags;
import app.projects.ProjectManager;
import app.storage.StorageClient;
import app.tasks.TaskMonitor;
import app.ui.ProgressInfoNotifier;
import app.util2.AppInfo;
import app.model.Project;
import app.codec.TokenCodec;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Properties;
import java.util.Scanner;
import java.util.Vector;

/**
 * DeferredUploader manages a queue of deferred jobs such as uploads.
 * This entails managing a directory for temporary copies of the files, a persistent
 * database of the jobs, and a worker thread that runs the jobs over a connection.
 **/
public final class DeferredUploader implements DeferredUploadListener, Runnable {
    /**
     * uploadDir holds the temporary copies of the files to upload and the lock file.
     **/
    public final File uploadDir;
    /**
     * Delay in milliseconds before a job is retried; it starts at 10 seconds, doubles after each
     * connection failure up to 15 minutes, and is reset to 10 seconds once a connection succeeds.
     */
    public long retryDelay = 1000 * 10;
    public StorageClient connection;
    public String clientId;

    public String user, token;

    /**
     * Listeners (such as the view) can register their concrete listener on this object.
     **/
    public final Vector listeners = new Vector();

    public Thread t;
    public boolean stopRequested;

    /**
     * lockFile holds the start time of the worker thread that owns the queue.  A new worker
     * only processes jobs if there is no lock, the lock is its own, or the lock is at least
     * a minute old.
     **/
    public final File lockFile;
    public AccessService service;

    /**
     * activeJobs contains the list of jobs being worked on.
     * nextJobId is the ID to give to the next job constructed.
     **/
    public final java.util.ArrayList activeJobs = new java.util.ArrayList();
    public int nextJobId;

    public final DeferredJobDatabase jobStore;
    public final AccessService context;
    /**
     * secondaryHost is used if the primary host can't be reached.
     **/
    public String primaryHost = "primary-host.example", secondaryHost = "secondary-host.example";
    public static DeferredUploader instance = null;

    /**
     * Creates the upload directory if absent, drops sent or deleted jobs older than a day,
     * registers the service as a listener and starts the worker, so jobs still pending in the
     * database resume on construction.
     */
    public DeferredUploader(AccessService context, String androidVersion, File dir, AccessService service) {
        this.uploadDir = dir;
        if (!uploadDir.exists()) {
            uploadDir.mkdir();
        }

        lockFile = new File(uploadDir, "lock.dat");
        this.clientId = Utils.joinPair("Android Java 3.1.1: ", AppInfo.getDeviceName() + ":" + androidVersion + "-DeferredOperation:" + AppInfo.getAppName(context).replace(" ", "-"));
        this.context = context;

        jobStore = new DeferredJobDatabase(context);
        SQLiteDatabase db = ((JobDatabaseHelper) jobStore.fileTable).getWritableDatabase();
        jobStore.database = db;
        // drop sent or deleted jobs that are older than a day
        db.delete("jobs", "jobtime < ? and (status = ? or status = ?)", new String[]{String.valueOf(System.currentTimeMillis() - (24 * 60 * 60 * 1000)), "Sent", "Deleted"});

        listeners.add(service);
        start();
    }


    @Override
    public void addListener(DeferredJobListener jobListener) {
        if (!listeners.contains(jobListener)) listeners.add(jobListener);
    }

    @Override
    public void removeListener(DeferredJobListener jobListener) {
        listeners.remove(jobListener);
    }

    @Override
    public void setSecondaryHost(String host) {
        secondaryHost = host;
    }

    @Override
    public void onConnectionChanged(StorageClient connection, Throwable ex) {
        // Credentials are taken from the new connection only while none is held, so a live
        // connection's identity is not replaced; the worker is woken in either case.
        if (ex == null && connection != null) {
            if (this.connection == null) {
                this.clientId = connection.clientId + "-DeferredOperation:";
                this.user = connection.username;
                this.token = connection.token;
            }
            start();
        }
    }

    @Override
    public boolean isRunning() {
        // Pending work only counts while a worker thread exists and no stop was requested.
        return !stopRequested && t != null && jobStore.getPending().size() > 0;
    }

    @Override
    public boolean isReady() {
        return jobStore.getPending().isEmpty();
    }

    @Override
    public synchronized void start() {
        // Only one worker thread is created; a later call just wakes a worker that waits in a
        // retry pause. The worker decides to leave under this monitor too, so a call either comes
        // before its last look at the queue or finds t cleared.
        if (t == null) {
            t = new Thread(this, "DeferredOperationManager");
            t.start();
        }
        notifyAll();
    }

    @Override
    public void stop() {
    }

    @Override
    public void requestStop() {
        stopRequested = true;
    }

    @Override
    public void run() {
        try {
            Looper.prepare();
        } catch (Throwable ex) {
            Log.d("B0.f", "Looper prepare threw an exception. Is this still needed?", ex);
        }
        // A thread starting after requestStop clears the flag so that it runs.
        stopRequested = false;
        long now = System.currentTimeMillis();
        try {
            long lock = readLockTime();
            try {
                // establish/refresh lock
                if (lock == 0 || lock == now) {
                    PrintWriter pw = null;
                    lock = now;
                    try {
                        pw = new PrintWriter(lockFile);
                        pw.println(lock);
                        pw.close();
                    } catch (IOException ex) {
                        Log.e("B0.f", "Deferred Op Mgr can not put lock!", ex);
                        return;
                    }

                    lock = readLockTime();
                    if (now != lock) {
                        return;
                    }
                }
                // else, if there is an old or different lock
                else if (now - lock < 1000 * 60) {
                    // lock is younger than a minute and doesn't match
                    return;
                }

                ProgressInfoNotifier.getInstance();

                retryDelay = 1000 * 10;

                // The pending list is reread each pass, so the first job still to send is always
                // the oldest one and jobs added meanwhile are picked up. Paused and failed jobs
                // stay in the list but are not sent.
                while (!stopRequested) {
                    DeferredJob next = null;
                    synchronized (this) {
                        for (Object pending : jobStore.getPending()) {
                            DeferredJob job = (DeferredJob) pending;
                            if (job.state == 2 || job.state == 3) {
                                next = job;
                                break;
                            }
                        }
                        // With nothing to send the connection, the lock and t are let go at once,
                        // so a job saved after this look is taken by the new worker its start()
                        // makes.
                        if (next == null) {
                            release(now);
                            break;
                        }
                    }

                    processJob(next);
                } // while we have work...
            } catch (Throwable ex) {
                Log.e("B0.f", "Uploader.run() didn't handle all exceptions", ex);
            }
        } finally {
            // A worker that found nothing to send has let go already, and t and the connection
            // may by now be a new worker's; start() only makes one while t is null.
            if (t == Thread.currentThread()) {
                release(now);
            }
            if (service != null) {
                service.onUploaderStopped();
            }
            synchronized (this) {
                notifyAll();
            }
        }
    }

    /**
     * Lets go of the connection and the worker's own lock, so the next worker can take the queue at
     * once, and clears t before notifying, so a later start() creates a new worker.
     */
    private void release(long now) {
        disconnect();
        if (readLockTime() == now) {
            lockFile.delete();
        }
        t = null;
    }

    public synchronized void disconnect() {
        try {
            if (connection != null) {
                connection.disconnect();
            }
        } catch (Exception ex) {
            Log.w("B0.f", "Ignoring error during disconnection: " + ex.getMessage());
        } finally {
            connection = null;
        }
    }

    /**
     * Runs a job.  A job whose file is missing is failed and removed.  Otherwise the job's
     * current state is reloaded from the database and, if the job still waits to be sent,
     * it is executed over a connection and marked done; listeners are notified of the progress.
     * Failed attempts are retried; after repeated errors the job is marked failed.
     **/
    public void processJob(DeferredJob job) {
        // A job whose copied file is gone cannot be sent, so it is marked failed and deleted from
        // the store without any retry.
        if (!job.file.exists()) {
            failJob(job, new StorageException(301, "Missing job file"));
            jobStore.delete2(job);
            return;
        }
        int retryCount = 5;
        while (true) // See the 'continue loop if retryable' below;
        {
            try {
                // The state is reloaded from the database so that a job changed since it was
                // listed is not sent twice; only states 2 and 3 are executed, and a job deleted
                // meanwhile (no row) is left deleted.
                DeferredJob status = jobStore.findByJobTime(job.jobTime);
                if (status != null && (status.state == 2 || status.state == 3)) {
                    connectForJob(status);
                    notifyProgress(status, 0);
                    final DeferredJob currentJob = status;
                    currentJob.execute(connection, listeners, new TaskMonitor(currentJob, this));
                    completeJob(currentJob);
                    notifyProgress(currentJob, 100);
                }

                // Leaving here ends the retry loop; only the catch blocks loop again.
                return;
            } catch (RetryException ex) {
                // There was an error that the job recognized as a
                // condition to trigger a retry.  We close the
                // connection, pause for the retry delay, and we'll
                // loop around and retry the job unless a stop was requested.
                disconnect();
                synchronized (this) {
                    try {
                        Log.w("B0.f", "Pausing for " + retryDelay + " before retry: " + ex.getMessage());
                        this.wait(retryDelay);
                    } catch (InterruptedException ignored) {
                        Log.e("B0.f", "Interrupted exception in pause?");
                    }
                }
                if (stopRequested) {
                    return;
                }
            } catch (CommException ex) {
                // Close the connection; it is reopened when we loop.
                disconnect();

                // With each error, we're going to increase the amount
                // of delay we wait, to a maximum of 15 mins.
                synchronized (this) {
                    // Example: 10 s becomes 20, 40, 80, 160, 320, 640 s, then is capped at 900 s.
                    retryDelay *= 2;
                    if (retryDelay > 1000 * 60 * 15) {
                        retryDelay = 1000 * 60 * 15;
                    }
                    try {
                        Log.w("B0.f", "Pausing for " + retryDelay + " because: " + ex.getMessage());
                        // Waiting on this monitor lets start() or a connectivity broadcast wake
                        // the worker before the delay ends.
                        this.wait(retryDelay);
                    } catch (InterruptedException ignored) {
                        Log.e("B0.f", "Interrupted exception in pause?");
                    }
                } // ends synchronized

            } catch (Exception ex) {
                // Other errors get 5 attempts in all, without delay; the fifth failure fails the
                // job.
                retryCount--;
                if (retryCount > 0) {
                    Log.w("B0.f", "Retry due to exception: " + ex);
                    // now we continue the top level loop
                } else {
                    if (ex instanceof StorageException) {
                        StorageException sex = (StorageException) ex;
                        // Error 311 is rethrown with a message from the app's string resources,
                        // keeping the original exception as the cause.
                        if (sex.errorCode == 311) {
                            String s = context.getString(R.string.upload_refused);
                            ex = new StorageException(311, s, sex);
                        }
                    }
                    failJob(job, ex);
                    disconnect();
                    return;
                }
            }
        } // see 'continue loop if retryable'
    }

    public void failJob(DeferredJob job, Exception ex) {
        if (job != null) {
            Log.e("B0.f", "Unrecoverable error job: '" + job.getFileName() + "'", ex);
            job.markFailed();
            jobStore.update2(job);
            notifyProgress(job, job.progress);
            for (Object anL : listeners) {
                DeferredJobListener jobListener = (DeferredJobListener) anL;
                jobListener.onJobFailed(job, ex);
            }
        }
    }

    public void completeJob(DeferredJob job) {    	// now, setup 'complete' state, save it out, and notify the listeners
        File ctlFile = job.controlFile();
        File file = job.file;

        // Both the control file and the uploaded copy are deleted before the job is stored as
        // state 4; a failed delete is logged and does not stop completion.
        if (ctlFile.exists() && !job.controlFile().delete()) {
            Log.w("B0.f", "Can't delete control file: " + job.controlFile());
        }
        if (file.exists() && !file.delete()) {
            Log.w("B0.f", "Can't delete source file: " + file);
        }
        activeJobs.remove(job);

        job.state = 4;
        jobStore.update2(job);
        notifyProgress(job, job.progress);
    }

    public void connectForJob(DeferredJob job) throws StorageException {
        // Without stored credentials, user and token are read from the credentials file; any read
        // error leaves both null.
        if (user == null || token == null) {
            File file = DebugFlags.getCredentialsFile();
            String user = null, token = null;
            if (file.exists()) {
                try {
                    Properties p = new Properties();
                    FileInputStream props = new FileInputStream(file);
                    p.load(props);
                    props.close();
                    user = p.getProperty("User");
                    token = TokenCodec.convert(p.getProperty("Token"));
                } catch (Exception ex) {
                    // ignored.
                }
            }
            this.user = user;
            this.token = token;
        }

        try {
            String username = job.userId;
            // Empty job credentials fall back to those of the current connection, or to the stored
            // ones when there is no connection.
            if (username == null || username.equals("")) {
                username = connection == null ? user : connection.username;
            }
            String token = job.password;
            if (token == null || token.equals("")) {
                token = connection == null ? this.token : connection.token;
            }
            String currentUsername = connection == null ? user : connection.username;
            String currentToken = connection == null ? this.token : connection.token;
            // A new connection is opened only when none exists or the job uses different
            // credentials; getServerTime checks that it works.
            if (connection == null
                    || (! username.equals(currentUsername) || ! token.equals(currentToken))) {
                openConnection(username, token);
                connection.getServerTime();
            }
            retryDelay = 1000 * 10;
        } catch (StorageException e) {
            // Codes from 200 up, other than 1000 to 1004, are passed on as they are and count
            // against the 5 attempts; lower codes and 1000 to 1004 become a CommException 1000,
            // which retries with the growing delay.
            if (e.errorCode >= 200 && (e.errorCode < 1000 || e.errorCode > 1004))
                throw e;
            throw new CommException(
                    1000,
                    "Error during network check",
                    e);
        }
    }

    // connect or reconnect, falling back to the secondary host
    public void openConnection(String username, String token)
            throws CommException {
        String errorMessage;
        if (connection != null) {
            try {
                connection.disconnect();
            } catch (Throwable ex) {
                Log.w("B0.f", "Error (ignored) disconnecting old connection: " + ex.getMessage());
            }
        }
        try {
            // The secondary host is tried only when the primary one fails to connect;
            // authentication failures do not fall back.
            connection = new StorageClient(34015, clientId, primaryHost);
            connection.connect();
        } catch (Exception ex) {
            try {
                Log.w("B0.f", "Deferred connection to primary host failed, using secondary");
                connection = new StorageClient(34015, clientId, secondaryHost);
                connection.connect();
            } catch (Exception ex2) {
                ex = ex2;
                errorMessage = "Error getting connection to Access: " + ex.getMessage();
                Log.w("B0.f", errorMessage);
                connection = null;
                throw new CommException(1000, errorMessage);
            }
        }
        try {
            connection.token = token;
            connection.authenticate(username, null);
        } catch (Exception ex) {
            errorMessage = "Error getting connection to Access: " + ex.getMessage();
            Log.w("B0.f", errorMessage);
            // The connection is cleared on failure so the next attempt opens a new one.
            connection = null;
            throw new CommException(1000, errorMessage);
        }
    }

    @Override
    public void uploadFile(File dataFile, Project project, String type, String extra) throws IOException {
        synchronized (this) {
            String remotePath = "/Projects/" + project.name + "/" + type;
            synchronized (this) {
                File saveCopyFile = copyToUploadFile(dataFile);
                // Jobs are numbered in creation order under this lock, and their creation time is
                // the key used by findByJobTime.
                CacheUpdateTask job = new CacheUpdateTask(nextJobId++, System.currentTimeMillis(), saveCopyFile, "job.upload", remotePath, extra);
                saveJob(job);
                notifyProgress(job, 0);
                start();
            }
        }
    }

    public void saveJob(DeferredJob job) {
        DeferredJobDatabase js = jobStore;
        ContentValues cv = new ContentValues();
        cv.put("jobid", job.jobId);
        cv.put("user", job.userId);
        cv.put("token", job.password);
        cv.put("jobtime", job.jobTime);
        cv.put("type", job.type);
        cv.put("status", DeferredJob.stateName(job.state));
        cv.put("notified", job.running ? 1 : 0);
        cv.put("src", job.file.getPath());
        cv.put("size", job.getFileSize());
        cv.put("arg1", job.extraOne);
        cv.put("arg2", job.extraTwo);
        cv.put("arg3", job.extraThree);
        ((SQLiteDatabase) js.database).insert("jobs", null, cv);
    }

    @Override
    public void uploadKmz(File tracksFile, Project project, String deviceId) throws IOException {
        synchronized (this) {
            String remotePath = "/Projects/" + project.name + "/Tracks";
            File saveCopyFile = copyToUploadFile(tracksFile);
            TracksUploadJob job = new TracksUploadJob(nextJobId++, System.currentTimeMillis(), saveCopyFile, remotePath, deviceId);
            saveJob(job);
            notifyProgress(job, 0);
            start();
        }
    }

    @Override
    public void uploadPositions(UploadJob job) {
        throw new UnsupportedOperationException("The embedded defOpMgr doesn't support position upload");
    }

    public void notifyProgress(DeferredJob job, double percentCompleted) {
        for (Object anL : listeners) {
            DeferredJobListener jobListener = (DeferredJobListener) anL;
            jobListener.onJobProgress(job, percentCompleted);
        }
    }

    // copies the source into a new, uniquely named file in the upload directory
    public File copyToUploadFile(File src) throws IOException {
        File uploadFile = null;
        {
            long startTime = System.currentTimeMillis();
            // The first name carries the time in milliseconds; on a collision zero-padded names
            // with a counter are tried, for example upload00000001700000000000_001.dat.
            String name = "upload" + startTime + ".dat";
            File file = new File(uploadDir, name);

            int v = 1;
            // zero-padded time and counter keep the names unique
            String fmt = "%s%020d_%03d%s";
            while (true) {
                if (!file.exists()) {
                    uploadFile = file;
                    break;
                }
                file = new File(uploadDir, String.format(fmt, "upload", startTime, v++, ".dat"));
                if (!file.exists()) {
                    uploadFile = file;
                    break;
                }
            } // ends while we have no new file.
        }

        ProjectManager.getInstanceWithoutContext();
        AccessService ctx = this.context;
        if (ctx != null) {
            MediaScannerConnection.scanFile(ctx, new String[]{uploadFile.getAbsolutePath()},
                    null, null);
        }

        FileOutputStream ofs = new FileOutputStream(uploadFile);
        BufferedOutputStream out = new BufferedOutputStream(ofs);
        FileInputStream ifs = new FileInputStream(src);
        BufferedInputStream in = new BufferedInputStream(ifs);
        byte[] buff = new byte[1024 * 4];
        // read returns -1 at end of stream, which ends the loop.
        for (int i = 0; (i = in.read(buff)) > 0;) {
            out.write(buff, 0, i);
        }
        in.close();
        out.flush();
        out.close();

        ProjectManager.getInstanceWithoutContext();
        if (ctx == null) {
            return uploadFile;
        }

        MediaScannerConnection.scanFile(ctx, new String[]{uploadFile.getAbsolutePath()},
                null, null);
        return uploadFile;
    }

    public long readLockTime() {
        Scanner timeScanner = null;
        try {
            // 0 means no lock; an unreadable or malformed lock file also returns 0, so it is
            // claimed as if absent.
            if (!lockFile.exists()) {
                return 0;
            }
            timeScanner = new Scanner(lockFile);
            return timeScanner.nextLong();
        } catch (Throwable ex) {
            Log.e("B0.f", "Error getting lock value", ex);
        } finally {
            if (timeScanner != null) {
                timeScanner.close();
            }
        }
        return 0;
    }
}
