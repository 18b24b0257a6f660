package app.export;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

/**
 * Downloads a new version of the app (the APK at the given URL) into the cache folder, showing the
 * message meanwhile, and hands it to the system installer.
 */
public final class UpdateTask extends NotifyingTask {
	public final WeakReference contextRef;
	public final String message;
	public ProgressDialog progressDialog;
	public File apkFile;

	public UpdateTask(Context context, String message) {
		super(8);
		this.contextRef = new WeakReference(context);
		this.message = message;
	}

	@Override
	public final void onPreExecute() {
		progressDialog = new ProgressDialog((Context) contextRef.get());
		progressDialog.setMessage(message);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
	}

	@Override
	public final Object doInBackground(Object[] urls) {
		try {
			Context context = (Context) contextRef.get();
			File file = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "update.apk");
			try (InputStream in = new BufferedInputStream(new URL((String) urls[0]).openStream());
				 OutputStream out = new FileOutputStream(file)) {
				byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0; ) {
					out.write(buffer, 0, n);
				}
			}
			apkFile = file;
		} catch (Exception e) {
			error = e;
			Log.e("A1.n", "Error downloading the update", e);
		}
		return apkFile;
	}

	@Override
	public final void onPostExecute(Object result) {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		Context context = (Context) contextRef.get();
		if (apkFile != null && context != null) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
			context.startActivity(intent);
		}
		super.onPostExecute(result);
	}
}
