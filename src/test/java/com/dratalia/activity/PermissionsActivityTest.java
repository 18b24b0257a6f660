package com.dratalia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import app.dialog.InfoDialog;
import app.projects.DebugFlags;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start gate, begun as the host begins it (the launcher intent): folder grant, runtime
 * permissions, then the main activity named in the manifest.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest {
    private static final Uri FOLDER =
            Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AIxdaFen");
    private static final Uri CHOSEN =
            Uri.parse("content://com.android.externalstorage.documents/tree/1234-ABCD%3ASurvey%2FSite%20A");

    private Application context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        DebugFlags.persistedUri = null;
    }

    @After
    public void tearDown() {
        DebugFlags.persistedUri = null;
    }

    private void grantManifestPermissions() throws Exception {
        String[] requested = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(context).grantPermissions(requested);
    }

    private ActivityController<PermissionsActivity> start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(context, PermissionsActivity.class.getName());
        ActivityController<PermissionsActivity> controller = Robolectric.buildActivity(PermissionsActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Whether the main activity was started (the platform's permission request is started too). */
    private static boolean startedMain(ShadowActivity shadow) {
        Intent started;
        while ((started = shadow.getNextStartedActivity()) != null) {
            if (started.getComponent() != null
                    && started.getComponent().getClassName().equals("com.dratalia.ixdafen.IxdaFenActivity")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void withTheFolderAndThePermissionsGrantedItStartsTheMainActivityAndCloses() throws Exception {
        context.getContentResolver().takePersistableUriPermission(FOLDER, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        grantManifestPermissions();

        PermissionsActivity activity = start().get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.dratalia.ixdafen.IxdaFenActivity", next.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, next.getAction());
        assertTrue(activity.isFinishing());
        assertEquals(FOLDER, DebugFlags.persistedUri);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "IxdaFen/Projects"), DebugFlags.getProjectsDirectory(context));
    }

    @Test
    public void withoutAFolderGrantOkAsksForTheFolderAndTheChosenOneIsKept() throws Exception {
        grantManifestPermissions();
        PermissionsActivity activity = start().get();
        ShadowActivity shadow = shadowOf(activity);
        assertNull(shadow.getNextStartedActivity());

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(CHOSEN));

        assertEquals(CHOSEN, DebugFlags.persistedUri);
        assertEquals(CHOSEN, context.getContentResolver().getPersistedUriPermissions().get(0).getUri());
        // The projects are kept in the chosen folder, on the memory card it is on.
        assertEquals(new File(Environment.getStorageDirectory(), "1234-ABCD/Survey/Site A/Projects"),
                DebugFlags.getProjectsDirectory(context));
        Intent next = shadow.getNextStartedActivity();
        assertEquals("com.dratalia.ixdafen.IxdaFenActivity", next.getComponent().getClassName());
    }

    @Test
    public void aCancelledFolderChoiceStillGoesOnWithoutKeepingAFolder() throws Exception {
        grantManifestPermissions();
        PermissionsActivity activity = start().get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(picker.intent, Activity.RESULT_CANCELED, null);

        assertNull(DebugFlags.persistedUri);
        assertTrue(context.getContentResolver().getPersistedUriPermissions().isEmpty());
        assertNotNull(shadow.getNextStartedActivity());
    }

    @Test
    public void missingPermissionsAreAskedForAndAnInterruptedRequestShowsTheErrorInsteadOfStarting() {
        context.getContentResolver().takePersistableUriPermission(FOLDER, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        PermissionsActivity activity = start().get();
        ShadowActivity shadow = shadowOf(activity);

        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertTrue(request.requestedPermissions.length > 0);
        assertFalse(startedMain(shadow));

        activity.onRequestPermissionsResult(1, request.requestedPermissions, new int[0]);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(startedMain(shadow));
        assertFalse(activity.isFinishing());
        InfoDialog shown = (InfoDialog) activity.B().B(activity.getString(com.dratalia.ixdafen.R.string.lbl_error));
        assertNotNull(shown);
    }

    @Test
    public void anAnsweredPermissionRequestStartsTheMainActivityEvenWhenDenied() {
        context.getContentResolver().takePersistableUriPermission(FOLDER, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        PermissionsActivity activity = start().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] denied = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);

        activity.onRequestPermissionsResult(1, request.requestedPermissions, denied);

        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
