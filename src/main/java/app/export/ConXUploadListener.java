/*
 * Watches deferred jobs for the owner's KMZ export. When the running job whose extraTwo equals the
 * KMZ file's name reports progress, it uploads that file with the owner's project and then
 * unregisters itself. A failed job builds an upload-error dialog naming the file.
 */
package app.export;

import com.dratalia.ixdafen.R;

import android.content.Context;
import android.util.Log;

import app.cache.update.DeferredJob;
import app.cache.update.DeferredJobListener;
import app.cache.update.DeferredUploadListener;
import app.dialog.InfoDialog;
import app.ui2.FileSpecCallback;

public final class ConXUploadListener implements DeferredJobListener {
	public final Context context;
	public final KmzExporter owner;
	public final DeferredUploadListener callback;

	public ConXUploadListener(KmzExporter aOwner, DeferredUploadListener aCallback) {
		owner = aOwner;
		callback = aCallback;
		// The Context is read once, here, and kept for the listener's whole lifetime.
		context = (Context)owner.contextRef.get();
	}

	@Override
	public final void onJobProgress(DeferredJob aJob, double aProgress) {
		if (aJob.extraTwo.equals(owner.kmzFile.getName()) && aJob.running) {
			Log.d("x1.p", "uploading " + owner.kmzFile.getName() + " to ConX");
			FileSpecCallback.getInstance(context)
				.uploadFile(owner.kmzFile, owner.project, context);
			// Removing itself after the first matching progress event stops later progress reports
			// of the same job from uploading the file again.
			callback.removeListener(this);
		}
	}

	@Override
	public final void onJobFailed(DeferredJob aJob, Exception aEx) {
		InfoDialog.newInstance(context.getString(R.string.upload)
			, context.getString(R.string.err_failed_upload, owner.kmzFile.getName()));
	}
}
