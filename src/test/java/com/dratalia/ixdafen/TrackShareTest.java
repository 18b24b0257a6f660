package com.dratalia.ixdafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.dialog.InputDialog;
import app.dratalia.ops.AccessHub;
import app.export.KmzExporter;
import app.model.Project;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.storage.StorageServerStandIn;

/** The share screen's KMZ, once uploaded, has its link offered through the share chooser. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabHost.Spec.class})
public class TrackShareTest {
    @Test
    public void anUploadedKmzHasItsLinkShared() throws Exception {
        StorageServerStandIn server = new StorageServerStandIn(0);
        try {
            server.addAccount("surveyor", "s3cret");
            AccessHub hub = new AccessHub(RuntimeEnvironment.getApplication(), "test-device");
            hub.primaryPort = hub.fallbackPort = server.port();
            AccessHub.instance = hub;
            // Where the upload service puts a project's KMZ: /Projects/<project>/Tracks/<file>.
            StorageServerStandIn.Node tracks = server.folder(server.folder(server.folder(server.root, "Projects"), "Site"), "Tracks");
            StorageServerStandIn.Node track = server.putFile(tracks, "survey.kmz", "kmz".getBytes());
            IxdaFenActivity main = Robolectric.buildActivity(IxdaFenActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    IxdaFenActivity.class).setAction(Intent.ACTION_MAIN)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            // The share screen's export (request 202) has finished with the upload ticked.
            KmzExporter exporter = new KmzExporter(main, true, new ArrayList(), new ArrayList());
            exporter.project = new Project();
            exporter.project.name = "Site";
            exporter.kmzFile = new File(main.getCacheDir(), "survey.kmz");
            main.onTaskFinished(202, null, exporter);
            // The sign-in that the start's licence check opened serves the share as well.
            InputDialog login = (InputDialog) ShadowDialog.getLatestDialog();
            login.primaryEdit.setText("surveyor");
            login.valueEdit.setText("s3cret");
            login.okButton.performClick();

            Intent chooser = null;
            for (int i = 0; i < 1500 && chooser == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Intent started = shadowOf(main).getNextStartedActivity();
                if (started != null && Intent.ACTION_CHOOSER.equals(started.getAction())) {
                    chooser = started;
                }
                Thread.sleep(10);
            }
            assertNotNull("the share chooser was not opened", chooser);
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals(track.link, share.getStringExtra(Intent.EXTRA_TEXT));
        } finally {
            server.stop();
            AccessHub.instance = null;
        }
    }
}
