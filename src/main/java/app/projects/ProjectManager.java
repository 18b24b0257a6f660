package app.projects;

import filedb.CacheDatabase;

import app.cache.update.DeferredJobDatabase;

import app.model.Project;

import app.dratalia.ops.AccessHub;
import app.dratalia.ops.AccessTaskRunner;
import app.dratalia.ops.AuthToken;
import app.dratalia.ops.DisconnectOp;
import app.dratalia.ops.ListenerRegistration;
import app.dratalia.ops.ProjectListTask;


import app.storage.StorageClient;

import app.reading.SurveyFileStore;

import app.files.FileHandle;
import app.files.FolderHandle;

import com.dratalia.ixdafen.R;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaScannerConnection;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Vector;

/**
 * Manages the actual internal state of projects and files as well as the code to
 * populate the underlying database.
 */
public final class ProjectManager {
  private static final String LOG = "S0.g";
  private static final String noMedia = ".nomedia";
  public static ProjectManager instance;
  public final DeferredJobDatabase store;
  public final File projectsDir;
  public final File accessDir;
  public final Vector entries = new Vector();
  public int sessionId = 0;
  public final Project defaultProject;
  public long lastRefreshTime;

  /**
   * @param context application context, may be null
   */
  public ProjectManager(final Context context) {
    projectsDir = DebugFlags.getProjectsDirectory(context);
    accessDir = DebugFlags.getAccessDirectory();
    defaultProject = new Project();
    defaultProject.name = "";

    // Both directories are created before the database opens, because the store lives inside the
    // access directory and the scan below lists it.
    if (!projectsDir.exists()) {
      DebugFlags.ensureDirectory(projectsDir);
    }
    if (!accessDir.exists()) {
      DebugFlags.ensureDirectory(accessDir);
    }

    // delete very old files that aren't used anymore
    final File oldProjectList = new File(projectsDir, ".projectList");
    if (oldProjectList.exists()) {
      Log.i(LOG, "Deleting very old .projectList file");
      if (oldProjectList.exists() && !oldProjectList.delete()) {
        Log.w(LOG, "Failed to delete .projectList");
      }
    }

    final File oldDatabase = new File(accessDir, ".cacheDB");
    if (oldDatabase.exists()) {
      Log.i(LOG, "Deleting very old .cacheDB file");
      if (!oldDatabase.delete()) {
        Log.w(LOG, "Failed to delete .cacheDB");
      }
    }

    // The old files are deleted first so the new database never sits next to a leftover cache from
    // an earlier layout.
    store = new DeferredJobDatabase(accessDir);
    ((CacheDatabase) store.projectTable).defaultProject = defaultProject;

    // now scan the directory for projects the database does not know
    final File[] accessFiles = accessDir.listFiles();
    for (final File file : accessFiles != null ? accessFiles : new File[0]) {
      if (file.isDirectory()) {
        final String name = file.getName();
        final CacheDatabase projectTable = (CacheDatabase) store.projectTable;
        if (projectTable.getProjectByName(name, sessionId) == null) {
          // The insert is made while holding the table's lock, so it does not interleave with
          // other writers on the same table.
          synchronized (projectTable) {
            final ContentValues values = new ContentValues();
            values.put("name", name);
            projectTable.database.insertWithOnConflict("projects", null, values, SQLiteDatabase.CONFLICT_IGNORE);
          }
        }
      }
    }

    // check files in the store with ones found on disk
    final Vector<CachedFile> missingFiles = new Vector<CachedFile>();
    final CacheDatabase fileTable = (CacheDatabase) store.fileTable;
    final ArrayList<CachedFile> cachedFiles = fileTable.getAllFiles((CacheDatabase) store.projectTable);
    for (final CachedFile file : cachedFiles) {
      if (!file.exists()) {
        missingFiles.add(file);
      } else if (file.synthesized) {
        Log.w(LOG, "Synthetic Attributes need to be saved: " + file.getName());
        fileTable.insertFile(file);
      }
    }
    for (final CachedFile file : missingFiles) {
      removeFile(file);
    }

    final AccessHub host = AccessHub.instance;
    if (host != null) {
      final CostCodeUpdater listener = new CostCodeUpdater(this);
      synchronized (host) {
        // register the listener only once
        boolean registered = false;
        for (final Object registration : host.listeners) {
          if (((ListenerRegistration) registration).listener == listener) {
            registered = true;
            break;
          }
        }
        if (!registered) {
          host.listeners.add(new ListenerRegistration(listener, false));
        }
      }
    }

    // create the readme file and start the cleaner
    try {
      createReadme(context);
      if (context != null) {
        new DbCleanerThread(this, context).start();
      }
    } catch (final FileNotFoundException ignore) {
    } catch (final IOException ioe) {
      Log.e(LOG, "Error creating new NORTHFIELD directory", ioe);
    }
  }

  /**
   * Synchronizes the access directories on disk with the file table and
   * forces the known paths to be scanned.
   *
   * @param manager the project manager to clean
   * @param context may be null, then no media scan is done
   * @throws IOException when a canonical path can't be resolved
   */
  public static void cleanAccessDir(final ProjectManager manager, final Context context) throws IOException {

    final DeferredJobDatabase store = manager.store;
    Log.i(LOG, "Cleaning the Access directory");
    final File accessDir = manager.accessDir;
    final File[] projectDirs = accessDir.listFiles();
    final File oldAccessDir = DebugFlags.getLegacyAccessDirectory();
    final File[] oldProjectDirs = oldAccessDir.listFiles();
    final ArrayList<File> directories = new ArrayList<File>();
    final ArrayList<CachedFile> toRemove = new ArrayList<CachedFile>();
    final HashMap<String, File> projectDirectories = new HashMap<String, File>();

    final ArrayList<String> toScan = new ArrayList<String>();

    // the access directory itself is always scanned
    toScan.add(accessDir.getAbsolutePath());

    // listFiles returns null when a directory can't be read, so each result is guarded before it
    // is added.
    if (projectDirs != null) {
      Collections.addAll(directories, projectDirs);
    }

    if (oldProjectDirs != null) {
      Collections.addAll(directories, oldProjectDirs);
    }

    final CacheDatabase fileTable = (CacheDatabase) store.fileTable;
    final CacheDatabase projectTable = (CacheDatabase) store.projectTable;
    // Current and legacy directories are handled alike. A directory with files is kept only if the
    // table knows its project name. An empty one is deleted.
    for (final File directory : directories) {
      if (directory.isDirectory()) {
        final File[] files = directory.listFiles();
        if (files == null) {
          continue;
        }
        // This also deletes empty directories of unknown projects. files may be null for an
        // unreadable directory.
        if (files.length > 0) {
          final Project storedProject = projectTable.getProjectByName(directory.getName(), 0);
          if (storedProject != null) {
            projectDirectories.put(directory.getName(), directory);

            // Known files are queued for the media scan. Unknown files on disk are registered with
            // an empty folder, and a failure for one file does not stop the rest.
            for (final File file : files) {
              final File checkFile = fileTable.getFileByProjectAndName(storedProject.handle, file.getName(), projectTable);
              if (checkFile != null) {
                final String path = checkFile.getCanonicalPath();
                toScan.add(path);
              } else {
                Log.i(LOG, "Adding missing file: " + directory.getName() + "/" + file.getName());
                try {
                  manager.addFileToProject(context, storedProject, file.getName(), "");
                } catch (final IOException ioe) {
                  Log.e(LOG, "Unable to cache missing file", ioe);
                }
              }
            }
          }
        } else {
          // delete it if its empty
          Log.i(LOG, "Project directory " + directory.getName() + " is empty, removing");
          if (!directory.delete()) {
            Log.w(LOG, "Unable to delete empty project directory: " + directory.getName());
          }
        }
      }
    }

    // remove extra files
    final ArrayList<CachedFile> cachedFiles = fileTable.getAllFiles(projectTable);
    // A row is dropped when its file is gone, or when its project's directory was not seen above,
    // either because it is missing or because it was empty and has been deleted. Rows without a
    // project are left alone.
    for (final CachedFile file : cachedFiles) {
      final boolean fileExists = file.exists();
      final Project project = file.project;

      if (project == null) {
        continue;
      }

      final File projectDirectory = projectDirectories.get(project.name);
      if (!fileExists || projectDirectory == null) {
        toRemove.add(file);

        Log.i(LOG, "Missing " + project.name + "/" + file.getName() + "(" + file.id + ")");
      }
    }

    for (final CachedFile file : toRemove) {
      manager.removeFile(file);
    }

    // write .nomedia and force paths to be scanned
    try {
      // The .nomedia file keeps the media scanner from indexing the contents, while the explicit
      // scan makes the listed paths visible over MTP.
      final File noMediaFile = new File(accessDir, ProjectManager.noMedia);
      if (!noMediaFile.exists()) {
        if (!noMediaFile.createNewFile()) {
          Log.w(LOG, "Can't create the .noMedia file in the accessdir");
        }
      }

      if (context != null) {
        MediaScannerConnection.scanFile(context, toScan.toArray(new String[toScan.size()]), null, null);
      }
    } catch (final Exception exception) {
      Log.e(LOG, "Error performing Media Scan for MTP work around #38282", exception);
    }
  }

  /**
   * This allows us to have a CachedProjectManager without a context, but
   * without a context, the cleaning step can't be run.
   */
  public static ProjectManager getInstanceWithoutContext() {
    if (instance == null) {
      instance = new ProjectManager(null);
      Log.w(LOG, "Creating cached project manager singleton using no context. No cleaner will be run");
    }
    return instance;
  }

  /**
   * @return the instance of the cached project manager. One is created on the first call to this method, and a cleaner is run then
   */
  public static ProjectManager getInstance(final Context context) {
    if (instance == null) {
      instance = new ProjectManager(context);
    }
    return instance;
  }

  /**
   * Projects from the server with a positive handle get renamed locally and are taken out of the
   * map. Whatever remains was not reported, and is marked removed, but only for the current
   * session and only for positive handles.
   */
  public final void updateProjects(final Collection newProjects) {
    // we make a copy of the store and remove projects we find that we already
    // know about, then remove the ones we don't find at the end

    final HashMap<Integer, Project> projectMap = new HashMap<Integer, Project>();
    final ArrayList<Project> allProjects = getAllProjects();
    for (final Project value : allProjects) {
      projectMap.put(value.getHandle(), value);
    }

    // refresh the name for any project we already know about
    for (final Object object : newProjects) {
      final Project project = (Project) object;
      if (project.handle > 0) {
        renameProject(project);
        // remove any projects we have in the local store that the server knows about
        projectMap.remove(project.getHandle());
      } else {
        // The default project has an empty name, so it is skipped without a warning.
        if (!project.name.equals("")) {
          Log.w(LOG, "Project '" + project.name + "' has a zero handle, can't properly update");
        }
      }
    }

    // at this point the rest of the projects, if they are the current session
    // are deemed "removed"
    for (final Integer key : projectMap.keySet()) {
      final Project removedProject = projectMap.get(key);
      if (removedProject.custId == sessionId && removedProject.handle > 0) {
        ((CacheDatabase) store.projectTable).deleteProject(removedProject.handle, removedProject.custId);
      }
    }

    projectMap.clear();
  }

  /**
   * The entry is deleted before it is reset and saved, so a changed key can't leave the old row
   * behind.
   */
  public final void resetFile(final CachedFile cachedFile) {
    ((CacheDatabase) store.fileTable).deleteFile(cachedFile);
    cachedFile.reset();
    ((CacheDatabase) store.fileTable).insertFile(cachedFile);
  }

  /**
   * Updates the Project and all its file paths
   * @param project the project with its new name
   */
  public final void renameProject(final Project project) {
    final Project storedProject = ((CacheDatabase) store.projectTable).upsertProject(project);
    // Nothing moves unless the stored name differs. A failed directory rename is only logged, and
    // the stored paths are updated anyway.
    if (storedProject != null && !storedProject.name.equals(project.name)) {
      final File oldPathsDir = new File(accessDir, storedProject.name);
      final File newPathDir = new File(accessDir, project.name);
      if (oldPathsDir.exists() && !oldPathsDir.renameTo(newPathDir)) {
        Log.w(LOG, "Project rename failed: " + storedProject.name + " -> " + newPathDir.getName());
      }
      // update the stored paths of the project's files
      final CacheDatabase fileTable = (CacheDatabase) store.fileTable;
      Cursor cursor = null;
      try {
        final String[] selectionArgs = {String.valueOf(project.handle)};
        cursor = fileTable.database.query("file", CacheDatabase.FILE_COLUMNS, "projecthandle = ?", selectionArgs, null, null, null);
        while (cursor.moveToNext()) {
          // Column 1 is read as the file name and column 0 as the row id, following the order of
          // FILE_COLUMNS. The path is rebuilt under the new project directory.
          final File renamedFile = new File(new File(accessDir, project.name), cursor.getString(1));
          final String[] idArgs = {cursor.getString(0)};
          final ContentValues values = new ContentValues();
          values.put("path", renamedFile.getCanonicalPath());
          fileTable.database.update("file", values, "id = ?", idArgs);
        }
      } catch (final IOException ioe) {
        Log.e("T0.a", "Unable to rename path for a file in " + project.name, ioe);
      } finally {
        if (cursor != null) {
          cursor.close();
        }
      }
    }
    // The result is discarded, so this is only a lookup after the rename.
    ((CacheDatabase) store.projectTable).getProjectByHandle(project.handle, project.custId);
  }

  /**
   *
   * @param context may be null, then no media scan is done
   * @param fileHandle the file in the project tree
   * @param file the local copy of the file
   * @return CachedFile, which is already updated and stored in the database
   * @throws IOException when the canonical path can't be resolved
   */
  public final CachedFile addProjectFile(
      final Context context, final FileHandle fileHandle, final File file)
      throws IOException {
    // prepare a CachedFile
    final String checkSum = fileHandle.getId();
    // The project is taken from the grandparent node's name and the folder from the parent's. The
    // file handle's id is stored as the file id.
    final Project project = getProjectByName(
        fileHandle.getParent().getParent().getName());
    final CachedFile storedFile = new CachedFile(
        file.getCanonicalPath(),
        project,
        fileHandle.getParent().getName(),
        checkSum,
        fileHandle.getLastModified().getTimeInMillis());
    storedFile.setExtendedAttributes(fileHandle.getExtra());
    ((CacheDatabase) store.fileTable).insertFile(storedFile);

    if (context != null) {
      MediaScannerConnection.scanFile(
          context, new String[]{storedFile.getAbsolutePath()}, null, null);
    }
    return storedFile;
  }

  public final void addFileToProject(
      final Context context, final Project project, final String filename, final String folder)
      throws IOException {
    final String name = project.name;
    final File projectDir = new File(accessDir, name);

    if (!projectDir.exists() && !projectDir.mkdir()) {
      Log.w(ProjectManager.LOG, "Failed to create folder for " + projectDir.getPath());
    }

    // make sure we have a valid parent for the new file, just in case our
    // cache is corrupted
    final CacheDatabase projectTable = (CacheDatabase) store.projectTable;
    // A project unknown by handle is stored first, so the file row always has a parent project.
    if (getProjectByHandle(project.handle) == null) {
      projectTable.upsertProject(project);
    }

    // update the database entry
    final File file = new File(projectDir, filename);
    final CacheDatabase fileTable = (CacheDatabase) store.fileTable;
    CachedFile cachedFile = fileTable.getFileByPath(file.getCanonicalPath(), projectTable);

    // A new file gets the id "project.filename". For example, project "A" with "x.csv" gives
    // "A.x.csv". An existing row keeps its id.
    final String fileId = (cachedFile == null)
        ? name + "." + filename
        : cachedFile.id;

    // A file that isn't on disk yet gets the current time as its modification time.
    final long lastModified = file.exists()
        ? file.lastModified()
        : System.currentTimeMillis();

    // if the file hasn't been saved before, create the entry in the store
    if (cachedFile == null) {
      cachedFile = new CachedFile(file.getCanonicalPath(), project, folder, fileId, lastModified);
    }
    fileTable.insertFile(cachedFile);

    if (context != null) {
      MediaScannerConnection.scanFile(context, new String[]{cachedFile.getCanonicalPath()}, null, null);
    }
  }

  /**
   * Creates a README.TXT file in the AccessDir.
   *
   * @param ctx Application context
   * @throws IOException Unable to create the file
   */
  public final void createReadme(final Context ctx) throws IOException {
    final File readmeFile = new File(accessDir, "README.TXT");
    // The readme is written only once and only with a context. An existing file is never
    // overwritten.
    if (!readmeFile.exists() && ctx != null) {
      FileOutputStream fileOut = new FileOutputStream(readmeFile);
      PrintWriter pw = new PrintWriter(fileOut);
      pw.println(ctx.getString(R.string.readme_directory_description));
      pw.println(ctx.getString(R.string.readme_pending_file_architecture1));
      pw.println(ctx.getString(R.string.readme_pending_file_architecture2));
      pw.println("");
      pw.println(ctx.getString(R.string.readme_pending_file_architecture4));
      pw.println(ctx.getString(R.string.readme_pending_file_architecture5));
      pw.println("");
      pw.close();
      fileOut.close();
    }
  }

  public final CachedFile getCachedFile(final File path) throws IOException {
    final CachedFile file = ((CacheDatabase) store.fileTable).getFileByPath(path.getCanonicalPath(), (CacheDatabase) store.projectTable);
    // An unknown file lying directly in the projects directory gets a placeholder from the default
    // project with id "fake.<mtime>". Any other unknown file yields null.
    if (file == null && path.exists()) {
      // files directly in the projects directory get a placeholder entry
      if (path.getParent().equals(projectsDir.getPath())) {
        final long modified = path.lastModified();
        return new CachedFile(path.getPath(), defaultProject, "", "fake." + modified, modified);
      } else {
        return null;
      }
    }

    // The stored time is treated as authoritative, so it is written back onto the file on disk.
    if (file != null && file.lastModifiedTime != path.lastModified()) {
      if (!path.setLastModified(file.lastModifiedTime)) {
        Log.w(LOG, "Unable to set last modified on file '" + path.getPath() + "'");
      }
    }

    return file;
  }

  /**
   * @return the project that was last used, or null if no project was recorded
   */
  public final Project getLastProjectUsed() {
    final AuthToken model = ((CacheDatabase) store.lastUsedTable).getLastUsed("lpu");
    if (model == null) {
      return null;
    }

    // A missing or non-numeric token looks up handle -1.
    int handle = -1;
    try {
      handle = Integer.parseInt(model.token);
    } catch (final NumberFormatException e) {
      // an unreadable handle keeps the default of -1
    }
    return ((CacheDatabase) this.store.projectTable).getProjectByHandle(handle, this.sessionId);
  }

  public final File getProjectFolder(final FileHandle fileHandle) {
    final FolderHandle treeNode = fileHandle.getParent().getParent();
    final File projectDir = new File(accessDir, treeNode.getName());
    if (!projectDir.exists() && !projectDir.mkdir()) {
      Log.e(LOG, "Failed to create project folder");
    }
    return new File(projectDir, fileHandle.getName());
  }

  /**
   * @param handle is project number
   * @return the CachedProject with given "serverID"
   */
  public final Project getProjectByHandle(final int handle) {
    // Handle 0 and an empty or null name both map to the default project without a database
    // lookup.
    if (handle == 0) {
      return defaultProject;
    }
    return ((CacheDatabase) store.projectTable).getProjectByHandle(handle, sessionId);
  }

  /**
   * @param name is the project name
   * @return the CachedProject with given name
   */
  public final Project getProjectByName(final String name) {
    if (name == null || name.equals("")) {
      return defaultProject;
    }
    return ((CacheDatabase) store.projectTable).getProjectByName(name, sessionId);
  }

  /**
   * @return all the projects we know about
   */
  public final ArrayList getAllProjects() {
    return ((CacheDatabase) store.projectTable).getAllProjects();
  }

  /**
   * @param filter selects the files to return
   * @return the files found directly in the projects directory followed by the
   * stored files accepted by the filter
   */
  public final CachedFile[] getAllFiles(final ExtensionFilter filter) {
    final File projectsDir = this.projectsDir;
    if (!projectsDir.exists() && !projectsDir.mkdir()) {
      Log.w(LOG, "Failed to create " + projectsDir.getPath());
    }
    final File[] files;
    // The result lists the loose files first, then the stored files the filter accepts. Any stored
    // row whose file is missing is deleted as a side effect.
    if (projectsDir.exists() && projectsDir.isDirectory()) {
      files = projectsDir.listFiles(filter);
    } else {
      files = null;
    }

    // files in the projects directory get placeholder entries
    final Vector<CachedFile> looseFiles = new Vector<CachedFile>();
    if (files != null) {
      for (final File file : files) {
        final String canonicalPath;
        final long lastModified;
        try {
          canonicalPath = file.getCanonicalPath();
          lastModified = file.lastModified();
        } catch (final Exception e) {
          // A file whose path can't be resolved is skipped, not failed.
          continue;
        }
        looseFiles.add(new CachedFile(canonicalPath, defaultProject, "", "fake0", lastModified));
      }
    }
    final CachedFile[] looseArray = looseFiles.toArray(new CachedFile[looseFiles.size()]);

    final Vector<CachedFile> acceptedFiles = new Vector<CachedFile>();
    final Vector<CachedFile> missingFiles = new Vector<CachedFile>();
    final ArrayList<CachedFile> cachedFiles = ((CacheDatabase) store.fileTable).getAllFiles((CacheDatabase) store.projectTable);
    for (final CachedFile file : cachedFiles) {
      if (!file.exists()) {
        missingFiles.add(file);
      } else if (filter.accept(file.getParentFile(), file.getName())) {
        acceptedFiles.add(file);
      }
    }
    for (final CachedFile file : missingFiles) {
      removeFile(file);
    }
    final CachedFile[] acceptedArray = acceptedFiles.toArray(new CachedFile[acceptedFiles.size()]);

    final CachedFile[] result = new CachedFile[looseArray.length + acceptedArray.length];
    System.arraycopy(looseArray, 0, result, 0, looseArray.length);
    System.arraycopy(acceptedArray, 0, result, looseArray.length, acceptedArray.length);
    return result;
  }

  public final void onRefreshError(final StorageClient session, final Throwable error) {
    final long currentTime = System.currentTimeMillis();
    // This is a ten second throttle. For example, a call 9,999 ms after the last refresh returns
    // without doing anything, while one at 10,000 ms refreshes.
    if (currentTime - lastRefreshTime < 10000L) {
      // at most one refresh every ten seconds
      return;
    }

    lastRefreshTime = currentTime;
    // The session id is updated before the refresh, so the later updateProjects call marks
    // removals against the new session.
    sessionId = session != null ? session.session.id : sessionId;

    final AccessHub host = AccessHub.instance;
    final DisconnectOp command = new DisconnectOp(host.storageClient);
    final ProjectListTask task = new ProjectListTask(-2, "CPM hidden project refresh");
    final AccessTaskRunner runner = new AccessTaskRunner(null, new CostCodeUpdater(this));
    runner.silent = true;
    runner.runPair(command, task);
  }

  /** Stores a file's changed values (time, attributes) in the cache. */
  public final void updateFile(final CachedFile cachedFile) {
    ((CacheDatabase) store.fileTable).insertFile(cachedFile);
  }

  public final void removeFile(final CachedFile cachedFile) {
    ((CacheDatabase) store.fileTable).deleteFile(cachedFile);
  }

  /**
   * Updates filename but does not modify the link with the project
   * @param context used to find the tracker folder
   * @param cachedFile the file to rename
   * @param newName not null
   */
  public final void renameFile(final Context context, final CachedFile cachedFile, final String newName) {
    final Project project = cachedFile.project;
    // The tracker copy lives under filesDir/tracker/<safe handle>/, so context must be non-null
    // here.
    final String syncFolderName = context.getFilesDir() + "/tracker/"
        + SurveyFileStore.toSafeName(String.valueOf(project.getHandle())) + "/";

    // find the synchronize file and rename it.
    final File syncedFile = new File(syncFolderName, SurveyFileStore.toSafeName(cachedFile.getName()));
    syncedFile.renameTo(new File(syncFolderName, SurveyFileStore.toSafeName(newName)));
    syncedFile.delete();

    // The new row keeps the file id, but its folder is null and its time is now.
    final File renamedFile = new File(cachedFile.getParent(), newName);
    ((CacheDatabase) store.fileTable).deleteFile(cachedFile);
    ((CacheDatabase) store.fileTable).insertFile(new CachedFile(renamedFile.getPath(), project, null, cachedFile.id, System.currentTimeMillis()));
  }

  public final void saveLastFileUsed(final File lastFileUsed) {
    try {
      // save it without the entire path
      int prefixLength = projectsDir.getCanonicalPath().length() + 1;
      final String filename = lastFileUsed.getCanonicalPath().substring(prefixLength);

      // set the last used entry, first let the store know what the last project was
      final CachedFile cachedFile = getCachedFile(lastFileUsed);
      if (cachedFile != null) {
        if (cachedFile.project != null) {
          saveLastProjectUsed(cachedFile.project);
        }

        ((CacheDatabase) store.lastUsedTable).updateLastUsed(filename, cachedFile.id, "lfu");
      }
    } catch (final Exception ex) {
      Log.e(LOG, "Error saving last file used", ex);
    }
  }

  /**
   * @param project to be saved in model "lpu"
   */
  public final void saveLastProjectUsed(final Project project) {
    ((CacheDatabase) this.store.lastUsedTable).updateLastUsed(project.name, String.valueOf(project.handle), "lpu");
  }

  /**
   * Forgets the project as the last one used, so the next start doesn't reopen it.
   * @param project removed from model "lpu" when it is the one stored there
   */
  public final void clearProject(final Project project) {
    ((CacheDatabase) this.store.lastUsedTable).database.delete("last_used", "type = ? AND id = ?",
        new String[]{"lpu", String.valueOf(project.handle)});
  }
}
