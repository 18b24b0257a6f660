package com.dratalia.activity.access;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import app.access.AccessFilesFragment;
import app.access.FileListFragment;
import app.access.FileSelection;
import app.cache.update.DeferredUploader;
import app.dratalia.ops.AccessHub;
import app.dratalia.ops.AuthToken;
import app.mapview.AppContext;
import app.measure2.AppSettings;
import app.model.Project;
import app.projects.DebugFlags;
import app.projects.ProjectManager;

import com.dratalia.access.service.AccessService;
import com.dratalia.ixdafen.FrameworkTabHost;
import com.dratalia.ixdafen.IxdaFenActivity;

import costcode.CostCode;

import filedb.CacheDatabase;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import standin.storage.StorageServerStandIn;

/** The file chooser as the main screen opens it: its Cloud tab and the local tab's Upload. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FrameworkTabHost.class, FrameworkTabHost.Spec.class})
public class TabbedFilelistActionBarTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StorageServerStandIn server;

    @Before
    public void setUp() {
        ProjectManager.instance = null;
        DeferredUploader.instance = null;
        // Signed in before: the saved token signs in again.
        AuthToken saved = new AuthToken();
        saved.userName = "surveyor";
        saved.token = "saved-token";
        saved.saveToken(DebugFlags.credentialStore());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        AccessHub.instance = new AccessHub(app, "test-device");
        AppContext.settings = new AppSettings(app);
    }

    @After
    public void tearDown() throws Exception {
        if (DeferredUploader.instance != null) {
            DeferredUploader.instance.requestStop();
        }
        DeferredUploader.instance = null;
        AccessHub.instance = null;
        if (server != null) {
            server.stop();
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private TabbedFilelistActionBar chooser() {
        TabbedFilelistActionBar chooser = Robolectric.buildActivity(TabbedFilelistActionBar.class,
                new Intent(app, TabbedFilelistActionBar.class).putExtra("New", Boolean.TRUE)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return chooser;
    }

    @Test
    public void cloudTabListsProjectsCachesCostCodesAndDownloads() throws Exception {
        server = new StorageServerStandIn(0);
        server.addAccount("surveyor", "s3cret").token = "saved-token";
        StorageServerStandIn.ServerProject pit = server.addProject("North pit");
        server.putFile(server.folder(server.nodes.get(pit.folderId), "Job Files"), "site.adf", "surface".getBytes());
        server.costCodeNumbers.add(new int[] {7, 3});
        server.costCodeNames.add(new String[] {"EX", "Excavation"});
        AccessHub.instance.primaryPort = AccessHub.instance.fallbackPort = server.port();
        ProjectManager manager = ProjectManager.getInstanceWithoutContext();
        CacheDatabase costCodes = (CacheDatabase) manager.store.costCodeTable;
        boolean[] told = {false};
        manager.entries.add((app.projects.UpdateListener) () -> told[0] = true);

        TabbedFilelistActionBar chooser = chooser();
        chooser.tabHost.setCurrentTabByTag("access");
        await(() -> told[0]);
        // The refresh cached the account's cost code and told the screens waiting for it.
        Cursor rows = costCodes.database.query("costcode", CacheDatabase.PROJECT_COLUMNS, null, null, null, null, null);
        assertTrue(rows.moveToNext());
        CostCode code = CacheDatabase.readEntryRow(rows);
        rows.close();
        assertEquals("7 3 EX Excavation", code.handle + " " + code.codeList + " " + code.code + " " + code.description);

        AccessFilesFragment cloud = (AccessFilesFragment) chooser.currentTab.fragment;
        // The account's projects, as the cache holds them.
        cloud.showProjects(manager.getAllProjects(), false);
        ListView list = cloud.fileList;
        TextView row = (TextView) list.getAdapter().getView(0, null, list);
        assertEquals("North pit", row.getText().toString());

        list.performItemClick(row, 0, 0);
        await(() -> cloud.dirList.getAdapter() != null);
        cloud.dirList.performItemClick(cloud.dirList.getAdapter().getView(0, null, cloud.dirList), 0, 0);
        await(chooser::isFinishing);
        File chosen = new File(shadowOf(chooser).getResultIntent().getStringExtra("Choice"));
        assertArrayEquals("surface".getBytes(), Files.readAllBytes(chosen.toPath()));
    }

    @Test
    public void uploadQueuedWhileTheServerIsDownArrivesOnceItIsUp() throws Exception {
        // The main screen opens the chooser: it gives the hub its uploader.
        Robolectric.buildActivity(IxdaFenActivity.class, new Intent(app, IxdaFenActivity.class).setAction(Intent.ACTION_MAIN)).setup();
        ProjectManager manager = ProjectManager.getInstanceWithoutContext();
        Project pit = new Project();
        pit.name = "North pit";
        // The number the server gives its first project
        pit.handle = 102;
        manager.addFileToProject(app, pit, "site.adf", "Job Files");
        byte[] data = "surface".getBytes();
        Files.write(new File(new File(manager.accessDir, "North pit"), "site.adf").toPath(), data);

        // Long press on the local file, then Upload.
        FileListFragment local = (FileListFragment) chooser().currentTab.fragment;
        assertTrue(local.dirList.showContextMenuForChild(local.dirList.getChildAt(0)));
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Upload", menu.getAdapter().getItem(3).toString());
        menu.performItemClick(null, 3, 3);
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(app.getString(com.dratalia.ixdafen.R.string.storage_server_host),
                started.getStringExtra("com.dratalia.access.service.primary.host"));
        // The upload service runs in a process of its own: it makes its own hub.
        assertEquals(app.getPackageName() + ":access",
                app.getPackageManager().getServiceInfo(started.getComponent(), 0).processName);
        AccessHub.instance = null;
        Robolectric.buildService(AccessService.class, started).create().startCommand(0, 1);
        DeferredUploader uploader = DeferredUploader.instance;
        // Nobody listens: the worker fails to connect and waits before trying again.
        await(() -> uploader.retryDelay > 10000);

        server = new StorageServerStandIn();
        server.addAccount("surveyor", "s3cret").token = "saved-token";
        assertEquals(102, server.addProject("North pit").id);
        // A connectivity change wakes the waiting worker.
        uploader.start();
        await(() -> server.find("/Projects/North pit/Job Files/site.adf") != null);
        assertArrayEquals(data, server.find("/Projects/North pit/Job Files/site.adf").data);
    }

    /** Long press on the named file in the local tab, Delete, then the given button of the prompt. */
    private static void delete(FileListFragment local, String name, int button) {
        int row = 0;
        while (!name.equals(((FileSelection) local.dirList.getItemAtPosition(row)).file.getName())) {
            row++;
        }
        assertTrue(local.dirList.showContextMenuForChild(local.dirList.getChildAt(row)));
        ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Delete", menu.getAdapter().getItem(4).toString());
        menu.performItemClick(null, 4, 4);
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFileWhoseDeleteWasCancelledStaysWhenAnotherIsDeleted() throws Exception {
        ProjectManager manager = ProjectManager.getInstanceWithoutContext();
        Project pit = new Project();
        pit.name = "North pit";
        pit.handle = 102;
        File east = new File(new File(manager.accessDir, "North pit"), "east.adf");
        File west = new File(east.getParentFile(), "west.adf");
        for (File file : new File[] {east, west}) {
            manager.addFileToProject(app, pit, file.getName(), "Job Files");
            Files.write(file.toPath(), "surface".getBytes());
        }

        FileListFragment local = (FileListFragment) chooser().currentTab.fragment;
        delete(local, "east.adf", DialogInterface.BUTTON_NEGATIVE);
        delete(local, "west.adf", DialogInterface.BUTTON_POSITIVE);
        assertFalse(west.exists());
        assertTrue(east.exists());
    }
}
