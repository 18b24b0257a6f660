package app.cache.update;

import app.storage.FileTreeClient;
import app.storage.StorageClient;
import app.tasks.TaskMonitor;
import app.util3.AppContext;

import com.dratalia.net.storage.errors.StorageException;

import java.io.File;
import java.util.Vector;

/**
 * Uploads a tracks file into a storage folder given by its path (the first extra, created when
 * absent), under the name in the second extra.
 */
public final class TracksUploadJob extends DeferredJob {
	public static final String TYPE = "job.upload.tracks";

	public TracksUploadJob(int jobId, long jobTime, File file, String remotePath, String name) {
		super(jobId, jobTime, file, TYPE, remotePath, name);
	}

	public TracksUploadJob(int jobId, long jobTime, File file, String remotePath, String name, String arg3) {
		super(TYPE, jobId, jobTime, file, remotePath, name, arg3);
	}

	@Override
	public boolean execute(StorageClient client, Vector<DeferredJobListener> listeners, TaskMonitor monitor) throws StorageException {
		FileTreeClient tree = client.startStream();
		notifyListeners(listeners);
		tree.uploadFile(AppContext.resolvePath(tree, extraOne, true), extraTwo, file, monitor);
		state = 4;
		return true;
	}
}
