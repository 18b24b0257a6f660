package app.cache.update;

import app.storage.StorageClient;
import app.storage.StorageService;
import app.tasks.TaskMonitor;

import com.dratalia.net.storage.errors.StorageException;

import java.io.File;
import java.util.Vector;

/**
 * Creates a project on the server, named by the first extra; the app queues it on the hub when a
 * project is made in the cloud. It shows no upload notification.
 */
public final class UploadJob extends DeferredJob {
	public static final String TYPE = "job.project.add";

	public UploadJob(int jobId, long jobTime, File file, String name, String arg2, String arg3) {
		super(TYPE, jobId, jobTime, file, name, arg2, arg3);
	}

	@Override
	public boolean execute(StorageClient client, Vector<DeferredJobListener> listeners, TaskMonitor monitor) throws StorageException {
		new StorageService(client).addProject(extraOne, null, 0, 0.0, 0.0, 0.0, 0.0);
		state = 4;
		return true;
	}
}
