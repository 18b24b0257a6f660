/*
 * Works out a target folder from the job's location string, uploads the job's file into it, and
 * then refreshes the project manager's cached entry for that file. A location that starts with a
 * colon names a project and a folder inside it; any other location is resolved as a path. The
 * folder and listener fields are only assigned inside execute, so they hold no value until it has
 * run. Failure to find a project, or to look up the cache, ends the job with a StorageException.
 */
package app.cache.update;

import android.util.Log;

import app.projects.CachedFile;
import app.projects.ProjectManager;
import app.storage.FileTreeClient;
import app.storage.StorageClient;
import app.storage.StorageService;

import app.model.Project;

import com.dratalia.net.storage.errors.StorageException;

import app.files.FileNode;
import app.files.FolderHandle;
import app.files.FolderNode;
import app.tasks.TaskMonitor;
import app.util3.AppContext;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

public final class CacheUpdateTask extends DeferredJob {
	public TaskMonitor listener;
	public FolderHandle folder;

	public CacheUpdateTask(int eventType, long eventTime, File eventDeviceId, String eventParam1, String eventParam2, String query) {
		super(eventType, eventTime, eventDeviceId, eventParam1, eventParam2, query);
	}

	public CacheUpdateTask(String name, int eventType, long eventTime, File eventDeviceId, String eventParam1, String eventParam2, String query) {
		super(name, eventType, eventTime, eventDeviceId, eventParam1, eventParam2, query);
	}

	@Override
	public final void cancel() {
		// Only sets the inherited flag; nothing in execute reads it.
		cancelled = true;
	}

	@Override
	public final String getFileName() {
		// The second extra parameter is the file's name, and execute also uses it as the uploaded
		// file's name.
		return extraTwo;
	}

	@Override
	public final boolean execute(StorageClient storageClient, Vector session, TaskMonitor listener) throws StorageException {
		String location = this.extraOne, path = null;
		FileTreeClient client = storageClient.startStream();

		// A location of the form ":<projectId>:<projectName>:<folder>" targets a folder inside a project
		if (location.startsWith(":")) {
			// The leading colon leaves tokens[0] empty, so ":12:Survey:Scans" splits to ["", "12",
			// "Survey", "Scans"]. Fewer than four parts throws ArrayIndexOutOfBoundsException, and
			// a non-numeric id throws NumberFormatException.
			String[] tokens = location.split(":");
			int projectId = Integer.parseInt(tokens[1]);
			String projectName = tokens[2];

			StorageService service = new StorageService(storageClient);
			ArrayList projects = service.getProjects();

			for (Project project : (ArrayList<Project>) projects) {
				// An id of -1 switches to a case-insensitive name match; the break below makes the
				// first matching project win.
				if (project.handle == projectId || (projectId == -1 && project.name.equalsIgnoreCase(projectName))) {
					FolderNode projectNode = client.getStoredFolder(project.folderHandle);
					// The subtree is fetched first so that projectNode.folders is filled before
					// the search below.
					client.fetchSubtree(projectNode, false);

					// Cleared so that a folder found by an earlier run is not reused for this
					// project.
					folder = null;
					String sPath = tokens[3];

					for (FolderHandle f : (ArrayList<FolderHandle>) projectNode.folders) {
						if (f.getName().equalsIgnoreCase(sPath)) {
							folder = f;
							break;
						}
					}

					if (folder == null) {
						// No child folder matches the name case-insensitively, so one is created
						// under the project.
						folder = client.addFolder(projectNode, sPath);
					}

					// Only used for the log line and as the marker that a project was found.
					path = "/Projects/" + project.name + "/" + sPath;
					break;
				}
			}

			if (path == null) {
				throw new StorageException(1, "No project matches the location", new IOException(location));
			}
		} else {
			folder = AppContext.resolvePath(client, location, true);
			path = location;
		}

		// If no project matched, a StorageException has already been thrown above.
		Log.d("B0.m", "Processing : " + controlFile().getName() + " -> " + path);

		// Listeners are notified before the upload starts.
		notifyListeners(session);

		this.listener = listener;

		// The upload runs on its own compressed stream, separate from the one used to browse
		// folders.
		FileTreeClient uploadClient = storageClient.startStream();
		uploadClient.compressed = true;

		FileNode uploadedFile = uploadClient.uploadFile(folder, extraTwo, file, this.listener);

		ProjectManager projectManager = ProjectManager.getInstanceWithoutContext();

		try {
			// A failed cache lookup aborts the job. A failure while replacing the entry is only
			// logged, so the job still succeeds.
			CachedFile existingFile = projectManager.getCachedFile(file);
			if (existingFile != null) {
				try {
					// The old entry is removed, and the cached file is then re-added linked to the
					// newly uploaded node.
					projectManager.removeFile(projectManager.getCachedFile(existingFile));
					projectManager.addProjectFile(null, uploadedFile, existingFile);
				} catch (IOException ex) {
					Log.e("S0.g", "Error updating a cached file");
				}
			}
		} catch (IOException ex) {
			throw new StorageException(1, "Error updating the file cache", ex);
		}

		// Only reached after the upload and cache step, so a thrown exception leaves the state
		// unchanged.
		state = 4;

		return true;
	}
}
