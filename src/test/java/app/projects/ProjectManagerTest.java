package app.projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.model.Project;

import filedb.CacheDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The projects and access folders, the file cache and README.TXT. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProjectManagerTest {
    private Context context;
    private ProjectManager manager;
    private Project project;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        ProjectManager.instance = null;
        // Without a context no cleaner thread runs beside the test.
        manager = ProjectManager.getInstanceWithoutContext();
        project = new Project();
        project.name = "North pit";
        project.handle = 41;
    }

    @After
    public void tearDown() {
        ProjectManager.instance = null;
    }

    private File adf(String name, boolean withRecovery) throws IOException {
        File dir = new File(manager.accessDir, project.name);
        dir.mkdirs();
        File file = new File(dir, name);
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("Info.txt"));
            if (withRecovery) {
                zip.putNextEntry(new ZipEntry("Recover.bin"));
            }
        }
        return file;
    }

    @Test
    public void projectFileIsCachedUnderItsProject() throws Exception {
        manager.createReadme(context);
        assertTrue(new File(manager.accessDir, "README.TXT").exists());
        assertTrue(new File(manager.accessDir, "cpm_sqll.db").exists());

        File file = adf("site.adf", true);
        manager.addFileToProject(context, project, "site.adf", "Job Files");
        CachedFile cached = manager.getCachedFile(file);
        assertNotNull(cached);
        assertEquals("North pit.site.adf", cached.id);
        assertEquals("Job Files", cached.folderName);
        assertEquals(41, cached.project.handle);
        assertTrue(cached.hasRecovery);
        assertEquals("North pit", manager.getProjectByHandle(41).name);
    }

    @Test
    public void serverListRenamesKnownProjectsAndDropsUnlistedOnes() throws Exception {
        manager.sessionId = 7;
        project.custId = 7;
        File file = adf("site.adf", false);
        manager.addFileToProject(context, project, "site.adf", "");
        CacheDatabase projects = (CacheDatabase) manager.store.projectTable;
        Project gone = new Project();
        gone.name = "Old pit";
        gone.handle = 42;
        gone.custId = 7;
        projects.upsertProject(gone);
        Project otherAccount = new Project();
        otherAccount.name = "Quarry";
        otherAccount.handle = 43;
        otherAccount.custId = 8;
        projects.upsertProject(otherAccount);

        Project renamed = new Project();
        renamed.name = "South pit";
        renamed.handle = 41;
        renamed.custId = 7;
        manager.updateProjects(Collections.singletonList(renamed));

        assertEquals("South pit", manager.getProjectByHandle(41).name);
        File moved = new File(new File(manager.accessDir, "South pit"), "site.adf");
        assertTrue(moved.exists() && !file.exists());
        assertEquals("South pit", manager.getCachedFile(moved).project.name);
        // Unlisted: dropped for this account only.
        ArrayList<String> names = new ArrayList<>();
        for (Object each : manager.getAllProjects()) {
            names.add(((Project) each).name);
        }
        assertFalse(names.contains("Old pit"));
        assertTrue(names.contains("Quarry"));
    }

    @Test
    public void extendedAttributesComeFromTheFileWhenMissing() throws Exception {
        File plain = adf("plain.adf", false);
        CachedFile file = new CachedFile(plain.getPath(), project, null, "x", 0L);
        file.setExtendedAttributes("");
        assertFalse(file.hasRecovery);
        assertTrue(file.synthesized);
        file.setExtendedAttributes("{\"has_recovery\":true,\"error\":\"bad\"}");
        assertTrue(file.hasRecovery);
        assertEquals("bad", file.errorMessage);
        CachedFile missing = new CachedFile(new File(plain.getParent(), "gone.adf").getPath(), project, null, "y", 0L);
        missing.setExtendedAttributes("");
        assertTrue(missing.hasError);
    }

    @Test
    public void lastProjectAndLooseFiles() throws Exception {
        adf("site.adf", false);
        manager.addFileToProject(context, project, "site.adf", "");
        manager.saveLastProjectUsed(project);
        assertEquals("North pit", manager.getLastProjectUsed().name);
        // A file list that must not keep the project forgets it again.
        manager.clearProject(project);
        assertNull(manager.getLastProjectUsed());

        File loose = new File(manager.projectsDir, "loose.adf");
        loose.createNewFile();
        CachedFile placeholder = manager.getCachedFile(loose);
        assertEquals("fake." + loose.lastModified(), placeholder.id);
        assertNull(manager.getCachedFile(new File(manager.projectsDir, "none.adf")));

        ExtensionFilter filter = new ExtensionFilter();
        filter.extensions = new String[]{".adf"};
        assertEquals(2, manager.getAllFiles(filter).length);
        new File(new File(manager.accessDir, project.name), "site.adf").delete();
        // A cached file gone from the disk leaves the cache.
        assertEquals(1, manager.getAllFiles(filter).length);
    }

    /** A file of a project made on this device (handle -100) stays in the file list. */
    @Test
    public void aLocalProjectsFileIsListed() throws Exception {
        project.handle = -100;
        adf("site.adf", false);
        manager.addFileToProject(context, project, "site.adf", "");
        ExtensionFilter filter = new ExtensionFilter();
        filter.extensions = new String[]{".adf"};
        assertEquals(1, manager.getAllFiles(filter).length);
    }

    /**
     * Projects made on this device (the new-file tab's, handles from -100 down) keep a cache row
     * each, so the save screens find the handle of the first one made.
     */
    @Test
    public void localProjectsKeepTheirOwnRows() {
        for (String name : new String[] {"South bench", "West bench"}) {
            Project local = new Project();
            local.name = name;
            local.handle = -100;
            while (manager.getProjectByHandle(local.handle) != null) {
                local.handle--;
            }
            manager.renameProject(local);
        }
        assertEquals("South bench", manager.getProjectByHandle(-100).name);
        assertEquals("West bench", manager.getProjectByHandle(-101).name);
    }
}
