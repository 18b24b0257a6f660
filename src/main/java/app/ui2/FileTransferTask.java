/*
 * Runnable that moves a file over HTTP in one of two directions, chosen by the constructor used:
 * the AtomicReference/Builder constructor (kind 0) uploads a local file to a URL another thread
 * supplies later, and the ModelFile/listener constructor (kind 1) downloads a model resource into
 * a local file. Both send the callback's token in an Authorization header and dismiss the progress
 * dialog when done. An upload reports through an AlertDialog.Builder posted to the UI thread, and
 * a download hands the saved file to the file-selection listener.
 */
package app.ui2;

import app.notification.DeferredAction;
import app.model.ModelFile;
import app.gps.OnFileSelectedListener;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.dratalia.activity.access.TabbedFilelistActionBar;
import com.dratalia.ixdafen.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.atomic.AtomicReference;

public final class FileTransferTask implements Runnable {
    /**
     * The Object fields request and callback are cast to different types per kind, so they must
     * match the constructor that set this value.
     */
    public final int kind;
    public final FileSpecCallback service;
    public final Object request;
    public final File file;
    public final Object callback;
    public final Context context;
    public final ProgressDialog dialog;

    public FileTransferTask(FileSpecCallback service,
                     File file,
                     AtomicReference atomicReference,
                     AlertDialog.Builder builder,
                     Context context,
                     ProgressDialog progressDialog) {
        this.kind = 0;
        this.service = service;
        this.file = file;
        this.request = atomicReference;
        this.callback = builder;
        this.context = context;
        this.dialog = progressDialog;
    }

    public FileTransferTask(FileSpecCallback service,
                     ModelFile modelFile,
                     File file,
                     OnFileSelectedListener nav,
                     Context context,
                     ProgressDialog progressDialog) {
        this.kind = 1;
        this.service = service;
        this.request = modelFile;
        this.file = file;
        this.callback = nav;
        this.context = context;
        this.dialog = progressDialog;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Any kind other than 0 lands here; the constructors only ever produce 1.
            default: {
                final FileSpecCallback fileSpecCallback = this.service;
                final ModelFile modelFile = (ModelFile)this.request;
                final File file = this.file;
                final OnFileSelectedListener navigator = (OnFileSelectedListener)this.callback;
                final Context context = this.context;
                final ProgressDialog progressDialog = this.dialog;
                try {
                    final URLConnection openConnection = modelFile.resourceUrl.openConnection();
                    // The token is read when the task runs, not when it was built.
                    openConnection.setRequestProperty("Authorization", "Token " + fileSpecCallback.token);
                    // After the copy the listener is cast to TabbedFilelistActionBar, so it must
                    // be that type; when the copy throws IOException the listener is never told.
                    FileSpecCallback.copyStream(new BufferedInputStream(openConnection.getInputStream()), new FileOutputStream(file));
                    ((TabbedFilelistActionBar)navigator).onFileSelected(0, file);
                }
                catch (IOException ex) {
                    // A failed download is only logged; no dialog is shown to the user.
                    Log.e(FileSpecCallback.class.getName(), context.getString(R.string.alert_failed_to_download_model));
                }
                finally {
                    progressDialog.dismiss();
                }
                break;
            }
            case 0: {
                final FileSpecCallback fileSpecCallback2 = this.service;
                final File file2 = this.file;
                final AtomicReference atomicReference2 = (AtomicReference)this.request;
                final AlertDialog.Builder builder2 = (AlertDialog.Builder)this.callback;
                final Context context2 = this.context;
                final ProgressDialog progressDialog2 = this.dialog;
                // Stays empty on success, so the dialog then shows the upload-complete title with
                // an empty message.
                String s = "";
                final String path = file2.getPath();
                try {
                    HttpURLConnection httpURLConnection;
                    // Wait until the upload URL has been provided
                    synchronized (atomicReference2) {
                        // Blocks unless the URL is already set; another thread sets it (or, on
                        // error, leaves it null) and calls notify. get() runs inside the same lock.
                        if (atomicReference2.get() == null) {
                            atomicReference2.wait();
                        }
                        // If the reference is still null on waking, openConnection is called on
                        // null and throws NullPointerException; that, and an InterruptedException
                        // from wait, reach the generic catch and give the failed-to-upload
                        // message.
                        httpURLConnection = (HttpURLConnection) ((URL) atomicReference2.get()).openConnection();
                    }
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setRequestProperty("Authorization", "Token " + fileSpecCallback2.token);
                    // The length is the file size read before streaming, e.g. a 2048-byte file
                    // sends 2048.
                    httpURLConnection.setRequestProperty("Content-Length", String.valueOf(file2.length()));

                    // Upload the file
                    FileSpecCallback.copyStream(new FileInputStream(file2), new BufferedOutputStream(httpURLConnection.getOutputStream()));

                    // Only status 201 counts as success; any other code, 200 included, throws and
                    // is reported as a failed upload.
                    if (httpURLConnection.getResponseCode() != 201) {
                        throw new Exception();
                    }
                    builder2.setTitle(R.string.alert_upload_complete);
                }
                catch (FileNotFoundException ex2) {
                    // FileNotFoundException must be caught before IOException because it is a
                    // subclass; the reverse order would not compile.
                    s = context2.getString(R.string.alert_file_not_found, path);
                    Log.e(FileSpecCallback.class.getName(), s);
                }
                catch (IOException ex3) {
                    s = context2.getString(R.string.alert_location_services_not_available);
                    Log.e(FileSpecCallback.class.getName(), s);
                }
                catch (Exception ex4) {
                    s = context2.getString(R.string.alert_failed_to_upload_model, path);
                    Log.e(FileSpecCallback.class.getName(), s);
                }
                finally {
                    // The message is set in finally, so the dialog gets either the empty success
                    // text or one error string; the context must be an Activity so the builder can
                    // be posted to the UI thread.
                    builder2.setMessage((CharSequence)s);
                    progressDialog2.dismiss();
                    ((Activity)context2).runOnUiThread((Runnable)new DeferredAction(2, builder2));
                }
                break;
            }
        }
    }
}
