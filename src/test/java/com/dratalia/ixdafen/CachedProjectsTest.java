package com.dratalia.ixdafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import app.access.AccessFilesFragment;
import app.access.ProjectSelectFragment;
import app.dialog.InputDialog;
import app.dratalia.ops.AccessHub;
import app.gps.TabInfo;
import app.projects.DebugFlags;
import app.projects.ProjectManager;

import com.dratalia.activity.access.SaveShareUploadActivity;
import com.dratalia.activity.access.SaveUploadActivity;
import com.dratalia.activity.access.TabbedFilelistActionBar;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.storage.StorageServerStandIn;

/** After a sign-in the account's projects are cached: the screens list them by name. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabHost.Spec.class})
public class CachedProjectsTest {
    private StorageServerStandIn server;
    private IxdaFenActivity main;

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static String names(Spinner spinner) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < spinner.getCount(); i++) {
            names.append(spinner.getItemAtPosition(i)).append(';');
        }
        return names.toString();
    }

    @Before
    public void signIn() throws Exception {
        ProjectManager.instance = null;
        // No saved sign-in from an earlier test: the start asks for one.
        DebugFlags.credentialStore().delete();
        server = new StorageServerStandIn(0);
        server.addAccount("surveyor", "s3cret");
        server.addProject("Quarry");
        server.addProject("North pit");
        AccessHub hub = new AccessHub(RuntimeEnvironment.getApplication(), "test-device");
        hub.primaryPort = hub.fallbackPort = server.port();
        AccessHub.instance = hub;
        main = Robolectric.buildActivity(IxdaFenActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                IxdaFenActivity.class).setAction(Intent.ACTION_MAIN)).setup().get();
        // The sign-in dialog (a progress dialog of the share screens may come after it).
        InputDialog login = null;
        for (int i = 0; i < 500 && login == null; i++) {
            idle(1);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof InputDialog && dialog.isShowing()) {
                    login = (InputDialog) dialog;
                }
            }
        }
        login.primaryEdit.setText("surveyor");
        login.valueEdit.setText("s3cret");
        login.okButton.performClick();
        for (int i = 0; i < 1500 && ProjectManager.getInstanceWithoutContext().getAllProjects().size() < 2; i++) {
            idle(1);
        }
        idle(50);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        AccessHub.instance = null;
        ProjectManager.instance = null;
    }

    /** The save/upload screen (as the report's save opens it) and the share screen. */
    @Test
    public void theSaveAndShareScreensListThemByName() throws Exception {
        Intent save = new Intent(main, SaveUploadActivity.class).putExtra("*param*filename", "Report.txt")
                .putExtra("*param*projecthandle", 0).putExtra("*param*extension*", ".txt");
        SaveUploadActivity saveScreen = Robolectric.buildActivity(SaveUploadActivity.class, save).setup().get();
        assertEquals("North pit;Quarry;", names(saveScreen.projectSpinner));
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_share));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        SaveShareUploadActivity share = Robolectric.buildActivity(SaveShareUploadActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("North pit;Quarry;", names(share.projectSpinner));
    }

    /** The share screen's KMZ of the project opened from the projects folder is written. */
    @Test
    public void theShareScreensKmzOfALooseProjectIsWritten() throws Exception {
        IxdaFenActivityTest.openLooseProject(main);
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_share));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        SaveShareUploadActivity share = Robolectric.buildActivity(SaveShareUploadActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        share.uploadCheck.setChecked(false);
        share.saveButton.performClick();
        main.onActivityResult(202, shadowOf(share).getResultCode(), shadowOf(share).getResultIntent());
        File kmz = new File(main.getCacheDir(), "MyFile.kmz");
        for (int i = 0; i < 500 && !kmz.exists(); i++) {
            idle(1);
        }
        assertTrue(kmz.exists());
    }

    /** The file list's New tab offers the account's projects, and the Cloud tab lists them. */
    @Test
    public void theNewAndCloudTabsOfferThem() throws Exception {
        TabbedFilelistActionBar chooser = Robolectric.buildActivity(TabbedFilelistActionBar.class,
                new Intent(main, TabbedFilelistActionBar.class).putExtra("New", Boolean.TRUE)).setup().get();
        chooser.tabHost.setCurrentTab(2);
        idle(100);
        ProjectSelectFragment newTab = (ProjectSelectFragment) ((TabInfo) chooser.tabs.get("newfile")).fragment;
        assertEquals("North pit;Quarry;", names(newTab.projectSpinner));
        // The Cloud tab's list as it is made once the session is open.
        AccessFilesFragment cloud = new AccessFilesFragment();
        cloud.currentFolderHandle = AccessHub.instance.storageClient.session.id;
        cloud.showProjects(ProjectManager.getInstanceWithoutContext().getAllProjects(), false);
        assertEquals(2, cloud.sortItems.length);
    }
}
