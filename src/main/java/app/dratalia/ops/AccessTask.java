package app.dratalia.ops;

import app.storage.StorageClient;

import com.dratalia.access.AccessException;
import com.dratalia.net.storage.errors.StorageException;

import java.io.IOException;

/**
 * This class represents an internet operation to be performed against the backend server. The AccessTask can be queued up
 * and executed in the background by a worker thread via an Android AsyncTask.
 */
public abstract class AccessTask {
	/** The session attached to this task. */
	public StorageClient client;

	/** The human readable message to pipe out to any listening consumer */
	public String message;

	/**
	 * The operation type, which lets a callback listener tell operations apart.
	 */
	public final int opType;

	/**
	 * Creates the operation.
	 * 
	 * @param operationType The operation type for this client
	 * @param message the human readable message that decsribes this operation
	 */
	public AccessTask(int operationType, String message) {
		// Fixed for the task's lifetime, so callbacks can switch on it.
		opType = operationType;
		// Shown in the progress dialog while this task runs, and it may change while the task is
		// running.
		this.message = message;
	}

	/**
	 * Does the actual work of the operation.
	 * 
	 * @param preSession The Session for this operation.
	 * @return The session to use for the following operations.
	 * @throws AccessException if communication failed.
	 * @throws StorageException if communication failed.
	 * @throws IOException if communication failed.
	 * @throws InterruptedException if the operation was interrupted
	 */
	public abstract StorageClient execute(StorageClient preSession)
			throws AccessException, StorageException, IOException,
			InterruptedException;
}
