package com.dratalia.activity.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import app.access.JobListFragment;
import app.cache.update.DeferredJob;
import app.cache.update.DeferredJobDatabase;
import app.cache.update.DeferredUploader;
import app.cache.update.JobDatabaseHelper;
import app.dratalia.ops.AccessHub;
import app.dratalia.ops.AuthToken;
import app.model.Project;
import app.projects.DebugFlags;
import app.ui.ProgressInfoNotifier;

import com.dratalia.access.service.AccessService;

import com.dratalia.ixdafen.R;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import app.gps.GpsSetupFragmentTest;

/** The jobs screen (About tab, Jobs): its options menu retries and cancels the queued uploads. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {GpsSetupFragmentTest.FrameworkTabHost.class, GpsSetupFragmentTest.FrameworkTabSpec.class})
public class TabbedJobsActionBarTest {
    @After
    public void tearDown() {
        AccessHub.instance = null;
    }

    private static MenuItem titled(Menu menu, int title) {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(RuntimeEnvironment.getApplication().getString(title))) {
                return menu.getItem(i);
            }
        }
        throw new AssertionError("no menu item " + RuntimeEnvironment.getApplication().getString(title));
    }

    private static void assertStates(JobListFragment jobs, String state) {
        for (Object job : jobs.jobStore.getPending()) {
            assertEquals(state, DeferredJob.stateName(((DeferredJob) job).state));
        }
    }

    @Test
    public void retryAndCancelFromTheOptionsMenuDoWhatTheySay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccessHub.instance = new AccessHub(app, "test-device");
        // The upload service's queue: a job waiting and one that failed five times.
        SQLiteDatabase queue = ((JobDatabaseHelper) new DeferredJobDatabase(app).fileTable).getWritableDatabase();
        String[] states = {"Waiting", "Failed"};
        for (int i = 0; i < states.length; i++) {
            ContentValues job = new ContentValues();
            job.put("jobid", i + 1);
            job.put("user", "surveyor");
            job.put("token", "saved-token");
            job.put("jobtime", System.currentTimeMillis() + i);
            job.put("type", "job.upload");
            job.put("status", states[i]);
            job.put("notified", 0);
            job.put("src", File.createTempFile("upload", ".dat").getPath());
            job.put("size", 0);
            job.put("arg1", ":102:North pit:Reports");
            job.put("arg2", "report" + i + ".txt");
            job.put("arg3", "");
            queue.insert("jobs", null, job);
        }
        TabbedJobsActionBar screen = Robolectric.buildActivity(TabbedJobsActionBar.class,
                new Intent(app, TabbedJobsActionBar.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        JobListFragment jobs = (JobListFragment) screen.currentTab.fragment;
        assertEquals(2, jobs.jobStore.getPending().size());

        // The options menu as the window makes it: the screen's items, then its fragments'.
        Menu menu = new RoboMenu(screen);
        assertTrue(screen.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu));
        screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, titled(menu, R.string.retry_uploads));
        assertStates(jobs, "Waiting");
        screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, titled(menu, R.string.cancel_uploads));
        assertStates(jobs, "Paused");
    }

    /** Starts the upload service for the intent the app sent, as a process of its own (its own hub) would. */
    private static AccessHub startService(Intent started, AccessHub serviceHub) {
        AccessHub appHub = AccessHub.instance;
        AccessHub.instance = serviceHub;
        Robolectric.buildService(AccessService.class, started).create().startCommand(0, 1);
        serviceHub = AccessHub.instance;
        AccessHub.instance = appHub;
        return serviceHub;
    }

    /** Delete (long press) on an upload queued while the server is down: it neither comes back nor raises an error. */
    @Test
    public void aDeletedQueuedUploadStaysDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccessHub.instance = new AccessHub(app, "test-device");
        ProgressInfoNotifier.getInstance();
        AuthToken signedIn = new AuthToken();
        signedIn.userName = "surveyor";
        signedIn.token = "saved-token";
        signedIn.saveToken(DebugFlags.credentialStore());
        Project project = new Project();
        project.name = "North pit";
        project.handle = -1;
        AccessHub.instance.getClient().uploadFile(File.createTempFile("Lost", ".txt"), project, "Reports", "Lost.txt");
        // Nobody listens at the server's port: the service's worker waits to try again.
        AccessHub serviceHub = startService(shadowOf(app).getNextStartedService(), null);
        DeferredUploader uploader = DeferredUploader.instance;
        try {
            for (int i = 0; i < 600 && uploader.retryDelay <= 10000; i++) {
                Thread.sleep(50);
            }
            TabbedJobsActionBar screen = Robolectric.buildActivity(TabbedJobsActionBar.class,
                    new Intent(app, TabbedJobsActionBar.class)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            JobListFragment jobs = (JobListFragment) screen.currentTab.fragment;
            jobs.jobListView.getChildAt(0).showContextMenu();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            shadowOf(Looper.getMainLooper()).idle();
            // The screen's start request reaches the service, which had stopped itself; its worker goes on.
            startService(shadowOf(app).getNextStartedService(), serviceHub);
            for (int i = 0; i < 600 && uploader.t != null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, jobs.jobAdapter.getCount());
            assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
        } finally {
            uploader.requestStop();
            DeferredUploader.instance = null;
        }
    }
}
