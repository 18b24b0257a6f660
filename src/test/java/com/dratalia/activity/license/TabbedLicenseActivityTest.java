package com.dratalia.activity.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.dratalia.ops.AccessHub;
import app.dratalia.ops.AuthToken;
import app.license.dialog.AlertMessageDialog;
import app.license.dialog.LicenseCheckoutFragment;
import app.license.model.LicenseKey;
import app.projects.DebugFlags;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import licensing.LicenseManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.storage.StorageServerStandIn;

/** The licence screen signs in with the saved token, asks for the licences and shows the refusal. */
@RunWith(RobolectricTestRunner.class)
public class TabbedLicenseActivityTest {
    private StorageServerStandIn server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = new StorageServerStandIn(0);
        server.addAccount("surveyor", "s3cret").token = "saved-token";
        AccessHub hub = new AccessHub(app, "test-device");
        hub.primaryPort = hub.fallbackPort = server.port();
        AccessHub.instance = hub;
        AuthToken saved = new AuthToken();
        saved.userName = "surveyor";
        saved.token = "saved-token";
        saved.saveToken(DebugFlags.credentialStore());
        LicenseManager.instance = null;
        LicenseManager.getInstance().selectProduct("IXDAFEN");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        AccessHub.instance = null;
        LicenseManager.instance = null;
    }

    private static void awaitOnMain(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void refusedLicenceListIsShown() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabbedLicenseActivity.class)
                .putExtra("com.dratalia.activity.license.showLogin", false);
        TabbedLicenseActivity activity = Robolectric.buildActivity(TabbedLicenseActivity.class, intent).setup().get();
        LicenseCheckoutFragment checkout = (LicenseCheckoutFragment) activity.currentTab.fragment;

        awaitOnMain(() -> !checkout.errorMessage.isEmpty());

        assertTrue(checkout.errorMessage, checkout.errorMessage.contains("No licensed products for this account"));
        assertTrue(server.refusedLicenceCodes.contains(444));
        assertFalse(activity.isFinishing());
        assertFalse(new File(LicenseManager.getInstance().directory, "lm.settings").exists());
    }

    /**
     * The server's announcement is shown with its text. The licence list is the one the app holds
     * from an earlier check (none), so no licence request is made before the announcements'.
     */
    @Test
    public void theServersAnnouncementIsShownWithItsText() throws Exception {
        server.announcements.add("Maintenance on Sunday");
        LicenseManager manager = LicenseManager.getInstance();
        manager.productCodes = new ArrayList(Collections.singletonList(new LicenseKey(7, "IXDAFEN", "IxdaFen", "")));
        manager.selectProduct("IXDAFEN");
        manager.lastRefresh = Long.MAX_VALUE;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TabbedLicenseActivity.class)
                .putExtra("com.dratalia.activity.license.showLogin", false);
        TabbedLicenseActivity activity = Robolectric.buildActivity(TabbedLicenseActivity.class, intent).setup().get();

        awaitOnMain(() -> activity.B().B("Error dialog") instanceof AlertMessageDialog);

        AlertDialog shown = (AlertDialog) ((AlertMessageDialog) activity.B().B("Error dialog")).p0;
        assertEquals("Maintenance on Sunday", shadowOf(shown).getMessage().toString());
        assertTrue(server.refusedLicenceCodes.isEmpty());
    }
}
