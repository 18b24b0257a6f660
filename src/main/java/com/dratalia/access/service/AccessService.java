package com.dratalia.access.service;

import app.dratalia.ops.AccessHub;

import app.cache.update.DeferredJob;
import app.cache.update.DeferredJobDatabase;
import app.cache.update.DeferredJobListener;
import app.cache.update.DeferredUploader;
import app.cache.update.EventReceiver;
import app.cache.update.JobDatabaseHelper;

import app.notification.NotificationBuilder;
import app.notification.NotificationSetter;

import app.projects.ProjectManager;

import app.ui.messages.ViewMessageHandler;

import app.jobs.DeferredJobFactory;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.dratalia.ixdafen.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class AccessService extends Service implements DeferredJobListener {
    private static final String ACTION = "com.dratalia.access.service.update";
    static final String METHOD = "com.dratalia.access.service.method";
    public static final String NOTIFICATION_LIST = "com.dratalia.access.service.notificationList";
    private static final String PERCENTAGE = "com.dratalia.access.service.update.percentage";
    public static final String START = "Start";
    private static final String STATUS_FAIL = "com.dratalia.access.service.job_fail";
    public static final String UPLOAD = "Upload";
    public static final String UPLOAD_COMPLETE = "Upload Complete";
    private static final String UPLOAD_FAILED = "Upload failed";
    public static final String UPLOADING = "Uploading";
    private static final String WHEN = "com.dratalia.access.service.update.when";
    public static final String DELETE_NOTIFICATION = "com.dratalia.access.service.deleteNotification";
    public String activityName = "";
    public final ViewMessageHandler handler = new ViewMessageHandler(this);
    /** The handler clients message the service through; cleared once the service stops. */
    public android.os.Handler clientHandler;
    public int notificationId = 0;
    public DeferredUploader uploader;
    public EventReceiver eventReceiver;

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override // android.app.Service
    public void onCreate() {
        ProjectManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        this.eventReceiver = new EventReceiver(this, 1, false);
        registerReceiver(this.eventReceiver, intentFilter);
    }

    @Override // android.app.Service
    public void onDestroy() {
        unregisterReceiver(this.eventReceiver);
    }

    @Override // android.app.Service
    public void onStart(Intent intent, int startId) {
        handleIntent(intent);
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        // 2 is Service.START_NOT_STICKY, so the system does not recreate the service with a null
        // intent after it is killed.
        return 2;
    }

    public final void handleIntent(Intent intent) {
        // A null intent would throw here, so the service is only started with an intent.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String method = extras.getString(METHOD);
            // Setup runs only until an uploader is attached. If either host extra is missing,
            // uploader stays null and START or UPLOAD will throw.
            if (this.uploader == null) {
                this.activityName = intent.getExtras().getString("com.dratalia.access.activity.name");
                final String appName = intent.getExtras().getString("com.dratalia.access.app.name");
                String DEFAULT_PRIMARY_HOST = intent.getExtras().getString("com.dratalia.access.service.primary.host");
                String DEFAULT_SECONDARY_HOST = intent.getExtras().getString("com.dratalia.access.service.secondary.host");
                if (DEFAULT_PRIMARY_HOST != null && DEFAULT_SECONDARY_HOST != null) {
                    // Set up the shared uploader and hub only once per process
                    if (AccessHub.instance == null) {
                        File root = new File(getFilesDir(), "DeferredOperations");
                        if (DeferredUploader.instance == null) {
                            DeferredUploader.instance = new DeferredUploader(this, appName, root, this);
                        }
                        DeferredUploader sharedUploader = DeferredUploader.instance;
                        sharedUploader.service = this;
                        sharedUploader.primaryHost = DEFAULT_PRIMARY_HOST;
                        sharedUploader.secondaryHost = DEFAULT_SECONDARY_HOST;
                        // This check is always true inside the outer check; the singletons are
                        // shared process-wide.
                        if (AccessHub.instance == null) {
                            AccessHub.instance = new AccessHub(this, appName);
                        }
                        AccessHub accessHub = AccessHub.instance;
                        accessHub.uploader = sharedUploader;
                        accessHub.primaryHost = DEFAULT_PRIMARY_HOST;
                        accessHub.primaryPort = 34015;
                        sharedUploader.primaryHost = DEFAULT_PRIMARY_HOST;
                        accessHub.fallbackHost = DEFAULT_SECONDARY_HOST;
                        accessHub.fallbackPort = 34015;
                        sharedUploader.setSecondaryHost(DEFAULT_SECONDARY_HOST);
                    }
                    // The uploader is taken from the hub even when another service instance
                    // created it.
                    this.uploader = (DeferredUploader) AccessHub.instance.getClient();
                    this.uploader.addListener(this);
                }
            }
            if (method != null) {
                if (method.equals(START)) {
                    this.uploader.start();
                    return;
                }
                if (method.equals(UPLOAD)) {
                    String operation = intent.getStringExtra("com.dratalia.access.service.type");
                    String deviceId = intent.getStringExtra("com.dratalia.access.service.userid");
                    String sessionId = intent.getStringExtra("com.dratalia.access.service.token");
                    // Defaults to 0 when absent. That value feeds the notification id.
                    long when = intent.getLongExtra("com.dratalia.access.service.when", 0L);
                    int count = intent.getIntExtra("com.dratalia.access.service.id", 0);
                    String path = intent.getStringExtra("com.dratalia.access.service.path");
                    // new File throws NullPointerException if the path extra is absent.
                    File file = new File(path);
                    String arg1 = intent.getStringExtra("com.dratalia.access.service.arg1");
                    if (arg1 == null) {
                        arg1 = "";
                    }
                    String arg2 = intent.getStringExtra("com.dratalia.access.service.arg2");
                    if (arg2 == null) {
                        arg2 = "";
                    }
                    String arg3 = intent.getStringExtra("com.dratalia.access.service.arg3");
                    if (arg3 == null) {
                        arg3 = "";
                    }
                    DeferredJob job = DeferredJobFactory.createDeferredJob(operation, deviceId, sessionId, count, when, file, arg1, arg2, arg3);
                    // The job is saved before the first progress notice and before start, so the
                    // uploader finds it in the store.
                    this.uploader.saveJob(job);
                    onJobProgress(job, 0.0d);
                    this.uploader.service = this;
                    this.uploader.start();
                    return;
                }
                if (method.equals(DELETE_NOTIFICATION)) {
                    Bundle extras2 = intent.getExtras();
                    if (extras2 != null) {
                        ArrayList<Integer> jobIds = extras2.getIntegerArrayList(NOTIFICATION_LIST);
                        if (jobIds != null) {
                            DeferredJobDatabase jobStore = new DeferredJobDatabase(this);
                            SQLiteOpenHelper helper = (JobDatabaseHelper) jobStore.fileTable;
                            jobStore.database = helper.getWritableDatabase();
                            // Rows are marked running so that later completion summaries skip jobs
                            // already listed in a dismissed notification.
                            ArrayList<DeferredJob> jobs = jobStore.query2("status = ?", (String[]) jobStore.costCodeTable);
                            for (Integer id : jobIds) {
                                for (DeferredJob value : jobs) {
                                    if (id.intValue() == value.jobId) {
                                        value.running = true;
                                        jobStore.update2(value);
                                        break;
                                    }
                                }
                            }
                            // Closing the helper releases the writable database opened above.
                            helper.close();
                        }
                    }
                }
            }
        }
    }

    public final void onUploaderStopped() {
        if (this.uploader != null) {
            this.uploader.removeListener(this);
        }
        this.handler.sendEmptyMessage(0);
    }

    @Override // app.cache.update.DeferredJobListener
    public void onJobProgress(DeferredJob finishedJob, double percentage) {
        if (finishedJob != null) {
            long when = finishedJob.jobTime;
            // Notification id derived from the job's timestamp
            int id = (int) (when % 2147483647L + 1000L);
            Intent localIntent = new Intent(ACTION);
            Bundle extras = new Bundle();
            extras.putLong(WHEN, when);
            extras.putDouble(PERCENTAGE, finishedJob.progress);
            localIntent.putExtras(extras);
            sendBroadcast(localIntent);
            NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
            // State 3 shows a per-job progress bar; state 4 produces the summary.
            if (finishedJob.state == 3 && finishedJob.isSubmittable()) {
                NotificationBuilder nb = new NotificationBuilder(this, UPLOADING);
                nb.notification.icon = R.drawable.notify_upload;
                nb.contentTitle = NotificationBuilder.limitLength(getString(R.string.uploading));
                nb.contentText = NotificationBuilder.limitLength(finishedJob.getFileName());
                nb.progressMax = 100;
                nb.progress = (int) percentage;
                notificationManager.notify(id, nb.build());
                this.notificationId = id;
                return;
            }
            if (finishedJob.state == 4 && finishedJob.isSubmittable()) {
                StringBuilder buf = new StringBuilder();
                ArrayList<Integer> notificationList = new ArrayList<>();
                DeferredJobDatabase db = this.uploader.jobStore;
                ArrayList<DeferredJob> jobs = db.query2("status = ?", (String[]) db.costCodeTable);
                Iterator<DeferredJob> iter = jobs.iterator();
                while (iter.hasNext()) {
                    DeferredJob job = iter.next();
                    // A job is listed only once: it is marked running and persisted as soon as it
                    // is added.
                    if (!job.running && job.isSubmittable()) {
                        buf.append("   ");
                        buf.append(job.getFileName());
                        buf.append("\n");
                        notificationList.add(Integer.valueOf(job.jobId));
                        job.running = true;
                        this.uploader.jobStore.update2(job);
                        this.uploader.notifyProgress(job, job.progress);
                    }
                    // This runs on every loop pass but only cancels when the finished job owns the
                    // current progress notification.
                    if (id == this.notificationId) {
                        notificationManager.cancel(this.notificationId);
                    }
                }
                Intent deleteIntent = new Intent(getApplicationContext(), AccessService.class);
                deleteIntent.setAction(AccessService.class.getName());
                Bundle deleteExtras = new Bundle();
                deleteExtras.putString(METHOD, DELETE_NOTIFICATION);
                deleteExtras.putIntegerArrayList(NOTIFICATION_LIST, notificationList);
                deleteIntent.putExtras(deleteExtras);
                // 134217728 is PendingIntent.FLAG_UPDATE_CURRENT, so the newest job list replaces
                // the extras of an earlier pending intent.
                PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), 0, deleteIntent, 134217728);
                NotificationBuilder nb2 = new NotificationBuilder(this, UPLOAD_COMPLETE);
                nb2.notification.icon = R.drawable.notify_upload;
                nb2.contentTitle = NotificationBuilder.limitLength(getString(R.string.upload_complete));
                nb2.notification.deleteIntent = pendingIntent;
                NotificationSetter setter = new NotificationSetter(nb2);
                setter.bigText = NotificationBuilder.limitLength(buf.toString());
                NotificationBuilder styled = (NotificationBuilder) setter.builder;
                // Fixed id 1, so every completion summary replaces the previous one.
                notificationManager.notify(1, styled != null ? styled.build() : null);
            }
        }
    }

    @Override // app.cache.update.DeferredJobListener
    public void onJobFailed(DeferredJob finishedJob, Exception ex) {
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        if (finishedJob.isSubmittable()) {
            try {
                long when = finishedJob.jobTime;
                int id = (int) (when % 2147483647L + 1000L);
                Intent intent = new Intent("android.intent.action.MAIN");
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed to start an activity
                // from a service.
                intent.addFlags(268435456);
                intent.setClassName(getApplicationContext(), this.activityName);
                intent.addCategory("android.intent.category.LAUNCHER");
                Bundle extras = new Bundle();
                extras.putLong(STATUS_FAIL, finishedJob.jobId);
                intent.putExtras(extras);
                // The request code is the per-job id, so each failure gets its own PendingIntent.
                // 1207959552 is FLAG_UPDATE_CURRENT together with FLAG_IMMUTABLE.
                PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), id, intent, 1207959552);
                NotificationBuilder nb = new NotificationBuilder(this, UPLOADING);
                nb.notification.icon = R.drawable.notify_upload_failed;
                nb.contentTitle = NotificationBuilder.limitLength(getString(R.string.uploading));
                nb.contentText = NotificationBuilder.limitLength(getString(R.string.upload_failed));
                // 16 is Notification.FLAG_AUTO_CANCEL, so tapping the notification dismisses it.
                nb.notification.flags |= 16;
                if (contentIntent != null) {
                    nb.contentIntent = contentIntent;
                }
                String message = UPLOAD_FAILED + "\n" + finishedJob.getFileName() + "\n" + ex.getMessage();
                NotificationSetter setter = new NotificationSetter(nb);
                setter.bigText = NotificationBuilder.limitLength(message);
                NotificationBuilder styled = (NotificationBuilder) setter.builder;
                notificationManager.notify(id, styled != null ? styled.build() : null);
                this.notificationId = id;
            } catch (Exception notificationEx) {
                Log.e("com.dratalia.access.service.AccessService", "Error with notification to: " + this.activityName, notificationEx);
            }
        }
    }
}
