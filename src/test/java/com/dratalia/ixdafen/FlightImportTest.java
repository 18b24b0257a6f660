package com.dratalia.ixdafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebResourceRequest;
import android.widget.TextView;

import app.dratalia.ops.AccessHub;
import app.mapview.AppContext;
import app.measure2.MeasureTool;

import graphql.FolderEntry;
import graphql.ProjectEntry;
import graphql.request.GraphQLRepository;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import standin.graphql.GraphQLStandIn;

/** The flight import as the main screen starts it: the asset name is checked, then the images go up. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabHost.Spec.class})
public class FlightImportTest {
    private GraphQLStandIn service;

    @Before
    public void setUp() throws Exception {
        // The licence server is out of reach: nothing listens on this loopback port.
        try (ServerSocket socket = new ServerSocket(0)) {
            AccessHub hub = new AccessHub(RuntimeEnvironment.getApplication(), "test-device");
            hub.primaryPort = hub.fallbackPort = socket.getLocalPort();
            AccessHub.instance = hub;
        }
        service = new GraphQLStandIn();
    }

    @After
    public void tearDown() throws Exception {
        service.stop();
        AccessHub.instance = null;
        IxdaFenActivity.repository = null;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The stand-in moved to where the flight_login_url setting points (another run may hold the port for a moment). */
    private void serviceAtTheLoginHost() throws Exception {
        Uri login = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.flight_login_url));
        service.stop();
        for (int i = 0; ; i++) {
            try {
                service = new GraphQLStandIn(login.getPort());
                return;
            } catch (BindException busy) {
                if (i == 600) {
                    throw busy;
                }
                Thread.sleep(100);
            }
        }
    }

    /** The import screen from the menu, signed in (as ProjectTokenHandler leaves it), ten images of a flight chosen. */
    private ProcessFlightActivity importScreen(IxdaFenActivity main, String assetName) throws IOException {
        assertTrue(shadowOf(main).clickMenuItem(R.id.menu_flight));
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(8, started.requestCode);
        ProcessFlightActivity flight = Robolectric.buildActivity(ProcessFlightActivity.class, started.intent).setup().get();
        GraphQLRepository repository = new GraphQLRepository(flight);
        repository.endpoint = service.url();
        repository.setAccessToken("access");
        repository.tokenExpiry = new Date(System.currentTimeMillis() + 3600000L);
        flight.assetSearchService = repository;
        flight.selectedProject = new ProjectEntry("project-1", "Site", new FolderEntry("folder-7", "Site"));
        flight.useProjectFolder = true;
        for (int i = 0; i < 10; i++) {
            File image = File.createTempFile("flight", ".jpg");
            Files.write(image.toPath(), ("photo " + i).getBytes("UTF-8"));
            flight.selectedImageUris.add(Uri.fromFile(image));
        }
        flight.projectNameView.setText("32632");
        flight.assetNameView.setText(assetName);
        flight.submitButton.setEnabled(true);
        return flight;
    }

    private static WebResourceRequest request(Uri url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return url;
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return new HashMap<>();
            }
        };
    }

    /**
     * The import screen signs in at the sign-in service its setting names (the stand-in there),
     * lists that service's projects and the chosen project's folders, opens the folder picker
     * (also from Browse), and its status line follows the GPS.
     */
    @Test
    public void theSignInAndTheListsComeFromTheServiceAndBrowseOpensThePicker() throws Exception {
        Uri login = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.flight_login_url));
        serviceAtTheLoginHost();
        service.addProject("project-1", "Quarry", "root-1");
        service.addProject("project-2", "Site", "root-2");
        service.addFolder("project-2", "folder-7", "Flights");
        ProcessFlightActivity flight = Robolectric.buildActivity(ProcessFlightActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Waiting for the GPS", flight.statusView.getText().toString());

        // The login page the screen shows: its link signs in.
        ShadowWebView web = shadowOf(flight.loginWebView);
        assertEquals(login.toString(), web.getLastLoadedUrl());
        String page;
        try (InputStream in = new URL(login.toString()).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Uri signIn = Uri.parse(page.replaceAll("(?s).*href=\"([^\"]*)\".*", "$1"));
        assertFalse(web.getWebViewClient().shouldOverrideUrlLoading(flight.loginWebView, request(login)));
        web.getWebViewClient().shouldOverrideUrlLoading(flight.loginWebView, request(signIn));
        await(() -> flight.primaryAdapter != null);
        assertEquals(Arrays.asList("Quarry", "Site"), flight.primaryAdapter.items);
        ShadowActivity.IntentForResult picker = shadowOf(flight).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());

        flight.onItemClick(null, 1);
        await(() -> flight.secondaryAdapter != null);
        assertEquals("project-2", flight.selectedProject.id);
        assertEquals(Arrays.asList("", "Flights"), flight.secondaryAdapter.items);
        flight.onItemClick(null, 1);
        assertEquals("folder-7", flight.selectedFolder.id);

        flight.browseButton.performClick();
        picker = shadowOf(flight).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        assertEquals(3, picker.requestCode);

        Location fix = new Location("gps");
        Bundle extras = new Bundle();
        extras.putString("FixType", "Fixed");
        fix.setExtras(extras);
        flight.onLocationChanged(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Fixed", flight.statusView.getText().toString());
    }

    /** The upload's token is about to expire: it is refreshed at the sign-in host of the setting, and the upload goes on with the new one. */
    @Test
    public void aFreeNameIsUploadedAsAnAssetAndATakenOneIsRefused() throws Exception {
        serviceAtTheLoginHost();
        IxdaFenActivity main = Robolectric.buildActivity(IxdaFenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IxdaFenActivity.class).setAction(Intent.ACTION_MAIN)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ProcessFlightActivity flight = importScreen(main, "Flight 1");
        flight.assetSearchService.tokenExpiry = new Date();
        flight.assetSearchService.refreshToken = "refresh-0";
        flight.submitButton.performClick();
        await(flight::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(flight).getResultCode());
        main.onActivityResult(8, shadowOf(flight).getResultCode(), shadowOf(flight).getResultIntent());
        await(() -> !service.assets.isEmpty() && service.assets.values().iterator().next().processing);

        GraphQLStandIn.Asset asset = service.assets.values().iterator().next();
        assertEquals("Flight 1", asset.name);
        assertEquals("folder-7", asset.folderId);
        assertEquals(10, asset.files.size());
        assertEquals("EPSG:32632", asset.projection);
        // The main screen's panel shows the upload to its end, then that processing started.
        TextView status = main.flightView.findViewById(R.id.percent_label);
        await(() -> status.getText().length() > 0);
        assertEquals(main.getString(R.string.flight_processing_started), status.getText().toString());
        assertEquals(10, main.flightView.progressBar.getMax());
        assertEquals(10, main.flightView.progressBar.getProgress());
        assertTrue(service.operations.contains("token"));
        assertTrue(service.lastAuthorization.startsWith("Bearer access-"));
        assertEquals(flight.assetSearchService.accessToken, service.lastAuthorization);

        // The same name again: the import says so and stays open.
        flight = importScreen(main, "Flight 1");
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        flight.submitButton.performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(flight.getString(R.string.msg_asset_exists),
                ((TextView) shown.findViewById(android.R.id.message)).getText().toString());
        assertFalse(flight.isFinishing());
        assertEquals(1, service.assets.size());
    }

    /** Images chosen: the screen looks up the state plane zone of the first one and suggests its code. */
    @Test
    public void choosingImagesRunsTheZoneLookup() throws Exception {
        IxdaFenActivity main = Robolectric.buildActivity(IxdaFenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IxdaFenActivity.class).setAction(Intent.ACTION_MAIN)).setup().get();
        ((AppContext) main.getApplication()).mapView = new MeasureTool();
        ProcessFlightActivity flight = importScreen(main, "Flight 2");
        flight.projectNameView.setText("");
        flight.onActivityResult(3, Activity.RESULT_OK, null);
        await(() -> flight.projectNameView.getText().length() > 0);
        // Without the zone shapefile the point lies in no zone, and the default code is offered.
        assertEquals("2458", flight.projectNameView.getText().toString());
    }

    /** A code 2 message (a collection run's end) finds no dialog on the import screen and changes nothing. */
    @Test
    public void aRunsEndMessageLeavesTheImportScreenAsItIs() {
        ProcessFlightActivity flight = Robolectric.buildActivity(ProcessFlightActivity.class).setup().get();
        Message end = flight.refreshHandler.obtainMessage();
        end.getData().putInt("msg code", 2);
        flight.refreshHandler.handleMessage(end);
        assertEquals("Waiting for the GPS", flight.statusView.getText().toString());
    }
}
