package app.dratalia.ops;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import app.storage.StorageClient;

import com.dratalia.net.storage.errors.StorageException;

import java.lang.ref.WeakReference;

/**
 * Access task runner handles kicking off a task to be executed and also provides hooks in order to receive events from an async access
 * call.
 */
public final class AccessTaskRunner extends AsyncTask<AccessTask, AccessTask, AccessTask> {

	/**
	 * The WeakRefrence to the Activity that is doing the async access call. This is used to get a dialog window for the progress bar.
	 * Its a weak reference so that the GC can clean it up if it needs to.
	 */
	public final WeakReference<Context> contextRef;

	/**
	 * This access client callback will get executed when the worker thread has finished executing the access. This will provide the access
	 * the object that was executed.
	 */
	public final AccessClientCallback listener;

	/** In quiet mode no progress dialog is shown. */
	public boolean silent;

	/** Store the exception that may be thrown by the access thread. */
	public Throwable error;

	/** The progress bar dialog that is being shown. */
	public ProgressDialog progressDialog;

	/** The tasks of the current run. */
	public AccessTask[] operations;

	/** If set, the listener is notified once for each task. */
	public boolean batch;

	/** The underlying session client object. */
	public StorageClient session;

	/** The is-cancelable flag used to determine if we can cancel the operation. */
	public boolean cancelable = true;

	/**
	 * Creates the runner.
	 * 
	 * @param ctx The context in which the activity will belong to.
	 * @param cl An optional listener which is notified once the tasks have run
	 */
	public AccessTaskRunner(Context ctx, AccessClientCallback cl) {
		contextRef = new WeakReference<Context>(ctx);
		listener = cl;
	}

	/**
	 * Executes the provided task; any number of task can be provided since its an array
	 * 
	 * @param tasks the tasks to be executed
	 * 
	 * @return the last AccessTask that was executed
	 */
	@Override
	public final AccessTask doInBackground(AccessTask... tasks) {
		// The runner's session wins; a task's own session is used only while none is set.
		StorageClient preSession = session;
		operations = tasks;

		AccessTask task = null;
		for (AccessTask t : tasks) {
			if (t == null) {
				continue;
			}

			// Only connect operations use the retries; any other error ends the loop on its first
			// pass.
			int retries = 3;

			if (preSession == null) {
				preSession = t.client;
			}

			do {
				try {
					task = t;
					// Puts this task's message in the dialog before the work starts.
					publishProgress(t);
					if (preSession != null) {
						// Only one task at a time may use a shared session.
						synchronized (preSession) {
							// Each task returns the session the next task uses, so the order of
							// tasks matters.
							preSession = t.execute(preSession);
						}
					} else {
						preSession = t.execute(preSession);
					}
					retries = 0;

				} catch (StorageException se) {
					// Connection errors of a connect operation are retried.
					if (se.errorCode >= 1000 && se.errorCode <= 1004 && t instanceof ConnectOp) {
						Log.v("A0.h", "Connect failed, retrying (" + retries + ")");
						retries--;

						// After the last failed try the error is kept and the loop ends, because
						// retries is now 0.
						if (retries == 0) {
							error = se;
							task = t;
						} else {
							try {
								Thread.sleep(1500);
							} catch (InterruptedException e) {
								Log.e("A0.h", "Retry wait failed", e);
							}

							try {
								// A failed reconnect is only logged, and the next try uses the old
								// session.
								preSession = AccessHub.instance.createSession();
							} catch (StorageException e) {
								Log.e("A0.h", "Reconnect failure, retries == " + retries + " " + e.getMessage(), e);
							}
						}
						// In a do-while, continue checks the condition, so the loop runs again
						// while retries is above 0.
						continue;
					}
					// A failed task does not stop later tasks, and a later error replaces an
					// earlier one.
					error = se;
					task = t;
				} catch (Throwable err) {
					Log.e("A0.h", "Error during access operation", err);
					error = err;
					task = t;
				}
				retries = 0;
			} while (retries > 0);

		}

		if (this.isCancelled()) {
			Log.e("A0.h", "Somehow the AsyncAccess task was canceled!");
		}

		// The last non-null task that ran, or null if every task was null.
		return task;
	}

	/**
	 * Shows the message of the running task in the progress dialog.
	 * 
	 * @param tasks The running task.
	 */
	@Override
	public final void onProgressUpdate(AccessTask[] tasks) {
		if (!silent) {
			if (progressDialog != null) {
				// Only the first task passed to publishProgress is shown.
				progressDialog.setMessage(tasks[0].message);
			}
		}
	}

	/**
	 * Notify the listener that the completion has occurred.
	 * 
	 * @param task The task that has completed.
	 */
	@Override
	public final void onPostExecute(AccessTask task) {
		if (!silent && progressDialog != null) {
			try {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
				}
				// The dismiss may throw if the window is gone; the dialog field is then left as it
				// was.
				progressDialog = null;
			} catch (IllegalArgumentException e) {
				// Never mind!
			}
		}

		if (listener != null) {
			if (!batch) {
				try {
					listener.onOperationResult(task, error);
				} catch (Throwable t) {
					Log.e("A0.h", "Ill behaved listener threw an exception at us.", t);
				}

			} else {
				// In batch mode every task, null ones included, gets the same final error.
				for (AccessTask op : operations) {
					try {
						listener.onOperationResult(op, error);
					} catch (Throwable t) {
						Log.e("A0.h", "Ill behaved listener threw an exception at us.", t);
					}
				}
			}
		}
	}

	/**
	 * Portion of the AsyncTask that fires during a pre execute phase of the runnable. We use this bit to show the progress dialog.
	 */
	@Override
	public final void onPreExecute() {
		// The context may already be collected; no dialog is shown then.
		if (!silent && contextRef.get() != null) {
			progressDialog = new ProgressDialog(contextRef.get());
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setCancelable(cancelable);
			try {
				progressDialog.show();
			} catch (Exception ex) {
				Log.w("A0.h", "Got the BadTokenException during a process failure. Ignoring it. " + ex.getMessage());
			}
		}
	}

	/** Runs two tasks one after the other. */
	public final void runPair(AccessTask task, AccessTask port) {
		// Both tasks run on one worker in order, and the session returned by the first goes to the
		// second.
		executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, task, port);
	}

}
