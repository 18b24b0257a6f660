/*
 * Describes one queued upload job and its lifecycle: a job starts Waiting (state 2), moves to
 * Sending (3) when listeners are notified, and can be marked Failed (7), with stateName turning
 * these codes into labels. Subclasses supply execute, which runs the job against a storage client.
 * Identity comes from toString, built from the type, time, file path and the four extra strings,
 * so jobId plays no part in equality or hashing.
 */
package app.cache.update;

import com.dratalia.access.deferred.RetryException;
import com.dratalia.net.storage.errors.StorageException;
import com.dratalia.net.storage.gps.store.GpsStoreException;

import app.storage.StorageClient;
import app.tasks.TaskMonitor;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

public abstract class DeferredJob {
	public static final String CONTROL_SUFFIX = ".ctl";
	public int progress;
	public boolean cancelled;
	public boolean running;
	public int state;
	public final int jobId;
	public final long jobTime;
	public final String type;
	public final File file;
	public String userId;
	public String password;
	public String extraOne;
	public String extraTwo;
	public String extraThree;
	public String extraFour;
	
	/** The names of the job states 1 to 7, as the job table stores them. */
	public static final String[] STATE_NAMES = {"Unknown", "Waiting", "Sending", "Sent", "Paused", "Deleted", "Failed"};

	/**
	 * Valid only for states 1 to 7; any other value indexes outside STATE_NAMES and throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static String stateName(int state) {
		return STATE_NAMES[state - 1];
	}

	public DeferredJob(String type, int jobId, long jobTime, File file) {
		this.jobId = jobId;
		this.jobTime = jobTime;
		this.type = type;
		this.file = file;
		state = 2;
	}
	public DeferredJob(int jobId, long jobTime, File file, String type, String arg1, String arg2) {
		this(type, jobId, jobTime, file);
		this.extraOne = arg1;
		this.extraTwo = arg2;
		extraThree = "";
		extraFour = "";
		state = 2;
	}
	public DeferredJob(String type, int jobId, long jobTime, File file, String arg1, String arg2, String arg3) {
		this(type, jobId, jobTime, file);
		this.extraOne = arg1;
		this.extraTwo = arg2;
		this.extraThree = arg3;
		extraFour = "";
		state = 2;
	}
	
	public abstract boolean execute(StorageClient client, Vector<DeferredJobListener> listeners, TaskMonitor monitor)
	throws RetryException, StorageException, GpsStoreException, IOException;
	
	/**
	 * Jobs of type UploadJob, including subclasses, are never submittable; all other jobs are.
	 */
	public boolean isSubmittable() {
		boolean gpsUpload = this instanceof UploadJob;
		if (gpsUpload)
			return false;
		return true;
	}
	
	public void onProgress(long progress) {
		
	}
	
	/**
	 * Plain double division: 512 of 2048 gives 25.0; a size of 0 gives Infinity, or NaN when soFar
	 * is also 0, rather than throwing.
	 */
	public double percentOf(long soFar, long size) {
		return (100.0 * soFar) / size;
	}
	
	public void cancel() {
		this.cancelled = true;
	}
	
	public void markFailed() {
		this.state = 7;
	}
	
	/**
	 * Two jobs with different jobIds but the same type, time, path and extras are equal, because
	 * only toString is compared.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof DeferredJob) {
			String test = obj.toString();
			String host = this.toString();
			return host.equals(test);
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		return this.toString().hashCode();
	}
	
	@Override
	public final String toString() {
		return String.format("%s,%d,%s,%s,%s,%s,%s", type, jobTime, file.getAbsolutePath(), extraOne, extraTwo, extraThree, extraFour);
	}
	
	public long getFileSize() {
		return file.length();
	}
	
	public String getFileName() {
		return file.getName();
	}
	
	/**
	 * Sets the state to Sending before telling each listener, so listeners already see state 3
	 * when they get 0.0 progress.
	 */
	public final void notifyListeners(Vector<DeferredJobListener> listeners) {
		this.state = 3;
		for (DeferredJobListener listener : listeners) {
			listener.onJobProgress(this, 0.0d);
		}
	}
	
	/**
	 * Swaps the last extension for ".ctl": /x/upload1234.dat gives /x/upload1234.ctl. With no dot
	 * in the path, lastIndexOf gives -1 and substring throws.
	 */
	public final File controlFile() {
		String path = file.getAbsolutePath();
		int extensionAt = path.lastIndexOf(".");
		path = path.substring(0, extensionAt) + CONTROL_SUFFIX;
		return new File(path);
	}
}
