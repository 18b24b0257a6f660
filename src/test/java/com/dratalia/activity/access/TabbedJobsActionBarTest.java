package com.dratalia.activity.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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
import app.cache.update.JobDatabaseHelper;
import app.dratalia.ops.AccessHub;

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
}
