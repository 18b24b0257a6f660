/*
 * Saves a project's recovery data back into its file on a background thread. doInBackground takes
 * the ProjectMapView, makes this task its progress listener, and calls writeRecovery, which writes
 * through a temporary file and swaps it in. Messages reaching onMessage go through publishProgress
 * to onProgressUpdate, which shows them in the sticky WRITEREC notice. That notice is removed once
 * writing ends.
 */
package app.export;

import com.dratalia.ixdafen.R;

import android.content.Context;
import android.util.Log;

import app.util.ProgressListener;

import app.mapview.ProjectMapView;
import app.projects.CachedFile;
import app.projects.ProjectManager;
import app.ui.ProgressInfoNotifier;

import com.google.android.gms.internal.measurement.AdfWriter;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

public final class RecoveryWriteTask extends NotifyingTask implements ProgressListener {
	private static final String TAG = "x1.r";

	public final WeakReference contextRef;
	public final ProgressInfoNotifier tracer;
	
	public RecoveryWriteTask(Context aContext) {
		super(7);
		contextRef = new WeakReference(aContext);
		tracer = ProgressInfoNotifier.getInstance();
	}

	@Override
	public final void onMessage(String aMessage) {
		this.publishProgress(new String[]{aMessage});
	}

	public final void writeRecovery(ProjectMapView aMapView) {
		File actualFile = null;
		File backupFile = null;
		File tempFile = null;
		String tempPathString = null;
		String rawPath = null;

		actualFile = aMapView.file;
		backupFile = new File(actualFile + ".bak");
		rawPath = actualFile.getAbsolutePath();
		// The temporary path keeps the path up to and including the 'a' of the last 'adf', matched
		// case-insensitively, and appends 'tmp': '/p/site.adf' becomes '/p/site.atmp'.
		tempPathString = rawPath.substring(0, rawPath.toLowerCase().lastIndexOf("adf") + 1) + "tmp";
		tempFile = new File(tempPathString);
		
		try {
			tracer.postSticky("WRITEREC",
							((Context)contextRef.get()).getString(R.string.saving_recovery));

			// write the recovery data to the temporary file, then swap it in for the project file
			AdfWriter recovery = new AdfWriter(actualFile, tempFile, "Recover.bin");
			recovery.writeRecovery(aMapView);
			recovery.close();

			// The old file is moved aside before the swap, so it can be put back if moving the
			// temporary file into place fails. The backup is deleted only after that rename
			// succeeds.
			actualFile.renameTo(backupFile);
			if (!tempFile.renameTo(actualFile)) {
				throw new IOException("Could not rename " + tempFile + " to " + actualFile);
			}
			backupFile.delete();
			
			ProjectManager manager = ProjectManager.getInstanceWithoutContext();
			CachedFile cache = manager.getCachedFile(actualFile);
			
			cache.setLastModified(System.currentTimeMillis());
			manager.resetFile(cache);
		}
		catch (Exception ex) {
			// On failure the partial temporary file is removed. When the project file is gone but
			// its backup exists, the backup is renamed back, so the previous contents stay in
			// place.
			if (tempFile.exists()) {
				tempFile.delete();
			}

			if (!actualFile.exists() 
							&& backupFile.exists()) {
				backupFile.renameTo(actualFile);
			}

			Log.e(TAG, ((Context)contextRef.get()).getString(R.string.error_writing_recovery)
							, ex);
			error = ex;
		}
		finally {
			tracer.removeNotices("WRITEREC");
		}
	}

	@Override
	public final Object doInBackground(Object[] aArgs) {
		ProjectMapView mv = null;

		try {
			mv = (ProjectMapView)aArgs[0];
			// The listener is set only for this write and cleared in finally, so the map view no
			// longer points at this task once the write ends.
			mv.progressListener = this;

			tracer.postSticky("WRITEREC",
								((Context)contextRef.get()).getString(R.string.saving_recovery));
			
			writeRecovery(mv);
		}
		catch (Exception ex) {
			error = ex;

			Log.e(TAG, ((Context)contextRef.get()).getString(R.string.error_writing_recovery)
							, ex);
		}
		finally {
			if (null != mv) {
				mv.progressListener = null;
			}

			tracer.removeNotices("WRITEREC");
		}

		return null;
	}

	@Override
	public final void onPostExecute(Object aResult) {
		super.onPostExecute((ProjectMapView)aResult);
		tracer.removeNotices("WRITEREC");
	}

	@Override
	public final void onPreExecute() {
	}

	@Override
	public final void onProgressUpdate(Object[] aArgs) {
		// The message arrives as a String[] because onMessage hands publishProgress a one-element
		// String array.
		String[] progress = (String[])aArgs;
		String notice = "Write Recovery: " + progress[0];
		tracer.postSticky("WRITEREC", notice);
	}
}
