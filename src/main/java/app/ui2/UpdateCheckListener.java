/*
 * Handles the reply to a remote file lookup. It builds a ModelFile from the JSON and compares its
 * update time with the cached copy's stored time. The prepared dialog builder then shows either a
 * download offer wired to ActionClickListener, or a plain up-to-date message.
 */
package app.ui2;

import com.dratalia.ixdafen.R;

import app.gps.OnFileSelectedListener;
import app.model.ModelFile;
import app.model.ProjectItemModel;
import app.projects.CachedFile;
import app.survey.ErrorListener;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import org.json.JSONObject;

public final class UpdateCheckListener implements ErrorListener {

   public final FileSpecCallback session;

   public final ProgressDialog progressDialog;

   public final CachedFile prefs;

   public final AlertDialog.Builder dialogBuilder;

   public final Context context;

   public final String userName;

   public final OnFileSelectedListener navigator;

   public UpdateCheckListener(FileSpecCallback config, ProgressDialog pd, CachedFile prefs, AlertDialog.Builder dialogBuilder, Context context, String userName, OnFileSelectedListener navigator) {

      session = config;

      progressDialog = pd;

      this.prefs = prefs;

      this.dialogBuilder = dialogBuilder;

      this.context = context;

      this.userName = userName;

      this.navigator = navigator;
   }

   @Override
   public final void onResponse(Object o) {

      JSONObject response = (JSONObject)o;

      FileSpecCallback session = this.session;

      // The progress dialog is dismissed before parsing, so it closes even if building the
      // ModelFile throws.
      progressDialog.dismiss();

      ModelFile remoteFile = new ModelFile(response);

      // The project takes its name from the cached project and its uuid from the remote file's
      // parent.
      ProjectItemModel model = new ProjectItemModel(this.prefs.project.name, remoteFile.parent.uuid);

      // Offer a download only when the remote file is newer than the cached copy
      if (remoteFile.updatedAt.getTime() > this.prefs.lastModifiedTime) {
         // Equal times count as up to date. Only a strictly newer remote time gets the download
         // offer, with Cancel next to it.
         this.dialogBuilder.setMessage(this.context.getString(R.string.text_connect_file_updated, new Object[]{this.userName}));
         this.dialogBuilder.setPositiveButton(R.string.btn_download, new ActionClickListener(session, model, remoteFile, navigator, context));
         this.dialogBuilder.setNegativeButton(R.string.btn_cancel, new CancelClickListener(0));
      } else {
         this.dialogBuilder.setMessage(this.context.getString(R.string.text_connect_file_up_to_date, new Object[]{this.userName}));
      }

      this.dialogBuilder.show();
   }

}
