package com.dratalia.activity.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.dratalia.ops.AccessHub;
import app.dratalia.ops.AuthToken;
import app.model.Project;
import app.projects.DebugFlags;
import app.projects.ProjectManager;

import com.dratalia.ixdafen.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.storage.StorageServerStandIn;

/** The save/upload screen as the upload menu opens it: its project choice. */
@RunWith(RobolectricTestRunner.class)
public class SaveUploadActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StorageServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = new StorageServerStandIn(0);
        server.addAccount("surveyor", "s3cret").token = "saved-token";
        server.addProject("North pit");
        AccessHub.instance = new AccessHub(app, "test-device");
        AccessHub.instance.primaryPort = AccessHub.instance.fallbackPort = server.port();
        AuthToken saved = new AuthToken();
        saved.userName = "surveyor";
        saved.token = "saved-token";
        saved.saveToken(DebugFlags.credentialStore());
        ProjectManager.instance = null;
        ProjectManager.getInstance(app);
        SaveUploadActivity.listLoaded = false;
    }

    @After
    public void tearDown() throws Exception {
        AccessHub.instance = null;
        server.stop();
    }

    private SaveUploadActivity open(int projectHandle) throws InterruptedException {
        Intent intent = new Intent(app, SaveUploadActivity.class).putExtra("*param*filename", "plan.adf")
                .putExtra("*param*projecthandle", projectHandle).putExtra("*param*optionUpload", "Upload XML:true");
        SaveUploadActivity save = Robolectric.buildActivity(SaveUploadActivity.class, intent).setup().get();
        settle();
        return save;
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void aProjectCreatedHereIsTheOneChosen() throws Exception {
        SaveUploadActivity save = open(0);
        assertEquals("North pit", ((Project) save.projectSpinner.getSelectedItem()).name);

        shadowOf(save).clickMenuItem(R.id.home_newproject);
        shadowOf(Looper.getMainLooper()).idle();
        save.newProjectDialog.inputEdit.setText("South bench");
        save.newProjectDialog.okButton.performClick();
        settle();

        Project chosen = (Project) save.projectSpinner.getSelectedItem();
        assertEquals("South bench", chosen.name);
        assertNotNull(server.find("/Projects/South bench"));
        assertEquals(chosen.handle, save.projectHandle);
    }
}
