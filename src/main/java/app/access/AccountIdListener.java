/*
 * Listens for finished network requests; when a request for the "/me/" path reports status 5, it
 * hashes the company UUID in the callback's account data and stores that hash on the fragment and
 * as the project manager's session id.
 */
package app.access;

import app.model.JsonModel;
import app.survey.NetworkRequest;
import app.survey.RequestListener;
import app.ui2.FileSpecCallback;

public final class AccountIdListener implements RequestListener {
   public final ProjectSelectFragment fragment;
   public final FileSpecCallback callback;

   public AccountIdListener(ProjectSelectFragment fragment, FileSpecCallback callback) {
      this.fragment = fragment;
      this.callback = callback;
   }

   @Override
   public final void onEvent(NetworkRequest request, int status) {
      String path = request.path;
      // Any other path or status leaves the fragment unchanged, and the null check stops a request
      // without a path from throwing here.
      if(status == 5 && path != null && path.equals("/me/")) {
         int hashCode = ((JsonModel)this.callback.accountData).company.uuid.hashCode();
         ProjectSelectFragment fragment = this.fragment;
         fragment.companyHash = hashCode;
         fragment.projectManager.sessionId = hashCode;
      }
   }
}
