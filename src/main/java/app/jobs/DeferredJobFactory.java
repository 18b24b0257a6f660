package app.jobs;

import app.cache.update.CacheUpdateTask;
import app.cache.update.DeferredJob;
import app.cache.update.KmzUploadJob;
import app.cache.update.PositionUploadJob;
import app.cache.update.TracksUploadJob;
import app.cache.update.UploadJob;

import java.io.File;

/**
 * Makes the deferred job of a stored or requested type, with its owner's credentials.
 */
public final class DeferredJobFactory {
	private DeferredJobFactory() {
	}

	public static DeferredJob createDeferredJob(String type, String user, String token, int jobId, long jobTime, File file, String arg1, String arg2, String arg3) {
		DeferredJob job;
		if (type.equals("job.upload")) {
			job = new CacheUpdateTask(type, jobId, jobTime, file, arg1, arg2, arg3);
		} else if (type.equals("job.upload.kmz")) {
			job = new KmzUploadJob(jobId, jobTime, file, arg1, arg2, arg3);
		} else if (type.equals("job.upload.position")) {
			job = new PositionUploadJob(jobId, jobTime, file, arg1, arg2, arg3);
		} else if (type.equals(TracksUploadJob.TYPE)) {
			job = new TracksUploadJob(jobId, jobTime, file, arg1, arg2, arg3);
		} else if (type.equals(UploadJob.TYPE)) {
			job = new UploadJob(jobId, jobTime, file, arg1, arg2, arg3);
		} else {
			throw new IllegalArgumentException("Unknown job type: " + type);
		}
		job.userId = user;
		job.password = token;
		return job;
	}
}
