package com.dratalia.ixdafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.dialog.InputDialog;
import app.dratalia.ops.AccessHub;

import com.dratalia.activity.license.TabbedLicenseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.storage.StorageServerStandIn;

/** The main screen as PermissionsActivity starts it: the licence gate comes first. */
@RunWith(RobolectricTestRunner.class)
public class IxdaFenActivityTest {
    private StorageServerStandIn server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = new StorageServerStandIn(0);
        server.addAccount("surveyor", "s3cret");
        AccessHub hub = new AccessHub(app, "test-device");
        hub.primaryPort = hub.fallbackPort = server.port();
        AccessHub.instance = hub;
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        AccessHub.instance = null;
    }

    @Test
    public void withoutALicenceTheStartEndsOnTheLicenceScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(app, IxdaFenActivity.class).setAction(Intent.ACTION_MAIN);
        IxdaFenActivity activity = Robolectric.buildActivity(IxdaFenActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        InputDialog login = (InputDialog) ShadowDialog.getLatestDialog();
        login.primaryEdit.setText("surveyor");
        login.valueEdit.setText("s3cret");
        login.okButton.performClick();

        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = null;
        for (int i = 0; i < 500 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadow.getNextStartedActivityForResult();
            Thread.sleep(10);
        }
        assertNotNull("the licence screen was not started", started);
        assertEquals(TabbedLicenseActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(4, started.requestCode);
    }
}
