package com.dratalia.ixdafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import app.dialog.InputDialog;
import app.dratalia.ops.AccessHub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import standin.storage.StorageServerStandIn;

/** The main screen as PermissionsActivity starts it. */
@RunWith(RobolectricTestRunner.class)
public class IxdaFenActivityTest {
    private StorageServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = new StorageServerStandIn(0);
        server.addAccount("surveyor", "s3cret");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void starts() throws Exception {
        ActivityController<IxdaFenActivity> controller =
                Robolectric.buildActivity(IxdaFenActivity.class, new Intent(Intent.ACTION_MAIN)).create();
        IxdaFenActivity activity = controller.get();
        AccessHub hub = activity.accessHub;
        hub.primaryPort = server.port();
        hub.fallbackPort = server.port();
        controller.start().postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("dialog: " + dialog);
        InputDialog login = (InputDialog) dialog;
        login.primaryEdit.setText("surveyor");
        login.valueEdit.setText("s3cret");
        login.okButton.performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent started = null;
        for (int i = 0; i < 200 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult r = shadow.getNextStartedActivityForResult();
            if (r != null) { started = r.intent; System.out.println("req " + r.requestCode + " " + r.intent); }
            Thread.sleep(50);
        }
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("dialog: " + d + " " + org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
        if (d instanceof android.app.AlertDialog) System.out.println("msg: " + shadowOf((android.app.AlertDialog) d).getMessage() + " / " + shadowOf((android.app.AlertDialog) d).getTitle());
        System.out.println("started: " + started);
    }
}
